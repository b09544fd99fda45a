/*
 * Binds the activity_order_info layout, whose fifteen required children include a back-tab header
 * and a refresh list, both held as nested bindings, along with four buttons, five text views and
 * four linear layouts. bind walks the IDs in a fixed sequence and breaks out at the first absent
 * view with its ID still in id. Otherwise it builds the holder through the private constructor.
 * Both inflate overloads end in bind, so a holder from either path has passed the same checks.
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

public final class ActivityOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final Button dspaybtn;

  @NonNull
  public final Button jiajiBtn;

  @NonNull
  public final TextView jiajiInfoTx;

  @NonNull
  public final TextView jiajiTimeTx;

  @NonNull
  public final TextView jiajiTx;

  @NonNull
  public final TextView myvotenumTx;

  @NonNull
  public final LinearLayout namelistLayout;

  @NonNull
  public final LinearLayout payJiajiLay;

  @NonNull
  public final IncludeRefreshRvBinding refresh;

  @NonNull
  public final Button shauxinBtn;

  @NonNull
  public final LinearLayout topInfoLayout;

  @NonNull
  public final TextView txinfo;

  @NonNull
  public final Button voteBtn;

  /**
   * Every argument is non-null by construction, because only bind calls this private constructor
   * and it passes only views it has already checked.
   */
  private ActivityOrderInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull CommonBackTabWhiteBinding commonTab,
      @NonNull Button dspaybtn, @NonNull Button jiajiBtn, @NonNull TextView jiajiInfoTx,
      @NonNull TextView jiajiTimeTx, @NonNull TextView jiajiTx, @NonNull TextView myvotenumTx,
      @NonNull LinearLayout namelistLayout, @NonNull LinearLayout payJiajiLay,
      @NonNull IncludeRefreshRvBinding refresh, @NonNull Button shauxinBtn,
      @NonNull LinearLayout topInfoLayout, @NonNull TextView txinfo, @NonNull Button voteBtn) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.commonTab = commonTab;
    this.dspaybtn = dspaybtn;
    this.jiajiBtn = jiajiBtn;
    this.jiajiInfoTx = jiajiInfoTx;
    this.jiajiTimeTx = jiajiTimeTx;
    this.jiajiTx = jiajiTx;
    this.myvotenumTx = myvotenumTx;
    this.namelistLayout = namelistLayout;
    this.payJiajiLay = payJiajiLay;
    this.refresh = refresh;
    this.shauxinBtn = shauxinBtn;
    this.topInfoLayout = topInfoLayout;
    this.txinfo = txinfo;
    this.voteBtn = voteBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root stays detached and gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachRoot false returns the layout root itself, which is what bind needs;
    // attachment is handled separately just below.
    View root = inflater.inflate(R.layout.activity_order_info, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of checks decides the error. If jiaji_btn and vote_btn are both missing, id equals
    // R.id.jiaji_btn at the break, so only that name appears in the message.
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.common_tab;
      // The header is fetched as a plain View, checked for null, and only then wrapped, so the
      // nested bind never receives null.
      View commonTab = ViewBindings.findChildViewById(rootView, id);
      if (commonTab == null) {
        break missingId;
      }
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      id = R.id.dspaybtn;
      Button dspaybtn = ViewBindings.findChildViewById(rootView, id);
      if (dspaybtn == null) {
        break missingId;
      }

      id = R.id.jiaji_btn;
      // The result is typed by its assignment. A jiaji_btn that is not a Button throws
      // ClassCastException here instead of reaching the missing-view path.
      Button jiajiBtn = ViewBindings.findChildViewById(rootView, id);
      if (jiajiBtn == null) {
        break missingId;
      }

      id = R.id.jiaji_info_tx;
      TextView jiajiInfoTx = ViewBindings.findChildViewById(rootView, id);
      if (jiajiInfoTx == null) {
        break missingId;
      }

      id = R.id.jiaji_time_tx;
      TextView jiajiTimeTx = ViewBindings.findChildViewById(rootView, id);
      if (jiajiTimeTx == null) {
        break missingId;
      }

      id = R.id.jiaji_tx;
      TextView jiajiTx = ViewBindings.findChildViewById(rootView, id);
      if (jiajiTx == null) {
        break missingId;
      }

      id = R.id.myvotenum_tx;
      TextView myvotenumTx = ViewBindings.findChildViewById(rootView, id);
      if (myvotenumTx == null) {
        break missingId;
      }

      id = R.id.namelist_layout;
      LinearLayout namelistLayout = ViewBindings.findChildViewById(rootView, id);
      if (namelistLayout == null) {
        break missingId;
      }

      id = R.id.pay_jiaji_lay;
      LinearLayout payJiajiLay = ViewBindings.findChildViewById(rootView, id);
      if (payJiajiLay == null) {
        break missingId;
      }

      // This screen's include uses the ID refresh, while the order list binding looks up
      // refresh_layout; each binding finds only the ID its own layout declares.
      id = R.id.refresh;
      View refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }
      // The refresh include is exposed through its own binding object, like the header, rather
      // than as a raw View.
      IncludeRefreshRvBinding binding_refresh = IncludeRefreshRvBinding.bind(refresh);

      id = R.id.shauxin_btn;
      Button shauxinBtn = ViewBindings.findChildViewById(rootView, id);
      if (shauxinBtn == null) {
        break missingId;
      }

      id = R.id.top_info_layout;
      LinearLayout topInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (topInfoLayout == null) {
        break missingId;
      }

      id = R.id.txinfo;
      TextView txinfo = ViewBindings.findChildViewById(rootView, id);
      if (txinfo == null) {
        break missingId;
      }

      id = R.id.vote_btn;
      Button voteBtn = ViewBindings.findChildViewById(rootView, id);
      if (voteBtn == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's order. Several neighbouring parameters share a
      // type, so a swap would compile and silently misassign views.
      return new ActivityOrderInfoBinding((LinearLayout) rootView, bottomLayout, binding_commonTab, dspaybtn,
          jiajiBtn, jiajiInfoTx, jiajiTimeTx, jiajiTx, myvotenumTx, namelistLayout, payJiajiLay,
          binding_refresh, shauxinBtn, topInfoLayout, txinfo, voteBtn);
    }
    // getResourceName converts the failing integer ID into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
