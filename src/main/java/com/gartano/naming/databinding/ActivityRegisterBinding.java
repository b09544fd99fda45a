/*
 * Holds typed references to the views of the registration layout: the register button, five text
 * fields and the top image. bind checks seven ids in a fixed order and fails on the first absent
 * one, and both inflate forms end in bind.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Binds activity_register. The verify-code include has no id and so no field.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfrim;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Typed as ImageView, matching the view found under tv_top_title.
   */
  @NonNull
  public final ImageView tvTopTitle;

  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etNickname, @NonNull EditText etPassword,
      @NonNull EditText etPasswordConfrim, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView tvTopTitle) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etNickname = etNickname;
    this.etPassword = etPassword;
    this.etPasswordConfrim = etPasswordConfrim;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches; a true attachToParent adds the root by hand, which throws
    // on a null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was not
    // found.
    missingId: {
      id = R.id.btn_register;
      // findChildViewById searches the root's descendants; a null result breaks out of the
      // labelled block to the error path.
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confrim;
      EditText etPasswordConfrim = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfrim == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ImageView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws if the layout's root is another type.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, etNickname,
          etPassword, etPasswordConfrim, etPhone, etVerifyCode, tvTopTitle);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message; e.g.
    // a layout lacking et_phone reports a name ending in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Every view is required, so a layout variant missing any one id makes bind throw instead of
    // returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
