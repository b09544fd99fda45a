/*
 * Shows at most one progress dialog per helper, now or after a delay, and removes it on request or
 * when the owner is destroyed. showLoading first cancels any earlier dialog or posted show, then
 * runs the show Runnable at once or posts it to the main looper; pending holds a posted Runnable
 * that has not run yet, so dismissLoading can cancel it.
 */
package com.brivaza.base.ui

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Shows a spinning progress dialog for an activity or fragment [owner]; it goes away with
 * [dismissLoading] or when the owner is destroyed.
 */
class LoadingHelper {
    private val handler = Handler(Looper.getMainLooper())
    private var dialog: Dialog? = null
    private var pending: Runnable? = null
    private val destroyObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) dismissLoading()
    }

    fun showLoading(owner: LifecycleOwner, delay: Long?, cancelable: Boolean) {
        dismissLoading()
        // owner must be a Fragment or itself a Context such as an Activity; a Fragment must be
        // attached, since requireContext throws otherwise.
        val context = if (owner is Fragment) owner.requireContext() else owner as Context
        // The same observer is added once however often loading is shown.
        owner.lifecycle.addObserver(destroyObserver)
        val show = Runnable {
            pending = null
            dialog = Dialog(context).apply {
                setContentView(ProgressBar(context))
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setCancelable(cancelable)
                setCanceledOnTouchOutside(false)
                show()
            }
        }
        if (delay != null && delay > 0) {
            pending = show
            handler.postDelayed(show, delay)
        } else {
            show.run()
        }
    }

    fun dismissLoading() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
        dialog?.dismiss()
        dialog = null
    }
}
