/*
 * Forwards one response to an IBaseAction, with Url.feedback() and the body on success and the
 * body alone on error, then dismisses the loading dialog in both cases.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url
import pro.video.com.naming.utils.DialogUtils

class FeedbackCallback(private val iAction: IBaseAction) : StringCallback() {

    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.feedback(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
        // DialogUtils holds a single dialog, so this closes whichever one is current.
        DialogUtils.getInstance().closeDialog()
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
        DialogUtils.getInstance().closeDialog()
    }
}
