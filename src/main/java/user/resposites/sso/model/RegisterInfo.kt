package user.resposites.sso.model

/** The registration form, sent as the JSON body of the register request. */
data class RegisterInfo(val phone: String, val code: String, val pwd: String, val nickname: String)
