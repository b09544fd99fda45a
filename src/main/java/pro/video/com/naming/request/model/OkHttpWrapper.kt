/*
 * Gathers parameters against a URL, then at execute lets the build function picked by get or post
 * turn the wrapper into an OkHttp Request, which is enqueued asynchronously on a shared client.
 */
package pro.video.com.naming.request.model

import android.os.Handler
import android.os.Looper
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request
import user.net.JANetRepo

class OkHttpWrapper(
    val urlBuilder: HttpUrl.Builder,
    val build: (OkHttpWrapper) -> Request) {

    internal val mParams = mutableMapOf<String, String?>()

    /**
     * A null value is stored as null, not dropped; a repeated key overwrites.
     */
    fun params(key: String, value: Any?) = apply { mParams[key] = value?.toString() }

    fun params(params: HashMap<String, String>) = apply { mParams.putAll(params) }

    fun execute(callback: StringCallback) {
        // The request is built only here, so later params calls do not affect it.
        build(this).let { JANetRepo.httpClient.newCall(it).enqueue(OkHttpWrapperExecuteCallback(callback)) }
    }

    companion object {
        /**
         * Created on first access and bound to the main thread's looper.
         */
        internal val handler: Handler by lazy { Handler(Looper.getMainLooper()) }

        fun get(url: String): OkHttpWrapper {
            // toHttpUrl throws IllegalArgumentException for a malformed url.
            return OkHttpWrapper(url.toHttpUrl().newBuilder(), GetRequestBuilder)
        }

        fun post(url: String): OkHttpWrapper {
            return OkHttpWrapper(url.toHttpUrl().newBuilder(), PostRequestBuilder)
        }
    }
}
