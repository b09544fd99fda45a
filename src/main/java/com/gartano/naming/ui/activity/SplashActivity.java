/*
 * Runs the launch screen: it gets user consent on first run, starts the SDKs, loads remote config
 * and then moves on to MainActivity. initView reads the "isfirst" preference. On first run it
 * shows a consent dialog whose accept button starts the SDKs and requests config; on later runs it
 * does both at once. initData separately requests pay info. The config response fills Constant and
 * schedules goNext one second later; a failed result or any request error calls goNext straight
 * away. goNext, onResume and onPause share canJump, so the jump happens only while the screen is
 * in the foreground.
 */
package com.gartano.naming.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.gartano.naming.databinding.ActivitySplashBinding;
import com.gartano.naming.utlis.NamingActivity;
import com.gartano.naming.widget.IosAlertDialog;
import com.brivaza.base.ui.StatusBarType;
import com.brivaza.translate_ja.open.wx.WxHelper;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import pro.video.com.naming.Constant;
import pro.video.com.naming.entity.BaseBean;
import pro.video.com.naming.entity.ConfigBean;
import pro.video.com.naming.request.IBaseView;
import pro.video.com.naming.request.Url;
import pro.video.com.naming.request.presenter.DataPresenter;
import pro.video.com.naming.utils.DeviceUtils;
import pro.video.com.naming.utils.JsonUtil;
import pro.video.com.naming.utils.SharedPreferencesUtils;

import user.resposites.sso.UserManager;

public class SplashActivity extends NamingActivity<ActivitySplashBinding> implements IBaseView {
    public static final String KEY_START_MAIN = "key_start_main";
    private DataPresenter mPresenter;
    /**
     * Set true by onResume and cleared by onPause. When goNext runs while paused it only sets this
     * flag, and the next onResume sees it and calls goNext again. For example, if config arrives
     * while paused, goNext sets canJump, and on resume goNext opens MainActivity.
     */
    public boolean canJump = false;
    /**
     * True while the stored "isfirst" value is "0" or missing; it is assigned only in initView and
     * forwarded to MainActivity.
     */
    private boolean first = true;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the delayed goNext posted after config loads, so the next button can cancel it before
     * jumping at once.
     */
    private Runnable myRunnable;

    /**
     * When the launching intent sets KEY_START_MAIN to false, goNext only finishes this screen
     * without opening MainActivity.
     */
    public boolean isStartMain = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (canJump) {
            goNext();
        }
        canJump = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    public StatusBarType getStatusBarType() {
        return StatusBarType.Companion.getTRANS_LIGHT_NO_PADDING();
    }

    /**
     * The device id is created once with DeviceUtils and kept in preferences under "uuid", so
     * later launches reuse the same value. After that it registers with WxHelper, starts Umeng
     * analytics for the Constant.ParamId channel with automatic page tracking and logging, and
     * starts auto login.
     */
    public void initsdk() {
        String savedUuid = SharedPreferencesUtils.get(SplashActivity.this, "uuid", "");
        if (!TextUtils.isEmpty(savedUuid)) {
            Constant.UUID = savedUuid;
        } else {
            Constant.UUID = DeviceUtils.getUniqueId(Constant.PackName, getContentResolver());
            SharedPreferencesUtils.put(SplashActivity.this, "uuid", Constant.UUID);
        }
        WxHelper.regToWx();
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", Constant.ParamId, UMConfigure.DEVICE_TYPE_PHONE, null);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setLogEnabled(true);
        UserManager.INSTANCE.autoLogin();
    }

    /**
     * Maps the channel string by its suffix, checked in order, to a number, and returns 999 when
     * none match. For example, "abc_huawei" gives 8; a null argument would throw.
     */
    public int getparamid(String paramid) {
        if (paramid.endsWith("_xiaomi")) {
            return 10;
        } else if (paramid.endsWith("_yyb")) {
            return 9;
        } else if (paramid.endsWith("_huawei")) {
            return 8;
        } else if (paramid.endsWith("_vivo")) {
            return 7;
        } else if (paramid.endsWith("_oppo")) {
            return 6;
        } else if (paramid.endsWith("_pp")) {
            return 5;
        }
        return 999;
    }


