/*
 * Binds the view tree of R.layout.activity_bjx_item, a LinearLayout root with one required
 * TextView. inflate builds the tree and bind checks for the text view, throwing a
 * NullPointerException if it is absent. The root and the text view are exposed through getRoot and
 * the text field.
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

public final class ActivityBjxItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView text;

  private ActivityBjxItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBjxItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a true attachToParent needs a non-null parent for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_bjx_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBjxItemBinding bind(@NonNull View rootView) {
    // Searches only the views below rootView, so a root that itself carries R.id.text does not
    // satisfy this lookup.
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    if (text == null) {
      // With a single view there is no labelled block; its id is reported directly, for example
      // "com.gartano.naming:id/text".
      String missingId = rootView.getResources().getResourceName(R.id.text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the row's root is not a LinearLayout.
    return new ActivityBjxItemBinding((LinearLayout) rootView, text);
  }
}
