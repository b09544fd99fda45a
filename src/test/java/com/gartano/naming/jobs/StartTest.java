/*
 * Starts the app fresh and walks its main screen: every bottom tab must show the shared frame
 * layout, a login prompt forced through UserManager is closed, and the round button opens
 * MJBuyActivity. On return the notice shows again until its no-more-reminders box is ticked.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.MJBuyActivity;

import org.junit.Test;

import user.resposites.sso.UserManager;

/** First-run consent, config, the main screen with its five tabs, notice and login dialogs. */
public class StartTest extends AppTest {

    @Test
    public void firstRunShowsConsentThenTheFiveTabsAndTheirDialogs() throws Exception {
        start();
        waitFor("公告");
        screenshot("main");
        tap("确定");
        for (String tab : new String[]{"解名", "自助起名", "发现", "我的", "起名"}) {
            tap(tab);
            assertTrue(tab, view(R.id.frame_layout).isShown());
        }
        // Raises the login prompt directly; idle gives the dialog time to appear before the screen
        // is read.
        UserManager.needStartLogin(true);
        idle(300);
        screenshot("login-dialog");
        assertTrue(screenText(), screenText().contains("登录"));
        tap("关闭");
        tap(R.id.circle_button);
        waitFor(MJBuyActivity.class);
        screenshot("secret-book");
        // back on the main screen the notice shows again until it is ticked off
        back();
        waitFor("公告");
        tap("不再提示");
        tap("确定");
        tap(R.id.circle_button);
        back();
        // Gives the notice time to show if it were going to, so its absence is not just an early
        // read.
        idle(1_000);
        assertFalse(screenText(), screenText().contains("公告"));
    }
}
