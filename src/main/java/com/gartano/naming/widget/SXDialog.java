/*
 * A chain of init(text), setListener() and show() over AlertDialog.Builder, with the fixed title
 * 生肖解读. init must run first because it creates the builder.
 */
package com.gartano.naming.widget;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the text of one zodiac sign, with a button that closes it.
 */
public class SXDialog {
    private final Context context;
    private AlertDialog.Builder builder;

    public SXDialog(Context context) {
        this.context = context;
    }

    public SXDialog init(String text) {
        builder = new AlertDialog.Builder(context).setTitle("生肖解读").setMessage(text);
        return this;
    }

    public SXDialog setListener() {
        // A null listener is enough, because AlertDialog dismisses on any of its standard buttons.
        builder.setPositiveButton("知道了", null);
        return this;
    }

    public void show() {
        builder.show();
    }
}
