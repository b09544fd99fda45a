/*
 * Drives the app's purchase flows against the test server: buying counts from the self-service
 * tab, buying packages and expert plans from the pay page, the pay-type screen, and the two result
 * screens with their forms. Each test logs in under its own phone number. openCounts brings a test
 * to the count page, payByAlipay returns from the Alipay page with the success code, and order
 * reads an order back from the server so a test can compare it with what checkout wrote.
 * Constant.payorderno is static state shared with the app: the app sets it when an order is
 * submitted, and the tests read it to find that order.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.MJBuyActivity;
import com.gartano.naming.ui.activity.MineBuyRecordActivity;
import com.gartano.naming.ui.activity.PayActivity;
import com.gartano.naming.ui.activity.PayAutoActivity;
import com.gartano.naming.ui.activity.PayEndActivity;
import com.gartano.naming.ui.activity.PayExpertsEndActivity;
import com.gartano.naming.ui.activity.PayTypeActivity;
import com.gartano.naming.ui.activity.QuestionFeedBackActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import pro.video.com.naming.Constant;
import pro.video.com.naming.activity.AliPayWebActivity;
import user.resposites.model.UserInfo;

/** Buying counts and packages, checkout by WeChat or Alipay, the payment result and its form. */
public class CheckoutTest extends AppTest {

    /** The self-service tab's locked score filter offers the counts: PayAutoActivity. */
    private UserInfo openCounts(String phone) throws Exception {
        // login returns the user, and openCounts hands it back so callers can query that user's
        // orders; every test taps 确定 straight after start, before any tab is reached.
        UserInfo me = login(phone);
        start();
        tap("确定");
        tap("自助起名");
        tap(R.id.group_chose);
        tap("确定");
        waitFor(PayAutoActivity.class);
        return me;
    }

    /** Ticks the agreement, pays by Alipay and comes back as the Alipay page does on the SDK's "9000". */
    private void payByAlipay() throws Exception {
        tap(R.id.register_checkBox);
        tap("支付宝支付");
        tap("提交订单");
        // waitFor returns the live activity, so the result can be set on the very page the app
        // opened.
        Activity page = waitFor(AliPayWebActivity.class);
        // only a real payment in Alipay makes its SDK report 9000; there is no Alipay here, and the order stays unpaid
        page.setResult(1000, new Intent().putExtra("payCode", "9000"));
        // Finishing delivers code 1000 with payCode to the pay-type screen; the tests then wait
        // for a result screen, which still has to poll the server.
        page.finish();
    }

    private JsonObject order(UserInfo me, String orderNo) throws Exception {
        // Only the response's data object is returned; the tests read title, orderPrice and
        // payStatus from it, and a payStatus of "0" is what they expect of an unpaid order.
        return call("POST", "/user/api/order/orderDetail?userId=" + me.getUserId() + "&orderNo=" + orderNo).getAsJsonObject("data");
    }

    @Test
    public void countTiersArePricedFromThePriceTemplate() throws Exception {
        openCounts("13800000081");
        // The tiers 5, 10 and 20 are listed, and the preselected tier prices at 5.40; picking 20
        // changes the shown amount to 9.60.
        assertTrue(screenText(), screenText().contains("5 | 10 | 20 | 支付金额：￥5.40"));
        tap("20");
        assertTrue(screenText(), screenText().contains("支付金额：￥9.60"));
        screenshot("counts");
        tap("立即支付");
        waitFor(PayTypeActivity.class);
        // The pay-type screen receives the 20-count tier's amount and shows it as 9.6.
        assertTrue(screenText(), screenText().contains("订单支付 | 自助起名次数 | 9.6"));
    }

    @Test
    public void countsPassOnTheRoundedAmountShown() throws Exception {
        openCounts("13800000082");
        tap("立即支付");
        waitFor(PayTypeActivity.class);
        // Without a new choice, the preselected tier's 5.40 reaches the pay-type screen.
        assertTrue(screenText(), screenText().contains("自助起名次数 | 5.40元"));
    }

    @Test
    public void packageWithNoOriginalPriceShowsNoSaving() throws Exception {
        login("13800000092");
        start();
        tap("确定");
        tap(R.id.pay_btn);
        waitFor(PayActivity.class);
        tap("上上吉名+生辰五行+秘籍");
        // Both routes to this package, through pay_btn and through circle_button then 立即购买, must
        // show no 节省 line.
        assertTrue(screenText(), screenText().contains("购买内容：上上吉名+生辰五行+秘籍 | 立即支付37.18元") && !screenText().contains("节省"));
        back();
        tap(R.id.circle_button);
        waitFor(MJBuyActivity.class);
        tap("立即购买");
        waitFor(PayActivity.class);
        screenshot("no-saving");
        assertTrue(screenText(), screenText().contains("购买内容：上上吉名+生辰五行+秘籍 | 立即支付37.18元") && !screenText().contains("节省"));
    }

