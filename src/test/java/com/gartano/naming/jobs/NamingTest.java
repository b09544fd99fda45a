/*
 * Exercises the 起名 tab and the self-service naming tab: form checks, the generated list in
 * NameMoreActivity, its refresh countdown and favourites, the level page, and the self-service
 * counts with their paid unlock. Each test fills the form, picks a birthday with pickBirthday,
 * taps the start button and then reads the list through rows and names. These take their data from
 * NameAdapter, not from parsed screen text. openNameList bundles login, start and a double-name
 * request, so several tests begin from a filled list.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.adapter.NameAdapter;
import com.gartano.naming.ui.activity.LevelActivity;
import com.gartano.naming.ui.activity.NameInfoActivity;
import com.gartano.naming.ui.activity.NameMoreActivity;
import com.gartano.naming.ui.activity.PayAutoActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;

import pro.video.com.naming.entity.CommonBean;

/** Quick naming, the name list, self-service naming, the grade levels. */
public class NamingTest extends AppTest {

    private void pickBirthday(int year) throws Exception {
        tap(R.id.tv_birthday);
        // DatePicker months are zero-based, so 4 means May and the chosen date is year-05-06,
        // which later checks look for.
        this.<DatePicker>view(R.id.date_picker).updateDate(year, 4, 6);
        tap("确定");
    }

    private void waitForToast(String text) throws Exception {
        // Polls up to 50 times at 100 ms (about five seconds) for the toast; the final assert then
        // reports what was actually shown.
        for (int i = 0; i < 50 && !text.equals(lastToast()); i++) idle(100);
        assertEquals(text, lastToast());
    }

    /** The rows of the name list on screen. */
    private List<CommonBean.DataBean> rows() {
        // getRealDatas returns the adapter's beans, so checks use the data behind the rows.
        return ((NameAdapter) this.<RecyclerView>view(R.id.rv).getAdapter()).getRealDatas();
    }

    private List<String> names() {
        return rows().stream().map(CommonBean.DataBean::getName).collect(Collectors.toList());
    }

    /** Logs in, starts the app and asks the 起名 tab for double names of the surname. */
    private void openNameList(String phone, String surname) throws Exception {
        login(phone);
        start();
        tap("确定");
        type(R.id.ed_name, surname);
        pickBirthday(2024);
        tap("免费起名");
        waitFor(NameMoreActivity.class);
        // Waiting for 拼音:[ ensures at least one row has rendered.
        waitFor("拼音:[");
    }

    @Test
    public void quickNamingListsSingleNamesOfTheSurnameAfterLoginAndChecks() throws Exception {
        // Without a login, 免费起名 shows the phone-login prompt instead of naming.
        start();
        tap("确定");
        tap("免费起名");
        assertTrue(screenText(), screenText().contains("手机号登录"));
        tap("关闭");
        login("13800000021");
        tap("免费起名");
        // The form checks the surname first, then the birthday.
        waitForToast("请输入姓氏");
        type(R.id.ed_name, "李");
        tap("免费起名");
        waitForToast("请选择出生日期/预产期");
        pickBirthday(2023);
        assertTrue(screenText(), screenText().contains("2023-05-06"));
        // Switches from the default double names to single names, so each name is the surname plus
        // one character.
        tap(R.id.tv_namenum);
        tap("单名");
        tap("免费起名");
        waitFor(NameMoreActivity.class);
        waitFor("拼音:[lǐ ");
        screenshot("list");
        assertTrue(names().size() > 0);
        for (CommonBean.DataBean row : rows()) {
            assertTrue(row.getName(), row.getName().matches("李.") && row.getBirthday().startsWith("2023-05-06"));
            int score = Integer.parseInt(row.getGrade()); // the first level of the config, 60-78, sent as 60-80
            assertTrue(row.getName() + " " + score, score >= 60 && score <= 80);
        }
    }

    @Test
    public void nameListRefreshesAfterCountdownTogglesFavouriteAndOpensAnalysis() throws Exception {
        openNameList("13800000022", "王");
        screenshot("list");
        List<String> first = names();
        // The default request is for double names, hence the surname plus two characters.
        assertTrue(first.toString(), first.stream().allMatch(n -> n.matches("王..")));
        assertTrue(screenText(), screenText().contains(rows().get(0).getWuxing()) && screenText().contains(rows().get(0).getJixiong()));
        tap(R.id.img_refresh); // still counting down: nothing happens
        assertEquals(first, names());
        // Waiting 10.5 s outlasts the refresh countdown, so the next tap fetches a new batch.
        idle(10_500);
        tap(R.id.img_refresh);
        idle(1000);
        screenshot("new-batch");
        assertNotEquals(first, names());

        tap(R.id.love_layout);
        waitForToast("收藏成功,同时已加入投票列表");
        // A favourite raises the vote counter to 1 and sets the first row's collect flag; removing
        // it brings the counter back to 0.
        assertEquals("1", this.<TextView>view(R.id.myvotenum_tx).getText().toString());
        assertEquals(1, rows().get(0).getCollect());
        screenshot("favourite");
        tap(R.id.love_layout);
        waitForToast("取消收藏成功");
        assertEquals("0", this.<TextView>view(R.id.myvotenum_tx).getText().toString());

        String name = rows().get(0).getName();
        tap(R.id.tv_name);
        waitFor(NameInfoActivity.class);
        // The analysis screen shows the given name, without the surname, inside curly quotes.
        waitFor("“" + name.substring(1) + "”");
        screenshot("analysis");
    }

