/*
 * Binds the activity_login layout to typed fields under a LinearLayout root: phone, password and
 * verification-code EditTexts, a FrameLayout under fl_verify_code, a login Button, an ImageView
 * under btn_login_wx, agreement views, and TextViews for register and verify-code login. The
 * inflate overloads inflate the layout and call bind, and bind is also the entry point for a root
 * that already exists. bind resolves eleven ids in the fixed order of its body and builds the
 * holder only when all are found. The first absent id ends the search and is reported by resource
 * name.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView btnLoginWx;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Held as its own field alongside etVerifyCode. Both are looked up from the root, not one from
   * the other.
   */
  @NonNull
  public final FrameLayout flVerifyCode;

  @NonNull
  public final ImageView ivLoginAgreement;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginByVerifyCode;

  @NonNull
  public final TextView tvRegister;

  /**
   * Typed ImageView, as is btnLoginWx. bind assigns the tv_top_title view to this type, so any
   * other view class there throws ClassCastException.
   */
  @NonNull
  public final ImageView tvTopTitle;

  /**
   * Takes the root plus eleven views in field order. Only bind calls it, after every lookup has
   * succeeded.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull ImageView btnLoginWx, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull FrameLayout flVerifyCode,
      @NonNull ImageView ivLoginAgreement, @NonNull TextView tvLoginAgreement,
      @NonNull TextView tvLoginByVerifyCode, @NonNull TextView tvRegister,
      @NonNull ImageView tvTopTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginWx = btnLoginWx;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.flVerifyCode = flVerifyCode;
    this.ivLoginAgreement = ivLoginAgreement;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginByVerifyCode = tvLoginByVerifyCode;
    this.tvRegister = tvRegister;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout root. When
    // attachToParent is true, the root is then added with addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    // Lookups run in declaration order, so if several ids are absent the error names the earliest
    // one. For example, missing et_phone and tv_register reports et_phone.
    missingId: {
      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_login_wx;
      ImageView btnLoginWx = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWx == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.fl_verify_code;
      FrameLayout flVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (flVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_login_agreement;
      ImageView ivLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_agreement;
      TextView tvLoginAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAgreement == null) {
        break missingId;
      }

      id = R.id.tv_login_by_verify_code;
      TextView tvLoginByVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginByVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      ImageView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, btnLoginWx, etPassword,
          etPhone, etVerifyCode, flVerifyCode, ivLoginAgreement, tvLoginAgreement,
          tvLoginByVerifyCode, tvRegister, tvTopTitle);
    }
    // Builds the message from the id left by the last lookup. getResourceName gives that id in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
