/*
 * Binds the activity_pay_type layout to typed fields: a LinearLayout root, a nested
 * CommonBackTabWhiteBinding for the common_tab view, and eleven more views, including ImageViews,
 * RelativeLayouts, TextViews, a SpinKitView, a CheckBox and a Button. inflate builds the tree and
 * calls bind. bind resolves each ID under the root in a fixed order and binds common_tab through
 * CommonBackTabWhiteBinding.bind. The holder is constructed only if every lookup succeeds;
 * otherwise the first failed ID is named in a thrown NullPointerException.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.gartano.naming.R;

public final class ActivityPayTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding object for the common_tab view, not the view itself; code reaches that
   * part of the layout through this object.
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
  public final TextView orderinfoTx;

  @NonNull
  public final TextView orderpriceTx;

  /**
   * A SpinKitView from the spinkit library; as with every field, the view under this ID must be of
   * the declared type or bind throws ClassCastException.
   */
  @NonNull
  public final SpinKitView progressbar;

  @NonNull
  public final CheckBox registerCheckBox;

  @NonNull
  public final TextView serviceTerm;

  @NonNull
  public final LinearLayout submitOrderLayout;

  @NonNull
  public final Button submitPay;

  private ActivityPayTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull ImageView imgAlipay,
      @NonNull ImageView imgWechat, @NonNull RelativeLayout llAlipay,
      @NonNull RelativeLayout llWechat, @NonNull TextView orderinfoTx,
      @NonNull TextView orderpriceTx, @NonNull SpinKitView progressbar,
      @NonNull CheckBox registerCheckBox, @NonNull TextView serviceTerm,
      @NonNull LinearLayout submitOrderLayout, @NonNull Button submitPay) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.imgAlipay = imgAlipay;
    this.imgWechat = imgWechat;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.orderinfoTx = orderinfoTx;
    this.orderpriceTx = orderpriceTx;
    this.progressbar = progressbar;
    this.registerCheckBox = registerCheckBox;
    this.serviceTerm = serviceTerm;
    this.submitOrderLayout = submitOrderLayout;
    this.submitPay = submitPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the root is added only through addView below, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTypeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.common_tab;
      // Fetched as a plain View because bind only needs to hand it to
      // CommonBackTabWhiteBinding.bind, which then does its own work on it.
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // This nested bind runs before the remaining ten lookups, so it is done even when a later ID
      // such as submit_pay is missing and the whole call then throws.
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

      id = R.id.orderinfo_tx;
      TextView orderinfoTx = ViewBindings.findChildViewById(rootView, id);
      if (orderinfoTx == null) {
        break missingId;
      }

      id = R.id.orderprice_tx;
      TextView orderpriceTx = ViewBindings.findChildViewById(rootView, id);
      if (orderpriceTx == null) {
        break missingId;
      }

      id = R.id.progressbar;
      SpinKitView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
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

      id = R.id.submit_order_layout;
      LinearLayout submitOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitOrderLayout == null) {
        break missingId;
      }

      id = R.id.submit_pay;
      Button submitPay = ViewBindings.findChildViewById(rootView, id);
      if (submitPay == null) {
        break missingId;
      }

      // The constructor receives binding_commonTab rather than the raw common_tab view, and the
      // root is cast to LinearLayout only now, after every lookup has passed.
      return new ActivityPayTypeBinding((LinearLayout) rootView, binding_commonTab, imgAlipay,
          imgWechat, llAlipay, llWechat, orderinfoTx, orderpriceTx, progressbar, registerCheckBox,
          serviceTerm, submitOrderLayout, submitPay);
    }
    // Example: with img_wechat absent, the block exits after the img_alipay check with id =
    // R.id.img_wechat, and that resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
