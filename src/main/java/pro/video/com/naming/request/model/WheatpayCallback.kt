/*
 * Forwards one response to an IBaseAction: requestSuccess gets Url.pay() and the body,
 * requestError gets the error body, and no loading dialog is touched.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url

class WheatpayCallback(private val iAction: IBaseAction) : StringCallback() {

    /**
     * Exceptions raised while handling the body are caught and printed, never rethrown from here.
     */
    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.pay(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
    }
}
