/*
 * Drives the 解名 (name analysis) flow in the app and checks each screen against what the test
 * server returns for the same name. Each test logs in, starts the app and dismisses the notice
 * with 确定. It then either calls analyse, which fills the form, submits it and fetches the server's
 * own reading of the name, or calls open alone. The birthday field is shared by the tests: open
 * stores the date the form submitted, so later server calls (explain2, baziGrade) ask about the
 * same date the app used. Assertions compare screen text, toasts, the clipboard, outgoing intents
 * and saved files with that reading.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.NameBaziActivity;
import com.gartano.naming.ui.activity.NameWugeActivity;
import com.gartano.naming.ui.activity.PayTypeActivity;
import com.gartano.naming.ui.activity.ShareActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import javax.imageio.ImageIO;

import org.junit.Test;

import pro.video.com.naming.Constant;
import pro.video.com.naming.utils.GradeToUtils;
import user.resposites.model.UserInfo;

/** Name analysis from the 解名 tab, its five grids, its birth-chart match and its share card. */
public class NameAnalysisTest extends AppTest {
    /**
     * The birthday the form submitted, set by open; analyse and the birth-chart test reuse it so
     * server queries ask about the same date. It is null until open runs.
     */
    private String birthday;

    /** Fills the 解名 form (the birthday as the picker offers it) and starts the analysis. */
    private void open(String surname, String name) throws Exception {
        birthday = openAnalysis(surname, name);
    }

    /** Analyses the name in the app and returns the server's reading of it. */
    private JsonObject analyse(String surname, String name) throws Exception {
        // The test waits for the full name on screen before querying the server, so the reading it
        // compares is the one the result screen shows.
        open(surname, name);
        waitFor(surname + name);
        // the same question asked through the 测名 entry, which spends no analysis
        return call("POST", "/user/api/naming/explain2?requestInlet=1&surname=" + q(surname) + "&shortName=" + q(name)
                + "&birthday=" + q(birthday)).getAsJsonObject("data").getAsJsonObject("explain");
    }

