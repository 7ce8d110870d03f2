/*
 * Nullable trip-search map settings; unlike Payment and Screen it has no validateModel hook.
 */
package com.cynenix.configuration.model

data class TripSearch(
    val isEnabled: Boolean?,
    val mapCenterLatitude: Double?,
    val mapCenterLongitude: Double?,
    val mapDefaultZoomLevel: Int?,
    val mapMinZoomLevel: Double?,
)
