/*
 * Visits the app's secondary pages: customer service, the feedback form reached from the rating
 * dialog, about-us with its agreement and policy links, the login page's agreement link, the two
 * bundled string pages and the word-library screen. Web pages are checked through the WebView
 * shadow. webPage returns the HTML when a page was loaded as data, and the URL otherwise, so
 * bundled and remote pages are asserted the same way.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.AboutUsActivity;
import com.gartano.naming.ui.activity.FeedBackSuccessActivity;
import com.gartano.naming.ui.activity.HtmlActivity;
import com.gartano.naming.ui.activity.KeFuActivity;
import com.gartano.naming.ui.activity.LoginActivity;
import com.gartano.naming.ui.activity.MyZKActivity;
import com.gartano.naming.ui.activity.QuestionFeedBackActivity;
import com.gartano.naming.ui.activity.WebViewActivity;

import org.junit.Test;

/** Customer service, feedback, about, the web and string pages, the word-library screen. */
public class PagesTest extends AppTest {

    private String clipboard() {
        // Reads the first item of the primary clip; this fails if nothing has been copied.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** What the web page was given: the loaded address, or the page text for a bundled one. */
    private String webPage(String shot) throws Exception {
        waitFor(WebViewActivity.class);
        screenshot(shot);
        WebView web = view(R.id.web_view);
        // getLastLoadData is set only when the page was loaded as data, so its presence tells a
        // bundled page from a URL load.
        String page = shadowOf(web).getLastLoadData() != null ? shadowOf(web).getLastLoadData().data : shadowOf(web).getLastLoadedUrl();
        // Going back closes the web page, so the caller continues from the screen that opened it.
        back();
        return page;
    }

    @Test
    public void customerServiceAndFeedback() throws Exception {
        login("13500135000");
        start();
        tap("确定");
        tap("我的");
        tap("联系客服");
        waitFor(KeFuActivity.class);
        screenshot("service");
        tap(R.id.copy_img_btn); // under its word 复制
        assertEquals("support@mail.example", clipboard());
        tap("在线客服");
        assertEquals("未安装微信", lastToast()); // the real WeChat SDK, with no WeChat app on the device
        back();
        // feedback: from a name's analysis, the rating dialog's 我要吐槽
        openAnalysis("王", "子涵");
        tap(R.id.img_love);
        tap("我要吐槽");
        waitFor(QuestionFeedBackActivity.class);
        type(R.id.ed_content, "起名很好用");
        // Content alone is refused; a phone number is also required.
        tap("提交");
        assertEquals("请输入您的电话号码", lastToast());
        type(R.id.ed_phone, "13500135000");
        screenshot("feedback");
        tap("提交");
        waitFor(FeedBackSuccessActivity.class);
        screenshot("feedback-sent");
    }

    @Test
    public void aboutAndItsPagesTheLoginLinksAndTheStringPages() throws Exception {
        start();
        tap("确定");
        tap("我的");
        // the links on the login page are innerwb:// addresses that the web page takes
        tap(R.id.my_uid_tx);
        tap("手机号登录");
        waitFor(LoginActivity.class);
        // Clicks the first URLSpan in the agreement text directly, as a tap would, to follow its
        // link.
        TextView agreement = view(R.id.tv_login_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), URLSpan.class)[0].onClick(agreement);
        idle(300);
        assertTrue(webPage("login-user-agreement").contains("Example Co. A"));
        back();

        login("13500135000");
        ((RecyclerView) view(R.id.rv)).scrollToPosition(7);
        // The list was scrolled above so that 关于我们 is laid out before the tap.
        tap("关于我们");
        waitFor(AboutUsActivity.class);
        screenshot("about");
        assertTrue(screenText().contains("起名是中国目前通过人工智能大数据技术解析中国人姓名的领导品牌"));
        tap("个人信息收集清单");
        // 个人信息收集清单 only shows a toast with package, channel and product name.
        assertEquals("包名:com.gartano.naming--渠道号:brivaza_yyb--产品名:起名", lastToast());
        tap("用户协议");
        assertTrue(webPage("user-agreement").contains("Example Co. A"));
        tap("隐私政策");
        // The privacy and teen pages load remote addresses that carry the channel as a query
        // parameter.
        assertEquals("https://app.example/static/privacy.html?channel=brivaza_yyb", webPage("privacy"));
        tap("青少年模式");
        assertEquals("https://app.example/static/teenager.html?channel=brivaza_yyb", webPage("teen"));
        back();

        // the string pages and the word-library screen: nothing in the app opens them, the system does here
        for (String page : new String[]{"file://android_asset/user-agree.html", "file://android_asset/privacy-agree.html"}) {
            // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the
            // application context, not from an activity.
            app.startActivity(new Intent(app, HtmlActivity.class).putExtra("id", page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            idle(300);
            waitFor(HtmlActivity.class);
            screenshot("string-page");
            // The bundled string pages must render the company text in htmlinfo_tx.
            assertTrue(((TextView) view(R.id.htmlinfo_tx)).getText().toString().contains("示例甲商号"));
            back();
        }
        app.startActivity(new Intent(app, MyZKActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        idle(300);
        waitFor(MyZKActivity.class);
        screenshot("word-library");
        assertTrue(screenText().contains("我的字库"));
    }
}
