/*
 * Wraps the smart_refresh_progress layout: a LinearLayout root holding one AVLoadingIndicatorView
 * found under loading_view. The root is exposed both through getRoot and as dialogLoadingView.
 * bind either returns an instance with both views set or throws.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class SmartRefreshProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout dialogLoadingView;

  @NonNull
  public final AVLoadingIndicatorView loadingView;

  private SmartRefreshProgressBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogLoadingView, @NonNull AVLoadingIndicatorView loadingView) {
    this.rootView = rootView;
    this.dialogLoadingView = dialogLoadingView;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmartRefreshProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmartRefreshProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and attaching is left to addView. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.smart_refresh_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmartRefreshProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a LinearLayout throws
      // ClassCastException and the missing-view check never runs.
      LinearLayout dialogLoadingView = (LinearLayout) rootView;

      AVLoadingIndicatorView loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
      if (loadingView == null) {
        id = R.id.loading_view;
        break missingId;
      }

      return new SmartRefreshProgressBinding((LinearLayout) rootView, dialogLoadingView,
          loadingView);
    }
    // Only loading_view can reach this point, and its message ends in
    // "com.gartano.naming:id/loading_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
