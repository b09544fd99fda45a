/*
 * Wraps the pay_rengong_nameitem layout: a LinearLayout root with three text views and one image
 * view, each found by ID. Callers get an instance from inflate or bind and then read its public
 * final fields. Views are looked up only during bind, so the fields keep the views found at that
 * time.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class PayRengongNameitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView namePjTx;

  @NonNull
  public final TextView nameTx;

  @NonNull
  public final ImageView pjXxImg;

  @NonNull
  public final TextView time;

  private PayRengongNameitemBinding(@NonNull LinearLayout rootView, @NonNull TextView namePjTx,
      @NonNull TextView nameTx, @NonNull ImageView pjXxImg, @NonNull TextView time) {
    this.rootView = rootView;
    this.namePjTx = namePjTx;
    this.nameTx = nameTx;
    this.pjXxImg = pjXxImg;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayRengongNameitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayRengongNameitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and attaching is left to addView. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.pay_rengong_nameitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayRengongNameitemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Checks run in the order name_pj_tx, name_tx, pj_xx_img, time, and the first view missing
      // decides the ID in the error.
      TextView namePjTx = ViewBindings.findChildViewById(rootView, R.id.name_pj_tx);
      if (namePjTx == null) {
        id = R.id.name_pj_tx;
        break missingId;
      }

      TextView nameTx = ViewBindings.findChildViewById(rootView, R.id.name_tx);
      if (nameTx == null) {
        id = R.id.name_tx;
        break missingId;
      }

      ImageView pjXxImg = ViewBindings.findChildViewById(rootView, R.id.pj_xx_img);
      if (pjXxImg == null) {
        id = R.id.pj_xx_img;
        break missingId;
      }

      TextView time = ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a root of the wrong type throws
      // ClassCastException here rather than earlier.
      return new PayRengongNameitemBinding((LinearLayout) rootView, namePjTx, nameTx, pjXxImg,
          time);
    }
    // A missing time view, for example, gives a message ending in "com.gartano.naming:id/time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
