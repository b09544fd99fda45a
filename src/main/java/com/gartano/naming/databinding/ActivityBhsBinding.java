/*
 * Binds the view tree of R.layout.activity_bhs to typed fields. inflate creates the tree, and bind
 * finds the common_tab include plus seven children: an edit field, a grid, two radio buttons with
 * their group, a button and a text view. bind passes them to the private constructor, which stores
 * them in public final fields. All eight are mandatory. A missing one makes bind throw a
 * NullPointerException carrying that view's resource name, so no half-filled instance is returned.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityBhsBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view under common_tab, created in bind from the found view.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final EditText edBhs;

  @NonNull
  public final GridView gview;

  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbJ;

  /**
   * The group and its two buttons rbF and rbJ are separate fields; this class adds no selection
   * logic between them.
   */
  @NonNull
  public final RadioGroup rgJf;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView wuxinChose;

  private ActivityBhsBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull EditText edBhs,
      @NonNull GridView gview, @NonNull RadioButton rbF, @NonNull RadioButton rbJ,
      @NonNull RadioGroup rgJf, @NonNull Button selectBtn, @NonNull TextView wuxinChose) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.edBhs = edBhs;
    this.gview = gview;
    this.rbF = rbF;
    this.rbJ = rbJ;
    this.rgJf = rgJf;
    this.selectBtn = selectBtn;
    this.wuxinChose = wuxinChose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBhsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBhsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and parent only lends layout params. Adding the root by
    // hand below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bhs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBhsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // id always holds the last id tried, so a break reports the first absent view in this order.
    // For example, with gview missing, id is R.id.gview and rb_f and the rest are skipped.
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Only runs after common_tab was found, so the nested bind never sees null.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.ed_bhs;
      EditText edBhs = ViewBindings.findChildViewById(rootView, id);
      if (edBhs == null) {
        break missingId;
      }

      id = R.id.gview;
      GridView gview = ViewBindings.findChildViewById(rootView, id);
      if (gview == null) {
        break missingId;
      }

      id = R.id.rb_f;
      RadioButton rbF = ViewBindings.findChildViewById(rootView, id);
      if (rbF == null) {
        break missingId;
      }

      id = R.id.rb_j;
      RadioButton rbJ = ViewBindings.findChildViewById(rootView, id);
      if (rbJ == null) {
        break missingId;
      }

      id = R.id.rg_jf;
      RadioGroup rgJf = ViewBindings.findChildViewById(rootView, id);
      if (rgJf == null) {
        break missingId;
      }

      id = R.id.select_btn;
      Button selectBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectBtn == null) {
        break missingId;
      }

      id = R.id.wuxin_chose;
      TextView wuxinChose = ViewBindings.findChildViewById(rootView, id);
      if (wuxinChose == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityBhsBinding((LinearLayout) rootView, binding_commonTab, edBhs, gview, rbF,
          rbJ, rgJf, selectBtn, wuxinChose);
    }
    // For example, "com.gartano.naming:id/wuxin_chose" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
