/*
 * Binds the activity_order_list layout, whose only required children are two included layouts: a
 * back-tab header and a refresh list. Each is exposed as its own binding object. inflate creates
 * the tree and passes it to bind. bind finds each include by ID, wraps it, and throws naming the
 * first ID it cannot find.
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

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final IncludeRefreshRvBinding refreshLayout;

  /**
   * Private, so instances come only from bind, after both includes have been found and wrapped.
   */
  private ActivityOrderListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull IncludeRefreshRvBinding refreshLayout) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If common_tab is missing, the break happens before refresh_layout is even searched, so the
    // message names common_tab whatever state the other include is in.
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Wrapping happens only after the null check. Anything the nested bind throws escapes this
      // method directly.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.refresh_layout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The list include here uses the ID refresh_layout, so a layout that uses a different ID for
      // it fails this lookup.
      IncludeRefreshRvBinding binding_refreshLayout = IncludeRefreshRvBinding.bind(refreshLayout);

      // The root must be a LinearLayout; any other root class throws ClassCastException at this
      // cast.
      return new ActivityOrderListBinding((LinearLayout) rootView, binding_commonTab, binding_refreshLayout);
    }
    // This line is reached only by a break. getResourceName turns the failing ID into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
