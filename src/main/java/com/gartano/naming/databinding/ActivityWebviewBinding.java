/*
 * Binds the activity_webview layout: a root LinearLayout holding a nested header binding, a
 * SpinKitView and a WebView. inflate creates the views and forwards the root to bind. bind checks
 * three child ids in order and stops with a NullPointerException that names the first one missing.
 * Fields are final, so the binding always refers to the views it was built from.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.gartano.naming.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final SpinKitView progressbar;

  @NonNull
  public final WebView webView;

  /**
   * Differs from webView only in letter case: webView is the WebView found by id web_view, and
   * this field is the root LinearLayout.
   */
  @NonNull
  public final LinearLayout webview;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull SpinKitView progressbar,
      @NonNull WebView webView, @NonNull LinearLayout webview) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.progressbar = progressbar;
    this.webView = webView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout root rather than the parent,
    // and bind searches the right tree.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // attachToParent true with a null parent throws a NullPointerException on the next line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.progressbar;
      SpinKitView progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Not looked up: this is the root cast to LinearLayout, the same object getRoot returns.
      LinearLayout webview = (LinearLayout) rootView;

      return new ActivityWebviewBinding((LinearLayout) rootView, binding_commonTab, progressbar,
          webView, webview);
    }
    // Example: with common_tab and progressbar present but web_view absent, id still holds the
    // web_view id, so the message ends with a name of the form package:id/web_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
