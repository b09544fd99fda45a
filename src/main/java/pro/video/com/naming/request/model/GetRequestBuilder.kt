/*
 * Turns an OkHttpWrapper into a GET request.
 */
package pro.video.com.naming.request.model

import okhttp3.Request

/** Sends the wrapper's params as query parameters; null values are left out. */
object GetRequestBuilder : (OkHttpWrapper) -> Request {
    override fun invoke(wrapper: OkHttpWrapper): Request {
        // Params are added to the wrapper's own urlBuilder, so calling invoke twice on one wrapper
        // repeats them.
        wrapper.mParams.forEach { (key, value) -> if (value != null) wrapper.urlBuilder.addQueryParameter(key, value) }
        return Request.Builder().url(wrapper.urlBuilder.build()).build()
    }
}
