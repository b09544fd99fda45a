/*
 * Builder extends AlertBuilder and completes its builder field in create. The cancelable flag and
 * the optional 以后再说 button both depend on the force flag set by setIsForce.
 */
package pro.video.com.naming.download;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import pro.video.com.naming.utils.AlertBuilder;

/** Offers an update; a forced one (isForce not 0) can't be cancelled or put off. */
public class DownloadDialog {
    public static class Builder extends AlertBuilder<Builder> {
        private boolean force;
        private String okText;
        private View.OnClickListener okListener;

        public Builder(Context context) {
            super(context);
        }

        public Builder setIsForce(int isForce) {
            // Any non-zero value, such as 1 or -1, means forced; only 0 leaves the update
            // optional.
            force = isForce != 0;
            return this;
        }

        public Builder setOkButton(String text, View.OnClickListener listener) {
            okText = text;
            okListener = listener;
            return this;
        }

        @Override
        public Dialog create() {
            // A null listener still makes the button appear; its real click handler is put in
            // place once the dialog shows.
            builder.setCancelable(!force).setPositiveButton(okText, null);
            if (!force) {
                builder.setNegativeButton("以后再说", null);
            }
            AlertDialog dialog = builder.create();
            // Set on show so that a forced dialog stays open after the click.
            dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                // okListener comes from setOkButton, which must be called before the user can tap.
                okListener.onClick(v);
                if (!force) {
                    dialog.dismiss();
                }
            }));
            return dialog;
        }
    }
}
