/*
 * Binds the view tree of R.layout.activity_bjxinfo to typed fields. inflate builds the tree and
 * bind finds the common_tab include and a message TextView, then hands them to the private
 * constructor. Both views are required. If either is absent, bind throws a NullPointerException
 * naming that id, so a returned instance always holds both.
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

public final class ActivityBjxinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final TextView txtMsg;

  private ActivityBjxinfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBjxinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjxinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only lends layout params; with attachToParent true,
    // parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_bjxinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBjxinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id keeps the last id tried; because common_tab is checked first, it is the one reported when
    // both views are absent.
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityBjxinfoBinding((LinearLayout) rootView, binding_commonTab, txtMsg);
    }
    // For example, "com.gartano.naming:id/txt_msg" when the message view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
