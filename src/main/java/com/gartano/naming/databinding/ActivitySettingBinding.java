/*
 * Holds typed references to the settings screen's views: the LinearLayout root, the included title
 * bar wrapped in its own binding, the permission row and the teen-mode switch. Both inflate
 * methods build the view tree and pass it to bind. bind looks up each required child once and
 * fails at once if any is absent, so every public field is non-null once an instance exists.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Binds activity_setting: the title bar, the teen-mode switch and the permission row.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout only after every lookup has
   * succeeded, so a missing child is reported before a root of the wrong type would throw
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final LinearLayout llAboutPermission;

  @NonNull
  public final Switch switchActivityTeenager;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull LinearLayout llAboutPermission,
      @NonNull Switch switchActivityTeenager) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.llAboutPermission = llAboutPermission;
    this.switchActivityTeenager = switchActivityTeenager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so the parent only supplies layout
   * params, and attaching is done afterwards by addView. Passing attachToParent true with a null
   * parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching. When a search returns null, the block is left early
    // and id still names that view. For example, if only the permission row is absent, the message
    // ends in id/ll_about_permission.
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // The title bar is bound through its own bind, which can throw its own missing-view error
      // for one of its children before the two ids below are checked.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.ll_about_permission;
      LinearLayout llAboutPermission = ViewBindings.findChildViewById(rootView, id);
      if (llAboutPermission == null) {
        break missingId;
      }

      id = R.id.switch_activity_teenager;
      Switch switchActivityTeenager = ViewBindings.findChildViewById(rootView, id);
      if (switchActivityTeenager == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, binding_commonTab,
          llAboutPermission, switchActivityTeenager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
