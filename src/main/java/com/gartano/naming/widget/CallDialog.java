/*
 * Wraps an AlertDialog around the dialog_call layout. Calls must come in order: init, then
 * setListener, then show. view and dialog are set only in init, so the other two methods need it
 * to have run first.
 */
package com.gartano.naming.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.gartano.naming.R;

/**
 * Shown on leaving the order list after a payment. Each button closes the dialog and is then
 * passed to the listener: tv_right (刷新订单) asks for the list again, btn_close only closes.
 */
public class CallDialog {
    private final Context context;
    private View view;
    private AlertDialog dialog;

    public CallDialog(Context context) {
        this.context = context;
    }

    public CallDialog init() {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_call, null);
        dialog = new AlertDialog.Builder(context).setView(view).create();
        return this;
    }

    public CallDialog setListener(View.OnClickListener listener) {
        // One wrapper serves both buttons, and the listener tells them apart by the clicked view's
        // id. Dismiss runs first, so the listener always sees the dialog already closed.
        View.OnClickListener click = v -> {
            dialog.dismiss();
            listener.onClick(v);
        };
        view.findViewById(R.id.tv_right).setOnClickListener(click);
        view.findViewById(R.id.btn_close).setOnClickListener(click);
        return this;
    }

    public void show() {
        dialog.show();
    }
}
