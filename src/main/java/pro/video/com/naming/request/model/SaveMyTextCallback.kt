/*
 * Hands a response to an IBaseAction, pairing Url.saveMyText() with the body in requestSuccess or
 * passing the body to requestError, then closes the loading dialog.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url
import pro.video.com.naming.utils.DialogUtils

class SaveMyTextCallback(private val iAction: IBaseAction) : StringCallback() {

    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.saveMyText(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
        // The dialog is closed after the try block, so it closes even when requestSuccess throws
        // an exception.
        DialogUtils.getInstance().closeDialog()
    }

    override fun onError(response: Response) {
        super.onError(response)
        // The body may be the failure message or null rather than a server reply.
        iAction.requestError(response.body())
        DialogUtils.getInstance().closeDialog()
    }
}
