/*
 * Runs the sync steps in a fixed order inside one try: configuration, feature manager
 * invalidation, payment methods when there is a token, then the last-updated time. Only an
 * IOException is caught, and any other exception escapes sync to its caller.
 */
package com.cynenix.rider.sync.interactor

import com.cynenix.PhoneHomeRepository
import com.cynenix.authentication.repository.AccountManagerRepository
import com.cynenix.payment.repository.PaymentRepository
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.rider.configuration.repository.ConfigurationRepository
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * Brings the device up to date with the server: the remote configuration (and with it the
 * feature flags) and, for a signed-in user, the saved payment methods.
 */
class SyncStateWithServer @Inject constructor(
    private val accountManagerRepository: AccountManagerRepository,
    private val featureManager: FeatureManager,
    private val configurationRepository: ConfigurationRepository,
    private val paymentRepository: PaymentRepository,
    private val phoneHomeRepository: PhoneHomeRepository
) {

    /**
     * Returns false when the server could not be reached; what was synced before the failure
     * stays.
     */
    fun sync(): Boolean {
        return try {
            configurationRepository.syncConfiguration()
            featureManager.invalidate()
            // Payment methods are synced only when there is an access token; without one this step
            // is skipped and sync can still return true.
            if (accountManagerRepository.getCredentials().accessToken != null) {
                paymentRepository.syncPaymentMethods()
            }
            // Reached only when every earlier step succeeded, so the stored time marks the last
            // full sync.
            phoneHomeRepository.updateLastUpdatedTimeToNow()
            true
        } catch (e: IOException) {
            Timber.tag("REPORT_TAG").e(e, "Sync with server failed")
            false
        }
    }
}
