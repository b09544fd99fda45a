/*
 * A DialogFragment base that inflates the given layout in a frameless transparent style and then
 * applies a DialogOption to the dialog's window once the activity exists. Subclasses put their
 * view setup in initView, which the final onViewCreated calls right after inflation. Window
 * options are applied only on a fresh creation, because an instance restored from saved state
 * dismisses itself. On dismissal the onDismiss callback runs, and loading-indicator calls go to
 * the LoadingHelper held in loadingHelper.
 */
package com.gartano.naming.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.gartano.naming.R
import com.brivaza.base.ui.LoadingHelper
import com.brivaza.base.ui.UILoadingable

open class BaseDialog(
    var layoutId: Int,
    option: DialogOption? = null
) : DialogFragment(),
    UILoadingable {

    /**
     * A null argument falls back to default options, so effectOption never has to check option
     * itself for null.
     */
    var option: DialogOption = option ?: DialogOption()
    var onDismiss: (() -> Unit)? = {}
    var loadingHelper: LoadingHelper = LoadingHelper()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before onCreateDialog builds the dialog, so it is called here rather
        // than later.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dialog restored from saved state is closed instead of being shown again
        if (savedInstanceState != null) {
            this.dismiss()
            return
        }
        // dialog is null when the fragment is not shown as a dialog, and then no options are
        // applied.
        dialog?.window?.let {
            System.out.println("window= ${it.attributes}")
            effectOption(it)
        }
    }

    open fun initView(view: View) {
    }

    /**
     * Marked final so subclasses cannot skip initView; they override initView instead.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    /**
     * Only fields that are set are written, so each null field keeps the window's current value.
     */
    private fun effectOption(window: Window) {
        isCancelable = option.cancleable
        val attributes = window.attributes
        option.bgColor?.let {
            window.setBackgroundDrawable(it)
        }
        option.width?.let { width ->
            attributes.width = width
        }
        option.height?.let { height ->
            attributes.height = height
        }
        option.gravity?.let { gravity ->
            attributes.gravity = gravity
        }
        // The background is dimmed only when alpha is set; for example, 0.5f sets the dim amount
        // to half.
        option.alpha?.let {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes.dimAmount = it
        }

        // Writing the attributes back makes the window apply the width, height, gravity and dim
        // changes.
        window.attributes = attributes
        // This is separate from isCancelable above: it covers taps outside the dialog, not the
        // back key.
        dialog?.setCanceledOnTouchOutside(option.outAutoCancle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Setting onDismiss to null turns the callback off.
        onDismiss?.invoke()
    }

    override fun showLoading(delay: Long?, cancelable: Boolean) {
        loadingHelper.showLoading(this, delay, cancelable)
    }

    override fun dismissLoading() {
        loadingHelper.dismissLoading()
    }
}
