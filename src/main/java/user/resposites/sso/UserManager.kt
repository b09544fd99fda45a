/*
 * Keeps the current user in a LiveData and mirrors it as JSON in the preferences file "user".
 * isLogin and userInfo reflect whatever init, login or logout set last. autoLogin restores the
 * saved user and then checks it with the server. needStartLogin only publishes a flag for
 * observers of startLoginLD.
 */
package user.resposites.sso

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import pro.video.com.naming.NameApp
import user.net.JANetRepo
import user.resposites.model.UserInfo

/**
 * The session: the logged-in user (with the token) is kept in SharedPreferences across starts.
 * Its setters run on the main thread.
 */
object UserManager {
    private const val KEY_USER = "user_info"
    /**
     * MainScope uses the main dispatcher, so autoLogin's coroutine can set LiveData values
     * directly.
     */
    private val scope = MainScope()
    private val userInfoMld = MutableLiveData<UserInfo?>()
    val userInfoLd: LiveData<UserInfo?> = userInfoMld
    private val startLoginMld = MutableLiveData<Boolean>()
    val startLoginLD: LiveData<Boolean> = startLoginMld

    private fun prefs() = NameApp.getContext().getSharedPreferences("user", Context.MODE_PRIVATE)

    /** Restores the session saved by an earlier start. */
    @JvmStatic
    fun init() {
        // With no saved entry, getString returns null, Gson parses that to null, and the session
        // starts logged out.
        userInfoMld.value = Gson().fromJson(prefs().getString(KEY_USER, null), UserInfo::class.java)
    }

    /** Restores the session and refreshes the user from the server; a token it refuses ends the session. */
    fun autoLogin() {
        init()
        // Without a saved user there is no token to check, so no request is made.
        if (!isLogin()) return
        scope.launch {
            try {
                val resp = JANetRepo.service().getUserInfoAsync().await()
                val info = resp.data
                // A refused answer ends the session, while a success with no data leaves the saved
                // user as it is.
                if (!resp.success) logout() else if (info != null) login(info)
            } catch (e: Exception) {
                e.printStackTrace() // offline: the saved session stays
            }
        }
    }

    fun login(info: UserInfo) {
        // The user is saved before the LiveData changes, so the next start's init restores the
        // same user.
        prefs().edit().putString(KEY_USER, Gson().toJson(info)).apply()
        userInfoMld.value = info
    }

    fun logout() {
        prefs().edit().remove(KEY_USER).apply()
        userInfoMld.value = null
    }

    @JvmStatic
    fun isLogin(): Boolean = userInfo() != null

    /**
     * Reads the LiveData's current value, so this is null until init or login has run.
     */
    @JvmStatic
    fun userInfo(): UserInfo? = userInfoLd.value

    /** The user's id, or "" when logged out. */
    @JvmStatic
    fun userInfoId(): String = userInfo()?.userId?.toString() ?: ""

    @JvmStatic
    fun needStartLogin(need: Boolean) {
        startLoginMld.value = need
    }
}
