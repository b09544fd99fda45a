/*
 * Gives typed access to the views of the activity_voteinfo layout, including two nested bindings.
 * inflate builds the layout and passes its root to bind, and bind can also be called on a view
 * inflated elsewhere. bind resolves five child ids in order and wraps the common_tab and refresh
 * views in their own binding classes. It throws with the name of the first id it fails to find.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityVoteinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  /**
   * A TextView here, while the field with the same name in ActivityZyinfoBinding is an ImageView;
   * the two come from different layouts.
   */
  @NonNull
  public final TextView copyImgBtn;

  /**
   * Callers reach the views inside refresh through this nested binding's own fields, not through
   * this class.
   */
  @NonNull
  public final IncludeRefreshRvBinding refresh;

  @NonNull
  public final TextView voteCode;

  @NonNull
  public final TextView voteId;

  private ActivityVoteinfoBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull TextView copyImgBtn,
      @NonNull IncludeRefreshRvBinding refresh, @NonNull TextView voteCode,
      @NonNull TextView voteId) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.copyImgBtn = copyImgBtn;
    this.refresh = refresh;
    this.voteCode = voteCode;
    this.voteId = voteId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoteinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoteinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the call returns the layout root that bind
    // expects, and the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_voteinfo, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoteinfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.copy_img_btn;
      TextView copyImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyImgBtn == null) {
        break missingId;
      }

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // Bound only after the null check, so IncludeRefreshRvBinding.bind never receives null.
      IncludeRefreshRvBinding binding_refresh = IncludeRefreshRvBinding.bind(refresh);

      id = R.id.vote_code;
      TextView voteCode = ViewBindings.findChildViewById(rootView, id);
      if (voteCode == null) {
        break missingId;
      }

      id = R.id.vote_id;
      TextView voteId = ViewBindings.findChildViewById(rootView, id);
      if (voteId == null) {
        break missingId;
      }

      return new ActivityVoteinfoBinding((LinearLayout) rootView, binding_commonTab, copyImgBtn,
          binding_refresh, voteCode, voteId);
    }
    // id holds whichever lookup failed first: if common_tab, copy_img_btn and refresh were found
    // but vote_code was not, the message names vote_code, and vote_id is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
