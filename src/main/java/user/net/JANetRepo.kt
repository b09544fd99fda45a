/*
 * Configures the shared HTTP client for NetService and adds an interceptor that attaches the
 * session token to each request.
 */
package user.net

import com.gartano.naming.net.NetService
import com.brivaza.base.net.BaseNetRepo
import okhttp3.OkHttpClient
import user.resposites.sso.UserManager

/**
 * The account service and the HTTP client of every request; a logged-in session sends its token
 * in the header "token".
 */
object JANetRepo : BaseNetRepo<NetService>(withLog = false, withHttpCache = false) {

    override fun baseUrl(): String = JAUrl.BASE_URL

    override fun process(builder: OkHttpClient.Builder) {
        builder.addInterceptor {
            // The token is read on every request, so a login or logout affects the next call
            // without rebuilding the client. With no token the request goes out unchanged.
            val token = UserManager.userInfo()?.token
            it.proceed(if (token == null) it.request() else it.request().newBuilder().header("token", token).build())
        }
    }
}
