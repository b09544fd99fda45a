/*
 * Binds the fragment_name_break_fm layout, either by inflating it or by taking an existing root.
 * It finds the seven required children by id and exposes them as final fields. The inflate
 * overloads delegate to bind, and bind is the only path to the private constructor, so an instance
 * exists only when all children were found. On the first absent id it throws instead of returning.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * A view binding for the {@link com.gartano.naming.R.layout#fragment_name_break_fm} layout.
 */
public final class FragmentNameBreakFmBinding implements ViewBinding {
  /**
   * This is the object bind received, handed back by getRoot. The layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public fields are non-null references into rootView's tree, fixed at construction.
   */
  @NonNull
  public final Button jmBtn;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWoman;

  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final EditText surnameEdt;

  @NonNull
  public final TextView tvBirthday;

  private FragmentNameBreakFmBinding(@NonNull LinearLayout rootView, @NonNull Button jmBtn,
      @NonNull EditText nameEdt, @NonNull RadioButton rbMan, @NonNull RadioButton rbWoman,
      @NonNull RadioGroup rgSex, @NonNull EditText surnameEdt, @NonNull TextView tvBirthday) {
    this.rootView = rootView;
    this.jmBtn = jmBtn;
    this.nameEdt = nameEdt;
    this.rbMan = rbMan;
    this.rbWoman = rbWoman;
    this.rgSex = rgSex;
    this.surnameEdt = surnameEdt;
    this.tvBirthday = tvBirthday;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameBreakFmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created with no container layout params
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameBreakFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards lets parent supply layout params while inflate
    // still returns the new root, not parent.
    View root = inflater.inflate(R.layout.fragment_name_break_fm, parent, false);
    // A true flag requires a non-null parent, since a null parent makes addView throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBreakFmBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // Lookups run in field order with jm_btn first. A layout lacking both jm_btn and surname_edt
      // reports only jm_btn.
      id = R.id.jm_btn;
      Button jmBtn = ViewBindings.findChildViewById(rootView, id);
      if (jmBtn == null) {
        break missingId;
      }

      id = R.id.name_edt;
      EditText nameEdt = ViewBindings.findChildViewById(rootView, id);
      if (nameEdt == null) {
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

      id = R.id.surname_edt;
      EditText surnameEdt = ViewBindings.findChildViewById(rootView, id);
      if (surnameEdt == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after all seven lookups succeed.
      return new FragmentNameBreakFmBinding((LinearLayout) rootView, jmBtn, nameEdt, rbMan, rbWoman,
          rgSex, surnameEdt, tvBirthday);
    }
    // id still holds the id whose lookup failed, and its resource name completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
