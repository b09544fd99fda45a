package user.resposites.model

/** The logged-in user as the server describes it; token is the session's. */
class UserInfo(val userId: Long, val wechatAppid: String?, val token: String?)
