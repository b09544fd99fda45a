/*
 * Binds the fragment_name_special_fm layout: it inflates or accepts the root, then finds the image
 * view, text view and RecyclerView it needs. These are kept as non-null final fields. Both inflate
 * overloads pass through bind, which either builds the binding or throws naming the first absent
 * id.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * A view binding for the {@link com.gartano.naming.R.layout#fragment_name_special_fm} layout.
 */
public final class FragmentNameSpecialFmBinding implements ViewBinding {
  /**
   * getRoot returns this view, the same object bind was given, so the layout's top element must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copyImgBtn;

  @NonNull
  public final TextView kefuTx;

  /**
   * Typed as the androidx RecyclerView, so the layout must use that class for rv or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentNameSpecialFmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copyImgBtn, @NonNull TextView kefuTx, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.copyImgBtn = copyImgBtn;
    this.kefuTx = kefuTx;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameSpecialFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameSpecialFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params. Attaching is done separately, so
    // this call returns the new root.
    View root = inflater.inflate(R.layout.fragment_name_special_fm, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameSpecialFmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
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

      // This is the last lookup; reaching the constructor means copy_img_btn, kefu_tx and rv were
      // all found.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FragmentNameSpecialFmBinding((LinearLayout) rootView, copyImgBtn, kefuTx, rv);
    }
    // A layout without rv ends here with id equal to R.id.rv, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
