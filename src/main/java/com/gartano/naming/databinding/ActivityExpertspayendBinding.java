/*
 * Binds the activity_expertspayend layout to typed fields: text inputs, two radio groups and their
 * buttons, text views, a button and the common_tab include. inflate creates the view tree and
 * always routes it through bind. bind looks up the required ids in field order and calls the
 * private constructor only once all of them are found. Otherwise it throws NullPointerException
 * naming the first missing id. The common_tab include becomes a nested CommonBackTabWhiteBinding
 * rather than a view field.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Only bind creates instances, so every public field is non-null once an instance exists.
 */
public final class ActivityExpertspayendBinding implements ViewBinding {
  /**
   * The outermost view passed to bind, cast to LinearLayout there; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buytitle;

  /**
   * Nested binding for the common_tab include, through which code reaches that include's views.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText editBhz;

  @NonNull
  public final EditText editGxxq;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final LinearLayout infoIsshow;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView paystatusTx;

  /**
   * bind checks only that each RadioButton is present, not which RadioGroup holds it, so rgName
   * and rgSex are looked up separately from their buttons.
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

  /**
   * The argument order must follow the constructor call at the end of bind. Four EditText and four
   * RadioButton parameters share types, so a swap would still compile and bind the wrong views.
   */
  private ActivityExpertspayendBinding(@NonNull LinearLayout rootView, @NonNull TextView buytitle,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull EditText edName,
      @NonNull EditText editBhz, @NonNull EditText editGxxq, @NonNull EditText editPhone,
      @NonNull LinearLayout infoIsshow, @NonNull TextView payPrice, @NonNull TextView paystatusTx,
      @NonNull RadioButton rbDouble, @NonNull RadioButton rbMan, @NonNull RadioButton rbSingle,
      @NonNull RadioButton rbWoman, @NonNull RadioGroup rgName, @NonNull RadioGroup rgSex,
      @NonNull Button selectBtn, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.buytitle = buytitle;
    this.commonTab = commonTab;
    this.edName = edName;
    this.editBhz = editBhz;
    this.editGxxq = editGxxq;
    this.editPhone = editPhone;
    this.infoIsshow = infoIsshow;
    this.payPrice = payPrice;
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
  public static ActivityExpertspayendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller must attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpertspayendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value for bind; a non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.activity_expertspayend, parent, false);
    // Attaching by hand needs a non-null parent, so attachToParent true requires one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpertspayendBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // For example, if rb_man is missing, id is R.id.rb_man when the block is left, and the later
    // ids, such as rg_sex, are never looked up.
    missingId: {
      id = R.id.buytitle;
      TextView buytitle = ViewBindings.findChildViewById(rootView, id);
      if (buytitle == null) {
        break missingId;
      }

      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // common_tab is an include, found as a plain View and wrapped in its own binding. Its views
      // are read through binding_commonTab.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.edit_bhz;
      EditText editBhz = ViewBindings.findChildViewById(rootView, id);
      if (editBhz == null) {
        break missingId;
      }

      id = R.id.edit_gxxq;
      EditText editGxxq = ViewBindings.findChildViewById(rootView, id);
      if (editGxxq == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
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

      // Reached only after all seventeen lookups succeed. The cast throws ClassCastException if
      // the outermost view is not a LinearLayout.
      return new ActivityExpertspayendBinding((LinearLayout) rootView, buytitle, binding_commonTab,
          edName, editBhz, editGxxq, editPhone, infoIsshow, payPrice, paystatusTx, rbDouble, rbMan,
          rbSingle, rbWoman, rgName, rgSex, selectBtn, tvBirthday);
    }
    // The resource name, ending in id/rb_man in the example above, makes the message point to the
    // view in the layout rather than to a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Not caught here, so the exception reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
