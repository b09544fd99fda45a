/*
 * Wraps one inflated activity_pay_item layout: a LinearLayout root and five TextView children,
 * each held in a final field that the private constructor sets once. Both inflate overloads build
 * the view tree and pass it to bind. bind finds every child by ID under the root and builds the
 * holder only when all of them are found; otherwise it throws.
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

public final class ActivityPayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind fills this from the root view itself, so it is always the same
   * object as rootView and getRoot.
   */
  @NonNull
  public final LinearLayout itemHomepageHorGridItem;

  @NonNull
  public final TextView payInfo;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView payTagTx;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final TextView payTitleAlias;

  private ActivityPayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHomepageHorGridItem, @NonNull TextView payInfo,
      @NonNull TextView payPrice, @NonNull TextView payTagTx, @NonNull TextView payTitle,
      @NonNull TextView payTitleAlias) {
    this.rootView = rootView;
    this.itemHomepageHorGridItem = itemHomepageHorGridItem;
    this.payInfo = payInfo;
    this.payPrice = payPrice;
    this.payTagTx = payTagTx;
    this.payTitle = payTitle;
    this.payTitleAlias = payTitleAlias;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent, when given, only supplies layout params.
    // Attaching happens through addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view exception.
      LinearLayout itemHomepageHorGridItem = (LinearLayout) rootView;

      id = R.id.pay_info;
      TextView payInfo = ViewBindings.findChildViewById(rootView, id);
      if (payInfo == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.pay_tag_tx;
      TextView payTagTx = ViewBindings.findChildViewById(rootView, id);
      if (payTagTx == null) {
        break missingId;
      }

      id = R.id.pay_title;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.pay_title_alias;
      TextView payTitleAlias = ViewBindings.findChildViewById(rootView, id);
      if (payTitleAlias == null) {
        break missingId;
      }

      return new ActivityPayItemBinding((LinearLayout) rootView, itemHomepageHorGridItem, payInfo,
          payPrice, payTagTx, payTitle, payTitleAlias);
    }
    // Example: if pay_title is absent, the block exits with id = R.id.pay_title, and that ID's
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
