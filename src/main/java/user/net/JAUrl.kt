/*
 * Builds the endpoint URLs by appending fixed paths to BASE_URL, grouped by area in nested
 * objects.
 */
package user.net

import com.gartano.naming.R
import pro.video.com.naming.NameApp

/**
 * The server's address, from the string resource base_url, and the full URLs of the account
 * endpoints that NetService and NamingService call.
 */
object JAUrl {
    /**
     * Read once when JAUrl is first touched, so NameApp's context must already exist at that
     * point, and the value stays fixed for the rest of the process.
     */
    val BASE_URL: String = NameApp.getContext().getString(R.string.base_url)
    val DELETE_USER = "$BASE_URL/user/api/user/delete"

    object SSO {
        /**
         * Each nested object builds its strings when it is first accessed, always from the same
         * BASE_URL, for example BASE_URL followed by /user/api/sso/login.
         */
        val REGISTER = "$BASE_URL/user/api/sso/register"
        val LOGIN_WX = "$BASE_URL/user/api/sso/login"
        val LOGOUT = "$BASE_URL/user/api/sso/logout"
        val LOGIN_PASSWORD = "$BASE_URL/user/api/sso/loginByPassword"
        val LOGIN_BY_VERIFY_CODE = "$BASE_URL/user/api/sso/loginByCode"
        val USER_INFO = "$BASE_URL/user/api/sso/userInfo"
    }

    object SMS {
        val GET_VERIFY_CODE = "$BASE_URL/user/api/sms/getVerifyCode"
    }

    object User {
        val BIND_PHONE = "$BASE_URL/user/api/user/bindPhone"
    }

    object FEEDBACK {
        val SAVE = "$BASE_URL/user/api/feedback/save"
    }

    object ORDER {
        val DELETE = "$BASE_URL/user/api/order/delete"
    }
}
