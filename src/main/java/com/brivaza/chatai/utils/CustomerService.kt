/*
 * Sends the user to WeChat for customer service, using the app id from Constant.
 */
package com.brivaza.chatai.utils

import android.app.Activity
import com.brivaza.base.utils.showToast
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pro.video.com.naming.Constant

object CustomerService {
    /**
     * Customer service is reached in WeChat: this opens WeChat, or says that it is not installed.
     */
    fun openService(activity: Activity) {
        val api = WXAPIFactory.createWXAPI(activity, Constant.getWechatAppid(), true)
        // openWXApp runs only if WeChat is installed; a false result from it shows the same toast.
        if (!api.isWXAppInstalled || !api.openWXApp()) activity.showToast("未安装微信")
    }
}
