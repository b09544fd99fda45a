/*
 * Turns an OkHttpWrapper into a POST request with a form body.
 */
package pro.video.com.naming.request.model

import okhttp3.FormBody
import okhttp3.Request

/** Sends the wrapper's params as a form body; null values are left out. */
object PostRequestBuilder : (OkHttpWrapper) -> Request {
    override fun invoke(wrapper: OkHttpWrapper): Request {
        val form = FormBody.Builder()
        wrapper.mParams.forEach { (key, value) -> if (value != null) form.add(key, value) }
        // The URL is built as it stands, and params travel only in the body; for example, a=1 with
        // b=null sends a=1.
        return Request.Builder().url(wrapper.urlBuilder.build()).post(form.build()).build()
    }
}
