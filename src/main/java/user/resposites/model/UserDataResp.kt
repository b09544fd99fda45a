package user.resposites.model

/** The answer to a password login or a registration. */
class UserDataResp(val userInfo: UserInfo?)
