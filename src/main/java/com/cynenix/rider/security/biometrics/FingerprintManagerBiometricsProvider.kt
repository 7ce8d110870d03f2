/*
 * Runs fingerprint authentication through FingerprintManagerCompat and shows progress in an
 * app-drawn FingerprintPromptDialogFragment instead of a system prompt. authenticate gets a
 * keystore cipher, starts the sensor through doAuth, and then shows the dialog, handing it this
 * provider and the caller's callback. Two pieces of mutable state link the steps: the cancellation
 * signal set by doAuth, and the FingerprintPromptView registered through startListening. Sensor
 * events reach only that registered view, and cancel stops the sensor and clears the view.
 */
package com.cynenix.rider.security.biometrics

import android.annotation.SuppressLint
import android.content.Context

import androidx.annotation.RequiresApi
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.SchedulerProvider
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.ui.FingerprintPromptDialogFragment
import com.cynenix.rider.ui.FingerprintPromptView

import timber.log.Timber

/**
 * Biometrics provider using the FingerprintManagerCompat class.
 */
@RequiresApi(BiometricsProviderFactory.MIN_SDK_VERSION_SUPPORT_SERVICE)
open class FingerprintManagerBiometricsProvider(
        context: Context,
        private val configManager: ConfigurationManager,
        private val schedulerProvider: SchedulerProvider,
        private val fingerprintManager: FingerprintManagerCompat
) : BaseBiometricsProvider(context) {

    /**
     * Replaced on every doAuth call, so cancel only reaches the most recent authentication.
     */
    private var cancellationSignal: CancellationSignal? = null
    /**
     * Null until startListening and again after cancel; while it is null, sensor events are
     * dropped.
     */
    private var dialog: FingerprintPromptView? = null

    /**
     * Checks only that hardware is present; enrolment is not considered here.
     */
    override fun hasHardwareSupport(): Boolean = fingerprintManager.isHardwareDetected

    /**
     * All three must hold; the hardware check comes first, so the enrolment query is skipped on
     * devices without a sensor.
     */
    override fun hasBiometricsRegistered(): Boolean =
            fingerprintManager.isHardwareDetected &&
                    fingerprintManager.hasEnrolledFingerprints() &&
                    keyguardManager.isKeyguardSecure

    override fun authenticate(
            activity: AppCompatActivity?,
            callback: BiometricsAuthenticationCallback
    ) {
        // The activity's simple class name becomes the fragment tag for the dialog; a null
        // activity does nothing.
        activity?.let { authenticate(it.supportFragmentManager, it.javaClass.simpleName, callback) }
    }

    override fun authenticate(
            fragment: Fragment?,
            callback: BiometricsAuthenticationCallback
    ) {
        fragment?.let {
            // An unattached fragment has a null fragmentManager, and then no dialog is shown and
            // no authentication starts.
            it.fragmentManager?.let { fragmentManager ->
                authenticate(fragmentManager, it.javaClass.simpleName, callback)
            }
        }
    }

    /**
     * Open so that a subclass or test can supply its own signal.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    @RequiresApi(BiometricsProviderFactory.MIN_SDK_VERSION_SUPPORT_SERVICE)
    open fun createCancellationSignal() = CancellationSignal()

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun onAuthenticationError(errorCode: Int, errString: CharSequence?) {
        // A null message is passed on as an empty string.
        dialog?.fingerprintError(errString ?: "", errorCode)
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun onAuthenticationFailed() {
        dialog?.fingerprintFailed()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun onAuthenticationSucceeded() {
        dialog?.fingerprintSuccess()
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun startListening(dialog: FingerprintPromptView) {
        this.dialog = dialog
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    fun cancel() {
        cancellationSignal?.cancel()
        // The view is cleared after cancelling, so events that arrive late are dropped; the signal
        // itself is kept, so a second cancel hits the same signal.
        dialog = null
    }

    private fun getCrypto(): FingerprintManagerCompat.CryptoObject? =
            generateKeyAndReturnCipher()?.let { FingerprintManagerCompat.CryptoObject(it) }

    /**
     * Each call builds a new adapter, and every doAuth call uses a fresh one.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    open fun createAuthenticationCallback(): FingerprintManagerCompat.AuthenticationCallback {
        return object : FingerprintManagerCompat.AuthenticationCallback() {
            override fun onAuthenticationError(
                    errorCode: Int,
                    errString: CharSequence?
            ) {
                // The qualified this is needed because the anonymous object declares a method of
                // the same name; an unqualified call would recurse into itself.
                this@FingerprintManagerBiometricsProvider.onAuthenticationError(
                        errorCode,
                        errString
                )
            }

            override fun onAuthenticationSucceeded(
                    result: FingerprintManagerCompat.AuthenticationResult?
            ) {
                super.onAuthenticationSucceeded(result)
                this@FingerprintManagerBiometricsProvider.onAuthenticationSucceeded()
            }

            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                this@FingerprintManagerBiometricsProvider.onAuthenticationFailed()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun doAuth(crypto: FingerprintManagerCompat.CryptoObject) {
        try {
            cancellationSignal = createCancellationSignal()
            // Flags are 0, and a null handler leaves callback delivery to the framework default.
            fingerprintManager.authenticate(
                    crypto,
                    0,
                    cancellationSignal,
                    createAuthenticationCallback(),
                    null
            )
        } catch (exception: Exception) {
            // A failure is only logged, and authenticate still shows the dialog afterwards, though
            // no sensor events will follow.
            Timber.tag("REPORT_TAG").e(exception)
        }
    }

    private fun authenticate(fragmentManager: FragmentManager, tag: String,
                             callback: BiometricsAuthenticationCallback) {
        // The sensor starts before the dialog is shown, so events can arrive before startListening
        // registers a view; with null crypto, neither step happens.
        getCrypto()?.let {
            doAuth(it)

            // The style is read from configuration at each call, so a configuration change affects
            // the next dialog.
            FingerprintPromptDialogFragment.newInstance(
                    configManager.get().riderApp.style,
                    schedulerProvider,
                    callback,
                    this
            ).show(fragmentManager, tag)
        }
    }
}
