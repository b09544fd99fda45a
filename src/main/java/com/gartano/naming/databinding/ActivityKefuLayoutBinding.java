/*
 * Binds the activity_kefu_layout layout under a LinearLayout root to four typed members: a submit
 * Button, the included tab's binding, an ImageView and a TextView. inflate always routes through
 * bind. bind checks btn_submit, common_tab, copy_img_btn and kefu_tx in that order. None of the
 * references is reassigned after construction, and getRoot returns the same root that bind
 * received.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityKefuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final ImageView copyImgBtn;

  @NonNull
  public final TextView kefuTx;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument was
   * found.
   */
  private ActivityKefuLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull ImageView copyImgBtn,
      @NonNull TextView kefuTx) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.commonTab = commonTab;
    this.copyImgBtn = copyImgBtn;
    this.kefuTx = kefuTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKefuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKefuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done separately below, so the
    // return value stays the inflated root.
    View root = inflater.inflate(R.layout.activity_kefu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKefuLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.copy_img_btn;
      ImageView copyImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyImgBtn == null) {
        break missingId;
      }

      id = R.id.kefu_tx;
      TextView kefuTx = ViewBindings.findChildViewById(rootView, id);
      if (kefuTx == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the layout's top-level element must be a
      // LinearLayout. Any other root type throws ClassCastException here.
      return new ActivityKefuLayoutBinding((LinearLayout) rootView, btnSubmit, binding_commonTab,
          copyImgBtn, kefuTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
