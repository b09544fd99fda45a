/*
 * Lets the user pick one of three usage-count packages and a payment method, shows the price and
 * passes it on to PayTypeActivity. initData takes the price entry whose order type is "1" from
 * Constant's cached price data, reads its base price and three count/ratio pairs, preselects the
 * second package and WeChat, then calls gettotal. gettotal runs again on each package tap and
 * stores costNumber and totalPrice, which the pay button sends. A web payment result returns
 * through onActivityResult and opens one of two end pages.
 */
package com.gartano.naming.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityAutoPayBinding;
import com.gartano.naming.utlis.NamingActivity;

import java.util.ArrayList;
import java.util.List;

import pro.video.com.naming.Constant;
import pro.video.com.naming.activity.AliPayWebActivity;
import pro.video.com.naming.entity.PayAliBean;
import pro.video.com.naming.entity.PriceItemBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.utils.JsonUtil;

public class PayAutoActivity extends NamingActivity<ActivityAutoPayBinding> implements IBaseView, View.OnClickListener {
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only while it
     * still points at this one, so an older instance's destruction does not clear a newer one.
     */
    public static PayAutoActivity payAutoActivity;
    private int num = 1; //扫码支付方式，1，微信，2，支付宝
    /**
     * Picks the price entry in initData and is sent as "orderType".
     */
    private String paytype = "1";
    private String orderinfo;
    private String pricenum1, pricenum2, pricenum3, costNumber;
    private double totalPrice;
    private float ratio1, ratio2, ratio3;
    private List<PriceItemBean.DataBean> priceData = new ArrayList<>();
    private double baseprice;

    @Override
    protected void initData() {
        setTabBar(getVb().commonTab.tabRl, getVb().commonTab.tvTitle, "自助次数购买");
        if (Constant.ishuawei) {
            getVb().sctitleTx.setText("易经格数过滤等级开放:");
            getVb().bzTx.setText("生辰匹配过滤等级开放");
        }
        // A null or empty cache keeps the empty list, so the loop is skipped, the prices stay zero
        // and the total shows "￥0.00".
        if (Constant.getPriceData() != null && Constant.getPriceData().size() > 0) {
            priceData = Constant.getPriceData();
        }
        // Each matching entry needs at least three ratio items; if several entries match, the last
        // one wins.
        for (int i = 0; i < priceData.size(); i++) {
            if (paytype.equals(priceData.get(i).getOrderType())) {
                baseprice = priceData.get(i).getBasePrice();
                pricenum1 = priceData.get(i).getPriceRatioList().get(0).getNumber();
                pricenum2 = priceData.get(i).getPriceRatioList().get(1).getNumber();
                pricenum3 = priceData.get(i).getPriceRatioList().get(2).getNumber();
                ratio1 = priceData.get(i).getPriceRatioList().get(0).getRatio();
                ratio2 = priceData.get(i).getPriceRatioList().get(1).getRatio();
                ratio3 = priceData.get(i).getPriceRatioList().get(2).getRatio();
                getVb().rbTsbtn1.setText(pricenum1);
                getVb().rbTsbtn2.setText(pricenum2);
                getVb().rbTsbtn3.setText(pricenum3);
                orderinfo = priceData.get(i).getTitle();
            }
        }
        getVb().imgAlipay.setSelected(false);
        getVb().imgWechat.setSelected(true);
        // The middle package is checked before gettotal, so the first total shown uses ratio2.
        getVb().rbTsbtn2.setChecked(true);
        gettotal();
    }

