/*
 * Reads the current display width, which follows the present orientation.
 */
package com.brivaza.base.utils

import android.content.Context

object UIUtils {
    /** The screen's width in pixels. */
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
