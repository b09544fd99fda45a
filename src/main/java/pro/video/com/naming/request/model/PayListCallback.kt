/*
 * Passes one response to an IBaseAction, with Url.payList() and the body for requestSuccess and
 * the error body for requestError; this callback closes no loading dialog.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url

class PayListCallback(private val iAction: IBaseAction) : StringCallback() {

    /**
     * Any exception raised while handling the body is printed and swallowed rather than
     * propagated.
     */
    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.payList(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
    }
}
