/*
 * Holds the views of the activity_wxcx layout: a nested header binding, an EditText, a GridView, a
 * RadioGroup, two RadioButtons, a Button and a TextView. Instances come only from inflate, which
 * builds the layout and calls bind, or from bind on an existing view. bind resolves eight child
 * ids in the order the fields are declared. It throws a NullPointerException carrying the resource
 * name of the first id it cannot find, so no binding is ever returned partly filled.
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

public final class ActivityWxcxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final EditText edBhs;

  @NonNull
  public final GridView gview;

  /**
   * rbF and rbJ are found by id on their own; bind does not check that they sit inside rgSex.
   */
  @NonNull
  public final RadioButton rbF;

  @NonNull
  public final RadioButton rbJ;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView wuxinChose;

  private ActivityWxcxBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull EditText edBhs,
      @NonNull GridView gview, @NonNull RadioButton rbF, @NonNull RadioButton rbJ,
      @NonNull RadioGroup rgSex, @NonNull Button selectBtn, @NonNull TextView wuxinChose) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.edBhs = edBhs;
    this.gview = gview;
    this.rbF = rbF;
    this.rbJ = rbJ;
    this.rgSex = rgSex;
    this.selectBtn = selectBtn;
    this.wuxinChose = wuxinChose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWxcxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWxcxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the layout root comes back for bind,
    // and the parent only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_wxcx, parent, false);
    // Attaching happens by hand; a null parent with attachToParent true throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWxcxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind call never sees null.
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

      // rb_f is checked before rg_sex, so a layout missing both reports rb_f, and rg_sex is never
      // reached.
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

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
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

      // The root is cast to LinearLayout for the private field; a root of another type throws
      // ClassCastException here, after all eight lookups have passed.
      return new ActivityWxcxBinding((LinearLayout) rootView, binding_commonTab, edBhs, gview, rbF,
          rbJ, rgSex, selectBtn, wuxinChose);
    }
    // Example: if select_btn is the only view missing, id holds the select_btn id, and the message
    // ends with a name of the form package:id/select_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
