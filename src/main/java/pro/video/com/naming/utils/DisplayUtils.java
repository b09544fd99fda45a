/*
 * Looks up the platform's status_bar_height dimension by name and converts it to pixels for the
 * current display.
 */
package pro.video.com.naming.utils;

import android.content.Context;

public class DisplayUtils {
    /** The status bar height in px, 0 when the system names none. */
    public static int getStatusHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
