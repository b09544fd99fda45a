/*
 * Sends the logout request, then clears the local session in UserManager.
 */
package user.vms

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import user.net.JANetRepo
import user.resposites.sso.UserManager

/** Logs out on the server, then ends the session here whatever the server answered. */
class LogoutVm : ViewModel() {

    fun logout() {
        viewModelScope.launch {
            try {
                JANetRepo.service().logoutAsync().await()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // This line sits outside the try, so a network failure still logs the user out on the
            // device.
            UserManager.logout()
        }
    }
}
