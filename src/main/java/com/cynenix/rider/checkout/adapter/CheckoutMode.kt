/*
 * Two values naming the checkout screen's review stage and its confirm stage.
 */
package com.cynenix.rider.checkout.adapter

/**
 * The steps of the checkout screen: reviewing the cart and payment, then confirming the purchase.
 */
enum class CheckoutMode {
    CHECKOUT,
    CONFIRM_PURCHASE
}
