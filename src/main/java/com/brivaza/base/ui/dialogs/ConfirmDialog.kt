/*
 * Collects a title, a message and up to two button specs through setters, and applies them only
 * when initView builds the view, so all setters must be called before showing; a button never set
 * stays hidden.
 */
package com.brivaza.base.ui.dialogs

import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.brivaza.base.utils.UIUtils
import com.gartano.naming.R
import com.gartano.naming.base.BaseDialog
import com.gartano.naming.base.DialogOption

/**
 * A title, a message (links in it can be tapped) and up to two buttons, set before [show].
 * A button runs its action on a tap and, when asked, dismisses the dialog first.
 */
class ConfirmDialog : BaseDialog(R.layout.dialog_confirm, DialogOption().apply {
    gravity = Gravity.CENTER
    alpha = 0.5f
}) {
    // dismiss decides whether a tap closes the dialog before action runs.
    private class ButtonSpec(val text: String, val dismiss: Boolean, val color: Int?, val action: () -> Unit)

    private var title: String? = null
    private var message: CharSequence? = null
    private var middle: ButtonSpec? = null
    private var right: ButtonSpec? = null

    fun setTitle(title: String) {
        this.title = title
    }

    fun setMessage(message: CharSequence) {
        this.message = message
    }

    // Returns this for chaining; a second call replaces the earlier spec instead of adding a
    // button.
    fun middleButton(text: String, dismiss: Boolean = true, color: Int? = null, action: () -> Unit): ConfirmDialog {
        middle = ButtonSpec(text, dismiss, color, action)
        return this
    }

    fun rightButton(text: String, dismiss: Boolean = true, color: Int? = null, action: () -> Unit): ConfirmDialog {
        right = ButtonSpec(text, dismiss, color, action)
        return this
    }

    override fun initView(view: View) {
        // Applied to the window after this, in onActivityCreated.
        option.width = (UIUtils.getScreenWidth(requireContext()) * 0.8).toInt()
        view.findViewById<TextView>(R.id.tv_confirm_title).apply {
            text = title
            visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<TextView>(R.id.tv_confirm_message).apply {
            text = message
            // Without LinkMovementMethod, clickable spans in the message would be drawn but ignore
            // taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
        bindButton(view.findViewById(R.id.tv_confirm_middle), middle)
        bindButton(view.findViewById(R.id.tv_confirm_right), right)
    }

    private fun bindButton(button: TextView, spec: ButtonSpec?) {
        if (spec == null) {
            button.visibility = View.GONE
            return
        }
        button.visibility = View.VISIBLE
        button.text = spec.text
        spec.color?.let { button.setTextColor(it) }
        button.setOnClickListener {
            // With dismiss false the dialog stays open and the button runs action again on every
            // tap.
            if (spec.dismiss) dismiss()
            spec.action()
        }
    }
}
