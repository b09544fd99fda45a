/*
 * Binds a reusable block made of a SmartRefreshLayout root around a RecyclerView. Screens include
 * it, for example under id refresh, and bind it through bind. That gives them the refresh
 * container for pull gestures and the list for items, both from one nested binding. Only rv is
 * looked up; the container is the root itself.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds include_refresh_rv: a SmartRefreshLayout root, held again as refreshLayout, around the list
 * rv.
 */
public final class IncludeRefreshRvBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private IncludeRefreshRvBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRefreshRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRefreshRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. addView does that afterwards when asked, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.include_refresh_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRefreshRvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Cast rather than looked up, because the child search runs below the root and cannot match
      // an id placed on the root. refreshLayout and getRoot are therefore the same object, and a
      // root of another type throws ClassCastException before rv is searched.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rv;
      // The only child checked. When it is missing, id still holds R.id.rv, so the message names
      // rv.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new IncludeRefreshRvBinding((SmartRefreshLayout) rootView, refreshLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
