/*
 * Shows a payment web page in a WebView, starting from the URL passed in the launching intent's
 * "url" extra. Each navigation whose URL starts with "http" is offered to the Alipay SDK's PayTask
 * interceptor. If the SDK does not take the URL, the WebView loads it itself. If the SDK takes it,
 * showDialog is set, and the next onResume posts a confirmation dialog one second later. When the
 * SDK reports a result, its return URL is loaded on the UI thread, and result code "9000" ends the
 * activity with result 1000 and a "payCode" extra.
 */
package pro.video.com.naming.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.alipay.sdk.app.H5PayCallback;
import com.alipay.sdk.app.PayTask;
import com.alipay.sdk.util.H5PayResultModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.github.ybq.android.spinkit.style.FadingCircle;

import pro.video.com.naming.BaseActivity;
import pro.video.com.naming.R;

public class AliPayWebActivity extends BaseActivity {

    WebView web_view;
    RelativeLayout tabRl;
    TextView tvTitle;
    ImageView imgBack;
    @Override
    protected void initData() {
        // These lookups need the activity_alipayweb layout to already be the content view, as
        // onCreate sets it; otherwise each returns null.
        imgBack = findViewById(R.id.img_back);tvTitle=findViewById(R.id.tv_title);
        imgRight = findViewById(R.id.img_right);tabRl = findViewById(R.id.tab_rl);
        web_view = findViewById(R.id.web_view);progressbar = findViewById(R.id.progressbar);
        setTabBar(tabRl,tvTitle,"支付");
        FadingCircle circleDrawable = new FadingCircle();
        progressbar.setIndeterminateDrawable(circleDrawable);
        String url = getIntent().getStringExtra("url");
        // The first URL is kept so the dialog's retry button can reload the payment from the
        // start.
        pay_url=url;
        web_view.loadUrl(url);
        // Page scripts see this activity as the "android" object, but they can reach only methods
        // marked @JavascriptInterface, which here means getClient.
        web_view.addJavascriptInterface(this,"android");
        WebSettings webSettings = web_view.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // With no caching, every load and every reload of pay_url goes to the network.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setSavePassword(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
            // The mixed-content setting exists only from API 21, so older devices skip it.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        web_view.setWebChromeClient(webChromeClient);
        web_view.setWebViewClient(webViewClient);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = getIntent();
                // The back icon returns result 1000 with the launching intent as data, so no
                // "payCode" extra is added, unlike the success path, which builds a fresh intent.
                setResult(1000,intent);
                closeSelf();
            }
        });
    }


    @JavascriptInterface
    public void getClient(String str){

    }


    /**
     * The callbacks use progressbar, which initData assigns, so they must not run before initData
     * has run.
     */
    private WebViewClient webViewClient =new WebViewClient(){
        @Override
        public void onPageFinished(WebView view, String url) {
            // The spinner is hidden when a page finishes and shown again by the next
            // onPageStarted, so it tracks only the latest load.
            progressbar.setVisibility(View.GONE);
            Log.e("webView","onPageFinished: "+url);

        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            progressbar.setVisibility(View.VISIBLE);
            Log.e("webView","onPageStarted: "+url);
        }
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            Log.e("webView","shouldOverrideUrlLoading: "+url);
            // Web URLs go through the Alipay SDK first; other schemes are swallowed
            if(url.startsWith("http")||url.startsWith("https")){
                // A new PayTask is created for each intercepted URL.
                PayTask payTask = new PayTask(AliPayWebActivity.this);
                // payInterceptorWithUrl returns whether the SDK took over this URL, and it reports
                // the outcome later through the callback.
                boolean intercepted = payTask.payInterceptorWithUrl(url, true, new H5PayCallback() {
                    @Override
                    public void onPayResult(final H5PayResultModel result) {
                        // This local url hides the outer parameter, so the page that is loaded is
                        // the SDK's return URL, not the intercepted one.
                        final String url = result.getReturnUrl();
                        if (!TextUtils.isEmpty(url)) {
                            // The callback's thread is not assumed to be the UI thread, so WebView
                            // access goes through runOnUiThread.
                            AliPayWebActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    view.loadUrl(url);
                                }
                            });
                        }
                        String payCode=result.getResultCode();
                        // Only "9000" sets result 1000 and finishes. For any other code, the
                        // activity stays open on the return URL, if one was given.
                        if("9000".equals(payCode)){
                            Intent intent = new Intent();
                            intent.putExtra("payCode",payCode);
                            setResult(1000,intent);
                            finish();
                        }
                    }
                });
                if (!intercepted) {
                    view.loadUrl(url);
                }else {
                    // The flag is read later by onResume, so the dialog appears only after an
                    // interception and only once the user comes back to this screen.
                    showDialog=true;
                }
                // Returning true here and below means the WebView never loads a URL by itself.
                // URLs not starting with "http" are dropped without any load.
                return true;
            }
            return true;

        }
    };

    ImageView imgRight;
    private WebChromeClient webChromeClient=new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Page load progress (0 to 100) is forwarded straight to the spinner.
            progressbar.setProgress(newProgress);
        }

        // The alert is confirmed without being shown, so the page's script goes on.
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            result.confirm();
            return true;
        }
    };

    /**
     * The Handler binds to the looper of the thread that creates the activity, so the delayed
     * dialog runs on that thread.
     */
    Handler mhandler=new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipayweb);
    }

    boolean showDialog=false;
    @Override
    protected void onResume() {
        super.onResume();
        // Each resume while the flag is set posts another runnable. showEnsureDialog clears the
        // flag, so only the first one to run shows a dialog.
        if(showDialog){
            mhandler.postDelayed(mDialogRunnable,1000);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first walks back through the WebView's history. Only with no history left
        // does it reach the default handling.
        if (web_view.canGoBack() && keyCode == KeyEvent.KEYCODE_BACK) {
            web_view.goBack();
            return true;
        }
        return super.onKeyDown(keyCode,event);
    }

    private String pay_url;

    private Runnable mDialogRunnable=new Runnable() {
        @Override
        public void run() {
            // Skipping the dialog while the activity is finishing avoids attaching a window to a
            // closing activity. Any exception from showing the dialog is caught and logged.
            if(!isFinishing()){
                try {
                    showEnsureDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    SpinKitView progressbar;

    @Override
    protected void onDestroy() {
        showDialog=false;
        super.onDestroy();
        // Removing the pending runnable keeps the delayed dialog from running after destroy, when
        // web_view is null.
        mhandler.removeCallbacks(mDialogRunnable);
        web_view.destroy();
        web_view=null;
    }

    public void showEnsureDialog(){
        // The flag is cleared before the dialog is built, so each interception yields at most one
        // dialog.
        if(!isFinishing()&&showDialog){
            showDialog=false;
            new AlertDialog.Builder(AliPayWebActivity.this)
                    .setTitle("提示:")
                    .setMessage("如果支付遇到问题,可前往个人中心联系客服.")
                    .setIcon(R.mipmap.ic_launcher)
                    .setPositiveButton("支付完成", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The positive and neutral buttons both finish without calling
                            // setResult. The negative button reloads pay_url in the same WebView.
                            finish();
                        }
                    }).setNegativeButton("重新支付", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    web_view.loadUrl(pay_url);
                }
            }).setNeutralButton("放弃支付", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }).create()
                    .show();
        }
    }
}
