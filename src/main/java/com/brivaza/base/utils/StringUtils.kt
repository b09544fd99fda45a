/*
 * Gives Java callers a static blank check on nullable strings through @JvmStatic.
 */
package com.brivaza.base.utils

object StringUtils {
    /** True for null, empty or whitespace-only text. */
    @JvmStatic
    fun isBlank(text: String?): Boolean = text.isNullOrBlank()
}
