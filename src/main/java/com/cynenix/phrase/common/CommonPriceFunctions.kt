package com.cynenix.phrase.common

import com.cynenix.CurrencyFormatter

/**
 * A price held in hundredths (cents) as the rider reads it, with the currency symbol.
 */
fun formatPrice(price: Int, currencyFormatter: CurrencyFormatter): String =
    currencyFormatter.formatHundredthsToAmountWithSymbol(price)
