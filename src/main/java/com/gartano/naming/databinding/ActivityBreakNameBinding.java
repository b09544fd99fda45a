/*
 * Gives typed access to the views of the activity_break_name layout. inflate builds the layout
 * from a LayoutInflater and hands its root to bind, which looks up each required child by id and
 * wraps the item_break include in an ItemBreak5Binding. Only then does bind call the private
 * constructor, so a returned instance holds a non-null reference in every public field. If any
 * lookup fails, bind throws instead of returning a partial binding. All fields are final and set
 * once; the binding keeps no other state.
 */
package com.gartano.naming.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gartano.naming.R;

/**
 * Instances come only from bind, since the constructor is private and bind calls it only after
 * every lookup has succeeded.
 */
public final class ActivityBreakNameBinding implements ViewBinding {
  /**
   * The outermost view passed to bind and cast to LinearLayout there; getRoot returns this one,
   * not the child whose id is root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bazitx1;

  @NonNull
  public final TextView bazitx2;

  @NonNull
  public final ImageView btnCopy;

  @NonNull
  public final TextView bzGrade;

  @NonNull
  public final FrameLayout containerAd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBack1;

  @NonNull
  public final ImageView imgLove;

  @NonNull
  public final ImageView imgRight;

  /**
   * A nested binding for the item_break include rather than a view, so code reaches that include's
   * views through this object.
   */
  @NonNull
  public final ItemBreak5Binding itemBreak;

  @NonNull
  public final TextView ming1;

  @NonNull
  public final TextView ming2;

  @NonNull
  public final TextView ming3;

  @NonNull
  public final ScrollView nestView;

  @NonNull
  public final Button payBtn;

  /**
   * Found by id like the other fields, so it is a separate view from rootView; findChildViewById
   * searches only below rootView and never matches rootView itself.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView scoreInfo;

  @NonNull
  public final LinearLayout scwgLayout;

  @NonNull
  public final Button shareBtn;

  @NonNull
  public final FrameLayout showview;

  @NonNull
  public final ImageView testimg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameBreak;

  @NonNull
  public final TextView tvNlTime;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScjd;

  @NonNull
  public final TextView tvScjx;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScpz;

  /**
   * Typed as Button although most tv fields are TextViews; if the layout turns tv_see_3 into a
   * plain TextView, the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final Button tvSee3;

  @NonNull
  public final TextView tvSee5;

  @NonNull
  public final TextView tvSee5list;

  @NonNull
  public final TextView tvSurname;

  @NonNull
  public final TextView tvSx;

  @NonNull
  public final TextView tvSxInfo;

  @NonNull
  public final TextView tvSxJy;

  @NonNull
  public final TextView tvSxXy;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wgGrade;

  @NonNull
  public final FrameLayout wxbzLayout;

  @NonNull
  public final TextView xing;

  /**
   * Stores views that bind has already found and checked. The argument order must match the call
   * at the end of bind: dozens of parameters share the TextView or ImageView type, so a swapped
   * pair would still compile and bind the wrong views.
   */
  private ActivityBreakNameBinding(@NonNull LinearLayout rootView, @NonNull TextView bazitx1,
      @NonNull TextView bazitx2, @NonNull ImageView btnCopy, @NonNull TextView bzGrade,
      @NonNull FrameLayout containerAd, @NonNull ImageView imgBack, @NonNull ImageView imgBack1,
      @NonNull ImageView imgLove, @NonNull ImageView imgRight, @NonNull ItemBreak5Binding itemBreak,
      @NonNull TextView ming1, @NonNull TextView ming2, @NonNull TextView ming3,
      @NonNull ScrollView nestView, @NonNull Button payBtn, @NonNull LinearLayout root,
      @NonNull TextView scoreInfo, @NonNull LinearLayout scwgLayout, @NonNull Button shareBtn,
      @NonNull FrameLayout showview, @NonNull ImageView testimg, @NonNull TextView tvName,
      @NonNull TextView tvNameBreak, @NonNull TextView tvNlTime, @NonNull TextView tvRight,
      @NonNull TextView tvScjd, @NonNull TextView tvScjx, @NonNull TextView tvScore,
      @NonNull TextView tvScpz, @NonNull Button tvSee3, @NonNull TextView tvSee5,
      @NonNull TextView tvSee5list, @NonNull TextView tvSurname, @NonNull TextView tvSx,
      @NonNull TextView tvSxInfo, @NonNull TextView tvSxJy, @NonNull TextView tvSxXy,
      @NonNull TextView tvTitle, @NonNull TextView wgGrade, @NonNull FrameLayout wxbzLayout,
      @NonNull TextView xing) {
    this.rootView = rootView;
    this.bazitx1 = bazitx1;
    this.bazitx2 = bazitx2;
    this.btnCopy = btnCopy;
    this.bzGrade = bzGrade;
    this.containerAd = containerAd;
    this.imgBack = imgBack;
    this.imgBack1 = imgBack1;
    this.imgLove = imgLove;
    this.imgRight = imgRight;
    this.itemBreak = itemBreak;
    this.ming1 = ming1;
    this.ming2 = ming2;
    this.ming3 = ming3;
    this.nestView = nestView;
    this.payBtn = payBtn;
    this.root = root;
    this.scoreInfo = scoreInfo;
    this.scwgLayout = scwgLayout;
    this.shareBtn = shareBtn;
    this.showview = showview;
    this.testimg = testimg;
    this.tvName = tvName;
    this.tvNameBreak = tvNameBreak;
    this.tvNlTime = tvNlTime;
    this.tvRight = tvRight;
    this.tvScjd = tvScjd;
    this.tvScjx = tvScjx;
    this.tvScore = tvScore;
    this.tvScpz = tvScpz;
    this.tvSee3 = tvSee3;
    this.tvSee5 = tvSee5;
    this.tvSee5list = tvSee5list;
    this.tvSurname = tvSurname;
    this.tvSx = tvSx;
    this.tvSxInfo = tvSxInfo;
    this.tvSxJy = tvSxJy;
    this.tvSxXy = tvSxXy;
    this.tvTitle = tvTitle;
    this.wgGrade = wgGrade;
    this.wxbzLayout = wxbzLayout;
    this.xing = xing;
  }

