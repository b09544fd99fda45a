/*
 * Gives the splash screen typed access to its RelativeLayout root and four required children: the
 * app-name text, the bottom bar, and the two text views used as the skip button and the terms
 * link. Callers either inflate through one of the inflate methods or bind an existing tree. bind
 * resolves the four ids in a fixed order and returns a fully filled instance or throws an
 * exception naming the first id it could not find.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Binds activity_splash: the app name, the skip button and the bottom bar with the terms link.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * The cast from the view passed to bind happens only after all four lookups succeed, so a
   * missing child is reported before a root that is not a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameTx;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final TextView serviceTerm;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView appNameTx,
      @NonNull LinearLayout bottomLayout, @NonNull TextView nextBtn,
      @NonNull TextView serviceTerm) {
    this.rootView = rootView;
    this.appNameTx = appNameTx;
    this.bottomLayout = bottomLayout;
    this.nextBtn = nextBtn;
    this.serviceTerm = serviceTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the parent, if given, only shapes the layout params.
   * Attaching happens through addView, which needs a non-null parent whenever attachToParent is
   * true.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order. The first null leaves the block with id still holding that
    // view's id, and the lines after the block turn it into a resource name for the exception. For
    // example, if only serviceTerm is absent, the first three lookups succeed and the message ends
    // in id/serviceTerm.
    missingId: {
      id = R.id.app_name_tx;
      TextView appNameTx = ViewBindings.findChildViewById(rootView, id);
      if (appNameTx == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.serviceTerm;
      TextView serviceTerm = ViewBindings.findChildViewById(rootView, id);
      if (serviceTerm == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, appNameTx, bottomLayout, nextBtn,
          serviceTerm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
