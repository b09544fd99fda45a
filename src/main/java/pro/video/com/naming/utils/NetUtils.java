/*
 * Reports whether the active network is connected by asking the system's connectivity service.
 */
package pro.video.com.naming.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pro.video.com.naming.NameApp;

public class NetUtils {
    /** A null context falls back to the application's. */
    public static boolean isConnected(Context context) {
        Context ctx = context != null ? context : NameApp.getContext();
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and a missing active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
