/*
 * Abstract base activity over VBActivity that fixes the primary status bar style. It adds a title
 * setter, a check that parses a response body as Resp and toasts its failure message, and two ways
 * to start activities.
 */
package com.gartano.naming.utlis

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.StatusBarType
import com.brivaza.base.ui.base.VBActivity
import com.brivaza.base.utils.openActivity
import pro.video.com.naming.utils.JsonUtil
import user.net.Resp

abstract class NamingActivity<VB : ViewBinding> : VBActivity<VB>() {

    override val statusBarType: StatusBarType
        get() = StatusBarType.PRIMARY

    /**
     * 设置标题栏
     *
     * @param rl    顶层布局
     * @param tv    内置TextView，用来设置标题
     * @param title 标题文字
     */
    open fun setTabBar(rl: RelativeLayout, tv: TextView, title: String?) {
        tv.text = title
    }

    /**
     * Returns true only when success is set. On failure, an empty message shows nothing, and the
     * "please unlock first" and "please log in first" prompts are deliberately not toasted.
     */
    fun isSuccess(body: String): Boolean {
        val resp = JsonUtil.parse(body, Resp::class.java)
        if (resp.success) {
            return true
        } else if (!TextUtils.isEmpty(resp.msg)) {
            if ("请先解锁" == resp.msg || "请先登录" == resp.msg) {
                //登录类的提示在此不显示
            } else {
                Toast.makeText(this, resp.msg, Toast.LENGTH_SHORT).show()
            }
        }
        return false
    }

    fun openActivity(targetActivityClass: Class<*>?, bundle: Bundle?) {
        val intent = Intent(this, targetActivityClass)
        // With a null bundle, the target starts with no extras.
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    fun openActivity(clazz: Class<out AppCompatActivity>) {
        // Delegates to the library openActivity with an empty extras block.
        openActivity(this, clazz) {}
    }
}
