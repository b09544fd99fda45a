/*
 * Shows a web page or bundled HTML asset in a WebView under a title bar, and picks the source from
 * the launching Intent. A deep link with scheme "innerwb" supplies the address in its "uri" query
 * parameter. Otherwise the "id" extra holds either "0", for the built-in instructions page, or an
 * address to open. initmyData chooses the source, and load either hands the URL to the WebView or,
 * for bundled assets, reads the file through readFromUri and rewrites it with replaceByPkg before
 * display.
 */
package com.gartano.naming.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.FadingCircle;
import com.gartano.naming.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pro.video.com.naming.BaseActivity;
import pro.video.com.naming.Constant;

public class WebViewActivity extends BaseActivity {

    WebView web_view;
    TextView tvTitle;
    RelativeLayout tabRl;
    SpinKitView progressbar;

    private String title;
    private String isfrom;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipayweb);


    }

    @Override
    protected void initData() {
        web_view = findViewById(R.id.web_view);
        tvTitle = findViewById(R.id.tv_title);
        tabRl = findViewById(R.id.tab_rl);
        progressbar = findViewById(R.id.progressbar);
        title = getIntent().getStringExtra("Title");

        findViewById(R.id.img_back).setOnClickListener(v -> finish());

        //设置旋转样式
        FadingCircle fadingCircle = new FadingCircle();
        progressbar.setIndeterminateDrawable(fadingCircle);
        progressbar.setVisibility(View.GONE);
        // Runs after the fields above are bound, because it uses web_view, tvTitle and tabRl.
        initmyData();


    }

    private void initmyData() {
        WebSettings settings = web_view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(false);
        //设置文件编码
        settings.setDefaultTextEncodingName("utf-8");
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        web_view.setWebViewClient(new WebViewClient());

        // A deep link takes priority and returns early, so the "id" extra is never read and
        // setTabBar is never called; an absent or empty uri loads nothing.
        if (getIntent().getData() != null){
            if ("innerwb".equals(getIntent().getData().getScheme())) {
                String uri = getIntent().getData().getQueryParameter("uri");
                if (uri != null && !uri.isEmpty()) {
                    load(web_view, uri);
                }
                return;
            }
        }


        isfrom = getIntent().getStringExtra("id");
        //如果网址包含http就补充参数
        if (isfrom.contains("http")) {
            isfrom = isfrom + (isfrom.contains("?") ? "&" : "?") + "channel=" + Constant.ParamId;
        }

        // Checked after the append, which never changes "0" because it contains no "http".
        if (isfrom.equals("0")) {
            setTabBar(tabRl, tvTitle, "使用说明");
            if (Constant.ishuawei) {
                web_view.loadUrl("file:///android_asset/step-hw.html");
            }else {
                web_view.loadUrl("file:///android_asset/step.html");
            }
            // Only the instructions page gets this client, so only that page receives the script
            // call when loading completes.
            web_view.setWebChromeClient(new chromClient());
        } else {
            setTabBar(tabRl, tvTitle, title);
            load(web_view, isfrom);
        }



    }

    private void load(WebView web_view, String url) {

        Uri uri = Uri.parse(url);
        Log.e("Webview", uri.getScheme() + "-->" + uri.getHost());
        // 本地asset页面读出内容后按包名替换公司名再加载
        if (uri != null && "file".equals(uri.getScheme()) && "android_asset".equals(uri.getHost())) {
            String uriStr = uri.getPath().substring(1);
            String data = readFromUri(uriStr);
            Log.e("Webview", "data=-->" + data);
            // Loaded as a data string rather than by URL, so the rewritten copy is what is shown;
            // an unreadable asset displays as an empty page.
            web_view.loadData(replaceByPkg(data), "text/html", "utf-8");
        } else {
            web_view.loadUrl(url);
        }

    }

    private String replaceByPkg(String data) {
        String pkg = getPackageName();
        switch (pkg) {
            case "com.zixuan.naming":
                // replaceAll treats its first argument as a regular expression, but this phrase
                // has no special characters, so every literal occurrence is replaced; unknown
                // package names return the text unchanged.
                return data.replaceAll("本公司", "Example Co. B");
            case "com.yiheng.naming":
                return data.replaceAll("本公司", "Example Co. C");
            case "com.gartano.naming":
                return data.replaceAll("本公司", "Example Co. A");
            case "com.brivaza_vip.naming":
                return data.replaceAll("本公司", "Example Co. A");
            default:
                return data;
        }
    }


    private String readFromUri(String uriStr) {
        InputStream is = null;
        try {
            is = getAssets().open(uriStr);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            // Copies in 1024-byte chunks until read returns -1, so the whole asset is collected
            // before it is decoded as UTF-8.
            while ((len = is.read(buffer)) != -1) {
                stream.write(buffer, 0, len);
            }
            return new String(stream.toByteArray(), "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Reached only when opening or reading fails; the stream is still closed in the finally
        // block.
        return "";
    }

    private class chromClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int progress) {

            // At full progress, calls the page's JavaScript function aa with the URL of the
            // bundled image.
            if (progress == 100) {
                String url = "javascript:aa(" + "'file:///android_asset/html_img.png'" + ")";
                web_view.loadUrl(url);
            }


            super.onProgressChanged(view, progress);
        }


    }


}
