/*
 * Receives one Response; subclasses must handle success, while error handling does nothing by
 * default.
 */
package pro.video.com.naming.request.model

abstract class StringCallback {
    abstract fun onSuccess(response: Response)

    open fun onError(response: Response) {}
}
