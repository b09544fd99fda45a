/*
 * Contract for screens that show and hide a loading indicator; implementations inherit these
 * defaults, so showLoading() means no delay and cancelable.
 */
package com.brivaza.base.ui

/**
 * A screen or dialog that can show a loading indicator while work runs.
 */
interface UILoadingable {
    /** Shows the indicator, after [delay] ms if given, so that quick work shows none. */
    fun showLoading(delay: Long? = null, cancelable: Boolean = true)

    fun dismissLoading()
}
