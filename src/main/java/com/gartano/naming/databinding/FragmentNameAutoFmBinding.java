/*
 * Wraps an inflated fragment_name_auto_fm view tree and holds typed references to its twenty-one
 * required children, so callers reach widgets through fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds each child by id under the root and only then calls
 * the private constructor. No other path creates an instance. Because bind stops at the first id
 * it cannot find, every field of a returned binding is non-null. The binding keeps no state
 * besides these final references and the root.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * A view binding for the {@link com.gartano.naming.R.layout#fragment_name_auto_fm} layout.
 */
public final class FragmentNameAutoFmBinding implements ViewBinding {
  /**
   * This is the same view handed to bind, cast to LinearLayout, and getRoot returns that object.
   * The layout's top element must therefore be a LinearLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is set once from bind's lookups and stays non-null for the life of the
   * binding. It points at a view inside rootView's tree.
   */
  @NonNull
  public final Button autoBtn;

  @NonNull
  public final EditText autoTx1;

  @NonNull
  public final EditText autoTx2;

  @NonNull
  public final TextView bzTx;

  @NonNull
  public final LinearLayout bzgroupLayout;

  @NonNull
  public final EditText edName;

  @NonNull
  public final Button freeqmBtn;

  @NonNull
  public final TextView groupChose;

  @NonNull
  public final TextView groupChose1;

  @NonNull
  public final LinearLayout groupLayout;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final ImageView saveBtn1;

  @NonNull
  public final ImageView saveBtn2;

  @NonNull
  public final TextView scTx;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView txNum1;

  @NonNull
  public final TextView txNum2;

  @NonNull
  public final TextView ydTx;

  /**
   * Private, so only bind can build an instance, and only after every child has been found.
   * Parameters come in the same order bind looks the children up.
   */
  private FragmentNameAutoFmBinding(@NonNull LinearLayout rootView, @NonNull Button autoBtn,
      @NonNull EditText autoTx1, @NonNull EditText autoTx2, @NonNull TextView bzTx,
      @NonNull LinearLayout bzgroupLayout, @NonNull EditText edName, @NonNull Button freeqmBtn,
      @NonNull TextView groupChose, @NonNull TextView groupChose1,
      @NonNull LinearLayout groupLayout, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull ImageView saveBtn1, @NonNull ImageView saveBtn2,
      @NonNull TextView scTx, @NonNull TextView tvBirthday, @NonNull TextView tvNum,
      @NonNull TextView txNum1, @NonNull TextView txNum2, @NonNull TextView ydTx) {
    this.rootView = rootView;
    this.autoBtn = autoBtn;
    this.autoTx1 = autoTx1;
    this.autoTx2 = autoTx2;
    this.bzTx = bzTx;
    this.bzgroupLayout = bzgroupLayout;
    this.edName = edName;
    this.freeqmBtn = freeqmBtn;
    this.groupChose = groupChose;
    this.groupChose1 = groupChose1;
    this.groupLayout = groupLayout;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.saveBtn1 = saveBtn1;
    this.saveBtn2 = saveBtn2;
    this.scTx = scTx;
    this.tvBirthday = tvBirthday;
    this.tvNum = tvNum;
    this.txNum1 = txNum1;
    this.txNum2 = txNum2;
    this.ydTx = ydTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. This is the same
   * as calling the three-argument overload with null and false.
   */
  @NonNull
  public static FragmentNameAutoFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. parent may be null only when attachToParent is false,
   * because attaching calls parent.addView.
   */
  @NonNull
  public static FragmentNameAutoFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent then only supplies layout params, and the
    // call returns the new root rather than parent, which bind needs. Attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_name_auto_fm, parent, false);
    // With attachToParent true and a null parent, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a child is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentNameAutoFmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Leaving this labeled block through break skips the constructor call and falls to the error
    // code after it. Reaching the return means every child was found.
    missingId: {
      // id is assigned before each lookup, so on break it still names the view that failed. For
      // example, if auto_tx2 is absent, id holds R.id.auto_tx2 when control reaches the throw.
      id = R.id.auto_btn;
      // findChildViewById is generic, so a view that has this id but a different class fails here
      // with ClassCastException, not with the missing-view message.
      Button autoBtn = ViewBindings.findChildViewById(rootView, id);
      if (autoBtn == null) {
        break missingId;
      }

      id = R.id.auto_tx1;
      EditText autoTx1 = ViewBindings.findChildViewById(rootView, id);
      if (autoTx1 == null) {
        break missingId;
      }

      id = R.id.auto_tx2;
      EditText autoTx2 = ViewBindings.findChildViewById(rootView, id);
      if (autoTx2 == null) {
        break missingId;
      }

      id = R.id.bz_tx;
      TextView bzTx = ViewBindings.findChildViewById(rootView, id);
      if (bzTx == null) {
        break missingId;
      }

      id = R.id.bzgroup_layout;
      LinearLayout bzgroupLayout = ViewBindings.findChildViewById(rootView, id);
      if (bzgroupLayout == null) {
        break missingId;
      }

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.freeqm_btn;
      Button freeqmBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeqmBtn == null) {
        break missingId;
      }

      id = R.id.group_chose;
      TextView groupChose = ViewBindings.findChildViewById(rootView, id);
      if (groupChose == null) {
        break missingId;
      }

      id = R.id.group_chose1;
      TextView groupChose1 = ViewBindings.findChildViewById(rootView, id);
      if (groupChose1 == null) {
        break missingId;
      }

      id = R.id.group_layout;
      LinearLayout groupLayout = ViewBindings.findChildViewById(rootView, id);
      if (groupLayout == null) {
        break missingId;
      }

      // rb_man, rb_woman, rg_sex and tv_birthday are shared R.id values that other bindings here
      // also look up. Each binding searches only under its own root.
      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.save_btn1;
      ImageView saveBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn1 == null) {
        break missingId;
      }

      id = R.id.save_btn2;
      ImageView saveBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn2 == null) {
        break missingId;
      }

      id = R.id.sc_tx;
      TextView scTx = ViewBindings.findChildViewById(rootView, id);
      if (scTx == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tx_num1;
      TextView txNum1 = ViewBindings.findChildViewById(rootView, id);
      if (txNum1 == null) {
        break missingId;
      }

      id = R.id.tx_num2;
      TextView txNum2 = ViewBindings.findChildViewById(rootView, id);
      if (txNum2 == null) {
        break missingId;
      }

      id = R.id.yd_tx;
      TextView ydTx = ViewBindings.findChildViewById(rootView, id);
      if (ydTx == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children were found. A root of another
      // class therefore fails with ClassCastException rather than the missing-view message.
      return new FragmentNameAutoFmBinding((LinearLayout) rootView, autoBtn, autoTx1, autoTx2,
          bzTx, bzgroupLayout, edName, freeqmBtn, groupChose, groupChose1, groupLayout, rbMan,
          rbWoman, rgSex, saveBtn1, saveBtn2, scTx, tvBirthday, tvNum, txNum1, txNum2, ydTx);
    }
    // Reached only through a break. getResourceName turns the int id into its package:id/name form
    // for the message, for example ending in id/auto_tx2.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
