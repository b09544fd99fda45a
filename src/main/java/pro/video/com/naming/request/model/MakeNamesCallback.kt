/*
 * Passes a response to an IBaseAction: on success Url.makeNames() and the body go to
 * requestSuccess, on error the body goes to requestError, and both paths close the loading dialog.
 */
package pro.video.com.naming.request.model

import pro.video.com.naming.request.IBaseAction
import pro.video.com.naming.request.Url
import pro.video.com.naming.utils.DialogUtils

class MakeNamesCallback(private val iAction: IBaseAction) : StringCallback() {

    override fun onSuccess(response: Response) {
        try {
            iAction.requestSuccess(Url.makeNames(), response.body())
        } catch (e: Exception) {e.printStackTrace()}
        // Runs after the try block, so the dialog always closes once requestSuccess returns or
        // throws.
        DialogUtils.getInstance().closeDialog()
    }

    override fun onError(response: Response) {
        super.onError(response)
        // The body may be null when the failure carried no message.
        iAction.requestError(response.body())
        DialogUtils.getInstance().closeDialog()
    }
}
