/*
 * Binds the activity_name_more layout: five widgets, a bottom linear layout and two included
 * sub-layouts. Each include is exposed through its own binding object rather than as a plain View.
 * inflate creates the tree and hands it to bind, which resolves the children in the order they
 * appear below and throws on the first absent one. A successful call returns a holder whose fields
 * never change.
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

public final class ActivityNameMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final Button dspaybtn;

  @NonNull
  public final TextView myvotenumTx;

  /**
   * Holds the included top layout's binding, so callers reach its inner views through this object
   * rather than through a raw View.
   */
  @NonNull
  public final NamemoreTopLayoutBinding namemore;

  @NonNull
  public final IncludeRefreshRvBinding refresh;

  @NonNull
  public final TextView txinfo;

  @NonNull
  public final Button videoBtn;

  @NonNull
  public final Button voteBtn;

  private ActivityNameMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull Button dspaybtn, @NonNull TextView myvotenumTx,
      @NonNull NamemoreTopLayoutBinding namemore, @NonNull IncludeRefreshRvBinding refresh,
      @NonNull TextView txinfo, @NonNull Button videoBtn, @NonNull Button voteBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dspaybtn = dspaybtn;
    this.myvotenumTx = myvotenumTx;
    this.namemore = namemore;
    this.refresh = refresh;
    this.txinfo = txinfo;
    this.videoBtn = videoBtn;
    this.voteBtn = voteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNameMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root is left detached and has no layout parameters
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNameMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false here, so the returned View is the layout root rather than the parent.
    // addView below attaches it only when asked, and a null parent with attachToParent true throws
    // there.
    View root = inflater.inflate(R.layout.activity_name_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNameMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id set to the ID just searched. For example, a tree missing only video_btn
    // fails with that name after the earlier checks have passed.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.dspaybtn;
      Button dspaybtn = ViewBindings.findChildViewById(rootView, id);
      if (dspaybtn == null) {
        break missingId;
      }

      id = R.id.myvotenum_tx;
      TextView myvotenumTx = ViewBindings.findChildViewById(rootView, id);
      if (myvotenumTx == null) {
        break missingId;
      }

      id = R.id.namemore;
      // Included layouts are first found as plain Views, because the include's root type is not
      // fixed by this layout. They are wrapped only after the null check passes.
      View namemore = ViewBindings.findChildViewById(rootView, id);
      if (namemore == null) {
        break missingId;
      }
      // Any exception thrown while building the nested binding propagates out of this method
      // unchanged.
      NamemoreTopLayoutBinding binding_namemore = NamemoreTopLayoutBinding.bind(namemore);

      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      IncludeRefreshRvBinding binding_refresh = IncludeRefreshRvBinding.bind(refresh);

      id = R.id.txinfo;
      TextView txinfo = ViewBindings.findChildViewById(rootView, id);
      if (txinfo == null) {
        break missingId;
      }

      id = R.id.video_btn;
      Button videoBtn = ViewBindings.findChildViewById(rootView, id);
      if (videoBtn == null) {
        break missingId;
      }

      id = R.id.vote_btn;
      Button voteBtn = ViewBindings.findChildViewById(rootView, id);
      if (voteBtn == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a LinearLayout, with
      // every child present, throws ClassCastException at this point.
      return new ActivityNameMoreBinding((LinearLayout) rootView, bottomLayout, dspaybtn, myvotenumTx,
          binding_namemore, binding_refresh, txinfo, videoBtn, voteBtn);
    }
    // If txinfo is missing, both nested bindings have already been built and are simply discarded
    // when the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
