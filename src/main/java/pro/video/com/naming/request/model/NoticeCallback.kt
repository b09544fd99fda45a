/*
 * Relays a response to an IBaseAction, handing Url.notice() and the body to requestSuccess or the
 * error body to requestError; this callback never closes a loading dialog.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url

class NoticeCallback(private val iAction: IBaseAction) : StringCallback() {

    /**
     * Exceptions from requestSuccess are caught and printed, so a handler failure never propagates
     * out of this callback.
     */
    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.notice(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
    }
}
