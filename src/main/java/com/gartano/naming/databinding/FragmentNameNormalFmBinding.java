/*
 * Binds the fragment_name_normal_fm layout, holding three direct children plus a nested
 * IncludeGossipBinding for the included block. bind finds the children in order and hands the
 * include's root to IncludeGossipBinding.bind, so one call checks both the outer and the included
 * views. The inflation overloads end in bind, and only bind calls the private constructor.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * A view binding for the {@link com.gartano.naming.R.layout#fragment_name_normal_fm} layout.
 */
public final class FragmentNameNormalFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button freeqmBtn;

  /**
   * A binding object rather than a view. Its own fields give the included block's children, and
   * its getRoot is the view found under include_gossip.
   */
  @NonNull
  public final IncludeGossipBinding includeGossip;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final ImageView topimgLayout;

  private FragmentNameNormalFmBinding(@NonNull LinearLayout rootView, @NonNull Button freeqmBtn,
      @NonNull IncludeGossipBinding includeGossip, @NonNull Button payBtn,
      @NonNull ImageView topimgLayout) {
    this.rootView = rootView;
    this.freeqmBtn = freeqmBtn;
    this.includeGossip = includeGossip;
    this.payBtn = payBtn;
    this.topimgLayout = topimgLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameNormalFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameNormalFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching is a separate step, so
    // inflate returns the new root for bind.
    View root = inflater.inflate(R.layout.fragment_name_normal_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameNormalFmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.freeqm_btn;
      Button freeqmBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeqmBtn == null) {
        break missingId;
      }

      id = R.id.include_gossip;
      // Found as a plain View because its concrete class is checked later by
      // IncludeGossipBinding.bind, which casts it to LinearLayout.
      View includeGossip = ViewBindings.findChildViewById(rootView, id);
      if (includeGossip == null) {
        break missingId;
      }
      // This nested bind runs before pay_btn is checked. If an included child such as tv_namenum
      // is absent, it throws with that child's id and pay_btn is never looked up.
      IncludeGossipBinding binding_includeGossip = IncludeGossipBinding.bind(includeGossip);

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.topimg_layout;
      ImageView topimgLayout = ViewBindings.findChildViewById(rootView, id);
      if (topimgLayout == null) {
        break missingId;
      }

      return new FragmentNameNormalFmBinding((LinearLayout) rootView, freeqmBtn,
          binding_includeGossip, payBtn, topimgLayout);
    }
    // Only the outer lookups reach this line. Failures inside the included block throw from
    // IncludeGossipBinding.bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
