/*
 * Holds typed references into the activity_level_info layout: the included tab as a nested
 * binding, plus two LinearLayout containers, info_lay and name_lay. Callers either inflate through
 * one of the overloads or bind an existing root, and both paths go through bind. bind finds the
 * tab first, then info_lay, then name_lay, and stops at the first one that is missing.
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

public final class ActivityLevelInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  /**
   * Resolved from info_lay. Like nameLay, it must be a LinearLayout, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout infoLay;

  @NonNull
  public final LinearLayout nameLay;

  private ActivityLevelInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull LinearLayout infoLay,
      @NonNull LinearLayout nameLay) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.infoLay = infoLay;
    this.nameLay = nameLay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false and added afterwards. A call with
    // attachToParent true and a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_level_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.info_lay;
      LinearLayout infoLay = ViewBindings.findChildViewById(rootView, id);
      if (infoLay == null) {
        break missingId;
      }

      id = R.id.name_lay;
      LinearLayout nameLay = ViewBindings.findChildViewById(rootView, id);
      if (nameLay == null) {
        break missingId;
      }

      return new ActivityLevelInfoBinding((LinearLayout) rootView, binding_commonTab, infoLay,
          nameLay);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // id's name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