    /**
     * Percent-encodes a query value as UTF-8 bytes, so Chinese surnames and names survive in the
     * request URL.
     */
    private static String q(String value) {
        return URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /**
     * Reads a string member of a JSON object; if the key is absent, get returns null and
     * getAsString throws, which fails the test.
     */
    private static String s(JsonElement e, String key) {
        return e.getAsJsonObject().get(key).getAsString();
    }

    @Test
    public void analysisShowsTheServersReadingOfEachName() throws Exception {
        login("13800000004");
        start();
        tap("确定");
        tap("解名");
        type(R.id.surname_edt, "王");
        // An empty given name must be refused with a toast before any analysis is spent.
        type(R.id.name_edt, "");
        tap("开始解名");
        assertEquals("名字不能为空", lastToast());
        // A two-character and a one-character given name, so the per-character interpret loop is
        // checked for both lengths.
        for (String[] name : new String[][]{{"王", "子涵"}, {"李", "安"}}) {
            JsonObject reading = analyse(name[0], name[1]);
            screenshot(name[1]);
            String screen = screenText();
            // The score is turned into its grade word by the app's own GradeToUtils, so this check
            // follows whatever bands that utility uses instead of fixed numbers.
            assertTrue(screen, screen.contains(GradeToUtils.gradetostr(reading.get("overallScore").getAsInt()) + "名"));
            assertTrue(screen, screen.contains("农历:" + s(reading, "lunarBirthday")));
            // Each character gets one block joining pinyin, five-element and meaning with
            // newlines; the exact layout is matched.
            for (JsonElement zi : reading.getAsJsonArray("interpret")) {
                assertTrue(screen, screen.contains(s(zi, "zi") + ": 拼音[" + s(zi, "pinyin") + "]\n五行:" + s(zi, "wuxing") + "\n字义:" + s(zi, "jijie")));
            }
            assertTrue(screen, screen.contains("(评分:" + s(reading, "grade") + "分)"));
            assertTrue(screen, screen.contains("配置:" + s(reading, "wuxing")) && screen.contains("分析:" + s(reading, "jixiong")));
            // Only the first grid's detail appears on this screen; all five are checked in
            // fiveGridDetailListsTheFiveGrids.
            assertTrue(screen, screen.contains(s(reading.getAsJsonArray("wuge").get(0), "detailExplain")));
            assertTrue(screen, screen.contains("生肖：" + s(reading, "zodiac") + " | 属" + s(reading, "zodiac") + "之人"));
            assertTrue(screen, screen.contains("喜用： | " + s(reading, "xiyong") + " | 忌用： | " + s(reading, "jiyong")));
            // The surname introduction comes from a separate surname/detail call, not from the
            // explain reading.
            assertTrue(screen, screen.contains(s(call("POST", "/user/api/surname/detail?surname=" + q(name[0])).get("data"), "intro")));
            back();
        }
        // The two analyses in the loop each spent one, leaving this account with 1.
        assertEquals("您的解名次数剩余1次", lastToast());

        // copy, then favourite on (the rating dialog asks once a day) and off again
        analyse("王", "子涵");
        // Copy places only the given name, without the surname, on the clipboard.
        tap(R.id.btn_copy);
        assertEquals("子涵", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        tap(R.id.img_love);
        idle(500);
        screenshot("favourite");
        assertEquals("收藏成功", lastToast());
        // 下次再说 closes the rating dialog raised by the first favourite; the last check confirms
        // that the second tap does not raise it again.
        tap("下次再说");
        tap(R.id.img_love);
        idle(500);
        assertEquals("收藏已取消", lastToast());
        assertFalse(screenText().contains("应用反馈"));
    }

    @Test
    public void noAnalysisLeftOffersItsUnlock() throws Exception {
        UserInfo me = login("13800000104");
        // Three analyses spent directly on the server with requestInlet=0 use up this account's
        // allowance before the app starts, so the app's attempt is refused.
        for (int i = 0; i < 3; i++) call("POST", "/user/api/naming/explain2?requestInlet=0&surname=王&shortName=安&userId=" + me.getUserId());
        start();
        tap("确定");
        open("王", "子涵");
        idle(1000);
        assertEquals("您的解名次数已用完", lastToast());
        tap("解锁详细解读");
        screenshot("unlock");
        assertTrue(screenText(), screenText().contains("购买内容：解名次数"));
        tap("立即支付");
        PayTypeActivity pay = waitFor(PayTypeActivity.class);
        // The unlock hands checkout orderType "2", the value this flow sends when buying 解名次数.
        assertEquals("2", pay.getIntent().getStringExtra("orderType"));
    }

    @Test
    public void fiveGridDetailListsTheFiveGrids() throws Exception {
        login("13800000005");
        start();
        tap("确定");
        // A two-character surname, so the grids are checked for a compound surname too.
        JsonArray grids = analyse("欧阳", "思远").getAsJsonArray("wuge");
        tap("查看五格详解");
        waitFor(NameWugeActivity.class);
        screenshot("grids");
        RecyclerView list = view(R.id.rv);
        // Exactly five rows; each is scrolled into view before it is read, because RecyclerView
        // lays out only the rows on screen.
        assertEquals(5, list.getAdapter().getItemCount());
        for (int i = 0; i < 5; i++) {
            list.scrollToPosition(i);
            idle(200);
            JsonElement grid = grids.get(i);
            // Each row is expected to show title, number, verdict, note and detail in that order,
            // taken from the grid with the same index.
            String row = s(grid, "title") + " | " + s(grid, "wuge") + " | " + s(grid, "jixiong") + " | " + s(grid, "shuoming") + " | " + s(grid, "detailExplain");
            assertTrue(screenText(), screenText().contains(row));
        }
    }

    @Test
    public void birthChartStaysCoveredUntilItsUnlockIsPaid() throws Exception {
        UserInfo me = login("13800000006");
        start();
        tap("确定");
        analyse("王", "子涵");
        tap("查看");
        waitFor(NameBaziActivity.class);
        idle(500);
        screenshot("locked");
        // cover_layout hides the chart until its unlock is paid.
        assertTrue(view(R.id.cover_layout).isShown());
        tap("解锁生辰匹配解读");
        tap("立即支付");
        waitFor(PayTypeActivity.class);
        // The agreement box must be ticked before the order can be submitted; the order is created
        // but left unpaid.
        tap(R.id.register_checkBox);
        tap("提交订单");
        idle(1000);
        back();
        waitFor(NameBaziActivity.class);
        idle(500);
        assertTrue("an unpaid order unlocks nothing", view(R.id.cover_layout).isShown());

        // Constant.payorderno holds the number of the last checkout order; marking it paid on the
        // server is what lifts the cover once the chart is loaded again.
        server.markPaid(Constant.payorderno);
        // The chart is left and reopened so that it asks for the unlock state again.
        back();
        tap("查看");
        waitFor(NameBaziActivity.class);
        waitFor("八字匹配:");
        screenshot("paid");
        JsonObject chart = call("POST", "/user/api/naming/baziGrade?name=" + q("王子涵") + "&birthday=" + q(birthday) + "&userId=" + me.getUserId()).getAsJsonObject("data");
        String screen = screenText();
        assertFalse(current().findViewById(R.id.cover_layout).isShown());
        assertTrue(screen, screen.contains("八字匹配:" + s(chart, "baziGrade")) && screen.contains(s(chart, "nameWuxing")));
        // The four pillars are matched by index to the year, month, day and hour rows.
        String[] rows = {"年", "月", "日", "时"};
        for (int i = 0; i < 4; i++) {
            JsonElement pillar = chart.getAsJsonArray("bazi").get(i);
            assertTrue(screen, screen.contains(rows[i] + " | " + s(pillar, "ganzhi") + " | " + s(pillar, "wuxing") + " | " + s(pillar, "nayin")));
        }
        // compScore is shown with three decimals, so a value of 1.5 must appear as 1.500.
        assertTrue(screen, screen.contains("综合旺衰得分:" + String.format("%.3f", chart.get("compScore").getAsDouble())));
        assertTrue(screen, screen.contains(s(chart, "compreAnals")) && screen.contains("详细分析:\n" + s(chart, "detailAnals")));
    }

    @Test
    public void shareCardGoesToWeChatAndEarnsItsReward() throws Exception {
        UserInfo me = login("13800000026");
        start();
        tap("确定");
        JsonObject reading = analyse("王", "子涵");
        // tv_right opens the share card for the current reading.
        tap(R.id.tv_right);
        waitFor(ShareActivity.class);
        screenshot("card");
        String screen = screenText();
        assertTrue(screen, screen.contains("王子涵 | 综合评分:" + GradeToUtils.gradetostr(reading.get("overallScore").getAsInt())
                + " | 三才配置:" + s(reading, "wuxing") + " | 吉凶分析:" + s(reading, "jixiong")));

        tap("分享到朋友圈");
        // With no WeChat package installed, sharing stops with a toast before any intent is sent.
        assertEquals("未安装微信,分享失败", lastToast());
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a PackageInfo for com.tencent.mm with the shadow package manager makes the
        // app treat WeChat as installed.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        tap("分享到朋友圈");
        // The most recent entry in outside is the share intent just sent to the other app.
        Intent sent = outside.get(outside.size() - 1);
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        Uri card = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The card is passed as a FileProvider content URI for share.png in the app's external
        // Pictures directory.
        assertEquals("content://com.gartano.naming.fileprovider/external_files/Pictures/share.png", card.toString());
        File saved = new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share.png");
        // Reading the saved file back with ImageIO proves that a real image was written, not just
        // a URI.
        assertTrue(ImageIO.read(saved).getWidth() > 0);

        // the share is reported 15 s later, and the server grants ten analyses
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        idle(1000);
        assertEquals("感谢您的支持,我们已为您解锁10次免费解名", lastToast());
        // 12 is the 3 analyses a new account has, minus the one spent above, plus the 10 granted
        // for sharing.
        assertEquals(12, call("GET", "/user/api/info/query2?userId=" + me.getUserId()).getAsJsonObject("data").get("explainnum").getAsInt());
    }
}
