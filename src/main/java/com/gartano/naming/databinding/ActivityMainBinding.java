/*
 * Binds the activity_main layout under a LinearLayout root: a DragFloatActionButton, a
 * FrameLayout, a bottom LinearLayout and five TextViews. Both inflate overloads inflate the layout
 * and pass the root to bind. bind resolves each id in order and builds the holder only when all
 * are present. Unlike the other members, container is not looked up: it is the root view itself,
 * so getRoot and container return the same object.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.barnettwong.dragfloatactionbuttonlibrary.view.DragFloatActionButton;
import com.gartano.naming.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Library view found under circle_button. A view with that id that is not a
   * DragFloatActionButton makes bind throw ClassCastException.
   */
  @NonNull
  public final DragFloatActionButton circleButton;

  /**
   * The same object as rootView, exposed under the container name, so a change to one is a change
   * to the other.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNameBreak;

  @NonNull
  public final TextView tvNameNormal;

  @NonNull
  public final TextView tvNameSpecial;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull DragFloatActionButton circleButton, @NonNull LinearLayout container,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout llBottom, @NonNull TextView tvCenter,
      @NonNull TextView tvMine, @NonNull TextView tvNameBreak, @NonNull TextView tvNameNormal,
      @NonNull TextView tvNameSpecial) {
    this.rootView = rootView;
    this.circleButton = circleButton;
    this.container = container;
    this.frameLayout = frameLayout;
    this.llBottom = llBottom;
    this.tvCenter = tvCenter;
    this.tvMine = tvMine;
    this.tvNameBreak = tvNameBreak;
    this.tvNameNormal = tvNameNormal;
    this.tvNameSpecial = tvNameSpecial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root. A parent, when given, only
    // supplies layout params until attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.circle_button;
      DragFloatActionButton circleButton = ViewBindings.findChildViewById(rootView, id);
      if (circleButton == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, because findChildViewById looks only among
      // rootView's descendants. This entry can therefore never trigger the missing-id error.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.frame_layout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_name_break;
      TextView tvNameBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBreak == null) {
        break missingId;
      }

      id = R.id.tv_name_normal;
      TextView tvNameNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvNameNormal == null) {
        break missingId;
      }

      id = R.id.tv_name_special;
      TextView tvNameSpecial = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSpecial == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, circleButton, container, frameLayout,
          llBottom, tvCenter, tvMine, tvNameBreak, tvNameNormal, tvNameSpecial);
    }
    // Only reachable via break, so id names the first required child found missing. For example,
    // if only ll_bottom is absent, the message names ll_bottom, even though frame_layout was
    // checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
