/*
 * Registers the app with WeChat's SDK through the application context; JaBaseApp.init must have
 * run first.
 */
package com.brivaza.translate_ja.open.wx

import com.brivaza.base.JaBaseApp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import pro.video.com.naming.Constant

object WxHelper {
    /** Registers the app's WeChat app id (the logged-in user's) with WeChat. */
    @JvmStatic
    fun regToWx() {
        val appId = Constant.getWechatAppid()
        WXAPIFactory.createWXAPI(JaBaseApp.context, appId, true).registerApp(appId)
    }
}
