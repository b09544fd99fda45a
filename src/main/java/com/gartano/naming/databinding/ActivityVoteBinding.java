/*
 * Gives the vote screen typed handles to its LinearLayout root, four buttons, the empty-state
 * text, the back row and an included refreshable list. inflate builds the tree and passes it to
 * bind, which resolves seven ids in order and binds the include through IncludeRefreshRvBinding.
 * Callers therefore reach the list as refresh.rv and its pull-to-refresh container as
 * refresh.refreshLayout, not through fields on this class. Any missing id stops binding with an
 * exception that names it.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Binds activity_vote: the back row, the favourites list in refresh, its empty view and the
 * buttons.
 */
public final class ActivityVoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button allBtn;

  @NonNull
  public final Button dspaybtn;

  @NonNull
  public final Button myvoteBtn;

  @NonNull
  public final TextView noView;

  @NonNull
  public final Button noallBtn;

  /**
   * Nested binding of the view with id refresh. Its own fields, not this class, hold the list and
   * the refresh container.
   */
  @NonNull
  public final IncludeRefreshRvBinding refresh;

  @NonNull
  public final LinearLayout tvBack;

  private ActivityVoteBinding(@NonNull LinearLayout rootView, @NonNull Button allBtn,
      @NonNull Button dspaybtn, @NonNull Button myvoteBtn, @NonNull TextView noView,
      @NonNull Button noallBtn, @NonNull IncludeRefreshRvBinding refresh,
      @NonNull LinearLayout tvBack) {
    this.rootView = rootView;
    this.allBtn = allBtn;
    this.dspaybtn = dspaybtn;
    this.myvoteBtn = myvoteBtn;
    this.noView = noView;
    this.noallBtn = noallBtn;
    this.refresh = refresh;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, the parent only supplies layout params and the caller adds the root
   * later. With true, addView attaches it at once, so the parent must not be null.
   */
  @NonNull
  public static ActivityVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after an early break it names the missing view and is
    // passed to getResourceName below. If two views are missing, only the first one in this order
    // is reported.
    missingId: {
      id = R.id.all_btn;
      Button allBtn = ViewBindings.findChildViewById(rootView, id);
      if (allBtn == null) {
        break missingId;
      }

      id = R.id.dspaybtn;
      Button dspaybtn = ViewBindings.findChildViewById(rootView, id);
      if (dspaybtn == null) {
        break missingId;
      }

      id = R.id.myvote_btn;
      Button myvoteBtn = ViewBindings.findChildViewById(rootView, id);
      if (myvoteBtn == null) {
        break missingId;
      }

      id = R.id.no_view;
      TextView noView = ViewBindings.findChildViewById(rootView, id);
      if (noView == null) {
        break missingId;
      }

      id = R.id.noall_btn;
      Button noallBtn = ViewBindings.findChildViewById(rootView, id);
      if (noallBtn == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // Runs before tv_back is checked. If the include lacks its rv, the exception names rv even
      // when tv_back is missing as well.
      IncludeRefreshRvBinding binding_refresh = IncludeRefreshRvBinding.bind(refresh);

      id = R.id.tv_back;
      LinearLayout tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout only fails once all
      // children were found.
      return new ActivityVoteBinding((LinearLayout) rootView, allBtn, dspaybtn, myvoteBtn, noView,
          noallBtn, binding_refresh, tvBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
