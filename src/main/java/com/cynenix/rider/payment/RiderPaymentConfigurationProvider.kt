/*
 * Builds the payment settings from two sources: feature flags from FeatureManager and values from
 * the rider app configuration through the inherited configurationManager. config() reads both
 * again on each call and builds a new PaymentConfiguration, so a flag or configuration change
 * shows up on the next call. Card types and on/off switches come from flags, while limits and
 * processor names come from the configuration. The style, glyph typeface and icon provider are
 * handed through from the injected dependencies.
 */
package com.cynenix.rider.payment

import android.content.Context
import android.graphics.Typeface

import com.cynenix.configuration.model.Style
import com.cynenix.payment.configuration.PaymentConfigurationProvider
import com.cynenix.payment.model.CardType
import com.cynenix.payment.model.GooglePayConfiguration
import com.cynenix.payment.model.PaymentConfiguration
import com.cynenix.payment.model.PaymentProcessor
import com.cynenix.rider.configuration.BaseAssetProvider
import com.cynenix.rider.configuration.ConfigurationManager
import com.cynenix.rider.configuration.feature.FeatureFlagType
import com.cynenix.rider.configuration.feature.FeatureManager
import com.cynenix.ui.font.FontProvider

import javax.inject.Inject

internal class RiderPaymentConfigurationProvider @Inject constructor(
    configurationManager: ConfigurationManager,
    private val context: Context,
    private val fontProvider: FontProvider,
    private val featureManager: FeatureManager,
    private val paymentIconProvider: RiderPaymentIconProvider
) : BaseAssetProvider(configurationManager), PaymentConfigurationProvider {

    override fun config(): PaymentConfiguration {

        // Card types are added in flag-check order (American Express, Discover, Mastercard, Visa).
        // If no card flag is active, the list stays empty.
        val acceptedPaymentMethods = mutableListOf<CardType>()
        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_AMERICAN_EXPRESS)) acceptedPaymentMethods.add(CardType.AMERICAN_EXPRESS)
        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_DISCOVER)) acceptedPaymentMethods.add(CardType.DISCOVER)
        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_MASTER_CARD)) acceptedPaymentMethods.add(CardType.MASTERCARD)
        if (featureManager.isActive(FeatureFlagType.CREDIT_CARD_VISA)) acceptedPaymentMethods.add(CardType.VISA)

        // features is nullable, so each read below uses safe calls. Any missing level falls back
        // to the default after ?:.
        val features = configurationManager.get().riderApp.features
        val config = features?.config

        // A missing limit becomes 0, and so does the expiry warning window below.
        val maxPaymentMethods = config?.payment?.maxPaymentMethods ?: 0

        val warnMonthsToExpire = config?.payment?.warnMonthsToExpire ?: 0

        // These four switches come only from feature flags, not from the configuration values.
        val paymentGooglePayEnabled = featureManager.isActive(FeatureFlagType.PAYMENT_GOOGLE_PAY)
        val paymentPaypalEnabled = featureManager.isActive(FeatureFlagType.PAYMENT_PAYPAL)
        val paymentSplitEnabled = featureManager.isActive(FeatureFlagType.PAYMENT_SPLIT)
        val paymentSmartBenefitEnabled = featureManager.isActive(FeatureFlagType.PAYMENT_SMART_BENEFIT)

        // valueOf needs the exact PaymentProcessor constant name, case included. It throws
        // IllegalArgumentException for any other name, including the empty fallback used when no
        // processor is configured. The PayPal and credit card processors below follow the same
        // rule.
        val googlePayProcessor = PaymentProcessor.valueOf(config?.payment?.googlePay?.processor ?: "")
        val googlePayCurrency: String = config?.payment?.googlePay?.currencyCode ?: ""
        val googlePayCountry: String = config?.payment?.googlePay?.countryCode ?: ""
        val googlePayDebitSupported = config?.payment?.googlePay?.allowDebitCard ?: false
        val googlePayPrepaidSupported = config?.payment?.googlePay?.allowPrepaidCard ?: false
        // The arguments are positional: processor, currency, country, debit, prepaid. Keep this
        // order in step with GooglePayConfiguration's constructor.
        val googlePay = GooglePayConfiguration(
            googlePayProcessor,
            googlePayCurrency,
            googlePayCountry,
            googlePayDebitSupported,
            googlePayPrepaidSupported
        )

        val payPalProcessor = PaymentProcessor.valueOf(config?.payment?.paypal?.processor ?: "")

        val creditCardProcessor = PaymentProcessor.valueOf(config?.payment?.creditCard?.processor ?: "")

        val recaptchaSiteKey = config?.payment?.creditCard?.processor ?: ""

        return PaymentConfiguration(
            googlePay = googlePay,
            acceptedPaymentMethods = acceptedPaymentMethods,
            maxPaymentMethods = maxPaymentMethods,
            warnMonthsToExpire = warnMonthsToExpire,
            paymentGooglePayEnabled = paymentGooglePayEnabled,
            paymentPaypalEnabled = paymentPaypalEnabled,
            paymentSplitEnabled = paymentSplitEnabled,
            paymentSmartBenefitEnabled = paymentSmartBenefitEnabled,
            payPalProcessor = payPalProcessor,
            creditCardProcessor = creditCardProcessor,
            recaptchaSiteKey = recaptchaSiteKey
        )
    }

    /**
     * Returns null when the rider app configuration has no style.
     */
    override fun getStyle(): Style? = configurationManager.get().riderApp.style

    override fun getGlyphsFontTypeface(): Typeface = fontProvider.glyphTypeface

    override fun getPaymentIconProvider(): RiderPaymentIconProvider {
        return paymentIconProvider
    }
}
