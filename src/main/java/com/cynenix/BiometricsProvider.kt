/*
 * Declares biometric support: query hardware and enrolled biometrics, then authenticate from an
 * activity or fragment, reporting through a callback.
 */
package com.cynenix

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

interface BiometricsProvider {

    fun hasHardwareSupport(): Boolean
    fun hasBiometricsRegistered(): Boolean
    fun authenticate(activity: AppCompatActivity?, callback: BiometricsAuthenticationCallback)
    fun authenticate(fragment: Fragment?, callback: BiometricsAuthenticationCallback)

}
