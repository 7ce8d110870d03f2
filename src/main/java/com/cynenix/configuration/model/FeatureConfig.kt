/*
 * Holds the feature configuration read from JSON through Gson: virtual-card auto-load limits and
 * increments, navigation, payment, ticketing and security, plus optional trip search, analytics,
 * new-feature and link sections.
 */
package com.cynenix.configuration.model

import com.google.gson.annotations.SerializedName
import com.cynenix.validatedmodel.GeneratedValidators
import com.cynenix.validatedmodel.ValidatedModel
import com.cynenix.validatedmodel.validate

data class FeatureConfig(
            val virtualCardAutoLoadValueMax: Double?,
            val virtualCardAutoLoadValueMin: Double?,
            val virtualCardAutoLoadValueIncrements: List<Double>?,
                val navBar : NavBar,
                val payment : Payment,
                val ticketing : Ticketing,
                val security: Security,
                val tripSearch: TripSearch?,
                val analyticsIntegrations: AnalyticsIntegrations?,
                val newFeature: NewFeatureList?,
                @SerializedName("links")
                val links: ConfigLinks?): ValidatedModel {
    /**
     * Checks are delegated to GeneratedValidators, which gets loggingJsonPath unchanged.
     */
    override fun validateModel(loggingJsonPath: String) {
        GeneratedValidators.validate(this, loggingJsonPath)
    }
}
