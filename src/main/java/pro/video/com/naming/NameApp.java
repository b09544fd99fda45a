/*
 * init stores one instance wrapping the application context and replaces any earlier one.
 * getContext returns null until init has run.
 */
package pro.video.com.naming;

import android.content.Context;

/**
 * Holds the application context for code that has none at hand (Constant, the network layer).
 */
public class NameApp {
    private static NameApp instance;
    private final Context context;

    private NameApp(Context context) {
        // Keeping the application context rather than the one passed in avoids holding an activity
        // for the life of the process.
        this.context = context.getApplicationContext();
    }

    public static NameApp init(Context context) {
        instance = new NameApp(context);
        return instance;
    }

    public static Context getContext() {
        return instance == null ? null : instance.context;
    }
}
