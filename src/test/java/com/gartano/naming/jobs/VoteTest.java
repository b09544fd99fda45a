/*
 * Exercises the favourites, voting and vote lookup screens: each test logs in its own phone number
 * and seeds favourites or votes through direct API calls. It then starts the app and taps through,
 * checking both the screen and the server's records. Friends' votes are cast by plain OkHttp
 * requests on the share link, outside the app. The link's voteId and inviteCode query parameters
 * are what the screens and the clipboard are checked against. Row checks read only the rows the
 * RecyclerView has laid out.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.GetVoteActivity;
import com.gartano.naming.ui.activity.MineSaveActivity;
import com.gartano.naming.ui.activity.VoteActivity;
import com.gartano.naming.ui.activity.VoteListInfoActivity;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;

import user.resposites.model.UserInfo;

/** Favourites put to a vote, my votes, a vote's detail, and a vote looked up by ID and invite code. */
public class VoteTest extends AppTest {

    /**
     * The clipboard service the app itself uses, so the test can seed what the app pastes and read
     * what it copies.
     */
    private ClipboardManager clipboard() {
        return (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The test's own call that starts a vote on these names ("李明轩 lǐ míng xuān"); answers its share link. */
    private HttpUrl vote(UserInfo user, String... names) throws Exception {
        // Builds the JSON array by hand: the first object opens with "[" and later ones with ",",
        // and the closing "]" is added only when encoding below. Each name splits at its first
        // space, so "李明轩 lǐ míng xuān" gives name 李明轩 and pinyin "lǐ míng xuān". A name with no
        // space fails on parts[1]. Surname, birthday and the score of 90 are the same for every
        // entry.
        StringBuilder json = new StringBuilder();
        for (String name : names) {
            String[] parts = name.split(" ", 2);
            json.append(json.length() > 0 ? "," : "[").append("{\"surname\":\"李\",\"name\":\"").append(parts[0])
                    .append("\",\"birthday\":\"2024-03-05\",\"pinyin\":\"").append(parts[1]).append("\",\"overallScore\":90}");
        }
        // URL-encoded as UTF-8 so the characters and tone marks survive the query string. The
        // reply's data string must be a valid URL, since HttpUrl.get throws otherwise.
        JsonObject reply = call("POST", "/user/api/vote/saveName2?userId=" + user.getUserId() + "&nameStr=" + URLEncoder.encode(json + "]", StandardCharsets.UTF_8));
        return HttpUrl.get(reply.get("data").getAsString());
    }

    /** A friend opens the shared link and votes for the name at this index. */
    private void cast(HttpUrl link, int index) throws Exception {
        // Appends index after "&", so the link must already carry a query. The response is closed
        // to release the connection, because its body is never read.
        new OkHttpClient().newCall(new Request.Builder().url(link + "&index=" + index).build()).execute().close();
    }

    /**
     * Counts ticked boxes among the rows attached as children, not the adapter's items, so it
     * relies on every row being on screen.
     */
    private int checkedRows() {
        RecyclerView rows = view(R.id.rv);
        int checked = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((CheckBox) rows.getChildAt(i).findViewById(R.id.vote_checkBox)).isChecked()) checked++;
        }
        return checked;
    }

