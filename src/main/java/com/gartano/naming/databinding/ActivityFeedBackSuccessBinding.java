/*
 * Gives typed access to the views of the activity_feed_back_success layout. Both inflate overloads
 * inflate the layout and hand its root to bind, and bind can also be called on a view tree that
 * already exists. bind looks up btn_sure and then common_tab, and builds the nested tab binding
 * from the second. The first id that is not found stops the lookup and is reported by resource
 * name in a NullPointerException.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityFeedBackSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  /**
   * Holds the binding of the included tab, which bind makes from the view found under common_tab.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  private ActivityFeedBackSuccessBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull CommonBackTabWhiteBinding commonTab) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.commonTab = commonTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of the parent. A non-null
    // parent still supplies layout params, and the root is added to it by hand below.
    View root = inflater.inflate(R.layout.activity_feed_back_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackSuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      return new ActivityFeedBackSuccessBinding((LinearLayout) rootView, btnSure, binding_commonTab
      );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
