/*
 * Supports phone login: a consent dialog links the user agreement and privacy policy and runs the
 * action on agreement, and a validator turns phone, password and code input into a Rest result.
 */
package com.gartano.naming.ui.activity

import android.os.Build
import android.text.Html
import androidx.fragment.app.FragmentManager
import com.gartano.naming.base.BaseApp
import com.brivaza.base.bean.Rest
import com.brivaza.base.manager.ChannelManager
import com.brivaza.base.ui.dialogs.ConfirmDialog

object LoginHelper {

    fun loginAfterAgree(fm: FragmentManager, action: () -> Unit) {
        // The privacy link carries the current channel as a query parameter.
        val url = "innerwb://com.gartano.naming?uri=https://privacy.example/static/projs/ja_naming/privacy.html?channel=" + ChannelManager.getChannel(BaseApp.getInstance())

        val text = "同意<a href=\"innerwb://com.gartano.naming?uri=file://android_asset/user-agree.html\">用户协议</a>和<a href=\"${url}\">隐私政策</a>并登录"
        val confirm = ConfirmDialog()
        // The flags overload of Html.fromHtml exists only from API 24, so older devices use the
        // single-argument form.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
        confirm.setMessage(spanned)
        confirm.rightButton("同意并登录", action = action)
        confirm.show(fm, "login_agree")
    }

    fun checkPhone(phone: String, code: String? = null, pw: String? = null): Rest<Any> {
        // The phone must be exactly 11 digits not starting with 0, and it is not trimmed first.
        if (!Regex("^[1-9]\\d{10}$").matches(phone)) {
            return Rest.fail(msg = "请输入正确的手机号")
        }
        // A null password skips this check; for example, "12345 " trims to length 5 and fails.
        if (pw != null && pw.trim().length < 6) {
            return Rest.fail(msg = "密码错误")
        }
        if (code != null && !Regex("^[0-9]{4,6}$").matches(code.trim())) {
            return Rest.fail(msg = "请输入正确的验证码")
        }
        return Rest.success("")
    }
}
