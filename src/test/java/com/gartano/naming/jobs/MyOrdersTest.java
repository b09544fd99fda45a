/*
 * Checks the order list under 我的 → 我的订单. Orders are placed straight through the server with
 * placeOrder and, where needed, marked paid, then the list is read for each row's title and state.
 * Tapping a row leads to the step its state needs: payment, the result form, or the detail screen.
 * 刷新 and the call dialog's 刷新订单 reload the list. A second test fills one page and a bit more, then
 * pulls up to load the next page.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.MineBuyRecordActivity;
import com.gartano.naming.ui.activity.OrderInfoActivity;
import com.gartano.naming.ui.activity.PayExpertsEndActivity;
import com.gartano.naming.ui.activity.PayTypeActivity;

import org.junit.Test;

import user.resposites.model.UserInfo;

/** My orders (我的 → 我的订单): each order's state, 刷新, a row opens pay / result / detail, pages. */
public class MyOrdersTest extends AppTest {

    @Test
    public void ordersShowTheirStateAndEachRowOpensItsNextStep() throws Exception {
        UserInfo me = login("13800000012");
        // placeOrder sends the given query to the server and returns the new order's number; two
        // of these orders are marked paid and one is left unpaid.
        String named = placeOrder(me, "orderType=0&costType=12&costNumber=30&surname=李&gender=1&birthday=2024-03-05");
        server.markPaid(named);
        String expert = placeOrder(me, "orderType=6&costNumber=100");
        server.markPaid(expert);
        String unpaid = placeOrder(me, "orderType=2&costNumber=1");
        start();
        tap("确定");
        tap("我的");
        tap("我的订单");
        waitFor(MineBuyRecordActivity.class);
        waitFor(unpaid);
        screenshot("orders");
        String text = screenText();
        assertTrue(text, text.contains(unpaid + " | 解名次数(20次) | 未支付"));
        assertTrue(text, text.contains(expert + " | 专家起名·标准 | 已支付"));
        // One paid order asks for the user's details and the other already offers its name list.
        assertTrue(text, text.contains("点击补充用户起名信息") && text.contains("名字列表已生成，点击查看详情"));

        // Rows are tapped by their order number.
        tap(named);
        waitFor(OrderInfoActivity.class);
        assertTrue(screenText(), screenText().contains("换一批"));
        back();
        // An unpaid row opens the pay-type screen with that order's title and amount.
        tap(unpaid);
        waitFor(PayTypeActivity.class);
        assertTrue(screenText(), screenText().contains("解名次数(20次) | 3.90元"));
        back();
        String another = placeOrder(me, "orderType=0&costType=1&costNumber=20");
        // 刷新 reloads the list, so an order placed after it loaded appears.
        tap("刷新");
        waitFor(another + " | 如意吉名(20个) | 未支付");

        // a paid order that still needs the child's details: its result screen, whose form leads back here
        tap(expert);
        waitFor(PayExpertsEndActivity.class);
        type(R.id.ed_name, "李");
        tap(R.id.tv_birthday);
        tap("确定");
        type(R.id.edit_phone, "13800000012");
        tap("提交信息");
        waitFor(MineBuyRecordActivity.class);
        // Submitting the form returns to the list, which shows the order as being processed.
        waitFor("已支付,订单处理中...");
        // Back from the list opens a dialog whose 刷新订单 reloads the list.
        tap(R.id.img_back);
        screenshot("call-dialog");
        String more = placeOrder(me, "orderType=3&costNumber=1");
        tap("刷新订单");
        waitFor(more);
        screenshot("after-call-dialog");
    }

    @Test
    public void ordersComeInPagesOfTenUntilThereAreNoMore() throws Exception {
        start();
        tap("确定");
        tap("我的");
        tap("我的订单");
        // Signed out, the entry opens the login dialog rather than the list.
        assertTrue("login gate", screenText().contains("手机号登录"));
        UserInfo me = login("13800000013");
        // Eleven orders: one more than a page.
        for (int i = 0; i < 11; i++) placeOrder(me, "orderType=2&costNumber=1");
        tap("我的订单");
        waitFor(MineBuyRecordActivity.class);
        RecyclerView list = view(R.id.rv);
        // The first load fetches a page of 10.
        assertEquals(10, list.getAdapter().getItemCount());
        pullUp(list);
        assertEquals(11, list.getAdapter().getItemCount());
        pullUp(list);
        // A third pull finds nothing, shows a toast and leaves the count at 11.
        assertEquals("暂无更多数据", lastToast());
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /** Pulls the list up past its end, as a finger does to load more. */
    private void pullUp(RecyclerView list) throws Exception {
        // The last row is scrolled into view first, so the drag reads as a pull past the end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(200);
        // The gesture goes to the list's parent, the layout that handles load-more.
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        // The finger goes from 80% to 10% of the layout's height, an upward drag.
        float x = layout.getWidth() / 2f, from = layout.getHeight() * 0.8f, to = layout.getHeight() * 0.1f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x, to, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, to, 0));
        // The wait lets the next page arrive before the count is read.
        idle(1000);
    }
}
