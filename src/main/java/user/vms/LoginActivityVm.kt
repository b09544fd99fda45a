/*
 * Two phone logins built on LoginVm.login. Both validate with LoginHelper.checkPhone, and they
 * differ only in the request and the shape of the answer.
 */
package user.vms

import androidx.lifecycle.MutableLiveData
import com.gartano.naming.ui.activity.LoginHelper
import user.net.JANetRepo
import user.resposites.sso.LoginVm

/** The phone login screen: by password, or by an SMS code when loginByVerify is true. */
class LoginActivityVm : LoginVm() {
    val loginByVerify = MutableLiveData(false)

    /**
     * The password answer wraps the user in a UserDataResp, so the extractor takes it.userInfo.
     */
    fun loginByPassword(phone: String, pw: String) =
        login(LoginHelper.checkPhone(phone, pw = pw), { JANetRepo.service().loginByPasswordAsync(phone = phone, pw = pw) }) { it.userInfo }

    /**
     * The code login answers with the user itself, so the extractor returns it unchanged.
     */
    fun loginByVerifiyCode(phone: String, code: String) =
        login(LoginHelper.checkPhone(phone, code = code), { JANetRepo.service().loginByVerifyCodeAsync(phone = phone, code = code) }) { it }
}
