/*
 * Binds the activity_pay_tabone layout: a LinearLayout root, the LinearLayouts payBtn and zjBtn,
 * five TextViews and a CenterShowHorizontalScrollView, all stored in final fields. inflate creates
 * the views and delegates to bind, which looks up each child under the root by ID. bind builds the
 * holder only once every lookup has succeeded, and otherwise throws a NullPointerException naming
 * the failed ID. The shape matches ActivityPayTabone1Binding apart from the inflated layout
 * resource.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;
import com.gartano.naming.widget.CenterShowHorizontalScrollView;

public final class ActivityPayTaboneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payBtn;

  @NonNull
  public final TextView payInfo;

  /**
   * Distinct from payinfoTx below: this one comes from pay_info_tx, that one from payinfo_tx.
   */
  @NonNull
  public final TextView payInfoTx;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payinfoTx;

  @NonNull
  public final TextView paytype;

  /**
   * Its declared type is checked on assignment in bind, so a view of another class under this ID
   * gives ClassCastException, not the missing-view error.
   */
  @NonNull
  public final CenterShowHorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout zjBtn;

  private ActivityPayTaboneBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout payBtn,
      @NonNull TextView payInfo, @NonNull TextView payInfoTx, @NonNull TextView payPrice,
      @NonNull TextView payinfoTx, @NonNull TextView paytype,
      @NonNull CenterShowHorizontalScrollView scrollView, @NonNull LinearLayout zjBtn) {
    this.rootView = rootView;
    this.payBtn = payBtn;
    this.payInfo = payInfo;
    this.payInfoTx = payInfoTx;
    this.payPrice = payPrice;
    this.payinfoTx = payinfoTx;
    this.paytype = paytype;
    this.scrollView = scrollView;
    this.zjBtn = zjBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayTaboneBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attachment, leaving the root's placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTaboneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent still shapes the root's layout params when
    // non-null, and addView below requires it non-null if attachToParent is set.
    View root = inflater.inflate(R.layout.activity_pay_tabone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTaboneBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // Lookups search the whole tree under rootView, not only its direct children, so these views
      // may sit at any depth.
      id = R.id.pay_btn;
      LinearLayout payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_info;
      TextView payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_info_tx;
      TextView payInfoTx = ViewBindings.findChildViewById(rootView, id);
      if (payInfoTx == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.payinfo_tx;
      TextView payinfoTx = ViewBindings.findChildViewById(rootView, id);
      if (payinfoTx == null) {
        break missingId;
      }

      id = R.id.paytype;
      TextView paytype = ViewBindings.findChildViewById(rootView, id);
      if (paytype == null) {
        break missingId;
      }

      id = R.id.scrollView;
      CenterShowHorizontalScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.zj_btn;
      LinearLayout zjBtn = ViewBindings.findChildViewById(rootView, id);
      if (zjBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all lookups, so it is reached only with a complete
      // view set.
      return new ActivityPayTaboneBinding((LinearLayout) rootView, payBtn, payInfo, payInfoTx,
          payPrice, payinfoTx, paytype, scrollView, zjBtn);
    }
    // Example: if paytype is the first ID not found, id equals R.id.paytype here, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
