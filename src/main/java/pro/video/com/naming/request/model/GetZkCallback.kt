/*
 * Hands a response to an IBaseAction: success pairs Url.getZk() with the body in requestSuccess,
 * error passes the body to requestError, and no loading dialog is closed.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url

class GetZkCallback(private val iAction: IBaseAction) : StringCallback() {

    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.getZk(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
    }
}
