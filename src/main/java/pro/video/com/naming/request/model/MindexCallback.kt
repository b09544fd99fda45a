/*
 * Forwards one response to an IBaseAction: Url.mindex() and the body go to requestSuccess on
 * success, the body goes to requestError on error, and no loading dialog is closed here.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url

class MindexCallback(private val iAction: IBaseAction) : StringCallback() {

    /**
     * Exceptions from requestSuccess are caught and printed here, so they never reach the HTTP
     * layer.
     */
    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.mindex(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
    }
}
