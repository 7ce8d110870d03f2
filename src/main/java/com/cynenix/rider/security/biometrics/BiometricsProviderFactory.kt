/*
 * Holds the two API level floors as compile-time constants, 23 for M and 29 for Q, for comparison
 * against Build.VERSION.SDK_INT.
 */
package com.cynenix.rider.security.biometrics

import android.os.Build

/**
 * The Android versions the two biometrics providers need: the fingerprint service
 * (FingerprintManagerBiometricsProvider) came with Marshmallow, and BiometricManager's
 * canAuthenticate (BiometricManagerBiometricsProvider) with Android 10.
 */
object BiometricsProviderFactory {
    const val MIN_SDK_VERSION_SUPPORT_SERVICE = Build.VERSION_CODES.M
    const val MIN_SDK_VERSION = Build.VERSION_CODES.Q
}
