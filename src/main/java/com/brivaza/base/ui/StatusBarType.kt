/*
 * Applies one status-bar style to an activity window. effect resets the window flags and the
 * visibility flags it manages, then picks colour and layout for the transparent or primary case
 * and the icon shade for light.
 */
package com.brivaza.base.ui

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.WindowManager

/**
 * How a screen shows the status bar: [transparent] lays the content under a transparent bar (no
 * padding), otherwise the bar takes the theme's primary colour; [light] gives dark icons for light
 * backgrounds.
 */
class StatusBarType(val transparent: Boolean, val light: Boolean) {

    fun effect(activity: Activity) {
        val window = activity.window
        // A translucent-status flag would override statusBarColor, and the bar-background flag is
        // needed for that colour to be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Clears only the three flags this method manages and keeps the rest, so a style applied
        // earlier does not carry over.
        var flags = window.decorView.systemUiVisibility and
                (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).inv()
        if (transparent) {
            window.statusBarColor = Color.TRANSPARENT
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            val value = TypedValue()
            if (activity.theme.resolveAttribute(android.R.attr.colorPrimary, value, true)) window.statusBarColor = value.data
        }
        // LIGHT_STATUS_BAR exists from API 23; e.g. TRANS_LIGHT_NO_PADDING there ends with both
        // layout flags and dark icons, on API 22 with white icons.
        if (light && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.decorView.systemUiVisibility = flags
    }

    companion object {
        /** The bar in the primary colour, with white icons, above the content. */
        val PRIMARY = StatusBarType(transparent = false, light = false)

        /** A transparent bar over the content, with white icons. */
        val TRANS_NO_PADDING = StatusBarType(transparent = true, light = false)

        /** A transparent bar over the content, with dark icons. */
        val TRANS_LIGHT_NO_PADDING = StatusBarType(transparent = true, light = true)
    }
}
