/*
 * Receives one of two outcomes of a biometric prompt, each through its own method.
 */
package com.cynenix

/**
 * Told how a biometric prompt ended: the user was recognised, or chose (or was sent back) to the
 * password instead.
 */
interface BiometricsAuthenticationCallback {

    fun onSuccess()

    fun onFallbackToPassword()
}
