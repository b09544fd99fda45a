/*
 * Binds the activity_payend layout: a LinearLayout root, a nested CommonBackTabWhiteBinding for
 * the common_tab view, and fourteen more views, among them an EditText, four RadioButtons, two
 * RadioGroups, a Button and several TextViews. inflate creates the tree and passes it to bind,
 * which looks up fifteen IDs under the root in a fixed order. Only when all are found does bind
 * call the private constructor; on the first miss it throws a NullPointerException naming that ID.
 * The fields are final and are set once in the constructor.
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

public final class ActivityPayendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buytitle;

  /**
   * Nested binding for the common_tab view rather than the view itself; bind creates it as soon as
   * that view is found.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final EditText edName;

  @NonNull
  public final LinearLayout infoIsshow;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final ImageView paystatusImg;

  @NonNull
  public final TextView paystatusTx;

  /**
   * Each RadioButton and RadioGroup is found by its own ID from the root, not from its group, so
   * which button belongs to which group is decided by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbDouble;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbSingle;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgName;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final Button selectBtn;

  @NonNull
  public final TextView tvBirthday;

  private ActivityPayendBinding(@NonNull LinearLayout rootView, @NonNull TextView buytitle,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull EditText edName,
      @NonNull LinearLayout infoIsshow, @NonNull TextView payPrice,
      @NonNull ImageView paystatusImg, @NonNull TextView paystatusTx,
      @NonNull RadioButton rbDouble, @NonNull RadioButton rbMan, @NonNull RadioButton rbSingle,
      @NonNull RadioButton rbWoman, @NonNull RadioGroup rgName, @NonNull RadioGroup rgSex,
      @NonNull Button selectBtn, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.buytitle = buytitle;
    this.commonTab = commonTab;
    this.edName = edName;
    this.infoIsshow = infoIsshow;
    this.payPrice = payPrice;
    this.paystatusImg = paystatusImg;
    this.paystatusTx = paystatusTx;
    this.rbDouble = rbDouble;
    this.rbMan = rbMan;
    this.rbSingle = rbSingle;
    this.rbWoman = rbWoman;
    this.rgName = rgName;
    this.rgSex = rgSex;
    this.selectBtn = selectBtn;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller must place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs the root's layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayendBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.buytitle;
      // buytitle is looked up first, so if it and later IDs are all missing, buytitle is the one
      // reported.
      TextView buytitle = ViewBindings.findChildViewById(rootView, id);
      if (buytitle == null) {
        break missingId;
      }

      id = R.id.common_tab;
      // Taken as a plain View because it is only passed on to CommonBackTabWhiteBinding.bind.
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Runs before the remaining thirteen lookups, so this nested bind is done even if a later ID
      // such as tv_birthday is missing and the call throws.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.info_isshow;
      LinearLayout infoIsshow = ViewBindings.findChildViewById(rootView, id);
      if (infoIsshow == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.paystatus_img;
      ImageView paystatusImg = ViewBindings.findChildViewById(rootView, id);
      if (paystatusImg == null) {
        break missingId;
      }

      id = R.id.paystatus_tx;
      TextView paystatusTx = ViewBindings.findChildViewById(rootView, id);
      if (paystatusTx == null) {
        break missingId;
      }

      id = R.id.rb_double;
      RadioButton rbDouble = ViewBindings.findChildViewById(rootView, id);
      if (rbDouble == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_single;
      RadioButton rbSingle = ViewBindings.findChildViewById(rootView, id);
      if (rbSingle == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_name;
      RadioGroup rgName = ViewBindings.findChildViewById(rootView, id);
      if (rgName == null) {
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

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is cast to LinearLayout only
      // here, so a wrong root type shows up only once every child has been found.
      return new ActivityPayendBinding((LinearLayout) rootView, buytitle, binding_commonTab, edName,
          infoIsshow, payPrice, paystatusImg, paystatusTx, rbDouble, rbMan, rbSingle, rbWoman,
          rgName, rgSex, selectBtn, tvBirthday);
    }
    // Example: if rg_sex is the first ID missing, the block exits after the rg_name check with id
    // = R.id.rg_sex, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
