/*
 * Declares four callbacks with no return values; only fingerprintError carries data, the error
 * text and its code.
 */
package com.cynenix.rider.ui

/**
 * The fingerprint prompt as FingerprintManagerBiometricsProvider sees it: told how each reading of
 * the sensor went.
 */
interface FingerprintPromptView {
    fun fingerprintSuccess()
    fun fingerprintFailed()
    fun fingerprintError(errorString: CharSequence, errorCode: Int)
    fun fadeFingerprintError()
}
