/*
 * Keeps typed references to the views of the activity_vote_set layout, so callers reach them
 * without looking each one up. The constructor is private, so an instance comes only from bind, or
 * from inflate, which builds the layout and hands its root to bind. bind finds each required child
 * by id in a fixed order. It stops with a NullPointerException naming the first id it cannot find,
 * so it never returns a half-filled binding. Every field is final and set once, so a binding keeps
 * pointing at the views it was built from.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;
import com.gartano.naming.widget.PasteEditText;

public final class ActivityVoteSetBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public mRootview field, because bind passes
   * the root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSpeech;

  @NonNull
  public final Button chButton;

  /**
   * A nested binding built from the view with id common_tab, so that view's own children are
   * reached through its fields rather than directly.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  /**
   * A PasteEditText from the app's widget package rather than a plain EditText;
   * usernameEdittextRegister has the same type, while the other two text fields are plain
   * EditText.
   */
  @NonNull
  public final PasteEditText etCode;

  @NonNull
  public final LinearLayout mRootview;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final EditText passwordEdittextRegister;

  @NonNull
  public final ImageView passwordText;

  @NonNull
  public final CheckBox registerCheckBox;

  @NonNull
  public final TextView serviceTerm;

  @NonNull
  public final PasteEditText usernameEdittextRegister;

  @NonNull
  public final ImageView usernameText;

  @NonNull
  public final ImageView verificationCode;

  @NonNull
  public final EditText yaoqingmaEdittext;

  @NonNull
  public final Button ykloginButton;

  private ActivityVoteSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSpeech,
      @NonNull Button chButton, @NonNull CommonBackTabWhiteBinding commonTab,
      @NonNull PasteEditText etCode, @NonNull LinearLayout mRootview,
      @NonNull ScrollView mScrollView, @NonNull EditText passwordEdittextRegister,
      @NonNull ImageView passwordText, @NonNull CheckBox registerCheckBox,
      @NonNull TextView serviceTerm, @NonNull PasteEditText usernameEdittextRegister,
      @NonNull ImageView usernameText, @NonNull ImageView verificationCode,
      @NonNull EditText yaoqingmaEdittext, @NonNull Button ykloginButton) {
    this.rootView = rootView;
    this.btnSpeech = btnSpeech;
    this.chButton = chButton;
    this.commonTab = commonTab;
    this.etCode = etCode;
    this.mRootview = mRootview;
    this.mScrollView = mScrollView;
    this.passwordEdittextRegister = passwordEdittextRegister;
    this.passwordText = passwordText;
    this.registerCheckBox = registerCheckBox;
    this.serviceTerm = serviceTerm;
    this.usernameEdittextRegister = usernameEdittextRegister;
    this.usernameText = usernameText;
    this.verificationCode = verificationCode;
    this.yaoqingmaEdittext = yaoqingmaEdittext;
    this.ykloginButton = ykloginButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteSetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything; the caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, the inflater would return the parent instead
    // of the layout root, and bind would then search the wrong view. Passing the parent still lets
    // the root take layout params suited to it.
    View root = inflater.inflate(R.layout.activity_vote_set, parent, false);
    // Attaching is done by hand after inflating; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteSetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is declared outside the labelled block so it stays in scope after a break, and each step
    // sets it before its lookup, so it always holds the id that failed.
    missingId: {
      id = R.id.btn_speech;
      Button btnSpeech = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeech == null) {
        break missingId;
      }

      id = R.id.ch_button;
      Button chButton = ViewBindings.findChildViewById(rootView, id);
      if (chButton == null) {
        break missingId;
      }

      id = R.id.common_tab;
      // Found as a plain View and wrapped only after the null check, so
      // CommonBackTabWhiteBinding.bind is never handed null.
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.et_code;
      PasteEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      // Not searched for, because this field is the root itself; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout mRootview = (LinearLayout) rootView;

      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.password_edittext_register;
      EditText passwordEdittextRegister = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdittextRegister == null) {
        break missingId;
      }

      id = R.id.password_text;
      ImageView passwordText = ViewBindings.findChildViewById(rootView, id);
      if (passwordText == null) {
        break missingId;
      }

      id = R.id.register_checkBox;
      CheckBox registerCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (registerCheckBox == null) {
        break missingId;
      }

      id = R.id.serviceTerm;
      TextView serviceTerm = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerm == null) {
        break missingId;
      }

      id = R.id.username_edittext_register;
      PasteEditText usernameEdittextRegister = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdittextRegister == null) {
        break missingId;
      }

      id = R.id.username_text;
      ImageView usernameText = ViewBindings.findChildViewById(rootView, id);
      if (usernameText == null) {
        break missingId;
      }

      id = R.id.verification_code;
      ImageView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      id = R.id.yaoqingma_edittext;
      EditText yaoqingmaEdittext = ViewBindings.findChildViewById(rootView, id);
      if (yaoqingmaEdittext == null) {
        break missingId;
      }

      id = R.id.yklogin_button;
      Button ykloginButton = ViewBindings.findChildViewById(rootView, id);
      if (ykloginButton == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast again for the private
      // field.
      return new ActivityVoteSetBinding((LinearLayout) rootView, btnSpeech, chButton,
          binding_commonTab, etCode, mRootview, mScrollView, passwordEdittextRegister,
          passwordText, registerCheckBox, serviceTerm, usernameEdittextRegister, usernameText,
          verificationCode, yaoqingmaEdittext, ykloginButton);
    }
    // Example: if password_text is absent but every view checked before it was found, id still
    // holds that id, and the message ends with a resource name of the form
    // package:id/password_text. Only the first gap is reported, since views after it are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
