/*
 * Passes a response to an IBaseAction, with Url.userinfo() and the body for requestSuccess and the
 * error body for requestError; no loading dialog is closed here.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url

class UserInfoCallback(private val iAction: IBaseAction) : StringCallback() {

    /**
     * Any exception from requestSuccess is printed and swallowed instead of propagating to the
     * caller.
     */
    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.userinfo(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
    }
}
