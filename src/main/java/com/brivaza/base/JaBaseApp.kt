/*
 * Stores the Application as a process-wide Context for library code; reading context before init
 * throws UninitializedPropertyAccessException.
 */
package com.brivaza.base

import android.app.Application
import android.content.Context

/**
 * Holds the application context for the library; the app calls [init] first thing in onCreate.
 */
object JaBaseApp {
    lateinit var context: Context
        private set

    fun init(application: Application) {
        context = application
    }
}