    @Test
    public void packagesComeFromTheLevelPayListAndExpertPlansShowComments() throws Exception {
        login("13800000091");
        start();
        tap("确定");
        tap(R.id.pay_btn);
        waitFor(PayActivity.class);
        String text = screenText();
        // The saving is the original price minus the price: 29.90 − 14.85 = 15.05.
        assertTrue(text, text.contains("富贵吉名 | (30个) | 14.85 | ￥29.9") && text.contains("立即支付14.85元 | (节省了15.05元)"));
        tap("大吉名+生辰五行");
        // Here the price is 21.45 and the saving 18.45, so the original price is 39.90.
        assertTrue(screenText(), screenText().contains("购买内容：大吉名+生辰五行 | 立即支付21.45元 | (节省了18.45元)"));
        tap("专家套餐");
        assertTrue(screenText(), screenText().contains("购买内容:专家起名·标准 | 支付(￥388.0)"));
        tap("专家起名·尊享");
        assertTrue(screenText(), screenText().contains("购买内容:专家起名·尊享 | 支付(￥588.0)"));
        // The 尊享 plan fills pj_layout with three comment rows.
        assertEquals(3, this.<LinearLayout>view(R.id.pj_layout).getChildCount());
        screenshot("experts");
        tap("吉名套餐");
        // The pay button's label carries the selected package's amount, so tapping it by text also
        // checks the amount.
        tap("立即支付21.45元");
        waitFor(PayTypeActivity.class);
        assertTrue(screenText(), screenText().contains("大吉名+生辰五行 | 21.45元"));
    }

    @Test
    public void checkoutNeedsTheAgreementAndLeavesTheOrderUnpaid() throws Exception {
        UserInfo me = openCounts("13800000101");
        tap("立即支付");
        waitFor(PayTypeActivity.class);
        // Clearing it first means the null check below can only pass if the refused submit created
        // no order.
        Constant.payorderno = null;
        tap("提交订单");
        assertEquals("请先勾选同意支付协议", lastToast());
        assertNull(Constant.payorderno);

        tap(R.id.register_checkBox);
        tap("提交订单");
        // WeChat is the pay type in use here; the submit creates the order on the server, and the
        // screen stays on PayTypeActivity.
        idle(1000);
        JsonObject wechat = order(me, Constant.payorderno);
        // The order carries a 10-count title, the 5.40 price and payStatus 0.
        assertEquals("自助起名次数10次 5.40 0", wechat.get("title").getAsString() + " " + wechat.get("orderPrice").getAsString() + " " + wechat.get("payStatus").getAsString());
        assertTrue(current() instanceof PayTypeActivity);

        tap("支付宝支付");
        tap("提交订单");
        waitFor(AliPayWebActivity.class);
        // The Alipay page's WebView loads the test server's Alipay path for this order's number.
        assertEquals("http://localhost:8931/pay/alipay?orderNo=" + Constant.payorderno, shadowOf((WebView) view(R.id.web_view)).getLastLoadedUrl());
        screenshot("alipay");
        // Leaving the Alipay page by its back button returns to the pay-type screen without
        // paying.
        tap(R.id.img_back);
        waitFor(PayTypeActivity.class);
        assertEquals("0", order(me, Constant.payorderno).get("payStatus").getAsString());
    }

    @Test
    public void resultPollsTheOrderUntilPaidThenTakesTheNamingDetails() throws Exception {
        login("13800000111");
        start();
        tap("确定");
        tap(R.id.pay_btn);
        waitFor(PayActivity.class);
        tap("立即支付14.85元");
        waitFor(PayTypeActivity.class);
        payByAlipay();
        waitFor(PayEndActivity.class);
        // PayEndActivity keeps asking the server about the order and shows the waiting text with
        // the package and amount.
        waitFor("支付未完成,正在等待支付结果 | 富贵吉名(30个) | 14.85");
        screenshot("unpaid");
        String orderNo = Constant.payorderno;
        // Once the server marks the order paid, a following poll switches the screen to 支付成功.
        server.markPaid(orderNo);
        waitFor("支付成功");
        // An empty name is refused with a toast, before anything is sent.
        type(R.id.ed_name, "");
        tap("开始起名");
        assertEquals("请先完善起名信息", lastToast());
        type(R.id.ed_name, "王");
        // The birthday picker is confirmed as it opens, so its preset value is used.
        tap(R.id.tv_birthday);
        tap("确定");
        tap("开始起名");
        // A completed form leads to the order list, where this order's number must appear.
        waitFor(MineBuyRecordActivity.class);
        waitFor(orderNo);
        screenshot("orders");
    }

    @Test
    public void expertResultChecksTheContactAndOffersHelpWhenPaymentNeverComes() throws Exception {
        login("13800000112");
        start();
        tap("确定");
        tap(R.id.pay_btn);
        waitFor(PayActivity.class);
        tap("专家套餐");
        tap("支付(￥388.0)");
        waitFor(PayTypeActivity.class);
        payByAlipay();
        waitFor(PayExpertsEndActivity.class);
        // The expert result screen shows the amount with two decimals, 388.00.
        waitFor("支付未完成,正在等待支付结果 | 购买内容:专家起名·标准 | 388.00");
        type(R.id.ed_name, "王");
        tap(R.id.tv_birthday);
        tap("确定");
        // Name and birthday are filled, but the phone is left empty, so the form is refused.
        tap("提交信息");
        assertEquals("联系方式为必填项", lastToast());
        idle(16_000); // six polls, four seconds apart, find it unpaid
        // When the polls run out, the screen offers a way to customer service.
        waitFor("订单未能及时处理完成");
        screenshot("timeout");
        tap("联系客服");
        waitFor(QuestionFeedBackActivity.class);
    }
}
