/*
 * Performs a background sync of runtime configuration with the server, on the worker thread of an
 * IntentService. Dependencies are injected in onCreate before any intent is handled. The sync runs
 * only while the RUNTIME_CONFIG_SYNC feature flag is active.
 */
package com.cynenix.rider.sync

import android.app.IntentService
import android.content.Context
import android.content.Intent

import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.sync.interactor.SyncStateWithServer

import dagger.android.AndroidInjection

import javax.inject.Inject

import timber.log.Timber

class DataSyncIntentService : IntentService(DataSyncIntentService::class.simpleName) {
    @Inject internal lateinit var featureManager: FeatureManager
    @Inject internal lateinit var syncStateWithServer: SyncStateWithServer

    override fun onCreate() {
        // Injection has to happen before any intent is handled. Otherwise reading the lateinit
        // fields in onHandleIntent throws UninitializedPropertyAccessException.
        AndroidInjection.inject(this)

        super.onCreate()
    }

    /**
     * The intent's contents are never read, so a null intent behaves the same as any other.
     */
    override fun onHandleIntent(intent: Intent?) {
        Timber.d("Handling data sync intent...")
        try {
            if (featureManager.isActive(FeatureFlagType.RUNTIME_CONFIG_SYNC)) {
                syncStateWithServer.sync()
            } else {
                Timber.d("Runtime configuration sync is disabled.")
            }
        } catch (e: InterruptedException) {
            // Restore interrupted state...
            Thread.currentThread().interrupt()
        }
    }

    companion object {
        /**
         * Builds an explicit intent aimed at this service, for use with startService.
         */
        fun buildIntent(context: Context) = Intent(context, DataSyncIntentService::class.java)
    }
}