    public void appraise() {
        // Opening the market link throws when no app can handle it; the catch shows a toast
        // instead.
        try {
            final Uri uri = Uri.parse("market://details?id=" + getPackageName());
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "您的手机没有安装Android应用市场", Toast.LENGTH_LONG).show();
            e.printStackTrace();
        }
    }

    public void gettotal() {
        // Buttons are tested in order 1, 2, 3; if none is checked the total stays 0 and costNumber
        // keeps its old value. Example: baseprice 20 and ratio 0.4 give 8.0, since the float ratio
        // is widened to double.
        totalPrice = 0;
        if (getVb().rbTsbtn1.isChecked()) {
            costNumber = pricenum1;
            totalPrice = (baseprice * ratio1);

        } else if (getVb().rbTsbtn2.isChecked()) {
            costNumber = pricenum2;
            totalPrice = (baseprice * ratio2);

        } else if (getVb().rbTsbtn3.isChecked()) {
            costNumber = pricenum3;
            totalPrice = (baseprice * ratio3);

        }
        // The price is rounded to two decimals for display; the pay button sends the same rounded
        // amount.
        getVb().payPrice.setText("支付金额：" + "￥" + String.format("%.2f", totalPrice));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (payAutoActivity == this) {
            payAutoActivity = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onRequestSuccess(String url, String json) {
        // Opens the web payment page under request code 1000 and records the order number in
        // Constant.payorderno; both happen in this call, before any result can come back.
        if (Url.aplipay().equals(url)) {
            if (isSuccess(json)) {
                PayAliBean payAliBean = JsonUtil.parse(json, PayAliBean.class);
                Intent intent = new Intent(this, AliPayWebActivity.class);
                intent.putExtra("url", payAliBean.getData().getPayUrl());
                startActivityForResult(intent, 1000);
                Constant.payorderno = payAliBean.getData().getOrderNo();
            }
        } else if (Url.getactivitylist().equals(url)) {//活动列表
            // The activity list response only goes through isSuccess; nothing on this screen
            // changes.
            isSuccess(json);
        }
    }

    @Override
    public void onRequestError(String error) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code, not the request code: AliPayWebActivity must finish with 1000 and
        // a "payCode" extra, and only "9000" counts as completed. Constant.payendshow 1 opens the
        // experts end page, any other value the plain one.
        if (resultCode == 1000) {
            if (("9000").equals(data.getStringExtra("payCode"))) {
                Toast.makeText(this, "支付完成", Toast.LENGTH_SHORT).show();
                if (Constant.payendshow == 1) {
                    openActivity(PayExpertsEndActivity.class);
                } else {
                    openActivity(PayEndActivity.class);
                }
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        payAutoActivity = this;
        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().payBtn.setOnClickListener(this);
        getVb().llAlipay.setOnClickListener(this);
        getVb().llWechat.setOnClickListener(this);
        getVb().videoBtn.setOnClickListener(this);
        getVb().rbTsbtn1.setOnClickListener(this);
        getVb().rbTsbtn2.setOnClickListener(this);
        getVb().rbTsbtn3.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.rb_tsbtn1:
            case R.id.rb_tsbtn2:
            case R.id.rb_tsbtn3:
                gettotal();
                break;
            case R.id.ll_alipay:
                // The two icons are kept in opposite selected states, so exactly one method shows
                // as chosen.
                getVb().imgAlipay.setSelected(true);
                getVb().imgWechat.setSelected(false);
                num = 2;
                break;
            case R.id.ll_wechat:
                getVb().imgAlipay.setSelected(false);
                getVb().imgWechat.setSelected(true);
                num = 1;
                break;
            case R.id.pay_btn:
                // Sends the price entry's title, the rounded amount, the order type and the chosen
                // count.
                Bundle bundle = new Bundle();
                bundle.putString("orderinfo", orderinfo);
                // The rounded amount shown on screen, for example "8.00", not the raw double
                // 8.00000011920929.
                bundle.putString("orderprice", String.format("%.2f", totalPrice));
                bundle.putString("orderType", paytype);
                bundle.putString("costNumber", costNumber);
                openActivity(PayTypeActivity.class, bundle);
                break;
            case R.id.video_btn:
                // Finishing here means Back from the activity page does not return to this screen.
                openActivity(HuoDongActivity.class);
                finish();
                break;
        }
    }
}
