/*
 * Checks the secret book behind the floating circle button. While no paid order includes the book,
 * 我的购买 refuses with a toast and 立即购买 leads to the package's payment page. Once such an order is
 * paid on the server, 我的购买 opens the book for that order's surname and gender.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.MJBuyActivity;
import com.gartano.naming.ui.activity.MJInfoActivity;
import com.gartano.naming.ui.activity.PayActivity;

import org.junit.Test;

import user.resposites.model.UserInfo;

/** The secret book (floating button): locked until a paid package holds it, the way to buy it, the book. */
public class SecretBookTest extends AppTest {

    @Test
    public void secretBookIsLockedUntilAPaidPackageHoldsIt() throws Exception {
        UserInfo me = login("13800000015");
        // A paid order of another cost type and an unpaid order of the book's cost type must both
        // leave the book locked.
        server.markPaid(placeOrder(me, "orderType=0&costType=12&costNumber=30&surname=李&gender=1&birthday=2024-03-05%2008:00"));
        placeOrder(me, "orderType=0&costType=123&costNumber=50&surname=李&gender=1&birthday=2024-03-05%2008:00");
        start();
        tap("确定");
        tap(R.id.circle_button);
        waitFor(MJBuyActivity.class);
        tap("我的购买");
        assertEquals("您还没有秘籍,请先解锁。", lastToast());
        tap("立即购买");
        waitFor(PayActivity.class);
        screenshot("buy");
        assertTrue(screenText(), screenText().contains("上上吉名+生辰五行+秘籍50个"));
        // Only after an order of the book's cost type is paid does 我的购买 open the book.
        server.markPaid(placeOrder(me, "orderType=0&costType=123&costNumber=50&surname=李&gender=1&birthday=2024-03-05%2008:00"));
        back();
        waitFor(MJBuyActivity.class);
        tap("我的购买");
        waitFor(MJInfoActivity.class);
        screenshot("book");
        String text = screenText();
        // gender=1 shows as 男, and the 2024 birthday gives the zodiac 龙.
        assertTrue(text, text.contains("姓氏:李 | 性别:男") && text.contains("生肖:龙 | 喜用神："));
        assertTrue(text, text.contains("忌用神：") && text.contains("推荐笔画(中字 / 末字) | ") && text.contains("画"));
    }
}
