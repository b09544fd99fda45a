/*
 * Binds the white title bar that several screens include as common_tab, exposing the back and
 * right icons, the right-hand text and the title. Outer bindings hand the included view to bind
 * here and keep the result as a nested field, so callers write commonTab.tvTitle or
 * commonTab.imgBack. bind checks four child ids in order and throws naming the first one missing,
 * and it exposes the RelativeLayout root both through getRoot and as tabRl.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Binds common_back_tab_white, the white title bar included as common_tab. tabRl is the root
 * itself.
 */
public final class CommonBackTabWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final RelativeLayout tabRl;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private CommonBackTabWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgRight, @NonNull RelativeLayout tabRl, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.tabRl = tabRl;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonBackTabWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonBackTabWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. The optional parent only gives layout params,
    // and addView attaches the root afterwards when asked, which throws if the parent is null.
    View root = inflater.inflate(R.layout.common_back_tab_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonBackTabWhiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup leaves the block with id set to the view being searched for. For example,
    // a title bar without a right icon fails with a message ending in id/img_right, and tv_right
    // and tv_title are not checked.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches below the root and
      // would miss an id set on the root itself. tabRl and getRoot therefore return the same
      // object, and a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout tabRl = (RelativeLayout) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so each field passed here is non-null.
      return new CommonBackTabWhiteBinding((RelativeLayout) rootView, imgBack, imgRight, tabRl,
          tvRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
