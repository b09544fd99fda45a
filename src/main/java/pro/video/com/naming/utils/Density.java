/*
 * Provides density hooks for Application and Activity setup; both methods return at once and
 * change nothing.
 */
package pro.video.com.naming.utils;

import android.app.Activity;
import android.app.Application;

/**
 * Screen adaptation by rewriting the display density. Left as no-ops: the layouts use dp as they
 * are, with the system's own density.
 */
public class Density {
    public static void setDensity(Application application) {
    }

    public static void setDefault(Activity activity) {
    }
}
