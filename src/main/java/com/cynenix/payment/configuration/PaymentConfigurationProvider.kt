/*
 * One synchronous call that returns the payment configuration the payment code reads.
 */
package com.cynenix.payment.configuration

import com.cynenix.payment.model.PaymentConfiguration

/**
 * Gives the payment code the agency's current payment configuration (accepted card types, Google
 * Pay settings, processors).
 */
interface PaymentConfigurationProvider {
    fun config(): PaymentConfiguration
}
