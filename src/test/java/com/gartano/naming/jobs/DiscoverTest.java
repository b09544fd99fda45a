/*
 * Walks the Discover tab's entries, checking each look-up screen against the test server's data
 * and the clipboard behaviour of the character screens. discover is the shared path: launch, clear
 * the launch dialog, open 发现 and tap one entry, without logging in. The package entry is the only
 * entry gated by login. The last test reaches the activities screen through a name analysis's
 * share button and checks each activity type's action.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.BHSActivity;
import com.gartano.naming.ui.activity.BJXActivity;
import com.gartano.naming.ui.activity.BjxInfoActivity;
import com.gartano.naming.ui.activity.HuoDongActivity;
import com.gartano.naming.ui.activity.MainActivity;
import com.gartano.naming.ui.activity.PayActivity;
import com.gartano.naming.ui.activity.RegisterActivity;
import com.gartano.naming.ui.activity.SXActivity;
import com.gartano.naming.ui.activity.ShareActivity;
import com.gartano.naming.ui.activity.ZGJMActivity;
import com.gartano.naming.ui.activity.ZyInfoActivity;

import org.junit.Test;

/** The Discover tab, its look-ups (surnames, characters, zodiac, dreams) and the activities screen. */
public class DiscoverTest extends AppTest {

    private void discover(String entry) throws Exception {
        start();
        tap("确定");
        tap("发现");
        tap(entry);
    }

    @Test
    public void discoverListOpensItsEntriesAndThePackageOnlyAfterLogin() throws Exception {
        discover("吉名套餐");
        screenshot("login-asked");
        // The login sheet opens over the Discover list, and the app stays on MainActivity.
        assertTrue(screenText(), screenText().contains("发现 | 百家姓 | 五行笔画数查字 | 十二生肖 | 吉名套餐 | 周公解梦"));
        assertTrue(screenText(), screenText().contains("手机号登录"));
        assertTrue(current() instanceof MainActivity);
        // After closing the sheet and logging in, the same entry opens PayActivity with no
        // restart.
        tap("关闭");
        login("13800000190");
        tap("吉名套餐");
        waitFor(PayActivity.class);
        screenshot("package");
    }

    @Test
    public void surnameGridOpensEachSurnamesIntroFromTheServer() throws Exception {
        discover("百家姓");
        waitFor(BJXActivity.class);
        // The surname grid is filled from the server, so the test waits for a surname to show up.
        waitFor("欧阳");
        screenshot("surnames");
        tap("欧阳");
        waitFor(BjxInfoActivity.class);
        waitFor("欧阳姓，拼音ōuyáng，康熙笔画32画，五行土土。起源：越王无疆之子蹄");
        screenshot("ouyang");
        back();
        // A second surname opens the info screen again, with that surname's own text.
        tap("李");
        waitFor(BjxInfoActivity.class);
        waitFor("李姓，拼音lǐ，康熙笔画7画，五行火。起源：出自嬴姓");
        assertTrue(screenText(), screenText().contains("李姓起源"));
    }

