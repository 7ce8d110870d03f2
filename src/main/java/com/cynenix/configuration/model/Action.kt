package com.cynenix.configuration.model

/**
 * The button at the foot of a configured form screen.
 */
data class Action(
    val label: Label?
)
