/*
 * Shows the birth-date match result for a chosen name and offers a paid unlock. initData reads the
 * intent extras, shows the name with a placeholder for its wuxing, and keeps the request params.
 * Each onResume sends the getbaziinfo request with those params, and onRequestSuccess either fills
 * every result view through initdata or shows the locked cover. The pay button opens
 * PayOtherDialog, whose choice comes back to OnCenterItemClick and opens PayTypeActivity. The
 * shared Constant.baziGrade is written on every reply, and Constant.ishuawei picks the wording.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityBreakBaziBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.gartano.naming.widget.PayOtherDialog;

import java.util.HashMap;
import java.util.Map;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.BaziInfo;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class NameBaziActivity extends NamingActivity<ActivityBreakBaziBinding> implements PayOtherDialog.OnCenterItemClickListener, IBaseView {

    /**
     * Replaced with a new presenter on every onResume, so it is null until the screen first
     * resumes.
     */
    private DataPresenter mPresenter;
    /**
     * Starts as an empty map, and initData replaces it with the parsed extra. Requests use
     * whatever map is held at the time onResume runs.
     */
    private Map<String, String> params = new HashMap<>();

    @Override
    protected void initData() {
        // Title and pay-button text are fixed here. The result labels are set later by initdata
        // once data arrives.
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "生辰匹配度");
        getVb().payBtn.setText("解锁生辰匹配解读");
        String json = getIntent().getStringExtra("params");
        // The "params" extra is a JSON object of string pairs. It is sent unchanged as the body of
        // every getbaziinfo request.
        params = new Gson().fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        String myname = getIntent().getStringExtra("myname");
        // Letter spacing of 15 is applied to both the name and its wuxing so the two lines line up
        // character by character.
        getVb().tvName.setSpacing(15);
        getVb().tvName.setText(myname);
        getVb().tvNamewx.setSpacing(15);
        // Placeholder shown until the name's wuxing arrives from the response.
        getVb().tvNamewx.setText("[?][?][?]");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter = new DataPresenter(this);
        // Because the request runs in onResume rather than once, the result and cover state are
        // fetched again each time the screen returns to the front, including after PayTypeActivity
        // closes.
        mPresenter.getbaziinfo(this, params);
    }

    @Override
    public void onRequestSuccess(String path, String json) {
        // Only replies for the getbaziinfo path are handled. A reply for any other path leaves the
        // screen unchanged.
        if (Url.getbaziinfo().equals(path)) {
            if (isSuccess(json)) {
                // The success branch assumes getData is present; initdata reads many of its fields
                // without null checks.
                BaziInfo bean = JsonUtil.parse(json, BaziInfo.class);
                initdata(bean.getData());
                // The cover is hidden only after initdata has filled the views, so the filled
                // result is what shows once it goes away.
                getVb().coverLayout.setVisibility(View.GONE);
            } else {
                // Only the "请先解锁" message shows the locked cover. Any other failure hides it. In
                // both cases the shared grade is cleared so an earlier result is not carried over.
                if ("请先解锁".equals(JsonUtil.parse(json, BaziInfo.class).getMsg())) {
                    getVb().coverLayout.setVisibility(View.VISIBLE);
                } else {
                    getVb().coverLayout.setVisibility(View.GONE);
                }
                Constant.baziGrade = "";
            }
        }
    }

    /**
     * Copies every field of the result into its view in one pass; it makes no requests and is
     * called only from onRequestSuccess. The bazi list is read by position (year, month, day, hour
     * rows in order), and the three score lines are formatted as decimals.
     */
    public void initdata(BaziInfo.DataBean bean) {
        // With this flag set, the "八字" wording is swapped for "生辰" in the label and in the
        // analysis text.
        if (Constant.ishuawei) {
            getVb().baziTx.setText("生辰匹配:" + bean.getBaziGrade());
            getVb().wuxing6.setText(bean.getCompreAnals().replace("八字", "生辰"));
        } else {
            getVb().baziTx.setText("八字匹配:" + bean.getBaziGrade());
            getVb().wuxing6.setText(bean.getCompreAnals());
        }
        // The analysis text is recoloured on every fill, so the accent colour holds whichever
        // wording branch ran.
        getVb().wuxing6.setTextColor(getResources().getColor(R.color.colorAccent));
        getVb().tvNamewx.setText(bean.getNameWuxing());
        // Stored in a shared field so other screens can read the latest grade. It is reset to ""
        // when a request fails.
        Constant.baziGrade = bean.getBaziGrade();
        getVb().birthday.setText("公历:" + bean.getBirthday());
        getVb().oldbirthday.setText("农历:" + bean.getLunarBirthday());
        // Only indexes 0–3 fill the four rows. Extra entries are ignored, and if the list is
        // shorter the remaining rows keep their previous text.
        for (int i = 0; i < bean.getBazi().size(); i++) {
            if (i == 0) {
                getVb().n1.setText(bean.getBazi().get(i).getGanzhi());
                getVb().n2.setText(bean.getBazi().get(i).getWuxing());
                getVb().n3.setText(bean.getBazi().get(i).getNayin());
            } else if (i == 1) {
                getVb().y1.setText(bean.getBazi().get(i).getGanzhi());
                getVb().y2.setText(bean.getBazi().get(i).getWuxing());
                getVb().y3.setText(bean.getBazi().get(i).getNayin());
            } else if (i == 2) {
                getVb().r1.setText(bean.getBazi().get(i).getGanzhi());
                getVb().r2.setText(bean.getBazi().get(i).getWuxing());
                getVb().r3.setText(bean.getBazi().get(i).getNayin());
            } else if (i == 3) {
                getVb().s1.setText(bean.getBazi().get(i).getGanzhi());
                getVb().s2.setText(bean.getBazi().get(i).getWuxing());
                getVb().s3.setText(bean.getBazi().get(i).getNayin());
            }
        }
        // getCount is passed straight to setText, so it must already be a String or a string
        // resource id.
        getVb().wuxing.setText(bean.getCount());
        getVb().wuxing1.setText("同类五行:" + bean.getZhuStrenth() + "," + bean.getTongStrenth());
        getVb().wuxing2.setText("异类五行:" + bean.getYileiWuxing());
        // Three decimals using the default locale, e.g. 1.23456 becomes "1.235".
        getVb().wuxing3.setText("同类总分:" + String.format("%.3f", bean.getTongFactor()));
        getVb().wuxing4.setText("异类总分:" + String.format("%.3f", bean.getYiFactor()));
        getVb().wuxing5.setText("综合旺衰得分:" + String.format("%.3f", bean.getCompScore()));
        // The detail text starts on its own line under the label because of the embedded newline.
        getVb().wuxing7.setText("详细分析:\n" + bean.getDetailAnals());
    }

    @Override
    public void onRequestError(String errorMsg) {

    }

    /**
     * Only orderType, orderPrice and orderInfo are forwarded, under the keys orderType, orderprice
     * and orderinfo. dialog, view and index are not used, and the dialog is not dismissed here.
     */
    @Override
    public void OnCenterItemClick(PayOtherDialog dialog, View view, String orderType, int index, String orderPrice, String orderInfo) {
        Bundle bundle = new Bundle();
        bundle.putString("orderinfo", orderInfo);
        bundle.putString("orderprice", orderPrice);
        bundle.putString("orderType", orderType);
        openActivity(PayTypeActivity.class, bundle);
    }

    /**
     * Sets up click handling only; the content is filled by initData and the later request.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The back arrow in the included title bar closes this screen without any result.
        getVb().commonTab.imgBack.setOnClickListener(view -> {
            finish();
        });
        getVb().payBtn.setOnClickListener(v -> {
            // A new dialog is built on every tap, so each opening starts from a fresh dialog.
            PayOtherDialog orderDialog = new PayOtherDialog(this, "3");
            // The listener is set before the dialog is shown, so a choice made in it reaches
            // OnCenterItemClick on this activity.
            orderDialog.setOnCenterItemClickListener(this);
            orderDialog.init();
            orderDialog.show();
        });
    }


}
