/*
 * Gives the app's dialog builders a shared base over AppCompat's AlertDialog.Builder, with setters
 * that return the subclass type B so chained calls keep the subclass methods.
 */
package pro.video.com.naming.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/** What the app's dialog builders share: a title, a message, and buttons that take View listeners. */
public abstract class AlertBuilder<B extends AlertBuilder<B>> {
    protected final AlertDialog.Builder builder;

    protected AlertBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    @SuppressWarnings("unchecked")
    public B setTitle(String title) {
        builder.setTitle(title);
        // The cast is unchecked; it is valid when a subclass binds B to itself, for example class
        // X extends AlertBuilder<X>.
        return (B) this;
    }

    @SuppressWarnings("unchecked")
    public B setMessage(String message) {
        builder.setMessage(message);
        return (B) this;
    }

    /** Runs the listener with the button pressed; the dialog then closes. */
    protected static DialogInterface.OnClickListener click(View.OnClickListener listener) {
        // getButton turns the which code, such as BUTTON_POSITIVE, into the Button view that is
        // handed to the listener.
        return (dialog, which) -> listener.onClick(((AlertDialog) dialog).getButton(which));
    }

    public Dialog create() {
        return builder.create();
    }
}
