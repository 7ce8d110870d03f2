/*
 * Forwards a recovered error, whose throwable may be null, together with a message.
 */
package com.cynenix

/**
 * Sends errors the app recovered from to the crash reporting service.
 */
interface CrashReporter {

    fun reportError(throwable: Throwable?, message: String)
}
