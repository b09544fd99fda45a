/*
 * Resolves the build's channel once per process and caches it in channel, so later calls skip the
 * package manager.
 */
package com.brivaza.base.manager

import android.content.Context
import android.content.pm.PackageManager
import com.gartano.naming.BuildConfig

/**
 * The channel the build was made for: a "CHANNEL" meta-data in the manifest wins, else the build
 * flavor (e.g. "brivaza_yyb").
 */
object ChannelManager {
    private var channel: String? = null

    fun getChannel(context: Context): String {
        channel?.let { return it }
        val meta = try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.get("CHANNEL")?.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // A missing, blank or unreadable meta-data entry falls back to the flavor; toString also
        // accepts a numeric value, which the manifest stores in the bundle as a number.
        return (if (meta.isNullOrBlank()) BuildConfig.FLAVOR else meta).also { channel = it }
    }
}
