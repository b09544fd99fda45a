/*
 * Keeps a teen-mode flag and password in SaveUtils and runs the dialogs around them.
 * updateTeenModel asks for a password through TeenPswDialog and stores the passed state once the
 * password is verified. showTeenModelDialog blocks use with a non-cancellable prompt that either
 * exits the process or opens SettingActivity, and cancelDialog hides that prompt. The companion
 * shares one ConfirmDialog, and visibility checks keep it from being shown or dismissed twice.
 */
package com.gartano.naming.utlis

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.gartano.naming.ui.activity.SettingActivity
import com.gartano.naming.ui.dialog.TeenPswDialog
import com.brivaza.base.ui.dialogs.ConfirmDialog
import java.util.Calendar
import kotlin.system.exitProcess

/**
 * 青少年模式
 *
 */
class TeenUtils {
    companion object {
        /**
         * 更新青少年模式
         * @param context 上下文
         * @param currentState 当前状态
         * @param callBack 当输入完密码并校验成功后回调
         *      [Boolean]-当前状态：true,当前是青少年模式(需要解锁)/false,当前非青少年模式(需要设置)
         * @param cancelCallBack 当点击取消后回调
         */
        fun updateTeenModel(
            context: AppCompatActivity,
            currentState: Boolean,
            callBack: ((Boolean?) -> Unit)? = null,
            cancelCallBack: (() -> Unit)? = null
        ) {
            TeenPswDialog().apply {
                // A verified password stores currentState as the teen mode and hands it on; a wrong
                // one hands on null.
                this.pswCallback = { ok -> if (ok) setTeenModel(currentState); callBack?.invoke(currentState.takeIf { ok }) }
                // Cancelling only forwards to cancelCallBack; the stored mode is left unchanged.
                this.cancelCallback = { cancelCallBack?.invoke() }
            }.show(context.supportFragmentManager, "updateTeenModel")
        }

        /**
         * 是否在 22:00-06:00
         */
        fun isBetweenTenPM2SixAM(): Boolean {
            val instance = Calendar.getInstance()
            val currentHour = instance[Calendar.HOUR_OF_DAY]
            // Hours 22–23 and 0–5 count: 21:59 is outside, 05:59 is inside and 06:00 is outside.
            return currentHour >= 22 || currentHour < 6
        }


        /**
         * Created once with the companion and reused. showTeenModelDialog sets its title, message
         * and buttons again on each call.
         */
        val dialog = ConfirmDialog()

        /**
         * 设置青少年模式的状态
         * @param value 状态
         */
        fun setTeenModel(value: Boolean) {
            SaveUtils.putBoolean("state_teen_mode", value)
        }

        /**
         * 获取当前是否开启了少年模式
         */
        val teenModel: Boolean
            get() = SaveUtils.getBoolean("state_teen_mode", false)

        /**
         * 获取青少年模式密码
         */
        fun getTeenPsw(): String {
            // Returns an empty string when no password has been saved.
            return SaveUtils.getString("teen_psw", "")
        }

        /**
         * 保存青少年模式密码
         */
        fun saveTeenPsw(psw: String) {
            SaveUtils.putString("teen_psw", psw)
        }

        /**
         * 当前处于青少年模式--禁止使用功能弹框
         */
        fun showTeenModelDialog(context: AppCompatActivity) {
            if (dialog.isVisible) return
            dialog.setTitle("提示")
            dialog.setMessage("该时段为青少年模式限制使用时段，如果您是家长，请在关闭青少年模式后继续使用，如果您是青少年/儿童，请合理在规定时间（22：00 - 06：00）内使用")
            // exitProcess(0) ends the whole process, not just this activity.
            dialog.middleButton("退出APP", true, null) { exitProcess(0) }.rightButton("前往关闭", true, null) {
                context.startActivity(
                    Intent(
                        context,
                        SettingActivity::class.java
                    )
                )
            }
            // Not cancellable, so the user has to pick one of the two buttons.
            dialog.option.cancleable = false
            dialog.show(context.supportFragmentManager, "teen_model_dialog")
        }

        /**
         * 关闭青少年弹框
         */
        fun cancelDialog() {
            // Dismisses only when the dialog is showing, so calling this while it is hidden does
            // nothing.
            if (dialog.isVisible) dialog.dismiss()
        }
    }
}
