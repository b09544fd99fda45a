/*
 * Holds typed references to the views of the activity_break_bazi layout so callers need no
 * repeated id lookups. inflate builds the view tree from that layout, optionally adds it to a
 * parent, and hands it to bind. bind looks up each required child by id, wraps the included
 * common_tab view in its own binding, and passes everything to the private constructor. An
 * instance only stores these references and never changes them. bind needs the root to be a
 * LinearLayout and every listed id to be present, otherwise it throws.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;
import com.gartano.naming.widget.MyTextView;

/**
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private, so every field has passed bind's null check.
 */
public final class ActivityBreakBaziBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baziTx;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final LinearLayout coverLayout;

  @NonNull
  public final TextView n1;

  @NonNull
  public final TextView n2;

  @NonNull
  public final TextView n3;

  @NonNull
  public final TextView oldbirthday;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView r1;

  @NonNull
  public final TextView r2;

  @NonNull
  public final TextView r3;

  @NonNull
  public final TextView s1;

  @NonNull
  public final TextView s2;

  @NonNull
  public final TextView s3;

  @NonNull
  public final ScrollView scrollLay;

  @NonNull
  public final MyTextView tvName;

  @NonNull
  public final MyTextView tvNamewx;

  @NonNull
  public final TextView wuxing;

  @NonNull
  public final TextView wuxing1;

  @NonNull
  public final TextView wuxing2;

  @NonNull
  public final TextView wuxing3;

  @NonNull
  public final TextView wuxing4;

  @NonNull
  public final TextView wuxing5;

  @NonNull
  public final TextView wuxing6;

  @NonNull
  public final TextView wuxing7;

  @NonNull
  public final TextView wuxing8;

  @NonNull
  public final TextView wuxing9;

  @NonNull
  public final TextView y1;

  @NonNull
  public final TextView y2;

  @NonNull
  public final TextView y3;

  /**
   * Only stores the references; all lookups and checks happen in bind before this runs.
   */
  private ActivityBreakBaziBinding(@NonNull LinearLayout rootView, @NonNull TextView baziTx,
      @NonNull TextView birthday, @NonNull CommonBackTabWhiteBinding commonTab,
      @NonNull LinearLayout coverLayout, @NonNull TextView n1, @NonNull TextView n2,
      @NonNull TextView n3, @NonNull TextView oldbirthday, @NonNull Button payBtn,
      @NonNull TextView r1, @NonNull TextView r2, @NonNull TextView r3, @NonNull TextView s1,
      @NonNull TextView s2, @NonNull TextView s3, @NonNull ScrollView scrollLay,
      @NonNull MyTextView tvName, @NonNull MyTextView tvNamewx, @NonNull TextView wuxing,
      @NonNull TextView wuxing1, @NonNull TextView wuxing2, @NonNull TextView wuxing3,
      @NonNull TextView wuxing4, @NonNull TextView wuxing5, @NonNull TextView wuxing6,
      @NonNull TextView wuxing7, @NonNull TextView wuxing8, @NonNull TextView wuxing9,
      @NonNull TextView y1, @NonNull TextView y2, @NonNull TextView y3) {
    this.rootView = rootView;
    this.baziTx = baziTx;
    this.birthday = birthday;
    this.commonTab = commonTab;
    this.coverLayout = coverLayout;
    this.n1 = n1;
    this.n2 = n2;
    this.n3 = n3;
    this.oldbirthday = oldbirthday;
    this.payBtn = payBtn;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.s1 = s1;
    this.s2 = s2;
    this.s3 = s3;
    this.scrollLay = scrollLay;
    this.tvName = tvName;
    this.tvNamewx = tvNamewx;
    this.wuxing = wuxing;
    this.wuxing1 = wuxing1;
    this.wuxing2 = wuxing2;
    this.wuxing3 = wuxing3;
    this.wuxing4 = wuxing4;
    this.wuxing5 = wuxing5;
    this.wuxing6 = wuxing6;
    this.wuxing7 = wuxing7;
    this.wuxing8 = wuxing8;
    this.wuxing9 = wuxing9;
    this.y1 = y1;
    this.y2 = y2;
    this.y3 = y3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the same LinearLayout that bind received, so hosting code can hand the whole tree
    // to its window or container.
    return rootView;
  }

  @NonNull
  public static ActivityBreakBaziBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater resolves no layout parameters against a
    // parent for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding is done by hand afterwards, so attachToParent true
    // needs a non-null parent or addView fails.
    View root = inflater.inflate(R.layout.activity_break_bazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so the returned object refers to the views now inside the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityBreakBaziBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup so that, on break, it still holds the id that failed; the first
    // missing id in this order is reported, e.g. if both n_2 and y_1 are absent the message names
    // n_2.
    missingId: {
      id = R.id.bazi_tx;
      TextView baziTx = ViewBindings.findChildViewById(rootView, id);
      if (baziTx == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.common_tab;
      // Fetched as a plain View because it is only handed to the nested binding, which does its
      // own lookups and may throw for its own children.
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      // Binding the include here, before the later lookups, means a fault inside common_tab
      // surfaces even when later ids are also missing.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.cover_layout;
      LinearLayout coverLayout = ViewBindings.findChildViewById(rootView, id);
      if (coverLayout == null) {
        break missingId;
      }

      id = R.id.n_1;
      TextView n1 = ViewBindings.findChildViewById(rootView, id);
      if (n1 == null) {
        break missingId;
      }

      id = R.id.n_2;
      TextView n2 = ViewBindings.findChildViewById(rootView, id);
      if (n2 == null) {
        break missingId;
      }

      id = R.id.n_3;
      TextView n3 = ViewBindings.findChildViewById(rootView, id);
      if (n3 == null) {
        break missingId;
      }

      id = R.id.oldbirthday;
      TextView oldbirthday = ViewBindings.findChildViewById(rootView, id);
      if (oldbirthday == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      // The view at pay_btn must be a Button; the generic lookup returns it cast to the declared
      // type, so a different widget class at this id would fail with a cast error rather than the
      // missing-view message.
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.r_1;
      TextView r1 = ViewBindings.findChildViewById(rootView, id);
      if (r1 == null) {
        break missingId;
      }

      id = R.id.r_2;
      TextView r2 = ViewBindings.findChildViewById(rootView, id);
      if (r2 == null) {
        break missingId;
      }

      id = R.id.r_3;
      TextView r3 = ViewBindings.findChildViewById(rootView, id);
      if (r3 == null) {
        break missingId;
      }

      id = R.id.s_1;
      TextView s1 = ViewBindings.findChildViewById(rootView, id);
      if (s1 == null) {
        break missingId;
      }

      id = R.id.s_2;
      TextView s2 = ViewBindings.findChildViewById(rootView, id);
      if (s2 == null) {
        break missingId;
      }

      id = R.id.s_3;
      TextView s3 = ViewBindings.findChildViewById(rootView, id);
      if (s3 == null) {
        break missingId;
      }

      id = R.id.scroll_lay;
      ScrollView scrollLay = ViewBindings.findChildViewById(rootView, id);
      if (scrollLay == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Both name views use the app's own MyTextView, so the layout must declare that class at
      // tv_name and tv_namewx.
      MyTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_namewx;
      MyTextView tvNamewx = ViewBindings.findChildViewById(rootView, id);
      if (tvNamewx == null) {
        break missingId;
      }

      id = R.id.wuxing;
      TextView wuxing = ViewBindings.findChildViewById(rootView, id);
      if (wuxing == null) {
        break missingId;
      }

      id = R.id.wuxing1;
      TextView wuxing1 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing1 == null) {
        break missingId;
      }

      id = R.id.wuxing2;
      TextView wuxing2 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing2 == null) {
        break missingId;
      }

      id = R.id.wuxing3;
      TextView wuxing3 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing3 == null) {
        break missingId;
      }

      id = R.id.wuxing4;
      TextView wuxing4 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing4 == null) {
        break missingId;
      }

      id = R.id.wuxing5;
      TextView wuxing5 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing5 == null) {
        break missingId;
      }

      id = R.id.wuxing6;
      TextView wuxing6 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing6 == null) {
        break missingId;
      }

      id = R.id.wuxing7;
      TextView wuxing7 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing7 == null) {
        break missingId;
      }

      id = R.id.wuxing8;
      TextView wuxing8 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing8 == null) {
        break missingId;
      }

      id = R.id.wuxing9;
      TextView wuxing9 = ViewBindings.findChildViewById(rootView, id);
      if (wuxing9 == null) {
        break missingId;
      }

      id = R.id.y_1;
      TextView y1 = ViewBindings.findChildViewById(rootView, id);
      if (y1 == null) {
        break missingId;
      }

      id = R.id.y_2;
      TextView y2 = ViewBindings.findChildViewById(rootView, id);
      if (y2 == null) {
        break missingId;
      }

      id = R.id.y_3;
      TextView y3 = ViewBindings.findChildViewById(rootView, id);
      if (y3 == null) {
        break missingId;
      }

      // Reached only when all 31 lookups succeed; the cast of rootView is the last check and
      // throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBreakBaziBinding((LinearLayout) rootView, baziTx, birthday, binding_commonTab,
          coverLayout, n1, n2, n3, oldbirthday, payBtn, r1, r2, r3, s1, s2, s3, scrollLay,
          tvName, tvNamewx, wuxing, wuxing1, wuxing2, wuxing3, wuxing4, wuxing5, wuxing6, wuxing7,
          wuxing8, wuxing9, y1, y2, y3);
    }
    // Reached only through a break, so id names the first absent view; getResourceName returns the
    // full resource name, such as package:id/pay_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning null, so
    // callers never get a binding with missing references.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
