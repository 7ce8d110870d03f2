/*
 * Runs biometric authentication through the platform BiometricPrompt, wrapping the base class's
 * keystore cipher in a CryptoObject so that a successful prompt authorises that key. Both public
 * authenticate overloads reduce their argument to a Context and pass it to one private method,
 * which builds the prompt with a password button and attaches an adapter that forwards prompt
 * events to the caller's callback. Both capability checks query BiometricManager.canAuthenticate;
 * the registration check also requires a secure keyguard.
 */
package com.cynenix.rider.security.biometrics

import android.content.Context
import android.content.DialogInterface
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal

import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.rider.R

import timber.log.Timber

/**
 * Biometrics provider using the BiometricManager and BiometricPrompt classes.
 */
@RequiresApi(BiometricsProviderFactory.MIN_SDK_VERSION)
class BiometricManagerBiometricsProvider(context: Context) : BaseBiometricsProvider(context) {

    /**
     * Looked up once at construction and shared by both capability checks, so each check queries
     * the manager again rather than caching a result.
     */
    private val biometricManager =
            context.getSystemService(BiometricManager::class.java) as BiometricManager

    /**
     * Any other canAuthenticate result, such as missing or unavailable hardware, yields false.
     */
    override fun hasHardwareSupport() = intArrayOf(
            BiometricManager.BIOMETRIC_SUCCESS,
            // 11 is BIOMETRIC_ERROR_NONE_ENROLLED: hardware is present but nothing is enrolled
            11
    ).contains(biometricManager.canAuthenticate())

    /**
     * True only when a biometric can authenticate now and a PIN, pattern or password secures the
     * device, so enrolled biometrics without a lock screen still give false.
     */
    override fun hasBiometricsRegistered(): Boolean = when (biometricManager.canAuthenticate()) {
        BiometricManager.BIOMETRIC_SUCCESS -> keyguardManager.isKeyguardSecure
        else -> false
    }

    override fun authenticate(activity: AppCompatActivity?,
                              callback: BiometricsAuthenticationCallback) {
        // A null activity makes this a silent no-op, and no callback method runs.
        activity?.let { authenticate(it as Context, callback) }
    }

    override fun authenticate(fragment: Fragment?,
                              callback: BiometricsAuthenticationCallback) {
        // A null fragment, or one with no context because it is not attached, also drops the
        // request without calling back.
        fragment?.let { fragment.context?.let { authenticate(it, callback) } }
    }

    /**
     * Each prompt gets a fresh signal that is not stored, so nothing in this class can cancel a
     * prompt once it is shown.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @RequiresApi(BiometricsProviderFactory.MIN_SDK_VERSION)
    fun createCancellationSignal() = CancellationSignal()

    /**
     * When getCrypto returns null, no prompt appears and no callback method runs; both the
     * negative button and the prompt callbacks are delivered on the main executor.
     */
    private fun authenticate(context: Context, callback: BiometricsAuthenticationCallback) {
        getCrypto()?.let {
            BiometricPrompt
                    .Builder(context.applicationContext)
                    .setTitle(context.getString(R.string.ra_modal_auth_fingerprint_title))
                    .setDescription(context.getString(R.string.ra_modal_auth_fingerprint_body))
                    .setNegativeButton(
                            context.getString(R.string.ra_modal_auth_use_password_btn),
                            context.mainExecutor,
                            DialogInterface.OnClickListener { _, _ ->
                                callback.onFallbackToPassword()
                            })
                    .build()
                    .authenticate(
                            it,
                            createCancellationSignal(),
                            context.mainExecutor,
                            createAuthenticationCallback(callback))
        }
    }

    /**
     * Null whenever generateKeyAndReturnCipher returns null, that is below Android M or when
     * building the key or cipher threw.
     */
    private fun getCrypto(): BiometricPrompt.CryptoObject? =
            generateKeyAndReturnCipher()?.let { BiometricPrompt.CryptoObject(it) }

    /**
     * A new adapter is built per prompt and closes over that call's callback, so concurrent
     * prompts cannot cross-deliver results.
     */
    private fun createAuthenticationCallback(
            callback: BiometricsAuthenticationCallback
    ): BiometricPrompt.AuthenticationCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(
                        result: BiometricPrompt.AuthenticationResult?
                ) {
                    super.onAuthenticationSucceeded(result)
                    callback.onSuccess()
                }

                override fun onAuthenticationError(
                        errorCode: Int,
                        errString: CharSequence?
                ) {
                    super.onAuthenticationError(errorCode, errString)

                    Timber.w("BiometricPrompt onAuthenticationError $errorCode:$errString")

                    // Temporary and permanent lockout both send the user to the password path;
                    // every other error code, including a user cancel, ends with only the log line
                    // above.
                    if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT ||
                            errorCode == BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT_PERMANENT) {
                        callback.onFallbackToPassword()
                    }
                }

                override fun onAuthenticationHelp(
                        helpCode: Int,
                        helpString: CharSequence?
                ) {
                    super.onAuthenticationHelp(helpCode, helpString)
                    Timber.w("BiometricPrompt onAuthenticationHelp $helpCode:$helpString")
                }

                // A rejected biometric is not final, so it is only logged and the callback is not
                // told.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()

                    Timber.w("BiometricPrompt onAuthenticationFailed")
                }
            }
}
