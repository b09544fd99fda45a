/*
 * Builds a share card from the name result, renders it into a bitmap and sends that image to an
 * external app's timeline share screen. In initData the card's layout is chosen by the "num" extra
 * and filled from static fields of NameInfoActivity, then measured, laid out and captured into
 * shareBitmap, which shareImg displays. A QR image loaded by Picasso can trigger a second capture.
 * The share button saves shareBitmap to a file through ShareUtils and starts the share screen. If
 * that launch succeeds, upsharedata reports the "activityid" extra to the server 15000 ms later,
 * and a success response shows a toast.
 */
package com.gartano.naming.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.gartano.naming.base.BaseApp;
import com.gartano.naming.databinding.ShareCreateimgBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.NameInfo;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.DeviceUtils;
import pro.video.com.naming.utils.ShareUtils;

public class ShareActivity extends NamingActivity<ShareCreateimgBinding> implements IBaseView {
    /**
     * Selects which card layout is shown: 1 shows typeLay1 filled with name data, and any other
     * value shows typeLay2. The default of 2 is always replaced by the extra read in initData.
     */
    private int num = 2;
    /**
     * Stays null until the capture at the end of initData; the Picasso callback relies on this to
     * tell an image set during initData from one that arrives afterwards.
     */
    private Bitmap shareBitmap;
    /**
     * Read from the launching intent and sent to the server under the key "evenId" by upsharedata.
     */
    private String activityid;

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "分享");
        if (!TextUtils.isEmpty(Constant.qrcodecontent)) {
            // A code held in memory is set at once, before the card below is captured. One loaded
            // later arrives after that capture, so the card is captured again with it.
            Picasso.get().load(Constant.qrcodecontent).noFade().into(getVb().imgcode, new Callback.EmptyCallback() {
                @Override
                public void onSuccess() {
                    if (shareBitmap != null) {
                        getVb().shareImg.setImageBitmap(null);
                        // The drawing cache is turned on only around each capture and turned off
                        // again right after the bitmap is made.
                        getVb().rlSs.setDrawingCacheEnabled(true);
                        shareBitmap = Bitmap.createBitmap(getVb().rlSs.getDrawingCache());
                        getVb().shareImg.setImageBitmap(shareBitmap);
                        getVb().rlSs.setDrawingCacheEnabled(false);
                    }
                }
            });
        }
        // Both extras are read from the intent without defaults, so the caller must supply them;
        // num == 1 also needs NameInfoActivity.mydataBean and myname to be set beforehand.
        num = getIntent().getExtras().getInt("num");
        activityid = getIntent().getExtras().getString("activityid");
        if (num == 1) {
            NameInfo.NameDataBean mydataBean = NameInfoActivity.mydataBean;
            getVb().typeLay1.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE, so the hidden layout still takes up space when the card
            // is measured.
            getVb().typeLay2.setVisibility(View.INVISIBLE);
            getVb().tvName.setText(NameInfoActivity.myname);
            getVb().fenshuTx.setText(mydataBean.getGrade());
            getVb().tvScpz.setText(mydataBean.getWuxing());
            getVb().tvScjx.setText(mydataBean.getJixiong());
            // Only the first entry of the wuge list is shown, and its short description row is
            // hidden; an empty list would make get(0) throw.
            List<NameInfo.WugeBean> wuge = mydataBean.getWuge();
            getVb().itemBreak.title.setText(wuge.get(0).getTitle());
            getVb().itemBreak.tvTotal5.setText(wuge.get(0).getWuge());
            getVb().itemBreak.tvPre.setText(wuge.get(0).getJixiong());
            getVb().itemBreak.tvDes5.setVisibility(View.GONE);
            getVb().itemBreak.tvDesAll.setText(wuge.get(0).getDetailExplain());
        } else {
            getVb().typeLay2.setVisibility(View.VISIBLE);
            getVb().typeLay1.setVisibility(View.INVISIBLE);
        }

        // Render the share layout off-screen into a bitmap
        getVb().rlSs.setDrawingCacheEnabled(true);
        // A zero size with UNSPECIFIED lets the card take its natural size. Without this measure
        // and layout pass the view has no size yet during initData, so there would be nothing to
        // draw into the cache.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        getVb().rlSs.measure(widthSpec, heightSpec);
        getVb().rlSs.layout(0, 0, getVb().rlSs.getMeasuredWidth(), getVb().rlSs.getMeasuredHeight());
        shareBitmap = Bitmap.createBitmap(getVb().rlSs.getDrawingCache());
        getVb().shareImg.setImageBitmap(shareBitmap);
        getVb().rlSs.setDrawingCacheEnabled(false);
    }

    /**
     * Sends the share report through DataPresenter; the response comes back in onRequestSuccess
     * under the api Url.upsharedata().
     */
    public void upsharedata() {
        DataPresenter dataPresenter = new DataPresenter(this);
        HashMap<String, String> map = new HashMap<>();
        map.put("evenId", activityid);
        dataPresenter.upactivitydata(this, map);

    }

    /**
     * Returns false after showing a toast when the target package is missing; otherwise it
     * launches that package's timeline share screen directly, using ACTION_SEND with an image
     * type, and returns true.
     */
    public static boolean sharePictureToTimeLine(Context context, File file) {
        if (!DeviceUtils.isInstalled("com.tencent.mm", context)) {
            BaseApp.showToast("未安装微信,分享失败", false);
            return false;
        }
        Intent intent = new Intent();
        ComponentName comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        intent.setComponent(comp);
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        if (file != null && file.isFile() && file.exists())
            intent.putExtra(Intent.EXTRA_STREAM, Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(context, "com.gartano.naming.fileprovider", file) : Uri.fromFile(file));
        intent.putExtra("Kdescription", "专业起名打分,匹配生辰,才格,优美音律.");
        // Needed because the method is static and may be given a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public void onRequestSuccess(String api, String result) {
        // Only the share report is handled here; any other api string is ignored.
        if (Url.upsharedata().equals(api)) {
            if (isSuccess(result)) {
                Toast.makeText(this, "感谢您的支持,我们已为您解锁10次免费解名", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestError(String error) {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        getVb().commonTab.imgBack.setOnClickListener(view -> {
            finish();
        });
        // The delayed report is scheduled only when the launch returned true, that is, when the
        // target app was installed.
        getVb().shareBtn.setOnClickListener(view -> {
            if (sharePictureToTimeLine(ShareActivity.this, ShareUtils.saveSharePic(shareBitmap))) {
                BaseApp.postDelay(new Runnable() {
                    @Override
                    public void run() {
                        upsharedata();
                    }
                }, 15000);
            }
        });
    }
}
