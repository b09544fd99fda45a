/*
 * Response contract whose success flag comes from getCode alone; out T lets a NetResp of a subtype
 * pass as a NetResp of its supertype.
 */
package com.brivaza.base.bean

/**
 * A server answer: code 0 is success.
 */
interface NetResp<out T> {
    val msg: String
    val data: T?

    fun getCode(): Int

    val success: Boolean
        get() = getCode() == 0
}
