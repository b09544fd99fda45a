/*
 * Holds a server reply's message, data and status, with the status resolved through getCode.
 */
package com.gartano.naming.net

import com.brivaza.base.bean.NetResp

/**
 * 返回的数据结构大致类型
 */
class Resp<out T>(private val ret: String? = null, private val code: Int?, override val msg: String, override val data: T?) : NetResp<T> {

    /**
     * For example, a ret of "200" gives 200; a null or non-numeric ret falls back to code, then to
     * 0.
     */
    override fun getCode(): Int {
        val ret = ret?.toIntOrNull()
        return ret ?: code ?: 0
    }
}
