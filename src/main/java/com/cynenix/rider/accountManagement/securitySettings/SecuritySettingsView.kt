/*
 * Declares the security settings screen's contract: styling, showing biometric support and two
 * preference states, and prompts for fingerprint setup or a security dialog whose confirmation
 * runs the given callback.
 */
package com.cynenix.rider.accountManagement.securitySettings

import com.cynenix.configuration.model.Style
import com.cynenix.mvp.CynenixBaseView

interface SecuritySettingsView : CynenixBaseView {

    fun applyStyle(style: Style)

    fun setSupportsBiometrics(supportsBiometrics: Boolean, biometricsRegistered: Boolean)
    fun setShouldUseFingerprintForPass(state: Boolean)
    fun setShouldSecurePurchasesWithPassState(state: Boolean)

    fun promptUserToSetupFingerprint()
    fun showSettingsForSetupFingerprint()
    fun showSecurityDialog(positiveSubmissionAction: () -> Unit)
}