    @Test
    public void levelIconShowsTheLevelsOfTheConfig() throws Exception {
        openNameList("13800000024", "陈");
        tap(R.id.img_level);
        waitFor(LevelActivity.class);
        screenshot("levels");
        // level_list in the config is itself a JSON string holding an object with another
        // level_list, so it is parsed a second time before iterating.
        JsonElement levels = call("GET", "/user/api/sso/getConfig").getAsJsonObject("data").get("level_list");
        for (JsonElement level : JsonParser.parseString(levels.getAsString()).getAsJsonObject().getAsJsonArray("level_list")) {
            String min = level.getAsJsonObject().get("min_score").getAsString();
            // Each level must appear by its name plus 名 and by the start of its score range.
            assertTrue(screenText(), screenText().contains(level.getAsJsonObject().get("name").getAsString() + "名")
                    && screenText().contains("综合评分" + min + "-"));
        }
    }

    @Test
    public void selfServiceSavesReadsTheWordLibrariesAndNamesUntilTheCountsRunOut() throws Exception {
        long id = login("13800000007").getUserId();
        call("POST", "/user/api/wordlib/save?userId=" + id + "&position=2&userWord=%E5%AE%81%E6%98%8E"); // 宁明
        start();
        tap("确定");
        tap("自助起名");
        waitFor("剩余次数:3");
        assertEquals("宁明", this.<EditText>view(R.id.auto_tx2).getText().toString());
        // On save, a non-Chinese character and a repeated character are dropped, so 安a安文 is stored
        // as 安文.
        type(R.id.auto_tx1, "安a安文");
        tap(R.id.save_btn1);
        waitForToast("字库保存成功");
        assertEquals("安文", this.<EditText>view(R.id.auto_tx1).getText().toString());
        // The first box saves as position 1, next to the position 2 that was saved directly for
        // the second box.
        assertTrue(call("GET", "/user/api/wordlib/query?userId=" + id).toString().contains("{\"position\":\"1\",\"userWord\":\"安文\"}"));
        type(R.id.ed_name, "张");
        pickBirthday(2022);
        screenshot("tab");
        tap("开始起名");
        waitFor(NameMoreActivity.class);
        waitFor("自助起名列表");
        waitFor("拼音:[zhāng");
        screenshot("list");
        waitForToast("提示:自助起名剩余2次");
        // Every name is the surname, one character from the first library and one from the second.
        assertTrue(names().toString(), names().stream().allMatch(n -> n.matches("张[安文][宁明]")));
        // Each list spends one count: of 3, the first list left 2, and these two refreshes reach
        // 0, so the next refresh is refused.
        tap(R.id.img_refresh);
        tap(R.id.img_refresh);
        waitForToast("提示:自助起名剩余0次");
        tap(R.id.img_refresh);
        waitFor("您的自助起名次数已用完,请解锁更多次数。");
        screenshot("none-left");
        tap("去解锁");
        waitFor(PayAutoActivity.class);
        back(); // the tab now hides 开始起名 and offers the unlock instead
        waitFor("公告");
        tap("确定");
        waitFor("免费次数已用完,点击解锁更多次数");
        screenshot("tab-used-up");
        tap("解锁更多次数");
        waitFor(PayAutoActivity.class);
    }

    @Test
    public void selfServiceChecksInputAndLocksTheScoreRangeUntilCountsArePaid() throws Exception {
        long id = login("13800000008").getUserId();
        start();
        tap("确定");
        tap("自助起名");
        waitFor("剩余次数:3");
        tap("开始起名");
        // Checks run in order: library sizes, then an empty library on save, then the surname.
        waitForToast("自定义字库文字个数不能为空");
        tap(R.id.save_btn1);
        waitForToast("字库为空");
        type(R.id.auto_tx1, "安文明宁浩轩");
        type(R.id.auto_tx2, "宇博涵睿泽");
        tap("开始起名");
        waitForToast("请输入姓氏");
        // The score-range chooser is locked; confirming its prompt leads to PayAutoActivity.
        tap(R.id.group_chose);
        screenshot("locked");
        tap("确定");
        waitFor(PayAutoActivity.class);

        // Buying 10 counts with orderType=1 and marking the order paid raises the allowance from 3
        // to 13 and unlocks the range chooser.
        String order = call("POST", "/h5/api/alipay/createOrder?userId=" + id + "&orderType=1&costNumber=10")
                .getAsJsonObject("data").get("orderNo").getAsString();
        server.markPaid(order);
        back();
        waitFor("公告"); // the main screen shows its notice again on each return
        tap("确定");
        waitFor("剩余次数:13");
        type(R.id.ed_name, "赵");
        pickBirthday(2021);
        tap(R.id.group_chose);
        tap("80分以上");
        tap(R.id.group_chose1);
        screenshot("bazi-filter");
        tap("喜木");
        assertEquals("喜木", this.<TextView>view(R.id.group_chose1).getText().toString());
        tap("开始起名");
        waitFor(NameMoreActivity.class);
        waitFor("拼音:[zhào");
        screenshot("80-up");
        // With 80分以上 chosen, every row's grade must be at least 80.
        for (CommonBean.DataBean row : rows()) assertTrue(row.getName() + row.getGrade(), Integer.parseInt(row.getGrade()) >= 80);
    }
}
