/*
 * Registration screen: the register button checks that both password fields match, then sends
 * phone, verification code, password and nickname to RegisterActivityVm.register. VerifyCodeVm
 * drives the code container in REGISTER mode, and bindVm shows failures from loginResult.
 */
package com.gartano.naming.ui.activity

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.viewModels
import com.gartano.naming.R
import com.gartano.naming.base.BaseApp
import com.gartano.naming.databinding.ActivityRegisterBinding
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.ui.base.VBActivity
import user.resposites.sso.model.RegisterInfo
import user.vms.RegisterActivityVm
import user.vms.VerifyCodeVm

class RegisterActivity : VBActivity<ActivityRegisterBinding>() {
    val vm: RegisterActivityVm by viewModels()
    val verifyCodeVm: VerifyCodeVm by viewModels()

    override val statusBarType: StatusBarType get() {
        return StatusBarType.TRANS_LIGHT_NO_PADDING
    }


    override fun initView(savedInstanceState: Bundle?) {
        findViewById<Button>(R.id.btn_register).setOnClickListener {
            // The run block yields the RegisterInfo, but on a password mismatch it returns from
            // the whole click listener, so register is never called.
            val info = run {
                val pwd = findViewById<EditText>(R.id.et_password).text.toString()
                val pwdConfirm = findViewById<EditText>(R.id.et_password_confrim).text.toString()
                if (pwd != pwdConfirm) {
                    BaseApp.showToast("两次密码不相同",false)
                    return@setOnClickListener
                }
                val phone = findViewById<EditText>(R.id.et_phone).text.toString()
                val nickname = findViewById<EditText>(R.id.et_nickname).text.toString()
                val code = findViewById<EditText>(R.id.et_verify_code).text.toString()
                // Arguments go by position in the order phone, code, password, nickname.
                RegisterInfo(phone , code , pwd , nickname)
            }
            vm.register(info)
        }
        // The lambda reads the phone field each time it is called, so the current text is used
        // rather than what was typed when the screen opened.
        verifyCodeVm.bindController(
            this, findViewById<FrameLayout>(R.id.fm_verify_code_container), VerifyCodeVm.VerifyType.REGISTER
        ) { findViewById<EditText>(R.id.et_phone).text.toString() }
        findViewById<ImageView>(R.id.tv_top_title).setOnClickListener { finish() }
        bindVm()
    }


    fun bindVm() {
        vm.bindLoading(this)
        // A successful result shows nothing here; only a failed one surfaces its msg.
        vm.loginResult.observe(this) {
            if (!it.isSuccess) {
                BaseApp.showToast(it.msg,false)
            }
        }
    }
}
