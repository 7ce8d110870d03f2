package com.cynenix.payment.braintree

import com.google.android.gms.wallet.PaymentMethodTokenizationParameters

/**
 * Tokenization Parameters for Google Pay.
 */
open class TokenizationParameters(val parameters: PaymentMethodTokenizationParameters, val allowedCardNetworks: Collection<Int>)
