/*
 * Packs either a value or the failure details of a request into one object, made through the
 * companion's success and fail.
 */
package com.brivaza.base.bean

/**
 * Result of a request: [value] on success; on failure [msg] for the user, [info] (also read as
 * [extra]) for the developer, the error [code] and the exception [e].
 * com.drarorix.base.common.Rest is this class.
 */
class Rest<out T>(
    val value: T?,
    val isSuccess: Boolean,
    val msg: String = "",
    val code: Int = 0,
    val info: String? = null,
    val e: Throwable? = null
) {
    val extra: String?
        get() = info

    override fun toString(): String = "success=$isSuccess, code=$code, msg=$msg, value=$value, info=$info, e=$e"

    companion object {
        fun <T> success(value: T, msg: String = ""): Rest<T> = Rest(value, true, msg)

        /**
         * fail returns Rest<Nothing>, which out T lets stand in for any Rest<T>; info defaults to
         * extra, so fail(extra = "x") gives info and extra both "x", while an explicit info wins
         * over extra.
         */
        fun fail(
            e: Throwable? = null,
            msg: String = "",
            extra: String? = null,
            code: Int = -1,
            info: String? = extra
        ): Rest<Nothing> = Rest(null, false, msg, code, info, e)
    }
}
