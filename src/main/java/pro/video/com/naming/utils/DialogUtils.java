/*
 * Keeps one app-wide loading dialog: a caller creates it for an activity and shows it, and the
 * request callbacks close it when their response arrives.
 */
package pro.video.com.naming.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.gartano.naming.databinding.SmartRefreshProgressBinding;

/** The one loading dialog that requests show while they run. */
public class DialogUtils {
    private static final DialogUtils instance = new DialogUtils();
    private Dialog loadingDialog;

    public static DialogUtils getInstance() {
        return instance;
    }

    /** Replaces any open loading dialog; without an activity to show on, none is made. */
    public void createLoadingDialog(Context context) {
        closeDialog();
        // A Dialog needs an activity window; returning here leaves loadingDialog null, so
        // showDialog then does nothing.
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        loadingDialog = new Dialog(context);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(SmartRefreshProgressBinding.inflate(LayoutInflater.from(context)).getRoot());
    }

    public void showDialog() {
        // The isShowing check keeps a second call from showing the dialog again.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void closeDialog() {
        if (loadingDialog != null) {
            try {
                loadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its activity's window is already gone
            }
            // Cleared so that repeat calls do nothing and showDialog cannot show a dismissed
            // dialog again.
            loadingDialog = null;
        }
    }

    public Dialog getLoadingDialog() {
        // Null until createLoadingDialog succeeds, and null again after closeDialog.
        return loadingDialog;
    }
}
