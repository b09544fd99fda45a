/*
 * Binds the view tree of R.layout.activity_auto_pay to typed fields. The flow runs from inflate to
 * bind to the private constructor. inflate builds the views, and bind resolves fourteen children
 * by id, wrapping common_tab in its own binding. The constructor stores each result in a public
 * final field. Every child is required, so the first id that cannot be found ends bind with a
 * NullPointerException and no object is built. The radio buttons, the radio group, both buttons
 * and both image-and-layout pairs are plain references; listeners and state are left to the
 * caller.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityAutoPayBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind casts the inflated root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bzTx;

  /**
   * Nested binding for the view under common_tab, built in bind from the found view rather than
   * stored as that view.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final ImageView imgAlipay;

  @NonNull
  public final ImageView imgWechat;

  @NonNull
  public final RelativeLayout llAlipay;

  @NonNull
  public final RelativeLayout llWechat;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView payPrice;

  /**
   * rbTsbtn1, rbTsbtn2 and rbTsbtn3 are kept as separate fields alongside rgTiaoshu; this class
   * does not link them to the group, and checked state is read from the views themselves.
   */
  @NonNull
  public final RadioButton rbTsbtn1;

  @NonNull
  public final RadioButton rbTsbtn2;

  @NonNull
  public final RadioButton rbTsbtn3;

  @NonNull
  public final RadioGroup rgTiaoshu;

  @NonNull
  public final TextView sctitleTx;

  @NonNull
  public final Button videoBtn;

  private ActivityAutoPayBinding(@NonNull LinearLayout rootView, @NonNull TextView bzTx,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull ImageView imgAlipay,
      @NonNull ImageView imgWechat, @NonNull RelativeLayout llAlipay,
      @NonNull RelativeLayout llWechat, @NonNull Button payBtn, @NonNull TextView payPrice,
      @NonNull RadioButton rbTsbtn1, @NonNull RadioButton rbTsbtn2, @NonNull RadioButton rbTsbtn3,
      @NonNull RadioGroup rgTiaoshu, @NonNull TextView sctitleTx, @NonNull Button videoBtn) {
    this.rootView = rootView;
    this.bzTx = bzTx;
    this.commonTab = commonTab;
    this.imgAlipay = imgAlipay;
    this.imgWechat = imgWechat;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.payBtn = payBtn;
    this.payPrice = payPrice;
    this.rbTsbtn1 = rbTsbtn1;
    this.rbTsbtn2 = rbTsbtn2;
    this.rbTsbtn3 = rbTsbtn3;
    this.rgTiaoshu = rgTiaoshu;
    this.sctitleTx = sctitleTx;
    this.videoBtn = videoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a non-null parent only lends layout params. With attachToParent
    // true the root is added by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoPayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Each step sets id before searching, so on a break id names the view that failed. Views later
    // in the order are never looked up. For example, a missing img_wechat stops the checks before
    // ll_alipay.
    missingId: {
      id = R.id.bz_tx;
      TextView bzTx = ViewBindings.findChildViewById(rootView, id);
      if (bzTx == null) {
        break missingId;
      }

      id = R.id.common_tab;
      // Found as a plain View because only its id is checked here; the typed children come from
      // the nested binding built next.
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Runs only after the include was found, so the nested bind always receives a non-null view.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.img_alipay;
      ImageView imgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (imgAlipay == null) {
        break missingId;
      }

      id = R.id.img_wechat;
      ImageView imgWechat = ViewBindings.findChildViewById(rootView, id);
      if (imgWechat == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      RelativeLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      RelativeLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.rb_tsbtn1;
      // The three radio buttons are checked one by one in numeric order; if rb_tsbtn2 is missing,
      // the report names rb_tsbtn2 even when rb_tsbtn3 is absent too.
      RadioButton rbTsbtn1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTsbtn1 == null) {
        break missingId;
      }

      id = R.id.rb_tsbtn2;
      RadioButton rbTsbtn2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTsbtn2 == null) {
        break missingId;
      }

      id = R.id.rb_tsbtn3;
      RadioButton rbTsbtn3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTsbtn3 == null) {
        break missingId;
      }

      id = R.id.rg_tiaoshu;
      RadioGroup rgTiaoshu = ViewBindings.findChildViewById(rootView, id);
      if (rgTiaoshu == null) {
        break missingId;
      }

      id = R.id.sctitle_tx;
      TextView sctitleTx = ViewBindings.findChildViewById(rootView, id);
      if (sctitleTx == null) {
        break missingId;
      }

      id = R.id.video_btn;
      Button videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the argument order must match the
      // constructor's parameter list, or views of the same type could be stored in the wrong
      // fields.
      return new ActivityAutoPayBinding((LinearLayout) rootView, bzTx, binding_commonTab, imgAlipay,
          imgWechat, llAlipay, llWechat, payBtn, payPrice, rbTsbtn1, rbTsbtn2, rbTsbtn3, rgTiaoshu,
          sctitleTx, videoBtn);
    }
    // The name has the "package:id/entry" form, for example "com.gartano.naming:id/video_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
