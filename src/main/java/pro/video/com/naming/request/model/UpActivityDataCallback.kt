/*
 * Relays a response to an IBaseAction, handing Url.upsharedata() and the body to requestSuccess or
 * the error body to requestError; this callback leaves any loading dialog open.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url

class UpActivityDataCallback(private val iAction: IBaseAction) : StringCallback() {

    /**
     * Exceptions thrown by requestSuccess are caught and printed, so they never leave this
     * callback.
     */
    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.upsharedata(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
    }
}
