/*
 * Binds the "mine" tab fragment: a LinearLayout root with a user-id text, the order and favourites
 * entries, and a RecyclerView for the menu. A fragment inflates it with its container as parent,
 * or binds an existing view, and then reads the four public fields. bind resolves them in a fixed
 * order and throws naming the first absent id, so all fields are set on any instance that exists.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Binds fragment_mine_fm: the user id line, the order and favourites entries and the menu list.
 */
public final class FragmentMineFmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView myCollect;

  @NonNull
  public final TextView myOrder;

  @NonNull
  public final TextView myUidTx;

  /**
   * The menu list. The binding only finds it; any adapter or layout manager has to be set by the
   * code holding this binding.
   */
  @NonNull
  public final RecyclerView rv;

  private FragmentMineFmBinding(@NonNull LinearLayout rootView, @NonNull TextView myCollect,
      @NonNull TextView myOrder, @NonNull TextView myUidTx, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.myCollect = myCollect;
    this.myOrder = myOrder;
    this.myUidTx = myUidTx;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when a parent is given, so the view takes the
    // container's layout params without being added. Fragments usually pass false and let the
    // framework attach the returned root.
    View root = inflater.inflate(R.layout.fragment_mine_fm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineFmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups share one id variable. A null result breaks out with id naming that view,
    // and the exception text is built from its resource name; for example, a layout without the
    // list fails with a message ending in id/rv.
    missingId: {
      id = R.id.my_collect;
      TextView myCollect = ViewBindings.findChildViewById(rootView, id);
      if (myCollect == null) {
        break missingId;
      }

      id = R.id.my_order;
      TextView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      id = R.id.my_uid_tx;
      TextView myUidTx = ViewBindings.findChildViewById(rootView, id);
      if (myUidTx == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The LinearLayout cast comes after every lookup, so a root of another type throws
      // ClassCastException only when all four children were found.
      return new FragmentMineFmBinding((LinearLayout) rootView, myCollect, myOrder, myUidTx, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
