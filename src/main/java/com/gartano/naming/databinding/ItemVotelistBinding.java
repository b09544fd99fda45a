/*
 * Wraps the item_votelist layout: inflating or binding a root view looks up four required children
 * by ID and keeps them, with the root, in final fields that callers read directly. Both inflate
 * overloads end in bind. bind either returns an instance with every field filled or throws, so no
 * instance has a null view field.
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

public final class ItemVotelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout nameLay1;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvNames;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private ItemVotelistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout nameLay1,
      @NonNull TextView tvDes, @NonNull TextView tvNames, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.nameLay1 = nameLay1;
    this.tvDes = tvDes;
    this.tvNames = tvNames;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to the inflater only so it can build the root's layout params, and attaching is
   * left to addView. When attachToParent is true, parent must not be null or addView throws.
   */
  @NonNull
  public static ItemVotelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_votelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotelistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Here the ID is stored before each lookup, so on a break it already names the view that was
      // not found.
      id = R.id.name_lay1;
      LinearLayout nameLay1 = ViewBindings.findChildViewById(rootView, id);
      if (nameLay1 == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException here, after all four lookups have passed.
      return new ItemVotelistBinding((LinearLayout) rootView, nameLay1, tvDes, tvNames, tvTime);
    }
    // Reached only by a break. A missing tv_des, for example, gives a message ending in
    // "com.gartano.naming:id/tv_des".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
