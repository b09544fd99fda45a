/*
 * Turns OkHttp results into StringCallback calls: failures and unreadable bodies become onError
 * with code -1.
 */
package pro.video.com.naming.request.model

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback

/** Reads the body on OkHttp's thread, then hands the result to [callback] on the main thread. */
class OkHttpWrapperExecuteCallback(private val callback: StringCallback) : Callback {

    override fun onFailure(call: Call, e: IOException) {
        OkHttpWrapper.handler.post { callback.onError(Response(-1, e.message)) }
    }

    override fun onResponse(call: Call, response: okhttp3.Response) {
        val result = try {
            // The use block closes the response after the body is read.
            response.use { Response(it.code, it.body?.string()) }
        } catch (e: IOException) {
            return onFailure(call, e)
        }
        // isSuccessful covers codes 200 to 299, so a 404, for example, reaches onError with its
        // body.
        OkHttpWrapper.handler.post { if (response.isSuccessful) callback.onSuccess(result) else callback.onError(result) }
    }
}
