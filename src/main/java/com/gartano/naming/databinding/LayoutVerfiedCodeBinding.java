/*
 * Wraps the layout_verfied_code layout, whose FrameLayout root holds a text view and a progress
 * bar. inflate builds the view tree and bind checks both children by ID. The root is exposed
 * twice, through getRoot and through fmVerifyCodeContainer.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class LayoutVerfiedCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGetVerifyCode;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout fmVerifyCodeContainer;

  @NonNull
  public final ProgressBar pbVerifyCode;

  private LayoutVerfiedCodeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnGetVerifyCode, @NonNull FrameLayout fmVerifyCodeContainer,
      @NonNull ProgressBar pbVerifyCode) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.fmVerifyCodeContainer = fmVerifyCodeContainer;
    this.pbVerifyCode = pbVerifyCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVerfiedCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVerfiedCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and attaching is left to addView. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.layout_verfied_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVerfiedCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      TextView btnGetVerifyCode = ViewBindings.findChildViewById(rootView, R.id.btn_get_verify_code);
      // id is set only on the failing path, so after a break it holds the ID of the first view not
      // found.
      if (btnGetVerifyCode == null) {
        id = R.id.btn_get_verify_code;
        break missingId;
      }

      // The container is the root itself, cast, so it needs no lookup and is never reported
      // missing. A root of another type fails here with ClassCastException, before pb_verify_code
      // is checked.
      FrameLayout fmVerifyCodeContainer = (FrameLayout) rootView;

      ProgressBar pbVerifyCode = ViewBindings.findChildViewById(rootView, R.id.pb_verify_code);
      if (pbVerifyCode == null) {
        id = R.id.pb_verify_code;
        break missingId;
      }

      return new LayoutVerfiedCodeBinding((FrameLayout) rootView, btnGetVerifyCode,
          fmVerifyCodeContainer, pbVerifyCode);
    }
    // A missing pb_verify_code, for example, gives a message ending in
    // "com.gartano.naming:id/pb_verify_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
