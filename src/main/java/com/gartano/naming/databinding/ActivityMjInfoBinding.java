/*
 * Gives the activity_mj_info screen typed access to its nineteen required children: sixteen text
 * views, one button and two linear layouts. bind is the single place that checks the tree. It
 * looks each child up by ID in a fixed order, stops at the first one it cannot find, and otherwise
 * passes all of them to the private constructor. The inflate overloads only create the tree and
 * delegate to bind, so every instance, however it was obtained, has a LinearLayout root and no
 * null field.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityMjInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthdayTx;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final TextView centerNum;

  @NonNull
  public final TextView centerNum1;

  @NonNull
  public final TextView centerNum2;

  @NonNull
  public final TextView endNum;

  @NonNull
  public final TextView endNum1;

  @NonNull
  public final TextView endNum2;

  @NonNull
  public final LinearLayout layoutBi1;

  @NonNull
  public final LinearLayout layoutBi2;

  @NonNull
  public final TextView nameTx;

  @NonNull
  public final TextView sexTx;

  @NonNull
  public final TextView sxJy;

  @NonNull
  public final TextView sxTx;

  @NonNull
  public final TextView sxXy;

  @NonNull
  public final TextView wgxsTx;

  @NonNull
  public final TextView wuxingTx;

  @NonNull
  public final TextView wxLack;

  @NonNull
  public final TextView wxUsed;

  /**
   * The constructor is private, so bind, which has already rejected any missing view, is the only
   * way to build an instance. The final fields are never reassigned afterwards.
   */
  private ActivityMjInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView birthdayTx,
      @NonNull Button btnBack, @NonNull TextView centerNum, @NonNull TextView centerNum1,
      @NonNull TextView centerNum2, @NonNull TextView endNum, @NonNull TextView endNum1,
      @NonNull TextView endNum2, @NonNull LinearLayout layoutBi1, @NonNull LinearLayout layoutBi2,
      @NonNull TextView nameTx, @NonNull TextView sexTx, @NonNull TextView sxJy,
      @NonNull TextView sxTx, @NonNull TextView sxXy, @NonNull TextView wgxsTx,
      @NonNull TextView wuxingTx, @NonNull TextView wxLack, @NonNull TextView wxUsed) {
    this.rootView = rootView;
    this.birthdayTx = birthdayTx;
    this.btnBack = btnBack;
    this.centerNum = centerNum;
    this.centerNum1 = centerNum1;
    this.centerNum2 = centerNum2;
    this.endNum = endNum;
    this.endNum1 = endNum1;
    this.endNum2 = endNum2;
    this.layoutBi1 = layoutBi1;
    this.layoutBi2 = layoutBi2;
    this.nameTx = nameTx;
    this.sexTx = sexTx;
    this.sxJy = sxJy;
    this.sxTx = sxTx;
    this.sxXy = sxXy;
    this.wgxsTx = wgxsTx;
    this.wuxingTx = wuxingTx;
    this.wxLack = wxLack;
    this.wxUsed = wxUsed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMjInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root is created detached and without layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMjInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but attachRoot false, so the parent supplies layout
    // parameters while attaching stays under the flag below. The returned View is then the layout
    // root itself, not the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.activity_mj_info, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMjInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, when a check breaks out, the code after this
    // block knows which ID failed. When all nineteen views are present, the return inside the
    // block runs and that code is skipped.
    missingId: {
      id = R.id.birthday_tx;
      // The view's type comes from the assignment target. If the layout gives birthday_tx a
      // different widget class, this line throws ClassCastException instead of breaking out.
      TextView birthdayTx = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTx == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.center_num;
      TextView centerNum = ViewBindings.findChildViewById(rootView, id);
      if (centerNum == null) {
        break missingId;
      }

      id = R.id.center_num1;
      TextView centerNum1 = ViewBindings.findChildViewById(rootView, id);
      if (centerNum1 == null) {
        break missingId;
      }

      id = R.id.center_num2;
      TextView centerNum2 = ViewBindings.findChildViewById(rootView, id);
      if (centerNum2 == null) {
        break missingId;
      }

      id = R.id.end_num;
      TextView endNum = ViewBindings.findChildViewById(rootView, id);
      if (endNum == null) {
        break missingId;
      }

      id = R.id.end_num1;
      TextView endNum1 = ViewBindings.findChildViewById(rootView, id);
      if (endNum1 == null) {
        break missingId;
      }

      id = R.id.end_num2;
      TextView endNum2 = ViewBindings.findChildViewById(rootView, id);
      if (endNum2 == null) {
        break missingId;
      }

      id = R.id.layout_bi1;
      // The same typing applies to the two layouts: each must be a LinearLayout, not just any
      // container.
      LinearLayout layoutBi1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBi1 == null) {
        break missingId;
      }

      id = R.id.layout_bi2;
      LinearLayout layoutBi2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutBi2 == null) {
        break missingId;
      }

      id = R.id.name_tx;
      TextView nameTx = ViewBindings.findChildViewById(rootView, id);
      if (nameTx == null) {
        break missingId;
      }

      id = R.id.sex_tx;
      TextView sexTx = ViewBindings.findChildViewById(rootView, id);
      if (sexTx == null) {
        break missingId;
      }

      id = R.id.sx_jy;
      TextView sxJy = ViewBindings.findChildViewById(rootView, id);
      if (sxJy == null) {
        break missingId;
      }

      id = R.id.sx_tx;
      TextView sxTx = ViewBindings.findChildViewById(rootView, id);
      if (sxTx == null) {
        break missingId;
      }

      id = R.id.sx_xy;
      TextView sxXy = ViewBindings.findChildViewById(rootView, id);
      if (sxXy == null) {
        break missingId;
      }

      id = R.id.wgxs_tx;
      TextView wgxsTx = ViewBindings.findChildViewById(rootView, id);
      if (wgxsTx == null) {
        break missingId;
      }

      id = R.id.wuxing_tx;
      TextView wuxingTx = ViewBindings.findChildViewById(rootView, id);
      if (wuxingTx == null) {
        break missingId;
      }

      id = R.id.wx_lack;
      TextView wxLack = ViewBindings.findChildViewById(rootView, id);
      if (wxLack == null) {
        break missingId;
      }

      id = R.id.wx_used;
      TextView wxUsed = ViewBindings.findChildViewById(rootView, id);
      if (wxUsed == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two views of the same type
      // would still compile but would bind the wrong widgets to the fields.
      return new ActivityMjInfoBinding((LinearLayout) rootView, birthdayTx, btnBack, centerNum,
          centerNum1, centerNum2, endNum, endNum1, endNum2, layoutBi1, layoutBi2, nameTx, sexTx,
          sxJy, sxTx, sxXy, wgxsTx, wuxingTx, wxLack, wxUsed);
    }
    // getResourceName gives the full package:type/entry form. For example, if only the last view
    // is missing, the name ends in id/wx_used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
