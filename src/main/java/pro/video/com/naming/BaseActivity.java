/*
 * Common base for the app's screens. Overriding setContentView(int) makes the layout call the
 * setup point: it fixes density, portrait orientation and status bar style, registers the activity
 * with BaseAM, then calls the subclass's initData and setListener. Subclasses must therefore set
 * their layout with a resource id for that setup to run. The class also pins font scale to 1.0,
 * gives no-op request callbacks, and offers helpers for starting activities, toasts, title bars
 * and checking server replies.
 */
package pro.video.com.naming;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brivaza.base.ui.StatusBarType;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.utils.Density;
import pro.video.com.naming.utils.DialogUtils;
import pro.video.com.naming.utils.DisplayUtils;
import pro.video.com.naming.utils.JsonUtil;

import com.gartano.naming.net.Resp;

public abstract class BaseActivity extends AppCompatActivity implements IBaseView  {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected abstract void initData();

    protected void setListener() {
    }

    @Override
    public void setContentView(int resId) {
        Density.setDefault(this);
        super.setContentView(resId);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setTranslucentStatus();
        BaseAM.getAppManager().addActivity(this);
        BaseAM.getAppManager().addMemory(this);
        // initData runs after the layout is set, so views can be looked up there. Calling
        // setContentView again runs initData and setListener again and re-registers with BaseAM.
        initData();
        setListener();
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if(resources == null) {
            return null;
        }
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // Text ignores the system font size. Any fontScale other than 1.0 is reset in the shared
        // Configuration and resources are rebuilt from it, so sp sizes scale like dp.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                Context context = this.createConfigurationContext(configuration);
                resources = context.getResources();
                displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale;
            } else {
                resources.updateConfiguration(configuration, displayMetrics);
            }
        }
        return resources;
    }

    //白字为实现的 黑字去掉TRANS_NO_PADDING
    protected void setTranslucentStatus() {
        StatusBarType.Companion.getTRANS_NO_PADDING().effect(this);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        BaseAM.getAppManager().finalize(this);
    }

    public void enableLoadAndRefresh(SmartRefreshLayout smRef) {
        smRef.setEnableLoadMore(false);
        smRef.setEnableRefresh(false);
    }

    @Override
    public void onRequestSuccess(String url, String result) { }

    /**
     * Parses the JSON reply into Resp. Code 0 means success; any other code shows the server's msg
     * as a short toast when it is not empty and returns false.
     */
    public boolean isSuccess(String result) {
        Resp resp = JsonUtil.parse(result, Resp.class);
        if (resp.getCode() == 0) {
            return true;
        } else {
            if (!TextUtils.isEmpty(resp.getMsg())) {
                Toast.makeText(this, resp.getMsg(), Toast.LENGTH_SHORT).show();
            }
            return false;
        }
    }

    @Override
    public void onRequestError(String message) { }

    public static String getTime() {
        Date date =new Date(System.currentTimeMillis());
        // Yields the current local time as a 14-digit string, year down to second, with no
        // separators.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        return format.format(date);
    }

    //拨打电话
    public void callPhone(String phone){
        // ACTION_DIAL opens the dialer with the number filled in; the user still has to place the
        // call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    public void openActivity(final Class<?> targetActivityClass) {
        openActivity(targetActivityClass, null);
    }

    public void openActivity(final Class<?> cls, final Bundle b) {
        // Posted to the UI thread so it can be called from background callbacks; on the UI thread
        // it runs at once. A null bundle adds no extras.
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                Intent newIntent = new Intent(BaseActivity.this, cls);
                if (b != null) {
                    newIntent.putExtras(b);
                }
                startActivity(newIntent);
            }
        });

    }
    public void openActivityAndCloseThis(Class<?> targetActivityClass) {
        // When called off the UI thread, the start is only queued, so finish may run before it.
        openActivity(targetActivityClass);
        finish();
    }

    public void openActivityAndCloseThis(Class<?> targetActivityClass, Bundle bundle) {
        openActivity(targetActivityClass, bundle);
        finish();
    }

    public void closeSelf() {
        finish();
    }


    public void setTabBar(RelativeLayout titleLayout, TextView tvTitle, String content) {
        //重新设置标题栏的高度
        ViewGroup.LayoutParams params = titleLayout.getLayoutParams();
        WindowManager wm = (WindowManager) this.getSystemService(WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        float density = metrics.density;
        // Height is the status bar plus 44dp; at density 3.0 that is the status bar height plus
        // 132 pixels.
        params.height = (int) (DisplayUtils.getStatusHeight(this) + 44 * density);
        titleLayout.setLayoutParams(params);
        tvTitle.setText(content);
    }

    /**
     * isShow false hides the whole title bar and leaves the texts untouched; true shows it with
     * the title and hides the right-hand text.
     */
    public void setTabBarRightGone(RelativeLayout titleLayout, TextView tvTitle, String content,TextView reightTitle,boolean isShow) {
        if(isShow){
            titleLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(content);
            reightTitle.setVisibility(View.GONE);
        }else{
            titleLayout.setVisibility(View.GONE);
        }
    }

    public void setTabBarRight(RelativeLayout titleLayout, TextView tvTitle, String content,TextView reightTitle,String reightContent,boolean isShow) {
        if(isShow){
            titleLayout.setVisibility(View.VISIBLE);
            tvTitle.setText(content);
            reightTitle.setText(reightContent);
            reightTitle.setVisibility(View.VISIBLE);
        }else{
            titleLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseAM.getAppManager().finishActivity(this);
        // The loading dialog comes from a shared singleton, so whatever dialog it holds is
        // dismissed here, not only one this screen opened.
        if ( DialogUtils.getInstance().getLoadingDialog() != null) {
            DialogUtils.getInstance().getLoadingDialog().dismiss();
        }
    }

    public void showToast(final String text, final boolean isLong) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
               Toast.makeText(getApplicationContext(), text, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
            }
        });
    }

}
