/*
 * Shared base for the login and registration view models. A subclass passes login a validation
 * result, a factory for the request and a function that pulls the UserInfo out of the answer. The
 * coroutine sets loadingLD to true around the request, and bindLoading turns that into the
 * screen's loading indicator. The outcome is posted to loginResult, and on success UserManager
 * stores the user.
 */
package user.resposites.sso

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.base.bean.Rest
import com.brivaza.base.ui.UILoadingable
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import pro.video.com.naming.Constant
import user.net.Resp
import user.resposites.model.UserInfo

/**
 * Logs in: loadingLD is true while a request runs, loginResult reports each attempt, and a
 * successful one starts the session in UserManager.
 */
open class LoginVm : ViewModel() {
    val loadingLD = MutableLiveData<Boolean>()
    val loginResult = MutableLiveData<Rest<*>>()

    fun <T> bindLoading(owner: T) where T : LifecycleOwner, T : UILoadingable {
        // The observer is tied to owner's lifecycle, so binding once per screen is enough.
        loadingLD.observe(owner) { if (it) owner.showLoading() else owner.dismissLoading() }
    }

    /** Asks WeChat to authorise; its answer comes back to the app through the WeChat SDK. */
    fun startLogWx(activity: AppCompatActivity) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "login"
        // sendReq returns false when the request cannot be handed to WeChat, and that case is
        // reported as WeChat not being installed.
        if (!WXAPIFactory.createWXAPI(activity, Constant.getWechatAppid(), true).sendReq(req)) {
            loginResult.value = Rest.fail(msg = "请先安装微信")
        }
    }

    /** Runs the request when the input passed its check, and keeps the user it answers with. */
    protected fun <T> login(check: Rest<*>, request: () -> Deferred<Resp<T>>, user: (T) -> UserInfo?) {
        // A failed check is posted as the result itself, with no request made and no loading
        // shown.
        if (!check.isSuccess) {
            loginResult.value = check
            return
        }
        // viewModelScope runs on the main thread, so LiveData values can be set directly, and
        // closing the screen for good cancels the request.
        viewModelScope.launch {
            loadingLD.value = true
            loginResult.value = try {
                val resp = request().await()
                // user runs only when data is present. A success with no data, or one where no
                // user can be extracted, is still reported as a failure.
                val info = resp.data?.let(user)
                if (resp.success && info != null) {
                    UserManager.login(info)
                    Rest.success(info)
                } else {
                    Rest.fail(code = resp.getCode(), msg = resp.msg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Rest.fail(e = e, msg = "请求失败，请查看网络是否正常。", info = e.message)
            }
            // Reached after both the answer and a caught exception, so the indicator is switched
            // off either way.
            loadingLD.value = false
        }
    }
}
