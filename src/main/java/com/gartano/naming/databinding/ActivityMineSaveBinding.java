/*
 * Binds the activity_mine_save layout, giving typed access to a bottom LinearLayout, a Button, and
 * two included layouts that are each wrapped in their own binding class. Inflation always ends in
 * bind. bind looks up bottom_layout, common_tab, getvoteinfo_btn and refresh in that order and
 * returns the holder only when all four are present. Views inside the included layouts are reached
 * through commonTab and refresh, not through fields of this class.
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

public final class ActivityMineSaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final Button getvoteinfoBtn;

  /**
   * Nested binding made from the view under refresh. bind passes that view to
   * IncludeRefreshRvBinding.bind instead of storing it directly.
   */
  @NonNull
  public final IncludeRefreshRvBinding refresh;

  private ActivityMineSaveBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CommonBackTabWhiteBinding commonTab,
      @NonNull Button getvoteinfoBtn, @NonNull IncludeRefreshRvBinding refresh) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonTab = commonTab;
    this.getvoteinfoBtn = getvoteinfoBtn;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineSaveBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Each include is turned into its binding right after its own null check, so the raw include
      // views never leave bind.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.getvoteinfo_btn;
      Button getvoteinfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (getvoteinfoBtn == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      IncludeRefreshRvBinding binding_refresh = IncludeRefreshRvBinding.bind(refresh);

      // The root is cast to LinearLayout to match getRoot's return type, so a root of another type
      // throws ClassCastException here.
      return new ActivityMineSaveBinding((LinearLayout) rootView, bottomLayout, binding_commonTab,
          getvoteinfoBtn, binding_refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
