/*
 * Starts Fabric with an enabled Crashlytics core on construction, then forwards messages and
 * optional throwables to that core.
 */
package com.cynenix.rider

import android.content.Context
import com.crashlytics.android.Crashlytics
import com.crashlytics.android.core.CrashlyticsCore
import com.cynenix.CrashReporter
import io.fabric.sdk.android.Fabric

class DefaultCrashReporter(val context: Context) : CrashReporter {
    init {
        val core: CrashlyticsCore = CrashlyticsCore.Builder()
                .disabled(false)
                .build()
        Fabric.with(context, Crashlytics.Builder().core(core).build())
    }

    override fun reportError(throwable: Throwable?, message: String) {
        Crashlytics.getInstance().core.log(message)

        // A null throwable still leaves the message in the Crashlytics log.
        if (throwable != null)
            Crashlytics.getInstance().core.logException(throwable)
    }
}
