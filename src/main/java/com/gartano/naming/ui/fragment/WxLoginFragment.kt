/*
 * Starts LoginVm's login flow from initView and shows LoginVm's loading flag as a loading
 * indicator. When a result arrives, it toasts any failure message and removes itself.
 */
package com.gartano.naming.ui.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.gartano.naming.databinding.FmDailyBinding
import com.brivaza.base.JaBaseApp
import com.brivaza.base.ui.base.VBFragment
import com.brivaza.base.utils.showToast
import user.resposites.sso.LoginVm

class WxLoginFragment : VBFragment<FmDailyBinding>() {

    private val loginVm by viewModels<LoginVm>()

    override fun initView() {
        loginVm.loadingLD.observe(viewLifecycleOwner) {
            if (it) showLoading() else dismissLoading()
        }
        loginVm.loginResult.observe(viewLifecycleOwner) {
            if (!it.isSuccess) JaBaseApp.context.showToast(it.msg)
            // The fragment removes itself after success and after failure alike.
            removeSelf()
        }
        loginVm.startLogWx(requireActivity() as AppCompatActivity)
    }
}
