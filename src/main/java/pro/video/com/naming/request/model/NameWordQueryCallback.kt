/*
 * Hands a response to an IBaseAction: requestSuccess receives Url.namewordquery() and the body,
 * requestError receives the error body, and both paths end by closing the DialogUtils loading
 * dialog.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url
import pro.video.com.naming.utils.DialogUtils

class NameWordQueryCallback(private val iAction: IBaseAction) : StringCallback() {

    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.namewordquery(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
        // Placed outside the try so the dialog is dismissed even if requestSuccess fails with an
        // exception.
        DialogUtils.getInstance().closeDialog()
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
        // DialogUtils holds a single dialog, so this dismisses whichever one is current.
        DialogUtils.getInstance().closeDialog()
    }
}
