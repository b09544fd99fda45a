/*
 * Binds the activity_zgjm layout: a nested header binding, an EditText inside a LinearLayout, and
 * two TextViews. inflate builds the views without attaching them through the inflater, then passes
 * the root to bind. bind looks up five child ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. All fields are final and set once.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ActivityZgjmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final EditText edInput;

  /**
   * A child LinearLayout found by its own id, ll_input; it is a different object from the root
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final TextView txtHint;

  @NonNull
  public final TextView txtMsg;

  private ActivityZgjmBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull EditText edInput,
      @NonNull LinearLayout llInput, @NonNull TextView txtHint, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.edInput = edInput;
    this.llInput = llInput;
    this.txtHint = txtHint;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZgjmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZgjmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind needs; the parent is
    // used only for layout params.
    View root = inflater.inflate(R.layout.activity_zgjm, parent, false);
    // If this is true while parent is null, addView on the next line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZgjmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.common_tab;
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // The nested binding is built only once the view is known to exist, so it is never handed
      // null.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.ed_input;
      EditText edInput = ViewBindings.findChildViewById(rootView, id);
      if (edInput == null) {
        break missingId;
      }

      // edInput is looked up separately from llInput, and bind does not check that one contains
      // the other.
      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.txt_hint;
      TextView txtHint = ViewBindings.findChildViewById(rootView, id);
      if (txtHint == null) {
        break missingId;
      }

      id = R.id.txt_msg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      return new ActivityZgjmBinding((LinearLayout) rootView, binding_commonTab, edInput, llInput,
          txtHint, txtMsg);
    }
    // Example: if txt_hint is missing, id holds the txt_hint id when the block is left, so the
    // message ends with a name of the form package:id/txt_hint, and txt_msg is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
