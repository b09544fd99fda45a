/*
 * Binds one item of the five-grid analysis: a LinearLayout that holds a title, a prefix text, the
 * per-grid description and total, and an overall description. List or container code inflates it
 * per item, or binds an existing item view, and fills the five text fields. bind checks them in a
 * fixed order and throws naming the first missing id, so each instance has every field set.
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
 * Binds item_break_5, one grid of the five-grid analysis. root5 is the root itself.
 */
public final class ItemBreak5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed as a public field so callers can style or hide the whole item
   * without calling getRoot.
   */
  @NonNull
  public final LinearLayout root5;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDes5;

  @NonNull
  public final TextView tvDesAll;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvTotal5;

  private ItemBreak5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout root5,
      @NonNull TextView title, @NonNull TextView tvDes5, @NonNull TextView tvDesAll,
      @NonNull TextView tvPre, @NonNull TextView tvTotal5) {
    this.rootView = rootView;
    this.root5 = root5;
    this.title = title;
    this.tvDes5 = tvDes5;
    this.tvDesAll = tvDesAll;
    this.tvPre = tvPre;
    this.tvTotal5 = tvTotal5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreak5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreak5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the item gets that container's layout params but is added only when
    // attachToParent is true, through addView. Passing true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_break_5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreak5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Obtained by cast because the child search does not look at the root's own id. A root that
      // is not a LinearLayout throws ClassCastException here, before any text view is searched.
      LinearLayout root5 = (LinearLayout) rootView;

      // Lookups go title, tv_des_5, tv_des_all, tv_pre, tv_total_5. A null at any step leaves the
      // block with id naming that view, and later views are not checked.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_des_5;
      TextView tvDes5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes5 == null) {
        break missingId;
      }

      id = R.id.tv_des_all;
      TextView tvDesAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDesAll == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_total_5;
      TextView tvTotal5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal5 == null) {
        break missingId;
      }

      return new ItemBreak5Binding((LinearLayout) rootView, root5, title, tvDes5, tvDesAll, tvPre,
          tvTotal5);
    }
    // Reached only after an early break. getResourceName turns the id into a readable name such as
    // one ending in id/tv_pre for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
