/*
 * Counts started and created activities to tell when the app goes to the background, and reopens
 * the splash screen if the app returns after more than a minute. onActivityStopped records when no
 * started activity remains, and onActivityStarted then passes the elapsed time to back2App.
 * Destroying the last created activity clears the background flag, so a fresh launch is not
 * treated as a return.
 */
package com.gartano.naming.widget

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.gartano.naming.ui.activity.SplashActivity

class ActivityLifecycleManager : Application.ActivityLifecycleCallbacks {
    var startCount: Int = 0
    var createCount: Int = 0
    var isRunInBackground = false;
    var backgroundSince = 0L;

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        createCount++
    }

    override fun onActivityStarted(activity: Activity) {
        startCount++
        if (isRunInBackground) {
            back2App(activity)
            isRunInBackground = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        startCount--
        if (startCount <= 0) {
            // Clamped at zero so that extra stop callbacks cannot push the count negative and
            // delay the next leave detection.
            startCount = 0;
            leaveApp(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        createCount--
        if (createCount <= 0) {
            createCount = 0
            isRunInBackground = false
        }
    }

    // 在后台超过一分钟后回到前台时，重新打开启动页
    private fun back2App(activity: Activity) {
        if (activity is SplashActivity) {
            return
        }
        // For example, leaving at 10,000 ms and returning at 75,000 ms gives 65,000, which is
        // above 60,000, so the splash screen opens.
        if (System.currentTimeMillis() - backgroundSince > 60000L) {
            val intent = Intent(activity, SplashActivity::class.java)
            intent.putExtra("key_start_main", false)
            activity.startActivity(intent)
        }
    }

    // 剩下的Activiy,没有一个处于启动状态。
    private fun leaveApp(activity: Activity) {
        isRunInBackground = true
        backgroundSince = System.currentTimeMillis()
    }
}
