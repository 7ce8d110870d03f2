/*
 * Lists the kinds of security rule, plus a NONE value.
 */
package com.cynenix.rider.security.model

enum class SecurityRuleType {
    FORCE_UPDATE,
    LIVE_FORCE_UPDATE,
    PHONE_HOME,
    TIME_TRAVELER,
    DEVICE_LOCK,
    NONE
}