  /**
   * Returns the LinearLayout given to bind, the top of the tree that the caller displays or
   * attaches.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached, so the caller must attach getRoot()
   * itself.
   */
  @NonNull
  public static ActivityBreakNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBreakNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the inflater's return value, which is what bind
    // needs; with true the inflater would return parent instead. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_break_name, parent, false);
    // Attaching needs a non-null parent; when attachToParent is false, parent may be null and only
    // affects layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the same inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout whose descendants carry every id below.
   * Otherwise bind throws NullPointerException for the first missing id, or ClassCastException at
   * the final cast.
   */
  @NonNull
  public static ActivityBreakNameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null. For example, with both ming2 and xing
    // missing, id is still R.id.ming2 when the block is left, so only that name is reported.
    missingId: {
      id = R.id.bazitx1;
      TextView bazitx1 = ViewBindings.findChildViewById(rootView, id);
      if (bazitx1 == null) {
        break missingId;
      }

      id = R.id.bazitx2;
      TextView bazitx2 = ViewBindings.findChildViewById(rootView, id);
      if (bazitx2 == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.bz_grade;
      TextView bzGrade = ViewBindings.findChildViewById(rootView, id);
      if (bzGrade == null) {
        break missingId;
      }

      id = R.id.container_ad;
      FrameLayout containerAd = ViewBindings.findChildViewById(rootView, id);
      if (containerAd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_back1;
      ImageView imgBack1 = ViewBindings.findChildViewById(rootView, id);
      if (imgBack1 == null) {
        break missingId;
      }

      id = R.id.img_love;
      ImageView imgLove = ViewBindings.findChildViewById(rootView, id);
      if (imgLove == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.item_break;
      // item_break is an include, so it is fetched as a plain View and handed to
      // ItemBreak5Binding.bind. Any exception from that call propagates before ming1 is looked up.
      View itemBreak = ViewBindings.findChildViewById(rootView, id);
      if (itemBreak == null) {
        break missingId;
      }
      // The nested binding is built right after its own lookup, and the constructor receives it in
      // place of the raw View.
      ItemBreak5Binding binding_itemBreak = ItemBreak5Binding.bind(itemBreak);

      id = R.id.ming1;
      TextView ming1 = ViewBindings.findChildViewById(rootView, id);
      if (ming1 == null) {
        break missingId;
      }

      id = R.id.ming2;
      TextView ming2 = ViewBindings.findChildViewById(rootView, id);
      if (ming2 == null) {
        break missingId;
      }

      id = R.id.ming3;
      TextView ming3 = ViewBindings.findChildViewById(rootView, id);
      if (ming3 == null) {
        break missingId;
      }

      id = R.id.nest_view;
      ScrollView nestView = ViewBindings.findChildViewById(rootView, id);
      if (nestView == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      // This looks for a descendant with id root; rootView is not matched even if it carries the
      // same id.
      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.score_info;
      TextView scoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (scoreInfo == null) {
        break missingId;
      }

      id = R.id.scwg_layout;
      LinearLayout scwgLayout = ViewBindings.findChildViewById(rootView, id);
      if (scwgLayout == null) {
        break missingId;
      }

      id = R.id.share_btn;
      Button shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.showview;
      FrameLayout showview = ViewBindings.findChildViewById(rootView, id);
      if (showview == null) {
        break missingId;
      }

      id = R.id.testimg;
      ImageView testimg = ViewBindings.findChildViewById(rootView, id);
      if (testimg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_break;
      TextView tvNameBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvNameBreak == null) {
        break missingId;
      }

      id = R.id.tv_nl_time;
      TextView tvNlTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNlTime == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_scjd;
      TextView tvScjd = ViewBindings.findChildViewById(rootView, id);
      if (tvScjd == null) {
        break missingId;
      }

      id = R.id.tv_scjx;
      TextView tvScjx = ViewBindings.findChildViewById(rootView, id);
      if (tvScjx == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_scpz;
      TextView tvScpz = ViewBindings.findChildViewById(rootView, id);
      if (tvScpz == null) {
        break missingId;
      }

      id = R.id.tv_see_3;
      Button tvSee3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSee3 == null) {
        break missingId;
      }

      id = R.id.tv_see_5;
      TextView tvSee5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSee5 == null) {
        break missingId;
      }

      id = R.id.tv_see5list;
      TextView tvSee5list = ViewBindings.findChildViewById(rootView, id);
      if (tvSee5list == null) {
        break missingId;
      }

      id = R.id.tv_surname;
      TextView tvSurname = ViewBindings.findChildViewById(rootView, id);
      if (tvSurname == null) {
        break missingId;
      }

      id = R.id.tv_sx;
      TextView tvSx = ViewBindings.findChildViewById(rootView, id);
      if (tvSx == null) {
        break missingId;
      }

      id = R.id.tv_sx_info;
      TextView tvSxInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSxInfo == null) {
        break missingId;
      }

      id = R.id.tv_sx_jy;
      TextView tvSxJy = ViewBindings.findChildViewById(rootView, id);
      if (tvSxJy == null) {
        break missingId;
      }

      id = R.id.tv_sx_xy;
      TextView tvSxXy = ViewBindings.findChildViewById(rootView, id);
      if (tvSxXy == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wg_grade;
      TextView wgGrade = ViewBindings.findChildViewById(rootView, id);
      if (wgGrade == null) {
        break missingId;
      }

      id = R.id.wxbz_layout;
      FrameLayout wxbzLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxbzLayout == null) {
        break missingId;
      }

      id = R.id.xing;
      TextView xing = ViewBindings.findChildViewById(rootView, id);
      if (xing == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast throws ClassCastException if the
      // layout's outermost view is no longer a LinearLayout.
      return new ActivityBreakNameBinding((LinearLayout) rootView, bazitx1, bazitx2, btnCopy,
          bzGrade, containerAd, imgBack, imgBack1, imgLove, imgRight, binding_itemBreak, ming1, ming2,
          ming3, nestView, payBtn, root, scoreInfo, scwgLayout, shareBtn, showview, testimg, tvName,
          tvNameBreak, tvNlTime, tvRight, tvScjd, tvScjx, tvScore, tvScpz, tvSee3, tvSee5,
          tvSee5list, tvSurname, tvSx, tvSxInfo, tvSxJy, tvSxXy, tvTitle, wgGrade, wxbzLayout, xing);
    }
    // Turns the numeric id into its resource name, a string ending in id/ming2 in the example
    // above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so a layout that no longer matches this class fails in
    // the caller of bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
