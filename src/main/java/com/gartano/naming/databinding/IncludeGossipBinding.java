/*
 * Binds the include_gossip layout; FragmentNameNormalFmBinding.bind also calls it for the included
 * block in its own layout. Whether reached through inflate or called directly on an existing view,
 * bind finds six children and passes them to the private constructor. If one is absent, it throws
 * on the first. All fields of a returned binding are non-null.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * A view binding for the {@link com.gartano.naming.R.layout#include_gossip} layout.
 */
public final class IncludeGossipBinding implements ViewBinding {
  /**
   * When nested, this is the view found under include_gossip in the outer layout. It must be a
   * LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are fixed at construction and refer to views inside rootView.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvNamenum;

  private IncludeGossipBinding(@NonNull LinearLayout rootView, @NonNull EditText edName,
      @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman, @NonNull RadioGroup rgSex,
      @NonNull TextView tvBirthday, @NonNull TextView tvNamenum) {
    this.rootView = rootView;
    this.edName = edName;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.tvBirthday = tvBirthday;
    this.tvNamenum = tvNamenum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGossipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The same inflate-then-bind path as the other bindings here: parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static IncludeGossipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the new root. The optional attach follows as
    // a separate step.
    View root = inflater.inflate(R.layout.include_gossip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGossipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Only this block's end constructs a binding; any failed lookup breaks out with id naming that
    // view.
    missingId: {
      id = R.id.ed_name;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.rb_man;
      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);
      if (rbMan == null) {
        break missingId;
      }

      id = R.id.rb_woman;
      RadioButton rbWoman = ViewBindings.findChildViewById(rootView, id);
      if (rbWoman == null) {
        break missingId;
      }

      id = R.id.rg_sex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // This is the last required child. When nested, a layout without tv_namenum makes the outer
      // bind fail here before its own pay_btn check.
      id = R.id.tv_namenum;
      TextView tvNamenum = ViewBindings.findChildViewById(rootView, id);
      if (tvNamenum == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all six children were found.
      return new IncludeGossipBinding((LinearLayout) rootView, edName, rbMan, rbWoman, rgSex,
          tvBirthday, tvNamenum);
    }
    // The message names this layout's absent child, even when the call came from the outer
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