    /** How many name slots each row shows, row after row ("32": a three-character name, then a two-character one). */
    private String slotsPerRow() {
        RecyclerView rows = view(R.id.rv);
        StringBuilder slots = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // Two slots always count; only name_lay3 and name_lay4 can each add one, so a row
            // reads 2, 3 or 4.
            int shown = 2;
            for (int id : new int[]{R.id.name_lay3, R.id.name_lay4}) {
                if (rows.getChildAt(i).findViewById(id).getVisibility() == View.VISIBLE) shown++;
            }
            slots.append(shown);
        }
        return slots.toString();
    }

    @Test
    public void favouritesAreSelectedRemovedAndPutToAVoteThatIsShared() throws Exception {
        UserInfo user = login("13800000015");
        for (String name : new String[]{"李明轩", "李子涵", "李思远"}) {
            // Favourites are saved on the server before the app starts, so the list must load them
            // from there.
            call("POST", "/user/api/collection/save?collectionSurname=李&collectionGender=1&collectionBirthday=2024-03-05&userId=" + user.getUserId() + "&collectionName=" + name);
        }
        start();
        tap("确定");
        tap("我的");
        tap("我的收藏");
        waitFor(VoteActivity.class);
        assertEquals(3, this.<RecyclerView>view(R.id.rv).getAdapter().getItemCount());
        // Starting a vote with nothing ticked must be refused with a toast.
        tap(R.id.dspaybtn);
        assertEquals("请先选择要参与发起投票的名字", lastToast());
        tap("全选");
        assertEquals(3, checkedRows());
        tap("反选");
        assertEquals(0, checkedRows());
        // Ticking one box leaves exactly one row checked, and the removal below acts on that row.
        tap(R.id.vote_checkBox);
        assertEquals(1, checkedRows());

        tap("移除");
        tap("确定");
        idle(500);
        assertEquals("取消收藏成功", lastToast());
        assertEquals(2, this.<RecyclerView>view(R.id.rv).getAdapter().getItemCount());
        // The removal must reach the server as well as the list: the collection query returns only
        // the two names that remain.
        assertEquals(2, call("GET", "/user/api/collection/query?page=1&size=10&userId=" + user.getUserId()).getAsJsonObject("data").getAsJsonArray("list").size());

        tap("全选");
        tap(R.id.dspaybtn);
        idle(500);
        screenshot("share-sheet");
        JsonObject mine = call("GET", "/user/api/vote/record?pageNum=1&pageSize=10&userId=" + user.getUserId()).getAsJsonObject("data");
        // The new vote's description ends in a count of 2, showing that only the remaining
        // favourites went into it.
        assertTrue(mine.toString(), mine.getAsJsonArray("voteList").get(0).getAsJsonObject().get("desc").getAsString().endsWith("等2个名字"));
        tap(R.id.wx_1);
        // The share target is not installed on the test device, so the only answer is this toast.
        assertEquals("您还未安装微信客户端", lastToast());
    }

    @Test
    public void myVotesAreListedNewestFirstAndOpenTheirDetail() throws Exception {
        UserInfo user = login("13800000016");
        // first is kept so its voteId can be matched on the detail screen; the second vote has
        // three names.
        HttpUrl first = vote(user, "李明轩 lǐ míng xuān", "李子涵 lǐ zǐ hán");
        vote(user, "李思远 lǐ sī yuǎn", "李明轩 lǐ míng xuān", "李子涵 lǐ zǐ hán");
        start();
        tap("确定");
        tap("我的");
        tap("我的投票");
        waitFor(MineSaveActivity.class);
        screenshot("my-votes");
        // Both votes must appear, each summarised by its first name and its number of names.
        assertTrue(screenText(), screenText().contains("投票信息:李思远等3个名字 | 发起时间:") && screenText().contains("投票信息:李明轩等2个名字"));
        // false pulls in the load-more direction. Both votes came on the first page, so the answer
        // is that there is no more data.
        pull(R.id.refresh, false);
        assertEquals("暂无更多数据", lastToast());
        tap("投票信息:李明轩等2个名字");
        waitFor(VoteListInfoActivity.class);
        // The detail screen must belong to the first vote, identified by its ID.
        waitFor("投票ID:" + first.queryParameter("voteId"));
        back();
        tap("查看投票");
        waitFor(GetVoteActivity.class);
    }

    @Test
    public void voteDetailShowsTheCountsCopiesIdAndCodeRefreshesAndShares() throws Exception {
        UserInfo user = login("13800000017");
        HttpUrl link = vote(user, "李思远 lǐ sī yuǎn", "李明轩 lǐ míng xuān", "李子涵 lǐ zǐ hán");
        // Indexes follow the order the names were sent, so the three names get 1, 2 and 0 votes:
        // index 1 twice and index 0 once.
        cast(link, 1);
        cast(link, 1);
        cast(link, 0);
        start();
        tap("确定");
        tap("我的");
        tap("我的投票");
        waitFor(MineSaveActivity.class);
        tap("投票信息:李思远等3个名字");
        waitFor(VoteListInfoActivity.class);
        screenshot("detail");
        String id = link.queryParameter("voteId"), code = link.queryParameter("inviteCode");
        assertTrue(screenText(), screenText().contains("投票ID:" + id + " | 邀请码:" + code));
        // Each count is matched through the character that follows it: 思 for 李思远, 明 for 李明轩 and 子
        // for 李子涵.
        assertTrue(screenText(), screenText().contains("投票数:1 | 李 | lǐ | 思") && screenText().contains("投票数:2 | 李 | lǐ | 明")
                && screenText().contains("投票数:0 | 李 | lǐ | 子"));
        tap("复制");
        // Copy joins ID and code with a hyphen, the same form the lookup test seeds the clipboard
        // with.
        assertEquals("投票ID:" + id + "-邀请码:" + code, clipboard().getPrimaryClip().getItemAt(0).getText().toString());
        cast(link, 2);
        // true pulls to refresh, after which the fourth vote, for index 2, must show 李子涵 at 1.
        pull(R.id.refresh, true);
        waitFor("投票数:1 | 李 | lǐ | 子");
        tap(R.id.img_right);
        tap(R.id.wx_2);
        assertEquals("您还未安装微信客户端", lastToast());
    }

    @Test
    public void aVoteIsLookedUpByThePastedIdAndInviteCode() throws Exception {
        UserInfo user = login("13800000018");
        HttpUrl link = vote(user, "李思远 lǐ sī yuǎn", "李子涵 lǐ zǐ hán");
        String id = link.queryParameter("voteId"), code = link.queryParameter("inviteCode");
        // Seeded in the form the detail screen copies, so each field must keep only its own part
        // when pasted.
        clipboard().setPrimaryClip(ClipData.newPlainText("Label", "投票ID:" + id + "-邀请码:" + code));
        start();
        tap("确定");
        tap("我的");
        tap("获取投票");
        waitFor(GetVoteActivity.class);
        tap("查看投票");
        // Empty fields are checked in order: the ID first, then the invite code.
        assertEquals("投票ID不能为空", lastToast());
        EditText idField = view(R.id.username_edittext_register), codeField = view(R.id.et_code);
        idField.onTextContextMenuItem(android.R.id.paste);
        assertEquals(id, idField.getText().toString());
        tap("查看投票");
        assertEquals("邀请码不能为空", lastToast());
        codeField.onTextContextMenuItem(android.R.id.paste);
        assertEquals(code, codeField.getText().toString());
        screenshot("pasted");
        tap("查看投票");
        waitFor(VoteListInfoActivity.class);
        waitFor("投票ID:" + id);
        // Each given name's characters appear with their pinyin syllable between them.
        assertTrue(screenText(), screenText().contains("思 | sī | 远") && screenText().contains("子 | zǐ | 涵"));
    }

    @Test
    public void shortNamesShowNoEmptySlotsInTheFavouritesOrTheVoteDetail() throws Exception {
        UserInfo user = login("13800000019");
        for (String name : new String[]{"李明", "李明轩"}) {
            call("POST", "/user/api/collection/save?collectionSurname=李&collectionGender=1&collectionBirthday=2024-03-05&userId=" + user.getUserId() + "&collectionName=" + name);
        }
        // One two-character and one three-character name, matching the favourites saved above.
        vote(user, "李明 lǐ míng", "李明轩 lǐ míng xuān");
        start();
        tap("确定");
        tap("我的");
        tap("我的收藏");
        waitFor(VoteActivity.class);
        screenshot("short-favourites");
        // The favourites rows read 3 then 2 slots and the vote detail rows below read 2 then 3,
        // each row showing only the slots its name fills.
        assertEquals(screenText(), "32", slotsPerRow());
        tap(R.id.myvote_btn);
        waitFor(MineSaveActivity.class);
        tap("投票信息:李明等2个名字");
        waitFor(VoteListInfoActivity.class);
        // Waiting for a count means the detail rows are bound before their slots are counted.
        waitFor("投票数:0");
        screenshot("short-detail");
        assertEquals(screenText(), "23", slotsPerRow());
    }

    @Test
    public void aPasteThatIsNoIdAndCodeStaysAsPasted() throws Exception {
        login("13800000020");
        // A date string carries neither label, so pasting must leave it whole in both fields.
        clipboard().setPrimaryClip(ClipData.newPlainText("Label", "2024-03-05 12:30"));
        start();
        tap("确定");
        tap("我的");
        tap("获取投票");
        waitFor(GetVoteActivity.class);
        EditText idField = view(R.id.username_edittext_register), codeField = view(R.id.et_code);
        idField.onTextContextMenuItem(android.R.id.paste);
        codeField.onTextContextMenuItem(android.R.id.paste);
        screenshot("pasted-date");
        assertEquals("2024-03-05 12:30", idField.getText().toString());
        assertEquals("2024-03-05 12:30", codeField.getText().toString());
    }
}
