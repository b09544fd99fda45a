/*
 * Gives typed access to the activity_html layout: a LinearLayout root holding an included tab and
 * a TextView. The inflate overloads inflate the layout and hand its root to bind, and bind can
 * also be called on an existing tree. Lookups run common_tab first, then htmlinfo_tx. The first id
 * that is not found ends the search with a NullPointerException naming that resource.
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

public final class ActivityHtmlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final TextView htmlinfoTx;

  private ActivityHtmlBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull TextView htmlinfoTx) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.htmlinfoTx = htmlinfoTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent. The returned root is detached, so the caller has to
    // add it to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHtmlBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // The tab binding is built as soon as its view is found, before htmlinfo_tx is checked. Any
      // exception it throws therefore surfaces ahead of a missing htmlinfo_tx.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.htmlinfo_tx;
      TextView htmlinfoTx = ViewBindings.findChildViewById(rootView, id);
      if (htmlinfoTx == null) {
        break missingId;
      }

      return new ActivityHtmlBinding((LinearLayout) rootView, binding_commonTab, htmlinfoTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
