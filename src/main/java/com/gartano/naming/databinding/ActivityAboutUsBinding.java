/*
 * Binds the view tree of R.layout.activity_about_us to typed fields. inflate builds the tree and
 * passes its root to bind. bind looks up the common_tab include and five text views by id and
 * hands them to the private constructor. All six views are required, so an instance exists only
 * after every lookup has succeeded. If a view is absent, bind throws a NullPointerException
 * instead. Callers show getRoot as content and reach children through the public final fields.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as LinearLayout because bind casts the
   * root to that class before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the view found under common_tab, not the raw view, so its children
   * are reached through this object.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final TextView getinfoTx;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeenager;

  @NonNull
  public final TextView userxy;

  @NonNull
  public final TextView yszc;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull TextView getinfoTx,
      @NonNull TextView tvContent, @NonNull TextView tvTeenager, @NonNull TextView userxy,
      @NonNull TextView yszc) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.getinfoTx = getinfoTx;
    this.tvContent = tvContent;
    this.tvTeenager = tvTeenager;
    this.userxy = userxy;
    this.yszc = yszc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is built without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent only supplies layout params here.
    // Attaching happens by hand below, so a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in a fixed order and id keeps the last one tried. For example, if getinfo_tx is
    // absent, id stays R.id.getinfo_tx and tv_content and the later views are never searched.
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.getinfo_tx;
      TextView getinfoTx = ViewBindings.findChildViewById(rootView, id);
      if (getinfoTx == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_teenager;
      TextView tvTeenager = ViewBindings.findChildViewById(rootView, id);
      if (tvTeenager == null) {
        break missingId;
      }

      id = R.id.userxy;
      TextView userxy = ViewBindings.findChildViewById(rootView, id);
      if (userxy == null) {
        break missingId;
      }

      id = R.id.yszc;
      TextView yszc = ViewBindings.findChildViewById(rootView, id);
      if (yszc == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityAboutUsBinding((LinearLayout) rootView, binding_commonTab, getinfoTx,
          tvContent, tvTeenager, userxy, yszc);
    }
    // This gives the full name, for example "com.gartano.naming:id/yszc" when yszc is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
