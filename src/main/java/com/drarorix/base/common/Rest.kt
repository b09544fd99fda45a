/*
 * Turns awaited Deferred results into Rest success or failure values, catching exceptions so
 * callers get a Rest rather than a thrown Exception. Backend replies wrapped in BaseResp count as
 * success only when ret is 0. Other replies are wrapped as success directly or handed to a
 * caller's convert function. Caught exceptions are printed and carried in the failure together
 * with a fixed message.
 */
package com.drarorix.base.common

import com.brivaza.base.bean.BaseResp
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Deferred
import retrofit2.HttpException

/** The same result class as com.brivaza.base.bean.Rest. */
typealias Rest<T> = com.brivaza.base.bean.Rest<T>

/**
 * 后端请求字段转化
 * */
suspend inline fun <T : Any> fromDefered(d: () -> Deferred<BaseResp<T?>>) = try {
    val resp = d().await()
    // A ret of 0 means success. Any other value, for example 1, becomes a failure whose extra
    // holds the whole response text.
    if (resp.ret == 0) {
        Rest.success(resp.data, resp.msg)
    } else {
        Rest.fail(msg = resp.msg, extra = resp.toString())
    }
} catch (e: HttpException) {
    // HttpException is caught first so HTTP error responses keep their own message. Other
    // exceptions, cancellation included, fall to the next branch.
    Rest.fail(e, msg = e.message ?: "请求失败")
} catch (e: Exception) {
    e.printStackTrace()
    Rest.fail(e, msg = "请求失败", extra = e.message ?: "")
}

/**
 * 其他非后端请求字段转化
 * */
suspend inline fun <T : Any> respFromDefered(d: () -> Deferred<T?>) = try {
    val resp = d().await()
    // There is no status check here, so a null body still yields a success holding null.
    Rest.success(resp)
} catch (e: HttpException) {
    Rest.fail(e, msg = e.message ?: "")
} catch (e: Exception) {
    e.printStackTrace()
    Rest.fail(e, msg = "请求失败，请查看网络是否正常。", extra = e.message ?: "")
}

/**
 * 等待结果后交给 convert 转化
 * */
suspend inline fun <X, Y : Any> fromDefered(d: Deferred<X>, convert: (X?) -> Rest<Y>) =
    try {
        // convert receives the awaited value and decides on its own whether it is a success or a
        // failure.
        convert(d.await())
    } catch (e: CancellationException) {
        // Cancellation is caught before the general Exception branch, so it is reported as
        // cancelled rather than as a network failure, and is returned instead of rethrown.
        e.printStackTrace()
        Rest.fail(e, "已取消", e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        Rest.fail(e, msg = "请求失败，请查看网络是否正常。", extra = e.message ?: "")
    }

/**
 * Works like the first fromDefered, but success carries no message and cancellation gets its own
 * failure.
 */
suspend inline fun <T : Any> retFromDefered(d: () -> Deferred<BaseResp<T?>>) =
    try {
        val resp = d().await()
        if (resp.ret == 0) {
            Rest.success(resp.data)
        } else {
            Rest.fail(msg = resp.msg, extra = resp.toString())
        }
    } catch (e: CancellationException) {
        e.printStackTrace()
        Rest.fail(e, "已取消", e.message)
    } catch (e: Exception) {
        e.printStackTrace()
        // Unlike the other branches, extra may be null here when the exception has no message.
        Rest.fail(e, msg = "请求失败，请查看网络是否正常。", extra = e.message)
    }
