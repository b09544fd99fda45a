/*
 * Routes a response to an IBaseAction, giving requestSuccess Url.makeNames() with the body or
 * requestError the error body, and then closes the DialogUtils loading dialog.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url
import pro.video.com.naming.utils.DialogUtils

class MakeNamesMapCallback(private val iAction: IBaseAction) : StringCallback() {

    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.makeNames(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
        // Placed after the try so the dialog is dismissed even when requestSuccess throws; that
        // exception is only printed.
        DialogUtils.getInstance().closeDialog()
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
        // With one shared dialog in DialogUtils, this closes whatever loading dialog is open.
        DialogUtils.getInstance().closeDialog()
    }
}
