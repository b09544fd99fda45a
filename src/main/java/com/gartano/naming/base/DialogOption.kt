/*
 * A mutable set of window settings that BaseDialog reads when it is shown; null fields keep the
 * window's own values.
 */
package com.gartano.naming.base

import android.graphics.drawable.Drawable

class DialogOption {
    var alpha: Float? = null
    var bgColor: Drawable? = null
    var cancleable: Boolean = true

    /**
     * Whether touching outside the dialog cancels it
     */
    var outAutoCancle: Boolean = false
    var width: Int? = null
    var height: Int? = null
    var gravity: Int? = null
}
