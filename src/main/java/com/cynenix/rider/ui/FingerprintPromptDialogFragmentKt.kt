@file:JvmName("FingerprintPromptDialogFragmentKt")

package com.cynenix.rider.ui

/**
 * Time out when a fingerprint error occurs
 */
const val TOO_MANY_ATTEMPTS_CODE = 7

/**
 * Initial fingerprint attempts limit
 */
const val MAX_FINGERPRINT_ATTEMPTS = 5

/**
 * Fingerprint reader cancelled waiting for finger
 */
const val FINGERPRINT_CANCELLATION_CODE = 5
