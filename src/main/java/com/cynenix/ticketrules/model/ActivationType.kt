/*
 * Lists four activation kinds, each with a string value equal to its constant's name.
 */
package com.cynenix.ticketrules.model

enum class ActivationType(val value: String) {
    ACTIVE("ACTIVE"),
    BLACKOUT("BLACKOUT"),
    IMMEDIATE("IMMEDIATE"),
    DEPENDENCY("DEPENDENCY")
}
