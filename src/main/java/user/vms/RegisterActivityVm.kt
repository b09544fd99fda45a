/*
 * Validates the form with LoginHelper.checkPhone, posts it as a JSON body, and through
 * LoginVm.login saves the returned user.
 */
package user.vms

import com.gartano.naming.ui.activity.LoginHelper
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import user.net.JANetRepo
import user.resposites.sso.LoginVm
import user.resposites.sso.model.RegisterInfo

/** Registers the user, who is logged in by the answer. */
class RegisterActivityVm : LoginVm() {

    /**
     * Gson writes RegisterInfo's fields under their own names, so the body's keys are phone, code,
     * pwd and nickname.
     */
    fun register(info: RegisterInfo) = login(LoginHelper.checkPhone(info.phone, info.code, info.pwd), {
        JANetRepo.service().registerAsync(body = Gson().toJson(info).toRequestBody("application/json;charset=UTF-8".toMediaType()))
    }) { it.userInfo }
}
