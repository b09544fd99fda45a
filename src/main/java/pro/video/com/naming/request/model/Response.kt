/*
 * Carries one result from OkHttpWrapperExecuteCallback to the StringCallback handlers.
 */
package pro.video.com.naming.request.model

/** The answer of one request: the HTTP code (-1 when none came) and the body read as a string. */
class Response(val code: Int, private val body: String?) {
    fun body(): String? = body
}
