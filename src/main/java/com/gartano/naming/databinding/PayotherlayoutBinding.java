/*
 * Wraps the payotherlayout layout: a LinearLayout root holding a close image, three text views and
 * a Button. bind checks cameraguide_close, info, pay_btn, price and title in that order, and
 * exposes the root both through getRoot and as llRoot. A missing child ends binding with a
 * NullPointerException naming its ID, so a returned instance has no null field.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class PayotherlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cameraguideClose;

  @NonNull
  public final TextView info;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private PayotherlayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cameraguideClose, @NonNull TextView info, @NonNull LinearLayout llRoot,
      @NonNull Button payBtn, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.cameraguideClose = cameraguideClose;
    this.info = info;
    this.llRoot = llRoot;
    this.payBtn = payBtn;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayotherlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayotherlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and attaching is left to addView. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.payotherlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayotherlayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // If both info and title are absent, the message names info, because info is checked first.
      ImageView cameraguideClose = ViewBindings.findChildViewById(rootView, R.id.cameraguide_close);
      if (cameraguideClose == null) {
        id = R.id.cameraguide_close;
        break missingId;
      }

      TextView info = ViewBindings.findChildViewById(rootView, R.id.info);
      if (info == null) {
        id = R.id.info;
        break missingId;
      }

      // llRoot needs no lookup because the root cast here is never reported missing. A root that
      // is not a LinearLayout throws ClassCastException before pay_btn is checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      // The result is typed as Button, so a view of another type under pay_btn throws
      // ClassCastException at this assignment instead of the missing-view error.
      Button payBtn = ViewBindings.findChildViewById(rootView, R.id.pay_btn);
      if (payBtn == null) {
        id = R.id.pay_btn;
        break missingId;
      }

      TextView price = ViewBindings.findChildViewById(rootView, R.id.price);
      if (price == null) {
        id = R.id.price;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      return new PayotherlayoutBinding((LinearLayout) rootView, cameraguideClose, info, llRoot,
          payBtn, price, title);
    }
    // A missing pay_btn, for example, gives a message ending in "com.gartano.naming:id/pay_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
