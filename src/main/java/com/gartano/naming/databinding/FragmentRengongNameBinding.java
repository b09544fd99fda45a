/*
 * Binds the fragment_rengong_name layout, keeping twelve required children as final fields. Some
 * are TextViews and some are LinearLayout containers. Both inflate overloads delegate to bind,
 * which looks up every child in field order under the root. bind then either calls the private
 * constructor or throws for the first absent id, so no binding exists with a null field.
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

/**
 * A view binding for the {@link com.gartano.naming.R.layout#fragment_rengong_name} layout.
 */
public final class FragmentRengongNameBinding implements ViewBinding {
  /**
   * This is the view passed to bind, returned unchanged by getRoot. It must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points into rootView's tree.
   */
  @NonNull
  public final TextView goodPjTx;

  /**
   * pay_btn1, pj_layout, taoa_layout and taob_layout are held as LinearLayout containers, not as
   * Button or TextView. A layout that gives one of these ids another class fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final LinearLayout payBtn1;

  @NonNull
  public final TextView payPrice1;

  @NonNull
  public final TextView payTx1;

  @NonNull
  public final LinearLayout pjLayout;

  @NonNull
  public final TextView taoInfoTx;

  @NonNull
  public final LinearLayout taoaLayout;

  @NonNull
  public final TextView taoaTx;

  @NonNull
  public final LinearLayout taobLayout;

  @NonNull
  public final TextView taobTx;

  @NonNull
  public final TextView veryGoodPjTx;

  @NonNull
  public final TextView vsInfo;

  /**
   * Private, so only bind, after every lookup has succeeded, can create an instance.
   */
  private FragmentRengongNameBinding(@NonNull LinearLayout rootView, @NonNull TextView goodPjTx,
      @NonNull LinearLayout payBtn1, @NonNull TextView payPrice1, @NonNull TextView payTx1,
      @NonNull LinearLayout pjLayout, @NonNull TextView taoInfoTx,
      @NonNull LinearLayout taoaLayout, @NonNull TextView taoaTx, @NonNull LinearLayout taobLayout,
      @NonNull TextView taobTx, @NonNull TextView veryGoodPjTx, @NonNull TextView vsInfo) {
    this.rootView = rootView;
    this.goodPjTx = goodPjTx;
    this.payBtn1 = payBtn1;
    this.payPrice1 = payPrice1;
    this.payTx1 = payTx1;
    this.pjLayout = pjLayout;
    this.taoInfoTx = taoInfoTx;
    this.taoaLayout = taoaLayout;
    this.taoaTx = taoaTx;
    this.taobLayout = taobLayout;
    this.taobTx = taobTx;
    this.veryGoodPjTx = veryGoodPjTx;
    this.vsInfo = vsInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRengongNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRengongNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the new root even when parent is given, and
    // bind gets the right view.
    View root = inflater.inflate(R.layout.fragment_rengong_name, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the attach, so a lookup failure still leaves the root added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRengongNameBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from this block skips the return and reaches the throw. id then holds the id of the
    // first child that was not found.
    missingId: {
      // The order of these checks decides which id is reported. If good_pj_tx and vs_info are both
      // absent, only good_pj_tx appears in the message.
      id = R.id.good_pj_tx;
      TextView goodPjTx = ViewBindings.findChildViewById(rootView, id);
      if (goodPjTx == null) {
        break missingId;
      }

      id = R.id.pay_btn1;
      LinearLayout payBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (payBtn1 == null) {
        break missingId;
      }

      id = R.id.pay_price1;
      TextView payPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (payPrice1 == null) {
        break missingId;
      }

      id = R.id.pay_tx1;
      TextView payTx1 = ViewBindings.findChildViewById(rootView, id);
      if (payTx1 == null) {
        break missingId;
      }

      id = R.id.pj_layout;
      LinearLayout pjLayout = ViewBindings.findChildViewById(rootView, id);
      if (pjLayout == null) {
        break missingId;
      }

      id = R.id.tao_info_tx;
      TextView taoInfoTx = ViewBindings.findChildViewById(rootView, id);
      if (taoInfoTx == null) {
        break missingId;
      }

      id = R.id.taoa_layout;
      LinearLayout taoaLayout = ViewBindings.findChildViewById(rootView, id);
      if (taoaLayout == null) {
        break missingId;
      }

      id = R.id.taoa_tx;
      TextView taoaTx = ViewBindings.findChildViewById(rootView, id);
      if (taoaTx == null) {
        break missingId;
      }

      id = R.id.taob_layout;
      LinearLayout taobLayout = ViewBindings.findChildViewById(rootView, id);
      if (taobLayout == null) {
        break missingId;
      }

      id = R.id.taob_tx;
      TextView taobTx = ViewBindings.findChildViewById(rootView, id);
      if (taobTx == null) {
        break missingId;
      }

      id = R.id.very_good_pj_tx;
      TextView veryGoodPjTx = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodPjTx == null) {
        break missingId;
      }

      id = R.id.vs_info;
      TextView vsInfo = ViewBindings.findChildViewById(rootView, id);
      if (vsInfo == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all twelve lookups return non-null.
      return new FragmentRengongNameBinding((LinearLayout) rootView, goodPjTx, payBtn1, payPrice1,
          payTx1, pjLayout, taoInfoTx, taoaLayout, taoaTx, taobLayout, taobTx, veryGoodPjTx,
          vsInfo);
    }
    // Reached only through a break. getResourceName gives the package:id/name form of the failing
    // id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
