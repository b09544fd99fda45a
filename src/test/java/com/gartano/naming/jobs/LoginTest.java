/*
 * Signs in from the 我的 tab against the test server: the login dialog's WeChat button, the phone
 * login page by password or SMS code, and registration. Each page has its own agreement tick,
 * which blocks login until it is tapped. openLoginPage reaches the phone login page with its tick
 * already set. Success is read from the id label, which shows 用户ID:6000 followed by UserManager's
 * user id.
 */
package com.gartano.naming.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.gartano.naming.AppTest;
import com.gartano.naming.R;
import com.gartano.naming.ui.activity.LoginActivity;
import com.gartano.naming.ui.activity.MainActivity;
import com.gartano.naming.ui.activity.RegisterActivity;

import org.junit.Test;

import user.resposites.sso.UserManager;

/** Signing in from the login dialog by password or SMS code, WeChat, registering. */
public class LoginTest extends AppTest {

    /** From the 我的 tab's login dialog to the phone login page (the agreement ticked there too). */
    private LoginActivity openLoginPage() throws Exception {
        // my_uid_tx opens the login dialog while signed out.
        start();
        tap("确定");
        tap("我的");
        tap(R.id.my_uid_tx);
        tap("手机号登录");
        LoginActivity login = waitFor(LoginActivity.class);
        tap(R.id.iv_login_agreement);
        return login;
    }

    @Test
    public void signsInByPasswordAfterTheAgreementAndWeChatEndsAtItsSdk() throws Exception {
        // The account is made through the server API first, using the SMS code the server issued
        // for this phone.
        call("GET", "/user/api/sms/getVerifyCode?type=2&phone=13800138000");
        call("POST", "/user/api/sso/register?phone=13800138000&pwd=secret1&nickname=&code=" + server.smsCode("13800138000"));
        start();
        tap("确定");
        tap("我的");
        tap(R.id.my_uid_tx);
        screenshot("login-dialog");
        tap("微信登录");
        assertEquals("请先勾选下方用户协议/隐私政策", lastToast());
        tap(R.id.iv_login_agreement);
        tap("微信登录");
        assertEquals("请先安装微信", lastToast()); // the real WeChat SDK, with no WeChat app on the device
        tap("手机号登录");
        waitFor(LoginActivity.class);
        type(R.id.et_phone, "13800138000");
        type(R.id.et_password, "secret1");
        tap(R.id.btn_login);
        // The tick set on the dialog does not carry over, so the login page refuses the login
        // until its own tick is set.
        assertEquals("请先勾选下方用户协议/隐私政策", lastToast());
        tap(R.id.iv_login_agreement);
        tap(R.id.btn_login_wx); // under its word 微信
        assertEquals("请先安装微信", lastToast());
        // A ten-digit number is refused on the device, before any request.
        type(R.id.et_phone, "1380013800");
        tap(R.id.btn_login);
        assertEquals("请输入正确的手机号", lastToast());
        type(R.id.et_phone, "13800138000");
        type(R.id.et_password, "secret2");
        tap(R.id.btn_login);
        // A wrong password is checked by the server, so the test waits for the reply before
        // reading the toast.
        idle(500);
        assertEquals("账号或密码错误", lastToast());
        screenshot("password-login");
        type(R.id.et_password, "secret1");
        tap(R.id.btn_login);
        waitFor(MainActivity.class);
        screenshot("signed-in");
        assertEquals("用户ID:6000" + UserManager.userInfoId(), ((TextView) view(R.id.my_uid_tx)).getText().toString());
    }

    @Test
    public void signsInBySmsCodeWithItsCountdownAndTheSessionSurvivesARestart() throws Exception {
        openLoginPage();
        tap("验证码登录");
        type(R.id.et_phone, "123");
        tap("获取验证码");
        assertEquals("请输入正确的手机号", lastToast());
        type(R.id.et_phone, "13900139000");
        tap("获取验证码");
        // 1.5 seconds into the countdown the button reads 5 and one digit followed by s, and stays
        // disabled.
        idle(1500);
        screenshot("countdown");
        TextView getCode = view(R.id.btn_get_verify_code);
        assertTrue(getCode.getText().toString(), getCode.getText().toString().matches("5\\ds"));
        assertFalse(getCode.isEnabled());
        type(R.id.et_verify_code, "1010");
        tap(R.id.btn_login);
        idle(500);
        assertEquals("a code with a 0 is asked of the server", "验证码错误", lastToast());
        // A code with no 0 is also sent and refused; only the server's issued code signs in.
        type(R.id.et_verify_code, "1111");
        tap(R.id.btn_login);
        idle(500);
        assertEquals("验证码错误", lastToast());
        type(R.id.et_verify_code, server.smsCode("13900139000"));
        tap(R.id.btn_login);
        waitFor(MainActivity.class);
        // The id is kept so it can be compared after the restart.
        String id = UserManager.userInfoId();
        assertFalse(id.isEmpty());

        // a restart: the activities and the process memory go, the saved session stays
        current().finishAffinity();
        idle(300);
        ((MutableLiveData<?>) UserManager.INSTANCE.getUserInfoLd()).setValue(null);
        // The package's launch intent starts the app as a launcher would, in a new task.
        app.startActivity(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        idle(300);
        waitFor(MainActivity.class);
        tap("确定");
        tap("我的");
        screenshot("after-restart");
        assertEquals("用户ID:6000" + id, ((TextView) view(R.id.my_uid_tx)).getText().toString());
    }

    @Test
    public void registersAndIsSignedIn() throws Exception {
        openLoginPage();
        tap("注册账号");
        waitFor(RegisterActivity.class);
        type(R.id.et_phone, "13700137000");
        type(R.id.et_nickname, "小明");
        type(R.id.et_password, "secret1");
        // Mismatched passwords are refused before any code is requested.
        type(R.id.et_password_confrim, "secret2");
        tap("注册");
        assertEquals("两次密码不相同", lastToast());
        type(R.id.et_password_confrim, "secret1");
        tap("获取验证码");
        idle(500);
        type(R.id.et_verify_code, server.smsCode("13700137000"));
        screenshot("register");
        tap("注册");
        // Registering with the issued code also signs the user in.
        idle(1000);
        assertTrue(UserManager.isLogin());
        // the server keeps the password and nickname given
        assertEquals("小明", call("POST", "/user/api/sso/loginByPassword?phone=13700137000&password=secret1")
                .getAsJsonObject("data").getAsJsonObject("userInfo").get("nickname").getAsString());
        // Back from the register screen lands on MainActivity, which now shows the new user's id.
        back();
        waitFor(MainActivity.class);
        screenshot("registered");
        assertTrue(((TextView) view(R.id.my_uid_tx)).getText().toString().startsWith("用户ID:6000"));
    }
}
