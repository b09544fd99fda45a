/*
 * Wraps the fm_daily layout, whose only view is its FrameLayout root. Both inflate methods produce
 * that root and bind just casts it, so getRoot is the only access the binding gives.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gartano.naming.R;

/**
 * Binds fm_daily, a bare FrameLayout with no child views.
 */
public final class FmDailyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FmDailyBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmDailyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false. Attaching happens through addView and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fm_daily, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmDailyBinding bind(@NonNull View rootView) {
    // No child lookups take place, so this bind never throws the missing-view error. Its only
    // failure is ClassCastException when the root is not a FrameLayout.
    return new FmDailyBinding((FrameLayout) rootView);
  }
}
