/*
 * Builds and hands out the analytics trackers the app reports events to, driven by the rider-app
 * configuration. Construction calls createSet, which adds Adjust and Google Analytics trackers
 * only when their integration config exists, and always adds a Firebase tracker.
 * invalidateAndRecreateTrackers invalidates every current tracker, then rebuilds from the
 * configuration as it stands at that moment, so a set returned earlier by getTrackers goes stale.
 */
package com.cynenix.rider.eventtracking.eventtracker

import android.app.Application

import com.cynenix.configuration.model.AnalyticsIntegrations
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.thirdparty.ThirdPartyManager

import timber.log.Timber

class DefaultEventTrackers(
    val application: Application,
    val configurationManager: ConfigurationManager,
    val thirdPartyManager: ThirdPartyManager
) : EventTrackers {

    /**
     * Set in init before the constructor returns, so getTrackers and invalidation always find it
     * assigned.
     */
    private lateinit var trackers: Set<NaEventTracker>

    init {
        createSet()
    }

    private fun createSet() {
        Timber.d("Creating Event trackers based on agency-config and local configuration")
        val eventTrackerSet = mutableSetOf<NaEventTracker>()

        val analyticsIntegrations = getAnalyticsIntegrations()

        analyticsIntegrations?.let {
            it.adjustAnalyticsIntegration?.let { config ->
                eventTrackerSet.add(AdjustEventTracker(application, config))

            }

            it.googleAnalyticsIntegration?.let { config ->
                eventTrackerSet.add(GoogleAnalyticsEventTracker(application, config))
            }

        }

        eventTrackerSet.add(FirebaseAnalyticsEventTracker.create(application))

        trackers = eventTrackerSet.toSet()
    }

    private fun getAnalyticsIntegrations(): AnalyticsIntegrations? {

        var analyticsIntegrations: AnalyticsIntegrations? = null

        // Get analytic integrations in the 'new' way
        configurationManager.get().riderApp.features?.let {
            it.config?.let {
                // Feature config wins. The launch-features fallback below runs only when this step
                // leaves the result null.
                if (it.analyticsIntegrations != null) {
                    analyticsIntegrations = it.analyticsIntegrations
                }
            }
        }

        // Otherwise attempt to get analytics integrations from global launch features
        if (analyticsIntegrations == null) {
            configurationManager.get().riderApp.launchFeatures?.let {
                analyticsIntegrations = it.analyticsIntegrations
            }
        }

        return  analyticsIntegrations
    }

    override fun invalidateAndRecreateTrackers() {
        trackers.forEach { it.invalidate() }
        // Reads the configuration again, so the trackers reflect any change made since the last
        // build.
        createSet()
    }

    override fun getTrackers(): Set<NaEventTracker> {
        return trackers
    }
}
