/*
 * One shared manager over two static collections. activityStack is an ordered list of open
 * activities held strongly; memory is a weak set. addActivity and finishActivity keep the stack in
 * step with the screens, and AppExit drains it top-down before killing the process. memory holds
 * no strong reference, so an activity still in it has not yet been collected.
 */
package pro.video.com.naming;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;
import java.util.Set;
import java.util.Stack;
import java.util.WeakHashMap;

/**
 * Keeps the stack of open activities so that the app can finish them all on exit. addMemory and
 * finalize track the live instances weakly, to see activities that outlive onDestroy.
 */
public class BaseAM {
    private static final BaseAM instance = new BaseAM();
    private static final Stack<Activity> activityStack = new Stack<>();
    /**
     * Weak keys let collected activities drop out on their own. The synchronized wrapper lets
     * finalize, which runs on the finalizer thread, change the set alongside the main thread.
     */
    private static final Set<Activity> memory = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    public static BaseAM getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        // Keeps each activity at most once, so a repeated add does not make AppExit finish it
        // twice.
        if (!activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public void addMemory(Activity activity) {
        memory.add(activity);
    }

    /** Called from an activity's finalize(): forgets that instance. */
    public void finalize(Activity activity) {
        memory.remove(activity);
    }

    /** Removes the activity from the stack and finishes it if it is still running. */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /** Finishes every open activity and ends the process. */
    public void AppExit(Context context) {
        while (!activityStack.isEmpty()) {
            // pop takes from the top, so the most recently added activity finishes first.
            activityStack.pop().finish();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
