/*
 * Top-level helpers for starting activities, toasts, debug logging, JSON output, exception
 * swallowing and the channel lookup; each wraps one platform or library call.
 */
package com.brivaza.base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.Toast
import com.brivaza.base.manager.ChannelManager
import com.google.gson.Gson

/**
 * Starts [clazz] with an intent that [block] may fill; from a non-activity context it starts in a
 * new task.
 */
fun openActivity(context: Context, clazz: Class<out Activity>, block: Intent.() -> Unit) {
    val intent = Intent(context, clazz).apply(block)
    // Android requires NEW_TASK when an activity is started from a context that is not an
    // activity, such as the Application.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}

// Its own JVM name: as bytecode it has the same signature as the form above.
@JvmName("openActivityFrom")
fun Context.openActivity(clazz: Class<out Activity>, block: Intent.() -> Unit = {}) = openActivity(this, clazz, block)

fun Context.showToast(msg: String?, isLong: Boolean = false) {
    Toast.makeText(this, msg.orEmpty(), if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}

fun log(msg: Any?) {
    Log.d("brivaza", msg.toString())
}

/**
 * Builds a new Gson on each call; a null receiver gives the text "null".
 */
fun Any?.toJsonString(): String = Gson().toJson(this)

/** The block's result, or null when it throws. */
inline fun <T> tryCatch(block: () -> T?): T? = try {
    block()
} catch (e: Exception) {
    null
}

/** The channel of this build, see [ChannelManager]. */
fun Context.getChannel(): String = ChannelManager.getChannel(this)
