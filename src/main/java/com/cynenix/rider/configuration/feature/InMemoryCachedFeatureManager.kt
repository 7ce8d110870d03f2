/*
 * Caches feature flags from the configuration in a map keyed by `FeatureFlagType`, filled at
 * construction and again on each `invalidate`. Lookups only read the map, so they never see
 * configuration changes until `invalidate` runs again.
 */
package com.cynenix.rider.configuration.feature

import com.cynenix.configuration.model.Configuration
import com.cynenix.configuration.model.Flag
import com.cynenix.rider.configuration.ConfigurationManager

import timber.log.Timber

/**
 * Derives the feature Flag data from the application configuration and
 * caches it in memory.
 */

class InMemoryCachedFeatureManager constructor(private val configurationManager: ConfigurationManager) : FeatureManager {

    private val flagMap = mutableMapOf<FeatureFlagType, Flag>()

    /**
     * Must follow the `flagMap` initializer, because property initializers and init blocks run in
     * declaration order; construction fails if the configuration has neither flag source.
     */
    init {
        invalidate()
    }

    override fun isActive(featureFlagType: FeatureFlagType): Boolean {
        // A type with no cached flag counts as inactive.
        val active = getFeatureFlag(featureFlagType)?.isActive == true
        Timber.d("Feature: $featureFlagType isActive: $active")
        // Cash payments are always reported as inactive
        if (FeatureFlagType.CASH_PAYMENTS == featureFlagType) {
            // The log above still shows the configured value, even though this branch returns
            // false.
            return false
        }
        return active
    }

    override fun getFeatureFlag(featureFlagType: FeatureFlagType): Flag? {
        return flagMap[featureFlagType]
    }

    private fun getFeatureFlagList(configuration: Configuration): List<Flag> {
        // Prefers `features.flags`; otherwise each `launchFeatures` key and its value become a
        // `Flag` with the other two arguments null; if both are absent it throws.
        return configuration.riderApp.features?.flags
            ?: configuration.riderApp.launchFeatures?.flags?.let { launchFeatures ->
                launchFeatures.keys.map { key -> Flag(key, launchFeatures[key], null, null) }
            }?.toList()
            ?: throw IllegalStateException(
                "Features and LaunchFeatures were null in Config, " +
                    "likely an issue in build configuration"
            )
    }

    override fun invalidate() {
        // Clearing first drops flags that left the configuration; if the lookup below throws, the
        // map stays empty.
        flagMap.clear()
        getFeatureFlagList(configurationManager.get()).forEach { flag ->
            addFlagToCache(flag)
            // Sub-flags are flattened one level into the same map, and a later flag with the same
            // type overwrites an earlier one.
            flag.subFlags?.forEach { addFlagToCache(it) }
        }
    }

    private fun addFlagToCache(flag: Flag) {
        val key = FeatureFlagType.fromName(flag.featureName)
        // Names that don't resolve to a known type are skipped rather than stored under
        // `UNDEFINED`.
        if (key != FeatureFlagType.UNDEFINED) {
            flagMap[key] = flag
        }
    }
}
