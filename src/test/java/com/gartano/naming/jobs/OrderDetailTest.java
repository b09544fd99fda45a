/*
 * Checks an order's detail screen, reached from 我的订单: favourites on its names, opening a name's
 * analysis, the 换一批 batch refresh and its countdown, the 大师起名 link, and rushing an expert order.
 * Orders are created and paid on the test server before the app starts, so the order list already
 * holds them. names strips the countdown label so that two batches can be compared as plain text.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.MineBuyRecordActivity;
import com.gartano.naming.ui.activity.NameInfoActivity;
import com.gartano.naming.ui.activity.OrderInfoActivity;
import com.gartano.naming.ui.activity.PayActivity;
import com.gartano.naming.ui.activity.PayTypeActivity;

import org.junit.Test;

import pro.video.com.naming.Constant;
import user.resposites.model.UserInfo;

/** An order's detail: its names (favourite, analysis), 换一批 and its countdown, 加急, 大师起名. */
public class OrderDetailTest extends AppTest {

    private String firstName() {
        return ((TextView) view(R.id.tv_name)).getText().toString();
    }

    /** The screen's text without 换一批's label, which counts down. */
    private String names() {
        // Removes 换一批 and any one-digit "N秒后刷新", so a ticking countdown does not make equal
        // batches look different.
        return screenText().replaceAll("换一批|\\d秒后刷新", "");
    }

    @Test
    public void orderNamesNewBatchAndRushUpgrade() throws Exception {
        UserInfo me = login("13800000014");
        String expert = placeOrder(me, "orderType=6&costNumber=100");
        server.markPaid(expert);
        String named = placeOrder(me, "orderType=0&costType=1&costNumber=20&surname=王&gender=1&birthday=2024-03-05%2008:00");
        server.markPaid(named);
        // Fills in the expert order's surname and birthday on the server before the app reads the
        // order list.
        call("POST", "/user/api/order/orderEdit?userId=" + me.getUserId() + "&orderId=" + expert + "&orderSurname=王&orderBirthday=2024-03-05");
        start();
        tap("确定");
        tap("我的");
        tap("我的订单");
        waitFor(MineBuyRecordActivity.class);
        // The order number's text is what opens that order's detail.
        tap(named);
        waitFor(OrderInfoActivity.class);
        screenshot("names");
        String name = firstName();
        assertTrue(name, name.startsWith("王"));

        tap(R.id.love_layout);
        assertEquals("收藏成功,同时已加入投票列表", lastToast());
        assertEquals("1", ((TextView) view(R.id.myvotenum_tx)).getText().toString());
        assertTrue(view(R.id.img_love).isSelected());
        tap(R.id.love_layout);
        assertEquals("取消收藏成功", lastToast());
        assertEquals("0", ((TextView) view(R.id.myvotenum_tx)).getText().toString());

        tap(name);
        waitFor(NameInfoActivity.class);
        waitFor(name.substring(1));
        back();
        waitFor(OrderInfoActivity.class);

        String before = names();
        tap("换一批");
        idle(1000);
        screenshot("new-batch");
        String batch = names();
        // After 换一批 the label counts down and the names differ from the first batch.
        assertTrue(screenText(), screenText().contains("秒后刷新") && !batch.equals(before));
        tap(R.id.tv_right);  // still counting down: no new batch
        idle(1000);
        assertEquals(batch, names());
        // About five more seconds end the countdown, and the label reads 换一批 again.
        idle(4000);
        assertEquals("换一批", ((TextView) view(R.id.tv_right)).getText().toString());

        tap("大师起名");
        waitFor(PayActivity.class);
        back();
        back();

        // an expert order in progress: rush it through PayOtherDialog "4"; paid by the test, it shows as rushed
        waitFor(MineBuyRecordActivity.class);
        tap(expert);
        waitFor(OrderInfoActivity.class);
        tap("加急");
        screenshot("rush-dialog");
        assertTrue(screenText(), screenText().contains("购买内容：订单加急 | ￥19.9"));
        tap("立即支付");
        waitFor(PayTypeActivity.class);
        tap(R.id.register_checkBox);
        tap("提交订单");
        idle(1000);
        screenshot("checkout");
        // Paying the rush order lets the list show the expert order as paid and rushed.
        server.markPaid(Constant.payorderno);
        back();
        back();
        waitFor(MineBuyRecordActivity.class);
        waitFor(expert + " | 专家起名·标准 | 已支付 | 加急");
        tap(expert);
        waitFor(OrderInfoActivity.class);
        screenshot("rushed");
        assertTrue(screenText(), screenText().contains("已支付,订单已加急"));
        tap("催单");
        assertEquals("您的催单请求已收到,我们将尽快与您联系", lastToast());
    }
}
