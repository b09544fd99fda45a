/*
 * Wraps the namemore_top_layout layout, a RelativeLayout root with image and text children. bind
 * resolves six children by ID in a fixed order and takes the root itself as tabRl. The first ID
 * not found stops the checks and is reported in a NullPointerException, so a returned instance has
 * every field set.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class NamemoreTopLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView imgLove;

  /**
   * Declared as a TextView despite its name, matching what bind finds under img_refresh, so
   * ImageView-only calls do not apply to it.
   */
  @NonNull
  public final TextView imgRefresh;

  @NonNull
  public final ImageView redImg;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final RelativeLayout tabRl;

  @NonNull
  public final TextView tvTitle;

  private NamemoreTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgLevel, @NonNull ImageView imgLove, @NonNull TextView imgRefresh,
      @NonNull ImageView redImg, @NonNull RelativeLayout tabRl, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgLevel = imgLevel;
    this.imgLove = imgLove;
    this.imgRefresh = imgRefresh;
    this.redImg = redImg;
    this.tabRl = tabRl;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamemoreTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamemoreTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and attaching is left to addView. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.namemore_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamemoreTopLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is named. With
      // img_level and tv_title both missing, the message names img_level.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        id = R.id.img_back;
        break missingId;
      }

      ImageView imgLevel = ViewBindings.findChildViewById(rootView, R.id.img_level);
      if (imgLevel == null) {
        id = R.id.img_level;
        break missingId;
      }

      ImageView imgLove = ViewBindings.findChildViewById(rootView, R.id.img_love);
      if (imgLove == null) {
        id = R.id.img_love;
        break missingId;
      }

      TextView imgRefresh = ViewBindings.findChildViewById(rootView, R.id.img_refresh);
      if (imgRefresh == null) {
        id = R.id.img_refresh;
        break missingId;
      }

      ImageView redImg = ViewBindings.findChildViewById(rootView, R.id.red_img);
      if (redImg == null) {
        id = R.id.red_img;
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so tabRl can never be reported missing. A
      // root that is not a RelativeLayout throws ClassCastException here, before tv_title is
      // checked.
      RelativeLayout tabRl = (RelativeLayout) rootView;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // The rootView and tabRl arguments both receive the same cast root.
      return new NamemoreTopLayoutBinding((RelativeLayout) rootView, imgBack, imgLevel, imgLove,
          imgRefresh, redImg, tabRl, tvTitle);
    }
    // A missing red_img, for example, gives a message ending in "com.gartano.naming:id/red_img".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
