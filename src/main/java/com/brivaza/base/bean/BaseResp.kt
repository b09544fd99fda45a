package com.brivaza.base.bean

/**
 * The server's envelope where ret 0 means success.
 */
data class BaseResp<T>(val ret: Int, val msg: String, val data: T)
