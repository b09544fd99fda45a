/*
 * Presents a cancelable login-choice dialog. One button adds WxLoginFragment as a child fragment,
 * but only once the agreement image is selected; another opens LoginActivity and closes. The
 * dialog closes itself when UserManager.userInfoLd emits non-null user info, and it mirrors
 * loginVm.loadingLD into the base dialog's loading indicator. Sizing comes from loginSelectOption,
 * which runs when the dialog is constructed.
 */
package com.gartano.naming.ui.dialog

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.gartano.naming.R
import com.gartano.naming.base.BaseApp
import com.gartano.naming.base.BaseDialog
import com.gartano.naming.base.DialogOption
import com.gartano.naming.ui.activity.LoginActivity
import com.gartano.naming.ui.fragment.WxLoginFragment
import com.brivaza.base.manager.ChannelManager
import com.brivaza.base.utils.UIUtils
import com.brivaza.base.utils.openActivity
import user.resposites.sso.LoginVm
import user.resposites.sso.UserManager

class LoginSelectDialog : BaseDialog(R.layout.dialog_select_login, option = loginSelectOption()) {

    val loginVm: LoginVm by viewModels()

    override fun initView(view: View) {
        super.initView(view)
        requireView().findViewById<Button>(R.id.btn_login_by_wx).setOnClickListener {
            //check agree
            if (!requireView().findViewById<ImageView>(R.id.iv_login_agreement).isSelected) {
                BaseApp.showToast("请先勾选下方用户协议/隐私政策", true)
                return@setOnClickListener
            }
            // The fragment is added by tag with no container view, so it gets no layout slot here
            // and lives under this dialog's childFragmentManager.
            childFragmentManager.beginTransaction().add(WxLoginFragment(), "login_wx")
                .commit()
        }
        requireView().findViewById<Button>(R.id.btn_login_phone).setOnClickListener {
            requireActivity().openActivity(LoginActivity::class.java)
            dismiss()
        }
        requireView().findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        loginVm.loadingLD.observe(viewLifecycleOwner) { loading ->
            if (loading) showLoading() else dismissLoading()
        }
        // LiveData also delivers a value already held when observing starts, so existing non-null
        // user info closes the dialog right after setup, and a later login from any path closes it
        // too.
        UserManager.userInfoLd.observe(viewLifecycleOwner) {
            if (it != null) dismiss()
        }
        val privacyUrl =
            "innerwb://com.gartano.naming?uri=https://app.example/static/projs/ja_naming/privacy.html?channel=" +
                    ChannelManager.getChannel(BaseApp.getInstance())
        // The agreement text is HTML with two innerwb anchors; without the LinkMovementMethod set
        // below, the links would render but taps would not follow them.
        requireView().findViewById<TextView>(R.id.tv_login_agreement).text =
            Html.fromHtml("登录则表示同意" +
                    "<a href=\"innerwb://com.gartano.naming?uri=file://android_asset/user-agree.html\">用户协议</a>" +
                    "和<a href=\"$privacyUrl\">隐私政策</a>")
        requireView().findViewById<TextView>(R.id.tv_login_agreement).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<ImageView>(R.id.iv_login_agreement).setOnClickListener {
            it.isSelected = !it.isSelected
        }
    }
}

private fun loginSelectOption(): DialogOption {
    val option = DialogOption()
    option.apply {
        // Width is 90% of the screen; for example, a 1080 px wide screen gives (1080 *
        // 0.9).toInt() = 972.
        width = (UIUtils.getScreenWidth(BaseApp.getInstance()) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        cancleable = true
        alpha = 0.7f
    }
    return option
}
