/*
 * Shows an order handed in through Intent extras, lets the user choose WeChat or Alipay, and on
 * submit sends the order fields plus shared naming data from Constant through a DataPresenter call
 * picked by that choice. Replies come back to onRequestSuccess and are told apart by request URL.
 * The Alipay reply opens AliPayWebActivity for a result that onActivityResult handles. The WeChat
 * reply either goes straight to an end screen or passes a PayReq to the WeChat SDK.
 * Constant.payorderno, payendshow and isfromjm are written here as shared state, and initView sets
 * the listeners before calling initData.
 */
package com.gartano.naming.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Toast;

import com.github.ybq.android.spinkit.style.FadingCircle;
import com.gartano.naming.R;
import com.gartano.naming.databinding.ActivityPayTypeBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

import pro.video.com.naming.Constant;
import pro.video.com.naming.activity.AliPayWebActivity;
import pro.video.com.naming.entity.PayAliBean;
import pro.video.com.naming.entity.PayBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.JsonUtil;

public class PayTypeActivity extends NamingActivity<ActivityPayTypeBinding> implements IBaseView, View.OnClickListener {
    /**
     * Selected channel, read by onClick at submit: 1 is WeChat and is the default, matching the
     * icon selected in initData; 2 is Alipay.
     */
    private int num = 1;
    /**
     * Copied from the launching Intent; a missing extra stays null and is put into the request map
     * as null.
     */
    private String orderinfo, orderprice, orderType, costNumber, overallMin, overallMax, costType, orderNo, origOrderId;

    @Override
    protected void initData() {
        setTabBar(
                getVb().commonTab.tabRl,
                getVb().commonTab.tvTitle,
                "订单支付"
        );

        Intent intent = getIntent();
        orderinfo = intent.getStringExtra("orderinfo");
        orderprice = intent.getStringExtra("orderprice");
        orderType = intent.getStringExtra("orderType");
        costNumber = intent.getStringExtra("costNumber");
        overallMin = intent.getStringExtra("overallMin");
        overallMax = intent.getStringExtra("overallMax");
        costType = intent.getStringExtra("costType");
        orderNo = intent.getStringExtra("orderNo");
        origOrderId = intent.getStringExtra("origOrderId");
        getVb().orderinfoTx.setText(orderinfo);
        // Plain string concatenation, so a price of "99" shows as "99元" and a missing extra shows
        // as "null元".
        getVb().orderpriceTx.setText(orderprice + "元");


        // The anchor target holds the package name and an asset path; onClick also opens the same
        // asset in WebViewActivity when the text view itself is tapped.
        getVb().serviceTerm.setText(Html.fromHtml("确定支付代表同意<a href=\" innerwb://" + "com.gartano.naming" + "?uri=" + "file://android_asset/pay-agree.html" + "\">支付协议</a>"));
        // Without a LinkMovementMethod the anchor in the Html text is drawn but does not respond
        // to taps.
        getVb().serviceTerm.setMovementMethod(LinkMovementMethod.getInstance());//setMovementMethod()很重要
        // Resets the default to WeChat so that the icons and num agree on entry.
        getVb().imgAlipay.setSelected(false);
        getVb().imgWechat.setSelected(true);
        num = 1;
    }


    @Override
    public void onRequestSuccess(String requestApi, String result) {

        // Only the Alipay and WeChat URLs are handled; a reply for any other requestApi is
        // ignored.
        if (Url.aplipay().equals(requestApi)) {

            if (isSuccess(result)) {
                PayAliBean payBean = JsonUtil.parse(result, PayAliBean.class);
                Intent intent = new Intent(this, AliPayWebActivity.class);
                intent.putExtra("url", payBean.getData().getPayUrl());
                // The outcome of the web payment returns through onActivityResult.
                startActivityForResult(intent, 1000);
                // The order number is saved in the shared Constant only after the web payment
                // screen has been launched.
                Constant.payorderno = payBean.getData().getOrderNo();


            }
        } else if (Url.pay().equals(requestApi)) {
            if (isSuccess(result)) {
                PayBean payBean = JsonUtil.parse(result, PayBean.class);
                // A reply must pass isSuccess and also carry code 0 before anything happens;
                // otherwise the user stays on this screen.
                if (payBean.getCode() == 0) {//成功调起支付
                    Constant.payorderno = payBean.getData().getOrderNo();
                    // An isPay of "0" skips the SDK step entirely. Order types "6" and "7" go to
                    // PayExpertsEndActivity, which is the same split that sets payendshow at
                    // submit.
                    if ("0".equals(payBean.getData().getIsPay())) {
                        Intent intent;
                        if ("6".equals(orderType) || "7".equals(orderType))
                            intent = new Intent(this, PayExpertsEndActivity.class);
                        else
                            intent = new Intent(this, PayEndActivity.class);
                        startActivity(intent);
                        // Finishing here removes the payment screen from the back stack once the
                        // order is settled.
                        finish();
                    } else {
                        // The API is created and registered with the app id from Constant before
                        // sendReq, because the SDK accepts requests only from a registered app.
                        final IWXAPI wxapi = WXAPIFactory.createWXAPI(this, Constant.getWechatAppid(), false);
                        wxapi.registerApp(Constant.getWechatAppid());
                        PayBean.DataBean data = payBean.getData();
                        final PayReq request = new PayReq();
                        request.appId = data.getAppid();
                        request.partnerId = data.getPartnerid();
                        request.prepayId = data.getPrepayid();
                        // A fixed value that the WeChat app-pay request format expects; all the
                        // other fields come from the server reply.
                        request.packageValue = "Sign=WXPay";
                        request.nonceStr = data.getNoncestr();
                        request.timeStamp = data.getTimestamp();
                        request.sign = data.getSign();

                        // Hands the request to the WeChat app; nothing in this method waits for or
                        // reads the payment outcome.
                        wxapi.sendReq(request);

                    }

                }

            }
        }
    }

