/*
 * Holds the views of the activity_pay_tabone1 layout: the LinearLayout root, two LinearLayout
 * children, five TextViews and one CenterShowHorizontalScrollView, each in a final field. The
 * inflate overloads build the tree and hand it to bind. bind must find all eight children by ID
 * before it calls the private constructor, and it throws otherwise. Fields, IDs and lookup order
 * match ActivityPayTaboneBinding; only the layout resource differs.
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

public final class ActivityPayTabone1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout payBtn;

  @NonNull
  public final TextView payInfo;

  /**
   * payInfoTx and payinfoTx are separate views, bound from the distinct IDs pay_info_tx and
   * payinfo_tx.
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
   * The view under the scrollView ID must really be this class, or the typed assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final CenterShowHorizontalScrollView scrollView;

  @NonNull
  public final LinearLayout zjBtn;

  private ActivityPayTabone1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout payBtn,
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
  public static ActivityPayTabone1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is a detached tree with no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayTabone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the root is added at most once, by addView below,
    // and only when a non-null parent is given with attachToParent true.
    View root = inflater.inflate(R.layout.activity_pay_tabone1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayTabone1Binding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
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

      // The root is cast to LinearLayout only here, after all eight lookups succeed, so a wrong
      // root type surfaces only when every child exists.
      return new ActivityPayTabone1Binding((LinearLayout) rootView, payBtn, payInfo, payInfoTx,
          payPrice, payinfoTx, paytype, scrollView, zjBtn);
    }
    // Example: a layout lacking zj_btn passes the first seven checks and exits with id =
    // R.id.zj_btn, so that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
