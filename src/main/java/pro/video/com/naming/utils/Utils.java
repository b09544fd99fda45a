/*
 * Holds the Application passed to init. init must run before callers of getApp, such as SPUtils,
 * use it.
 */
package pro.video.com.naming.utils;

import android.app.Application;

public class Utils {
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        return app;
    }
}