    @Override
    public void onRequestError(String requestApi) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points here, so destroying an older instance does
        // not wipe a newer one's reference.
        if (payTypeActivity == this) {
            payTypeActivity = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result code of 1000 is handled, and the returned Intent must then carry a payCode
        // extra.
        switch (resultCode) {
            case 1000:
                String payCode = data.getStringExtra("payCode");
                // Only payCode "9000" shows the toast and opens an end screen; any other code
                // leaves the user here to retry.
                if ("9000".equals(payCode)) {

                    Toast.makeText(this, "支付完成", Toast.LENGTH_LONG).show();
                    // payendshow was set at submit from orderType, so this picks the same end
                    // screen as the WeChat branch; this activity is not finished here.
                    if (Constant.payendshow == 1) {
                        openActivity(PayExpertsEndActivity.class);
                    } else {
                        openActivity(PayEndActivity.class);
                    }
                }

                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // Each creation overwrites this static reference with the newest instance; onDestroy
        // clears it while it still points here.
        payTypeActivity = this;
        FadingCircle fadingCircle = new FadingCircle();
        // Replaces the progress bar's default indeterminate drawable with the SpinKit fading
        // circle.
        getVb().progressbar.setIndeterminateDrawable(fadingCircle);

        getVb().commonTab.imgBack.setOnClickListener(this);
        getVb().llAlipay.setOnClickListener(this);
        getVb().llWechat.setOnClickListener(this);
        getVb().submitPay.setOnClickListener(this);
        getVb().serviceTerm.setOnClickListener(this);

        // Runs after the listeners are attached, so initData's defaults apply to views that are
        // already wired.
        initData();


    }

    /**
     * Written in initView and cleared in onDestroy; it holds at most the latest created instance.
     */
    public static PayTypeActivity payTypeActivity;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_alipay:
                getVb().imgAlipay.setSelected(true);
                getVb().imgWechat.setSelected(false);
                num = 2;
                break;
            case R.id.ll_wechat:
                getVb().imgAlipay.setSelected(false);
                getVb().imgWechat.setSelected(true);
                num = 1;
                break;
            case R.id.submit_pay:
                // Nothing is sent until the agreement box is ticked.
                if (getVb().registerCheckBox.isChecked()) {


                    HashMap<String, String> map = new HashMap<>();
                    // Only for orderType "0", title and info come from level-pay entries whose
                    // costType matches; if several match, the last one wins, and if none match,
                    // both keys are left out.
                    if ("0".equals(orderType)) {
                        if (Constant.getLevelPay() != null && Constant.getLevelPay().size() > 0) {
                            for (int i = 0; i < Constant.getLevelPay().size(); i++) {
                                String s = Constant.getLevelPay().get(i).getCostType();
                                if (costType.equals(s)) {
                                    map.put("title", Constant.getLevelPay().get(i).getCostname() + Constant.getLevelPay().get(i).getTitleAlies());
                                    map.put("info", Constant.getLevelPay().get(i).getInfo());
                                }
                            }
                        }

                    }

                    // Fields go in as received; HashMap accepts the null values from missing
                    // extras.
                    map.put("orderNo", orderNo);
                    map.put("orderType", orderType);
                    map.put("costNumber", costNumber);
                    map.put("overallMin", overallMin);
                    map.put("overallMax", overallMax);
                    map.put("costType", costType);
                    map.put("surname", Constant.surname);
                    map.put("nameType", Constant.nameType);
                    map.put("gender", Constant.gender);
                    map.put("birthday", Constant.BirthdayStr);
                    map.put("origOrderId", origOrderId);
                    // Stored for onActivityResult, which uses it to choose the end screen after an
                    // Alipay payment.
                    if ("6".equals(orderType) || "7".equals(orderType)) {
                        Constant.payendshow = 1;
                    } else {
                        Constant.payendshow = 0;
                    }
                    // Set to "0" for orderType "0" and to "1" for every other type, including
                    // null.
                    if ("0".equals(orderType)) {
                        Constant.isfromjm = "0";
                    } else {
                        Constant.isfromjm = "1";
                    }

                    // A new presenter is made on each submit; num 2 calls the Alipay request and
                    // any other value calls the WeChat one.
                    if (num == 2) {
                        new DataPresenter(this).aplipay(this, map);
                    } else {
                        new DataPresenter(this).wheatpay(this, map);
                    }

                } else {
                    Toast.makeText(this, "请先勾选同意支付协议", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.serviceTerm:
                // Opens the agreement asset in WebViewActivity with a fixed title, separately from
                // the link handling inside the Html text.
                Bundle args = new Bundle();
                args.putString("id", "file://android_asset/pay-agree.html");
                args.putString("Title", "支付协议");
                openActivity(WebViewActivity.class, args);
                break;
            default:
                break;

        }

    }


}