    @Test
    public void charactersByStrokesAndElementInEitherScriptOpenTheirDetail() throws Exception {
        discover("五行笔画数查字");
        waitFor(BHSActivity.class);
        tap(R.id.select_btn);
        // An empty stroke count is refused before any query is made.
        assertEquals("笔画数不能为空", lastToast());
        tap("简体");
        // Asking for 简体 with no count only shows a notice, and the traditional-script button stays
        // checked.
        assertTrue(lastToast(), lastToast().startsWith("笔画数默认已繁体字为准"));
        assertTrue(((RadioButton) view(R.id.rb_f)).isChecked());
        type(R.id.ed_bhs, "12");
        tap(R.id.wuxin_chose);
        tap("木");
        tap(R.id.select_btn);
        waitFor("傑");
        screenshot("wood-12-traditional");
        // The screen ends with the query inputs, 12 and 木, then the matches.
        assertTrue(screenText(), screenText().endsWith("12 | 木 | 查询 | 傑 | 凱 | 森 | 雅"));
        // Switching the script reruns the query with the same count and element.
        tap("简体");
        waitFor("杰");
        screenshot("wood-12-simplified");
        tap("杰");
        waitFor(ZyInfoActivity.class);
        waitFor("杰(jié)");
        screenshot("jie");
        assertTrue(screenText(), screenText().contains("笔画:12 | 部首:人 | 五行:木 | 字义杰出豪杰"));
        // The copy button puts the shown character on the clipboard.
        tap(R.id.copy_img_btn);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("杰", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        back();
        type(R.id.ed_bhs, "9");
        tap(R.id.wuxin_chose);
        // 全部 drops the element filter, so the query uses the stroke count alone.
        tap("全部");
        tap(R.id.select_btn);
        waitFor("信");
        screenshot("all-9");
    }

    @Test
    public void longPressOnACharacterCopiesItWithoutOpeningIt() throws Exception {
        discover("五行笔画数查字");
        waitFor(BHSActivity.class);
        type(R.id.ed_bhs, "12");
        tap(R.id.select_btn);
        waitFor("傑");
        // The first cell's text is kept to compare with the clipboard after the long press.
        GridView grid = view(R.id.gview);
        TextView cell = grid.getChildAt(0).findViewById(R.id.text);
        View row = grid.getChildAt(0);
        // A down at the first row's centre, a wait past the long-press timeout, then an up.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(0, 0, action, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f, 0);
            grid.dispatchTouchEvent(event);
            event.recycle();
            idle(1000); // held past the long-press timeout, then let go
        }
        assertEquals("该字已复制", lastToast());
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(cell.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A long press only copies: the app must stay on BHSActivity.
        assertTrue("no detail screen", current() instanceof BHSActivity);
    }

    @Test
    public void eachZodiacSignShowsItsOwnText() throws Exception {
        discover("十二生肖");
        waitFor(SXActivity.class);
        GridView grid = view(R.id.gview);
        // The grid holds all twelve signs.
        assertEquals(12, grid.getCount());
        screenshot("signs");
        // Positions 6, 7 and 0 pair, in order, with the expected texts.
        int[] signs = {6, 7, 0};
        String[] texts = {"午年生人", "未年生人", "鼠年生人"};
        for (int i = 0; i < signs.length; i++) {
            // performItemClick calls the grid's item listener directly, with no touch.
            grid.performItemClick(grid.getChildAt(signs[i]), signs[i], signs[i]);
            idle(300);
            screenshot("sign-" + signs[i]);
            assertTrue(screenText(), screenText().contains("生肖解读 | " + texts[i]));
            // 知道了 closes each sign's dialog before the next sign is clicked.
            tap("知道了");
        }
    }

    @Test
    public void dreamWordShowsTheServersMeaning() throws Exception {
        discover("周公解梦");
        waitFor(ZGJMActivity.class);
        // Typing alone starts the look-up; no button is tapped.
        type(R.id.ed_input, "蛇");
        waitFor("梦见蛇，多主财运将至");
        screenshot("snake");
        type(R.id.ed_input, "掉牙");
        waitFor("梦见掉牙，多与担忧家人健康有关");
        screenshot("tooth");
        type(R.id.ed_input, "");
        // Emptying the field brings back the prompt text.
        waitFor("请输入梦中所见，如：蛇、水、掉牙");
    }

    @Test
    public void activitiesFromTheServerActByTheirType() throws Exception {
        login("13800000250");
        start();
        tap("确定");
        openAnalysis("王", "子涵");
        tap(R.id.share_btn);
        waitFor(HuoDongActivity.class);
        waitFor("分享解名结果，解锁10次免费解名");
        screenshot("activities");
        // Each activity row is followed by its 参与 button.
        assertTrue(screenText(), screenText().contains("naming_kefu | 注册账号，领取免费起名次数 | 参与 | 给个五星好评 | 参与"));
        shadowOf(app).checkActivities(true); // a phone without an app market
        tap("给个五星好评");
        assertEquals("您的手机没有安装Android应用市场", lastToast());
        // A registration activity opens RegisterActivity, and back returns to the activities list.
        tap("注册账号，领取免费起名次数");
        waitFor(RegisterActivity.class);
        back();
        waitFor(HuoDongActivity.class);
        tap("分享解名结果，解锁10次免费解名");
        waitFor(ShareActivity.class);
        screenshot("share");
    }
}
