/*
 * Keeps a single app id in private SharedPreferences. Writes are ignored once any id is stored.
 */
package com.cynenix.rider

import android.content.Context
import android.content.SharedPreferences
import com.cynenix.AppIdManager
import java.util.UUID
import javax.inject.Inject

/**
 * When the value isn't present in [sharedPrefs], saves a randomly generated value and returns it.
 */

class DefaultAppIdManager @Inject constructor(context: Context) : AppIdManager {

    private val sharedPrefs = context.getSharedPreferences("cynenix.riderapp.sharedPrefs", Context.MODE_PRIVATE)

    private var editor: SharedPreferences.Editor = sharedPrefs.edit()

    override var appId: String
        get() {
            var appId = sharedPrefs.getString(".appId", "") ?: ""
            if (appId.isEmpty()) {
                appId = randomAppId
                // commit writes synchronously, so the id is stored before it is returned.
                editor.putString(".appId", appId).commit()
            }

            return appId
        }
        set(value) {
            if (!sharedPrefs.contains(".appId")) {
                editor.putString(".appId", value).commit()
            }
        }

    /**
     * Drawn once per instance, so every read on that instance stores the same value.
     */
    internal var randomAppId: String = UUID.randomUUID().toString()
}
