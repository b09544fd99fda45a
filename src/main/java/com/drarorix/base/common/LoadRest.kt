/*
 * Wraps a loaded value with its load state, a user message, an optional developer message and an
 * error, and the companion factories build the success, fail and loading cases.
 */
package com.drarorix.base.common

import java.util.concurrent.CancellationException

class LoadRest<T>(var value: T?, var state: RestState, var msg: String = "", var deverMsg: String? = null, var error: Throwable? = null) {

    val success: Boolean
        get() = state == RestState.SUCCESS

    val loading: Boolean
        get() = state == RestState.LOADING

    /**
     * True once loading has ended, whether it succeeded or failed.
     */
    val complate: Boolean
        get() = state == RestState.SUCCESS || state == RestState.FAIL

    override fun toString(): String {
        return "success=${success}, msg=${msg}, value=${value} deverMsg:${deverMsg}, error=${error}"
    }

    /**
     * Cancellation is judged only by the stored error's type, so a fail built without an error
     * never counts as cancelled.
     */
    fun isCancle(): Boolean = error is CancellationException

    /**
     * Unlike success, this checks only the value, so a FAIL carrying a value returns true.
     */
    fun isSuccess() = value != null

    companion object {
        fun <T> success(value: T?, message: String = "") = LoadRest(value, RestState.SUCCESS, message)

        fun <T> fail(msg: String, deverMsg: String? = null, error: Throwable? = null, value: T? = null) = LoadRest(value, RestState.FAIL, msg, deverMsg, error)

        fun <T> laoding(msg: String, value: T? = null) = LoadRest(value, RestState.LOADING, msg)
    }
}
