/*
 * Wraps the share_createimg layout, a RelativeLayout root whose children include two sub-layouts
 * with their own binding classes. bind looks up every child by ID in field order. It turns the
 * views at common_tab and item_break into binding objects through those classes' bind methods and
 * keeps those objects instead of the raw views. The first ID not found ends binding with a
 * NullPointerException naming it. Otherwise all found views go to the private constructor and stay
 * fixed in public final fields.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

public final class ShareCreateimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a CommonBackTabWhiteBinding, not a View, so the included view is reached through that
   * object.
   */
  @NonNull
  public final CommonBackTabWhiteBinding commonTab;

  @NonNull
  public final TextView fenshuTx;

  @NonNull
  public final ImageView imgcode;

  @NonNull
  public final TextView infoTx;

  @NonNull
  public final TextView infoTx1;

  @NonNull
  public final TextView infoTx2;

  /**
   * Likewise an ItemBreak5Binding built from the view under item_break rather than the view
   * itself.
   */
  @NonNull
  public final ItemBreak5Binding itemBreak;

  @NonNull
  public final RelativeLayout rlSs;

  @NonNull
  public final LinearLayout scwgTx;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScjd;

  @NonNull
  public final TextView tvScjx;

  @NonNull
  public final TextView tvScpz;

  @NonNull
  public final TextView tvSee5;

  @NonNull
  public final TextView tvSee5list;

  @NonNull
  public final RelativeLayout typeLay1;

  @NonNull
  public final LinearLayout typeLay2;

  private ShareCreateimgBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonBackTabWhiteBinding commonTab, @NonNull TextView fenshuTx,
      @NonNull ImageView imgcode, @NonNull TextView infoTx, @NonNull TextView infoTx1,
      @NonNull TextView infoTx2, @NonNull ItemBreak5Binding itemBreak,
      @NonNull RelativeLayout rlSs, @NonNull LinearLayout scwgTx, @NonNull Button shareBtn,
      @NonNull ImageView shareImg, @NonNull TextView tvName, @NonNull TextView tvScjd,
      @NonNull TextView tvScjx, @NonNull TextView tvScpz, @NonNull TextView tvSee5,
      @NonNull TextView tvSee5list, @NonNull RelativeLayout typeLay1,
      @NonNull LinearLayout typeLay2) {
    this.rootView = rootView;
    this.commonTab = commonTab;
    this.fenshuTx = fenshuTx;
    this.imgcode = imgcode;
    this.infoTx = infoTx;
    this.infoTx1 = infoTx1;
    this.infoTx2 = infoTx2;
    this.itemBreak = itemBreak;
    this.rlSs = rlSs;
    this.scwgTx = scwgTx;
    this.shareBtn = shareBtn;
    this.shareImg = shareImg;
    this.tvName = tvName;
    this.tvScjd = tvScjd;
    this.tvScjx = tvScjx;
    this.tvScpz = tvScpz;
    this.tvSee5 = tvSee5;
    this.tvSee5list = tvSee5list;
    this.typeLay1 = typeLay1;
    this.typeLay2 = typeLay2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCreateimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCreateimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params, and attaching is left to addView. With
    // attachToParent true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.share_createimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareCreateimgBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its ID.
    int id;
    missingId: {
      // The included view is first fetched as a plain View, so its null check happens before it is
      // handed to the nested bind.
      View commonTab = ViewBindings.findChildViewById(rootView, R.id.common_tab);
      if (commonTab == null) {
        id = R.id.common_tab;
        break missingId;
      }
      // This runs before any later lookup, so an exception thrown inside the nested bind surfaces
      // ahead of a missing fenshu_tx or any other later view.
      CommonBackTabWhiteBinding binding_commonTab = CommonBackTabWhiteBinding.bind(commonTab);

      TextView fenshuTx = ViewBindings.findChildViewById(rootView, R.id.fenshu_tx);
      if (fenshuTx == null) {
        id = R.id.fenshu_tx;
        break missingId;
      }

      // Order decides the reported ID. With both imgcode and type_lay2 absent, the message names
      // imgcode.
      ImageView imgcode = ViewBindings.findChildViewById(rootView, R.id.imgcode);
      if (imgcode == null) {
        id = R.id.imgcode;
        break missingId;
      }

      TextView infoTx = ViewBindings.findChildViewById(rootView, R.id.info_tx);
      if (infoTx == null) {
        id = R.id.info_tx;
        break missingId;
      }

      TextView infoTx1 = ViewBindings.findChildViewById(rootView, R.id.info_tx1);
      if (infoTx1 == null) {
        id = R.id.info_tx1;
        break missingId;
      }

      TextView infoTx2 = ViewBindings.findChildViewById(rootView, R.id.info_tx2);
      if (infoTx2 == null) {
        id = R.id.info_tx2;
        break missingId;
      }

      // Same two steps as common_tab: check that the view exists, then wrap it in its own binding.
      View itemBreak = ViewBindings.findChildViewById(rootView, R.id.item_break);
      if (itemBreak == null) {
        id = R.id.item_break;
        break missingId;
      }
      ItemBreak5Binding binding_itemBreak = ItemBreak5Binding.bind(itemBreak);

      RelativeLayout rlSs = ViewBindings.findChildViewById(rootView, R.id.rl_ss);
      if (rlSs == null) {
        id = R.id.rl_ss;
        break missingId;
      }

      LinearLayout scwgTx = ViewBindings.findChildViewById(rootView, R.id.scwg_tx);
      if (scwgTx == null) {
        id = R.id.scwg_tx;
        break missingId;
      }

      Button shareBtn = ViewBindings.findChildViewById(rootView, R.id.share_btn);
      if (shareBtn == null) {
        id = R.id.share_btn;
        break missingId;
      }

      ImageView shareImg = ViewBindings.findChildViewById(rootView, R.id.share_img);
      if (shareImg == null) {
        id = R.id.share_img;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      TextView tvScjd = ViewBindings.findChildViewById(rootView, R.id.tv_scjd);
      if (tvScjd == null) {
        id = R.id.tv_scjd;
        break missingId;
      }

      TextView tvScjx = ViewBindings.findChildViewById(rootView, R.id.tv_scjx);
      if (tvScjx == null) {
        id = R.id.tv_scjx;
        break missingId;
      }

      TextView tvScpz = ViewBindings.findChildViewById(rootView, R.id.tv_scpz);
      if (tvScpz == null) {
        id = R.id.tv_scpz;
        break missingId;
      }

      // The field tvSee5 comes from ID tv_see_5, while tvSee5list comes from tv_see5list. The two
      // IDs place their underscores differently, so renaming either one needs care.
      TextView tvSee5 = ViewBindings.findChildViewById(rootView, R.id.tv_see_5);
      if (tvSee5 == null) {
        id = R.id.tv_see_5;
        break missingId;
      }

      TextView tvSee5list = ViewBindings.findChildViewById(rootView, R.id.tv_see5list);
      if (tvSee5list == null) {
        id = R.id.tv_see5list;
        break missingId;
      }

      RelativeLayout typeLay1 = ViewBindings.findChildViewById(rootView, R.id.type_lay1);
      if (typeLay1 == null) {
        id = R.id.type_lay1;
        break missingId;
      }

      LinearLayout typeLay2 = ViewBindings.findChildViewById(rootView, R.id.type_lay2);
      if (typeLay2 == null) {
        id = R.id.type_lay2;
        break missingId;
      }

      // No field is taken from the root by cast earlier, so a root that is not a RelativeLayout
      // throws ClassCastException only here, after every lookup has passed.
      return new ShareCreateimgBinding((RelativeLayout) rootView, binding_commonTab, fenshuTx,
          imgcode, infoTx, infoTx1, infoTx2, binding_itemBreak, rlSs, scwgTx, shareBtn, shareImg,
          tvName, tvScjd, tvScjx, tvScpz, tvSee5, tvSee5list, typeLay1, typeLay2);
    }
    // A missing tv_scpz, for example, gives a message ending in "com.gartano.naming:id/tv_scpz".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
