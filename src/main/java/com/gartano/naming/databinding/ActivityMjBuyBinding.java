/*
 * Wraps the activity_mj_buy layout so callers reach its two buttons and its nested back-tab header
 * through typed fields instead of repeated lookups. Callers either inflate, which creates the view
 * tree and hands it to bind, or call bind on a tree that already exists. bind either resolves
 * every required child and builds the holder in one step, or throws.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityMjBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final Button mypay;

  private ActivityMjBuyBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull Button mypay) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.commonTab = commonTab;
    this.mypay = mypay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMjBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMjBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mj_buy, parent, false);
    // With attachToParent true, a null parent throws NullPointerException at addView, so that flag
    // requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMjBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view's ID. If
    // both btn_pay and mypay were absent, the error would name btn_pay, because it is checked
    // first.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // commonTab keeps the header's binding object, not the raw view found above, so callers
      // reach the header's own views through it.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.mypay;
      Button mypay = ViewBindings.findChildViewById(rootView, id);
      if (mypay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMjBuyBinding((LinearLayout) rootView, btnPay, binding_commonTab, mypay);
    }
    // This line is reached only through a break. getResourceName turns the numeric ID into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
