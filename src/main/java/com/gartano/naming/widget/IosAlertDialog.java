/*
 * Wraps AlertDialog.Builder so that callers pass View.OnClickListener instead of DialogInterface
 * listeners. builder() must come first because every setter writes to the builder it creates.
 * show() both creates and displays the dialog.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A two-button message dialog set up in a chain: builder(), the texts, the buttons, then show().
 * Either button closes the dialog before its listener runs.
 */
public class IosAlertDialog {
    private final Context context;
    private AlertDialog.Builder builder;

    public IosAlertDialog(Context context) {
        this.context = context;
    }

    public IosAlertDialog builder() {
        builder = new AlertDialog.Builder(context);
        return this;
    }

    public IosAlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public IosAlertDialog setMsg(String msg) {
        builder.setMessage(msg);
        return this;
    }

    public IosAlertDialog setPositiveButton(String text, View.OnClickListener listener) {
        builder.setPositiveButton(text,
                (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which)));
        return this;
    }

    public IosAlertDialog setNegativeButton(String text, View.OnClickListener listener) {
        builder.setNegativeButton(text,
                (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which)));
        return this;
    }

    public void show() {
        builder.show();
    }
}
