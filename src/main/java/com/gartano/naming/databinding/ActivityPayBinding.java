/*
 * Binds the activity_pay layout: a ConstraintLayout root holding three image views, a Material
 * TabLayout and a ViewPager. inflate builds the tree and hands it to bind. bind checks the five
 * IDs in a fixed order, throws naming the first one it cannot find, and otherwise builds a holder
 * whose fields never change.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.gartano.naming.R;

public final class ActivityPayBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout, unlike the LinearLayout roots of the other screen bindings,
   * and getRoot returns that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgTxt;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * The field is typed as the Material TabLayout, so the view with ID tabs must be that class or a
   * subclass.
   */
  @NonNull
  public final TabLayout tabs;

  /**
   * The ViewPager type is the androidx one, so the view with ID vp_view must be an androidx
   * ViewPager.
   */
  @NonNull
  public final ViewPager vpView;

  private ActivityPayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgTxt, @NonNull ImageView ivTopBg, @NonNull TabLayout tabs,
      @NonNull ViewPager vpView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivBgTxt = ivBgTxt;
    this.ivTopBg = ivTopBg;
    this.tabs = tabs;
    this.vpView = vpView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot false makes inflate return the ConstraintLayout root rather than the parent;
    // addView below attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. With ivBgTxt and vp_view both missing, the break happens
    // at ivBgTxt and that name is reported.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgTxt;
      ImageView ivBgTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivBgTxt == null) {
        break missingId;
      }

      id = R.id.ivTopBg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.tabs;
      // Type checking happens at this assignment. A tabs view of another class throws
      // ClassCastException here, not the missing-view exception.
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_view;
      ViewPager vpView = ViewBindings.findChildViewById(rootView, id);
      if (vpView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found; a root of
      // another class throws ClassCastException at this point.
      return new ActivityPayBinding((ConstraintLayout) rootView, ivBack, ivBgTxt, ivTopBg, tabs,
          vpView);
    }
    // getResourceName renders the failing ID as its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
