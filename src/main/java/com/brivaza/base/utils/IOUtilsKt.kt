/*
 * These are scoped-use helpers for Closeable values: each runs a block, then closes the receiver
 * through IOUtils.close.
 */
package com.brivaza.base.utils

import java.io.Closeable

public inline fun <T : Closeable, R> T.autoCloseWithError(block: (T) -> R): R {
    // Errors from block reach the caller after the receiver is closed.
    try {
        return block(this)
    } finally {
        IOUtils.close(this)
    }
}

inline fun <T : Closeable> T.autoClose(block: (T) -> Boolean): Boolean {
    return try {
        block(this)
    } catch (e: Exception) {
        e.printStackTrace()
        false
    } finally {
        IOUtils.close(this)
    }
}
