/*
 * Routes a response to an IBaseAction, pairing Url.zgjm() with the body in requestSuccess or
 * passing the body to requestError, then closes the DialogUtils loading dialog.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url
import pro.video.com.naming.utils.DialogUtils

class ZgjmCallback(private val iAction: IBaseAction) : StringCallback() {

    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.zgjm(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
        // Runs after the try block, so the dialog is dismissed even when requestSuccess throws.
        DialogUtils.getInstance().closeDialog()
    }

    override fun onError(response: Response) {
        super.onError(response)
        iAction.requestError(response.body())
        // Only one dialog lives in DialogUtils, so this closes the current one.
        DialogUtils.getInstance().closeDialog()
    }
}
