/*
 * Binds the activity_huodong layout, whose LinearLayout root contains an included fragment layout,
 * an ImageView, and a LinearLayout under tv_back. Both inflate overloads inflate the layout and
 * pass its root to bind. bind resolves special, testimg and tv_back in that order. special is
 * wrapped in its own FragmentNameSpecialFmBinding, so its inner views are reached through that
 * field rather than from here.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityHuodongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentNameSpecialFmBinding special;

  @NonNull
  public final ImageView testimg;

  /**
   * Typed as LinearLayout, so the view with id tv_back must be a LinearLayout. Any other class
   * makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final LinearLayout tvBack;

  private ActivityHuodongBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentNameSpecialFmBinding special, @NonNull ImageView testimg,
      @NonNull LinearLayout tvBack) {
    this.rootView = rootView;
    this.special = special;
    this.testimg = testimg;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHuodongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_huodong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHuodongBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.special;
      View special = ViewBindings.findChildViewById(rootView, id);
      if (special == null) {
        break missingId;
      }
      FragmentNameSpecialFmBinding binding_special = FragmentNameSpecialFmBinding.bind(special);

      id = R.id.testimg;
      ImageView testimg = ViewBindings.findChildViewById(rootView, id);
      if (testimg == null) {
        break missingId;
      }

      id = R.id.tv_back;
      LinearLayout tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      return new ActivityHuodongBinding((LinearLayout) rootView, binding_special, testimg, tvBack);
    }
    // Reached only through a break, and id still holds the resource that was looked up last, which
    // is the missing one. For example, with special present but testimg absent, the message names
    // testimg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
