/*
 * Checks the 我的 tab signed out, then signed in, then after logout. While signed out, the orders
 * entry opens the login dialog and logout only shows a toast. Once signed in, it checks the id
 * label, the order and favourite screens, the delete-account notice's copy button, the update
 * check against the server's reported version, and logout. scrollMenu brings rows of the menu list
 * into view before they are tapped.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.MineBuyRecordActivity;
import com.gartano.naming.ui.activity.VoteActivity;

import org.junit.Test;

import user.resposites.model.UserInfo;
import user.resposites.sso.UserManager;

/** The 我的 tab signed out and in: id, orders, favourites, menu, update check, delete-account notice, logout. */
public class MineTest extends AppTest {

    /**
     * The menu is a RecyclerView, so rows past the screen must be scrolled in before tap can find
     * them.
     */
    private void scrollMenu(int position) throws Exception {
        ((RecyclerView) view(R.id.rv)).scrollToPosition(position);
        idle(300);
    }

    @Test
    public void mineTabSignedOutThenInThenLoggedOut() throws Exception {
        start();
        tap("确定");
        tap("我的");
        assertEquals("请先登录", ((TextView) view(R.id.my_uid_tx)).getText().toString());
        tap("我的订单");
        assertTrue("the login dialog", screenText().contains("手机号登录"));
        tap("关闭");
        tap("退出登录");
        assertEquals("请先登录", lastToast());

        UserInfo me = login("13900139000");
        idle(300);
        screenshot("signed-in");
        assertEquals("用户ID:6000" + me.getUserId(), ((TextView) view(R.id.my_uid_tx)).getText().toString());
        tap("我的订单");
        waitFor(MineBuyRecordActivity.class);
        back();
        tap("我的收藏");
        waitFor(VoteActivity.class);
        back();

        scrollMenu(7);
        screenshot("menu-end");
        tap("注销账号");
        // The delete-account notice's 复制 button puts its contact address on the clipboard.
        tap("复制");
        assertEquals("support@mail.example", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        tap("检查更新");
        idle(500);
        assertEquals("已经是最新版本", lastToast());
        // Changing the version the test server reports makes the next check find an update.
        server.versionName = "1.3.2";
        tap("检查更新");
        waitFor("版本 1.3.2：优化起名体验，修复已知问题。");
        screenshot("update");
        tap("以后再说"); // not forced
        // 以后再说 dismisses the dialog, since the update is not forced.
        assertFalse(screenText().contains("立即升级"));

        scrollMenu(0);
        tap("退出登录");
        idle(500);
        screenshot("logged-out");
        // Logout clears the session and sets the label back to 请先登录.
        assertFalse(UserManager.isLogin());
        assertEquals("请先登录", ((TextView) view(R.id.my_uid_tx)).getText().toString());
    }
}
