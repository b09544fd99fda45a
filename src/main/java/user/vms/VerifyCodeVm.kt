/*
 * Drives the verify-code button from two LiveData values. loading swaps the button for a progress
 * bar while the request runs, and secondsLeft disables the button and shows the countdown.
 * bindController wires both to the views and sets the click handler. The handler checks the phone
 * number, asks the server for a code and starts the countdown only when the server accepts.
 */
package user.vms

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivaza.base.utils.showToast
import com.gartano.naming.databinding.LayoutVerfiedCodeBinding
import com.gartano.naming.ui.activity.LoginHelper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import user.net.JANetRepo

/**
 * The "get code" control (layout_verfied_code, included in the screen): asks the server to send an
 * SMS code to the phone, then counts 60 s down before it can be asked again.
 */
class VerifyCodeVm : ViewModel() {
    /**
     * type is the number sent to the server: 1 asks for a login code, 2 for a registration code.
     */
    enum class VerifyType(val type: Int) { LOGIN(1), REGISTER(2) }

    private val loading = MutableLiveData(false)
    private val secondsLeft = MutableLiveData(0)

    fun bindController(activity: AppCompatActivity, container: FrameLayout, type: VerifyType, phone: () -> String) {
        val vb = LayoutVerfiedCodeBinding.bind(container)
        // The observers follow the activity's lifecycle, while the values themselves live in the
        // view model.
        loading.observe(activity) {
            vb.pbVerifyCode.visibility = if (it) View.VISIBLE else View.GONE
            vb.btnGetVerifyCode.visibility = if (it) View.INVISIBLE else View.VISIBLE
        }
        secondsLeft.observe(activity) {
            // 0 means idle, with the button enabled and showing its label. Any other value, for
            // example 60, shows "60s" and keeps the button disabled.
            vb.btnGetVerifyCode.isEnabled = it == 0
            vb.btnGetVerifyCode.text = if (it == 0) "获取验证码" else "${it}s"
        }
        vb.btnGetVerifyCode.setOnClickListener {
            val number = phone()
            val check = LoginHelper.checkPhone(number)
            if (!check.isSuccess) {
                activity.showToast(check.msg)
                return@setOnClickListener
            }
            val context = activity.applicationContext
            viewModelScope.launch {
                loading.value = true
                val msg = try {
                    val resp = JANetRepo.service().getVerifyCodeAsync(phone = number, type = type.type).await()
                    // msg stays null on success. Otherwise it holds the server's message or the
                    // network error text.
                    if (resp.success) null else resp.msg
                } catch (e: Exception) {
                    e.printStackTrace()
                    "请求失败，请查看网络是否正常。"
                }
                // The progress bar is hidden before the toast or the countdown, so the button is
                // visible again when secondsLeft starts changing it.
                loading.value = false
                if (msg != null) {
                    context.showToast(msg)
                    return@launch
                }
                // Sixty one-second steps count from 60 down to 1, then 0 enables the button again
                // about a minute after the code was sent.
                for (s in 60 downTo 1) {
                    secondsLeft.value = s
                    delay(1000)
                }
                secondsLeft.value = 0
            }
        }
    }
}
