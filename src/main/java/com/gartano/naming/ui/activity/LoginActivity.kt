/*
 * The login screen offers the fragment-based WxLoginFragment flow and phone login by password or
 * by verification code. Every login path requires the agreement checkbox, which is the selected
 * state of ivLoginAgreement. initView wires the clicks and then calls bindVm, whose observers
 * switch the input fields between the two modes and show failed results as toasts. The activity
 * finishes only once UserManager.userInfoLd holds a user, so success is detected through shared
 * user state rather than through loginResult.
 */
package com.gartano.naming.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.activity.viewModels
import com.gartano.naming.base.BaseApp
import com.gartano.naming.databinding.ActivityLoginBinding
import com.gartano.naming.ui.fragment.WxLoginFragment
import com.gartano.naming.utlis.NamingActivity
import com.brivaza.base.manager.ChannelManager
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.utils.log
import com.brivaza.base.utils.showToast
import com.brivaza.base.utils.toJsonString
import com.gartano.naming.R
import user.resposites.sso.UserManager
import user.vms.LoginActivityVm
import user.vms.VerifyCodeVm

class LoginActivity : NamingActivity<ActivityLoginBinding>() {
    val loginVm: LoginActivityVm by viewModels()
    val verifyCodeVm: VerifyCodeVm by viewModels()
    override val statusBarType: StatusBarType get() {
        return StatusBarType.TRANS_LIGHT_NO_PADDING
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.btnLoginWx.setOnClickListener {
            if (!vb.ivLoginAgreement.isSelected) {
                showToast("请先勾选下方用户协议/隐私政策")
                return@setOnClickListener
            }
            // The fragment is added with only a tag and no container view.
            supportFragmentManager.beginTransaction().add(WxLoginFragment(), "login_wx").commit()
        }

        vb.btnLogin.setOnClickListener {
            if (!vb.ivLoginAgreement.isSelected) {
                showToast("请先勾选下方用户协议/隐私政策")
                return@setOnClickListener
            }
            // A null value counts as password mode, because only true selects verification-code
            // login.
            if (loginVm.loginByVerify.value == true) {
                loginVm.loginByVerifiyCode(vb.etPhone.text.toString(), vb.etVerifyCode.text.toString())
            } else {
                loginVm.loginByPassword(vb.etPhone.text.toString(), vb.etPassword.text.toString())
            }
        }

        vb.tvRegister.setOnClickListener {
            openActivity(RegisterActivity::class.java)
        }

        vb.tvTopTitle.setOnClickListener {
            finish()
        }

        vb.tvLoginByVerifyCode.setOnClickListener {
            // This toggles the mode: true becomes false and false becomes true. A null value
            // becomes false, which is password mode.
            loginVm.loginByVerify.value = loginVm.loginByVerify.value == false
        }

        // The phone number is given as a lambda, so the controller reads the field's current text
        // each time it needs it.
        verifyCodeVm.bindController(this, findViewById(R.id.fm_verify_code_container), VerifyCodeVm.VerifyType.LOGIN, {
            vb.etPhone.text.toString()
        })

        bindVm()

        // Both links use a custom in-app scheme whose uri parameter holds the page to open. The
        // privacy link also carries the current channel.
        vb.tvLoginAgreement.text = Html.fromHtml("登录则表示同意<a href=\"${
            "innerwb://com.gartano.naming?uri=file://android_asset/user-agree.html"
        }\">用户协议</a>和<a href=\"${
            "innerwb://com.gartano.naming?uri=https://app.example/static/privacy.html?channel=${ChannelManager.getChannel(BaseApp.getInstance())}"
        }\">隐私政策</a>")
        // Without LinkMovementMethod the anchors in the agreement text would show up but not
        // respond to taps.
        vb.tvLoginAgreement.movementMethod = LinkMovementMethod.getInstance()
        vb.ivLoginAgreement.setOnClickListener {
            // This selected state is what both login buttons check before they proceed.
            it.isSelected = !it.isSelected
        }
    }

    fun bindVm() {
        loginVm.bindLoading(this)
        loginVm.loginByVerify.observe(this) {
            if (it) {
                vb.flVerifyCode.visibility = View.VISIBLE
                vb.etPassword.visibility = View.GONE
                vb.tvLoginByVerifyCode.text = "账号密码登录"
            } else {
                vb.flVerifyCode.visibility = View.GONE
                vb.etPassword.visibility = View.VISIBLE
                vb.tvLoginByVerifyCode.text = "验证码登录"
            }
        }
        loginVm.loginResult.observe(this) {
            // Successful results are not handled here; closing the screen happens through the
            // userInfoLd observer below.
            if (!it.isSuccess) {
                showToast(it.msg, false)
            }
        }

        // LiveData delivers the current value to a new observer, so the screen closes at once if a
        // user is already stored.
        UserManager.userInfoLd.observe(this) {
            if (it != null) {
                log(it.toJsonString())
                finish()
            }
        }
    }
}
