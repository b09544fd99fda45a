/*
 * Holds typed references to the views of one feedback-screen layout, found once at bind time.
 * inflate builds the view tree and hands its root to bind, which looks up each required id in
 * order, wraps the included title bar in its own binding, and fails on the first id it cannot
 * find.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Binds activity_question_feed_back: the title bar, the phone and content fields and the support
 * line.
 */
public final class ActivityQuestionFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * The included title bar's binding, not a View, so its children are reached as fields of that
   * binding.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final ImageView copyImgBtn;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText edPhone;

  @NonNull
  public final TextView kefuTx;

  private ActivityQuestionFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull ImageView copyImgBtn,
      @NonNull EditText edContent, @NonNull EditText edPhone, @NonNull TextView kefuTx) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonTab = commonTab;
    this.copyImgBtn = copyImgBtn;
    this.edContent = edContent;
    this.edPhone = edPhone;
    this.kefuTx = kefuTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied, since LayoutInflater has
    // no parent to build layout params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards still returns the layout root;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_question_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionFeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the missing view;
    // reaching the return means all six were found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Binds the include's children with commonTab as their root; a view missing inside it fails
      // in that nested bind.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.copy_img_btn;
      ImageView copyImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyImgBtn == null) {
        break missingId;
      }

      id = R.id.ed_content;
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.ed_phone;
      EditText edPhone = ViewBindings.findChildViewById(rootView, id);
      if (edPhone == null) {
        break missingId;
      }

      id = R.id.kefu_tx;
      TextView kefuTx = ViewBindings.findChildViewById(rootView, id);
      if (kefuTx == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityQuestionFeedBackBinding((LinearLayout) rootView, btnSubmit,
          binding_commonTab, copyImgBtn, edContent, edPhone, kefuTx);
    }
    // Gives the package:type/entry form, e.g. ending in id/ed_phone when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
