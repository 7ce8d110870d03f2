/*
 * Answers feature queries by FeatureFlagType, either as a boolean or as the full Flag; invalidate
 * discards what is known so that later queries read again.
 */
package com.cynenix.rider.configuration.feature

import com.cynenix.configuration.model.Flag

/**
 * Which features the agency has turned on.
 */
interface FeatureManager {

    fun isActive(featureFlagType: FeatureFlagType): Boolean

    fun getFeatureFlag(featureFlagType: FeatureFlagType): Flag?

    /**
     * Forgets what it knows and reads the flags again from the configuration.
     */
    fun invalidate()
}
