/*
 * Runs a teen-mode password dialog that sets a password when TeenUtils holds none and otherwise
 * checks input against the stored one. The confirm button rejects blank or short input with a
 * toast. Otherwise it reports through pswCallback and dismisses. Callers assign both callbacks
 * before the dialog is used, because they are read only when a button is tapped.
 */
package com.gartano.naming.ui.dialog

import android.text.InputFilter
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.gartano.naming.R
import com.gartano.naming.base.BaseApp
import com.gartano.naming.base.BaseDialog
import com.gartano.naming.base.DialogOption
import com.gartano.naming.utlis.TeenUtils
import com.brivaza.base.utils.UIUtils

class TeenPswDialog : BaseDialog(R.layout.dialog_teen_psw, option = teenPswOption()) {

    /**
     * Receives false only when the input differs from a non-blank stored password. It receives
     * true after saveTeenPsw, both on first setup and on a correct re-entry.
     */
    var pswCallback: ((isSuccess: Boolean) -> Unit)? = null
    var cancelCallback: (() -> Unit)? = null
    override fun initView(view: View) {
        requireView().findViewById<TextView>(R.id.tv_dialog_cancel).setOnClickListener {
            cancelCallback?.invoke()
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tv_dialog_sure).setOnClickListener {
            val inputPsw = requireView().findViewById<EditText>(R.id.edit_dialog_psw).text.toString()
            if (inputPsw.isBlank()) {
                Toast.makeText(this.activity, "密码不可以为空", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            if (inputPsw.length < 4) {
                Toast.makeText(this.activity, "密码不得小于4位数", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }

            val localPsw = TeenUtils.getTeenPsw()
            // When no password is stored yet, any input of at least 4 characters passes this check
            // and is saved as the new password.
            if (!localPsw.isBlank() && inputPsw != localPsw) {
                pswCallback?.invoke(false)
                dismiss()
                return@setOnClickListener
            }

            TeenUtils.saveTeenPsw(inputPsw)
            pswCallback?.invoke(true)
            dismiss()
        }

        // In setup mode the filter caps input at 4, and the minimum check also needs 4, so a new
        // password is exactly 4 characters; verify mode allows up to 20.
        requireView().findViewById<EditText>(R.id.edit_dialog_psw).filters = arrayOf(
            InputFilter.LengthFilter(
                if (TeenUtils.getTeenPsw().isBlank()) 4 else 20
            )
        )
        val text = if (TeenUtils.getTeenPsw().isBlank()) "请设置密码" else "请验证密码"
        requireView().findViewById<TextView>(R.id.tv_dialog_psw_title).text = text
    }
}

/**
 * Runs once per dialog construction, so the 90% width reflects the screen width at that moment.
 */
private fun teenPswOption(): DialogOption {
    val dialogOption = DialogOption()
    dialogOption.apply {
        width = (UIUtils.getScreenWidth(BaseApp.getInstance()) * 0.9).toInt()
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        gravity = Gravity.CENTER
        cancleable = true
        alpha = 0.3f
    }
    return dialogOption
}