    /**
     * Accepting starts the SDKs and requests config, which later leads to goNext. Refusing ends
     * the process with System.exit(0), and nothing is saved.
     */
    public void showDialog() {
        IosAlertDialog iosAlertDialog = new IosAlertDialog(SplashActivity.this).builder().setTitle("个人信息保护指引")
                .setMsg("")
                .setPositiveButton("同意接受", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        initsdk();
                        mPresenter = new DataPresenter(SplashActivity.this);
                        mPresenter.getConfig(SplashActivity.this);
                    }
                }).setNegativeButton("退出应用", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.exit(0);
                    }
                });
        iosAlertDialog.show();
    }

    @Override
    protected void initData() {
        mPresenter = new DataPresenter(SplashActivity.this);
        mPresenter.getpayinfo(SplashActivity.this);
    }

    public void initViewClicked() {
        getVb().nextBtn.setOnClickListener(view -> {
            // While first is true the button reopens the consent dialog. Otherwise it cancels any
            // pending delayed jump so goNext does not run twice.
            if (first) {
                showDialog();
            } else {
                if (handler != null) {
                    handler.removeCallbacks(myRunnable);
                }
                goNext();
            }
        });
        getVb().serviceTerm.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", "1");
            openActivity(WebViewActivity.class, bundle);
        });
    }

    /**
     * Writes "isfirst" as "1" whether or not MainActivity is opened, so the consent dialog is
     * skipped on later launches.
     */
    private void goNext() {
        if (canJump) {
            if (isStartMain) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("isfirst", first);
                openActivity(MainActivity.class, bundle);
            }
            SharedPreferencesUtils.put(SplashActivity.this, "isfirst", "1");
            finish();
        } else {
            canJump = true;
        }
    }

    @Override
    public void onRequestSuccess(String api, String result) {
        if (Url.getconfig().equals(api)) {
            if (isSuccess(result)) {
                ConfigBean configBean = JsonUtil.parse(result, ConfigBean.class);
                // DownUrl is stored only when it is non-empty, so an earlier saved value is kept
                // otherwise.
                if (configBean.getData() != null && !TextUtils.isEmpty(configBean.getData().getDown_url())) {
                    SharedPreferencesUtils.put(SplashActivity.this, "DownUrl", configBean.getData().getDown_url());
                }
                if (configBean.getData() != null) {
                    Constant.setLevelConfig(configBean.getData().getLevel_list());
                    Constant.setADConfig(configBean.getData().getAdconfig());
                }
                myRunnable = () -> goNext();
                // The one-second delay keeps the splash visible briefly; a failed config result
                // below skips this delay.
                handler.postDelayed(myRunnable, 1000);

            } else {
                goNext();
            }
        } else if (Url.getpayinfo().equals(api) && isSuccess(result)) {
            // A failed pay-info result is ignored here, but a pay-info request error still reaches
            // onRequestError.
            Constant.setOnline(JsonUtil.parse(result, BaseBean.class).getData());
        }
    }

    @Override
    public void onRequestError(String error) {
        // Called for errors from both the config and pay-info requests, so either one can move the
        // app on.
        goNext();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // HOME is consumed by returning true; BACK and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        // A missing preference defaults to "0", so a fresh install counts as first run.
        first = "0".equals(SharedPreferencesUtils.get(SplashActivity.this, "isfirst", "0"));

        isStartMain = getIntent().getBooleanExtra(KEY_START_MAIN, true);

        mPresenter = new DataPresenter(SplashActivity.this);
        if (first) {
            showDialog();
            getVb().bottomLayout.setVisibility(View.VISIBLE);
        } else {
            initsdk();
            getVb().bottomLayout.setVisibility(View.GONE);
            mPresenter = new DataPresenter(SplashActivity.this);
            mPresenter.getConfig(SplashActivity.this);

        }
        getVb().appNameTx.setText(Constant.AppName);
        initViewClicked();

    }

}
