/*
 * Shows a fingerprint prompt dialog and reports the outcome to a callback as either success or a
 * fallback to password entry. onResume starts the biometrics provider with this fragment as its
 * listener, then fills in colours, texts and two buttons. The provider then calls
 * fingerprintSuccess, fingerprintFailed or fingerprintError. Failures and errors share one attempt
 * counter, which decides whether a message is shown, the dialog falls back to password, or
 * listening stops. Error messages are cleared, or the fallback is delayed, by a two-second Rx
 * timer held in removeErrorTimer. onPause cancels listening and dismisses the dialog.
 */
package com.cynenix.rider.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.cynenix.BiometricsAuthenticationCallback
import com.cynenix.SchedulerProvider
import com.cynenix.configuration.model.Style
import com.cynenix.rider.R
import com.cynenix.rider.security.biometrics.FingerprintManagerBiometricsProvider
import com.cynenix.ui.TopLevelFunctions
import com.cynenix.ui.dialog.DialogButton
import com.cynenix.ui.dialog.ListButton
import com.cynenix.ui.dialog.SystemDialog
import com.cynenix.ui.dialog.SystemDialogTextView
import com.cynenix.ui.util.UiTopLevelFunctions

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit

import timber.log.Timber

class FingerprintPromptDialogFragment(
    private val style: Style,
    private val schedulerProvider: SchedulerProvider,
    private val fingerprintPromptCallback: BiometricsAuthenticationCallback,
    private val fingerprintManagerBiometricsModule: FingerprintManagerBiometricsProvider
): SystemDialog(), FingerprintPromptView {
    /**
     * Holds the pending two-second timer; reInitDisposable replaces it before each new timer, so
     * only the latest scheduled fade or fallback can fire.
     */
    private var removeErrorTimer = CompositeDisposable()
    /**
     * Counts both failed and error callbacks together, and nothing in this class resets it, so it
     * only grows for the life of the instance.
     */
    private var fingerprintAttempts = 0

    override fun onResume() {
        super.onResume()
        // Listening starts before the views are set up, and every provider callback arrives on
        // this fragment through FingerprintPromptView.
        startFingerprintHandler()
        initializeColors()
        setupFingerprintViews()
        val dialogButtons = listOf(
            DialogButton(
                getString(R.string.ra_modal_auth_use_password_btn),
                ListButton.ButtonStyle.Focus,
                style.colors.primary,
                View.OnClickListener {
                    // Listening is cancelled before falling back, so the provider stops reporting
                    // to a dialog that is about to close.
                    fingerprintManagerBiometricsModule.cancel()
                    hideFingerprintError()
                    fallbackToPassword()
                }
            ),
            DialogButton(
                getString(android.R.string.cancel),
                ListButton.ButtonStyle.Normal,
                style.colors.primary,
                View.OnClickListener {
                    dialog?.dismiss()
                }
            )
        )
        setButtons(dialogButtons, true)
    }

    override fun onPause() {
        super.onPause()
        // Any pause stops the sensor and closes the prompt, so the dialog never survives in the
        // background.
        cancelFingerprintHandler()
        dismiss()
    }

    /**
     * Cancel fingerprint handler
     */
    private fun cancelFingerprintHandler() {
        fingerprintManagerBiometricsModule.cancel()
    }

    /**
     * Starts the fingerprint handler
     */
    private fun startFingerprintHandler() {
        fingerprintManagerBiometricsModule.startListening(this)
    }

    /**
     * Fingerprint listener success
     */
    override fun fingerprintSuccess() {
        // The callback is told before the dialog closes.
        fingerprintPromptCallback.onSuccess()
        dismiss()
    }


    /**
     * Clears and hides the fingerprint error message
     */
    private fun hideFingerprintError() {
        // requireView throws IllegalStateException if the fragment has no view, so this is only
        // safe while the view exists.
        requireView().findViewById<TextView>(R.id.tv_fingerprint_error_message).text = ""
        requireView().findViewById<TextView>(R.id.tv_fingerprint_error_message).visibility = View.GONE
    }

    /**
     * Shows the given fingerprint error message
     */
    private fun showFingerprintError(messageID: Int) {
        // The safe calls do not guard against a missing view, because requireView throws before
        // findViewById runs.
        requireView().findViewById<TextView>(R.id.tv_fingerprint_error_message)?.setText(messageID)
        requireView().findViewById<TextView>(R.id.tv_fingerprint_error_message)?.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_fingerprint_error_message)?.setTextColor(
            UiTopLevelFunctions.uiColors(style.colors).errorColor
        )
    }

    override fun fingerprintFailed() {
        Timber.e("Fingerprint failed")
        // The check runs before the increment. With MAX_FINGERPRINT_ATTEMPTS at 5, counts 0 to 5
        // show the message, so the first six failures do. From the seventh failure on, it is only
        // logged.
        if (fingerprintAttempts <= MAX_FINGERPRINT_ATTEMPTS) {
            showFingerprintError(R.string.ra_modal_auth_fingerprint_generic_error_msg)
            fadeErrorToFingerprint()
        }
        fingerprintAttempts++
    }

    /**
     * Listener for fingerprint errors
     */
    override fun fingerprintError(errorString: CharSequence, errorCode: Int) {
        when (errorCode) {
            // For a cancellation, nothing is shown and it is logged only after an earlier attempt,
            // yet the counter still goes up at the end.
            FINGERPRINT_CANCELLATION_CODE -> if (fingerprintAttempts > 0) {
                Timber.e("Fingerprint error:$errorString")
            }
            // If earlier attempts were made, the too-many-tries message stays up for two seconds
            // before the fallback. If this is the first callback, the fallback happens at once and
            // the message is seen only briefly.
            TOO_MANY_ATTEMPTS_CODE -> {
                showFingerprintError(R.string.ra_modal_auth_fingerprint_too_many_tries)
                if (fingerprintAttempts > 0) {
                    fadeErrorToPassword()
                } else {
                    fallbackToPassword()
                }
            }
            else -> when {
                // For any other error code, the first callback falls straight back to password.
                // Counts 1 to 5 show a message that fades after two seconds. Higher counts stop
                // listening and leave the dialog open with no message.
                fingerprintAttempts <= 0 -> fallbackToPassword()
                fingerprintAttempts >= 1 && fingerprintAttempts <= MAX_FINGERPRINT_ATTEMPTS -> {
                    Timber.e("Fingerprint error:$errorString")
                    showFingerprintError(R.string.ra_modal_auth_fingerprint_generic_error_msg)
                    fadeErrorToFingerprint()
                }
                else -> {
                    Timber.e("Fingerprint error:$errorString")
                    cancelFingerprintHandler()
                }
            }
        }
        // Runs for every error code, including cancellation and too-many-attempts.
        fingerprintAttempts++
    }

    /**
     * Initializes the colors based on the configured style
     */
    private fun initializeColors() {
        // Backgrounds use the style's white and the title and body use its black.
        val colors = UiTopLevelFunctions.uiColors(style.colors)
        requireView().findViewById<LinearLayout>(R.id.vg_tvs).setBackgroundColor(colors.whiteColor)
        requireView().findViewById<LinearLayout>(R.id.vg_text_input).setBackgroundColor(colors.whiteColor)
        requireView().findViewById<LinearLayout>(R.id.vg_button_holder).setBackgroundColor(colors.whiteColor)
        requireView().findViewById<SystemDialogTextView>(R.id.text_title).setTextColor(colors.blackColor)
        requireView().findViewById<SystemDialogTextView>(R.id.text_body).setTextColor(colors.blackColor)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because a fragment's view is attached by the fragment manager, not
        // by the inflater.
        return inflater.inflate(R.layout.custom_view_fingerprint_prompt_dialog, container, false)
    }

    /**
     * Hides the fingerprint error message
     */
    override fun fadeFingerprintError() {
        // Unlike hideFingerprintError, this leaves the message text in place and only hides the
        // view.
        requireView().findViewById<TextView>(R.id.tv_fingerprint_error_message).visibility = View.GONE
    }

    /**
     * Generic method to initialize views for the fingerprint modal
     */
    private fun setupFingerprintViews() {
        requireView().findViewById<SystemDialogTextView>(R.id.text_title).setText(R.string.ra_modal_auth_fingerprint_title)
        requireView().findViewById<SystemDialogTextView>(R.id.text_body).setText(R.string.ra_modal_auth_fingerprint_body)
        requireView().findViewById<SystemDialogTextView>(R.id.text_title).visibility = View.VISIBLE
        requireView().findViewById<SystemDialogTextView>(R.id.text_body).visibility = View.VISIBLE
        // Announced only if accessibility is enabled; the title and body ids here must match the
        // texts set above.
        performAccessibilityAnnouncements(R.string.ra_modal_auth_fingerprint_title, R.string.ra_modal_auth_fingerprint_body)
        requireView().findViewById<RelativeLayout>(R.id.vg_badge).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.vg_buttons).orientation = LinearLayout.HORIZONTAL
        requireView().findViewById<LinearLayout>(R.id.vg_buttons).gravity = Gravity.END
        requireView().findViewById<TextView>(R.id.tv_touch_sensor_prompt).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_touch_sensor_prompt).setText(R.string.ra_modal_auth_fingerprint_touch_sensor_msg)
    }

    /**
     * Performs an announcements for accessibility
     *
     * @param dialogTitle strings to be read
     * @param dialogBody strings to be read
     */
    private fun performAccessibilityAnnouncements(dialogTitle: Int, dialogBody: Int) {
        // -2 marks a pause between the announced strings
        val accessibilityStringArray = listOf(
            R.string.ra_common_dialog_displayed,
            dialogTitle,
            -2,
            dialogBody
        )
        // view and context are the nullable fragment properties, so they are null if the fragment
        // is detached.
        TopLevelFunctions.performAccessibilityAnnouncementIfEnabled(
            accessibilityStringArray,
            view,
            context
        )
    }

    /**
     * Helper method to fallback to password dialog
     */
    private fun fallbackToPassword() {
        // The callback is told before the dialog closes; both the button and the error paths rely
        // on this pairing.
        fingerprintPromptCallback.onFallbackToPassword()
        dismiss()
    }

    /**
     * Clean up rx objects and init new disposable
     */
    private fun reInitDisposable() {
        // Disposing cancels any pending timer so an older fade cannot hide a newer message. A
        // fresh CompositeDisposable is needed because a disposed one immediately disposes anything
        // added later.
        removeErrorTimer.dispose()
        removeErrorTimer = CompositeDisposable()
    }

    private fun fadeErrorToFingerprint() {
        reInitDisposable()
        // interval with take(1) emits once after two seconds. observeOn moves the view change onto
        // the main thread.
        removeErrorTimer.add(Observable.interval(2, TimeUnit.SECONDS)
            .take(1).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe({
                fadeFingerprintError()
            }, { e: Throwable ->
                Timber.tag("REPORT_TAG").e(e)
            })
        )
    }

    private fun fadeErrorToPassword() {
        reInitDisposable()
        // Same two-second one-shot timer as above, but when it fires it falls back to password and
        // closes the dialog.
        removeErrorTimer.add(Observable.interval(2, TimeUnit.SECONDS)
            .take(1).subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.mainThread())
            .subscribe {
                fallbackToPassword()
            }
        )
    }

    companion object {
        /**
         * Factory method for create a new instance of the Fingerprint prompt modal
         */
        fun newInstance(
            style: Style,
            schedulerProvider: SchedulerProvider,
            fingerprintPromptCallback: BiometricsAuthenticationCallback,
            fingerprintManagerBiometricsModule: FingerprintManagerBiometricsProvider
        ): SystemDialog {
            // The dependencies go in through the constructor. Only the badge drawable and the
            // style's black colour string are stored in the arguments bundle.
            val fragment = FingerprintPromptDialogFragment(
                style, schedulerProvider, fingerprintPromptCallback, fingerprintManagerBiometricsModule
            )
            val args = Bundle()
            args.putInt("badge_resource", R.drawable.agency_security)
            args.putString("text_color", style.colors.black)
            fragment.arguments = args
            return fragment
        }
    }
}
