/*
 * Fragment counterpart of NamingActivity. It has the same Resp check and activity-launch helpers,
 * but its toasts go through showToast on requireContext().
 */
package com.gartano.naming.utlis

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.brivaza.base.ui.base.VBFragment
import com.brivaza.base.utils.openActivity
import com.brivaza.base.utils.showToast
import pro.video.com.naming.utils.JsonUtil
import user.net.Resp

abstract class NamingFragment<VB : ViewBinding> : VBFragment<VB>() {

    fun openActivity(clazz: Class<out AppCompatActivity>) {
        // requireContext() throws if the fragment is not attached, so call these helpers only
        // while it is attached.
        openActivity(requireContext(), clazz) {}
    }

    fun openActivity(targetActivityClass: Class<*>?, bundle: Bundle?) {
        val intent = Intent(activity, targetActivityClass)
        if (bundle != null) intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Returns true only on success. The two login and unlock prompts are not shown, and empty
     * messages show nothing.
     */
    fun isSuccess(body: String): Boolean {
        val resp = JsonUtil.parse(body, Resp::class.java)
        if (resp.success) {
            return true
        } else if (!TextUtils.isEmpty(resp.msg)) {
            if ("请先解锁" == resp.msg || "请先登录" == resp.msg) {
                //登录类的提示在此不显示
            } else {
                requireContext().showToast(resp.msg)
            }
        }
        return false
    }
}
