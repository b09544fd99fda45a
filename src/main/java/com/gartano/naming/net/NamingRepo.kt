/*
 * Sends the delete-user request through NamingService and turns every outcome into a Rest value.
 * Client setup is inherited from BaseNetRepo; this object supplies JAUrl.BASE_URL and an
 * interceptor that stamps each request with the app's channel and package name.
 */
package com.gartano.naming.net

import com.brivaza.base.bean.Rest
import com.brivaza.base.net.BaseNetRepo
import com.brivaza.base.utils.getChannel

import java.util.concurrent.CancellationException

import okhttp3.OkHttpClient

import pro.video.com.naming.NameApp

import retrofit2.HttpException

import user.net.JAUrl

object NamingRepo : BaseNetRepo<NamingService>(withLog = true, withHttpCache = true) {

    override fun baseUrl(): String {
        return JAUrl.BASE_URL
    }

    override fun process(builder: OkHttpClient.Builder) {
        // Runs for every call on this client, so both headers are attached before the request is
        // sent.
        builder.addInterceptor {
            val request = it.request().newBuilder()
            request.addHeader("channelNumber", NameApp.getContext().getChannel())
            request.addHeader("pack", NameApp.getContext().packageName)
            it.proceed(request.build())
        }
    }


    suspend fun deleteUser(id: String): Rest<Any?> {
        return try {
            // Suspends until the Deferred finishes; an error HTTP status is thrown and handled
            // below.
            val resp = service().deleteUser(userId = id).await()
            if (resp.success) {
                if (resp.data == null || resp.data is Any) {
                    // 返回值 正确, data 为 空/正确
                    Rest.success(resp.data)
                } else {
                    Rest.fail(
                        msg = "请求失败",
                        info = "类型不匹配, 需要的类型${Any::class}, 返回的类型 ${resp.data} "
                    )
                }
            } else {
                // The failure code comes from Resp.getCode, which prefers a numeric ret over code.
                Rest.fail(code = resp.getCode(), msg = resp.msg, info = resp.toString())
            }
        } catch (e: CancellationException) {
            // Cancellation is caught before the general handler, so it becomes its own failed Rest
            // and is not rethrown.
            e.printStackTrace()
            Rest.fail(e = e, msg = "已取消", info = e.message)
        } catch (e: Exception) {
            e.printStackTrace()
            // HttpException carries the server's status code; any other exception is reported as a
            // network problem.
            if (e is HttpException)
                Rest.fail(e = e, code = e.code(), msg = "数据异常")
            else
                Rest.fail(e = e, msg = "请求失败，请查看网络是否正常。", info = e.message ?: "")
        }


    }
}
