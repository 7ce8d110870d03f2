package com.cynenix

import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Formats the amounts the older version's screens hold in hundredths of a dollar (cents).
 */
class CurrencyFormatter @Inject constructor() {

    fun formatHundredthsToAmountWithSymbol(hundredths: Int): String =
        NumberFormat.getCurrencyInstance(Locale.US).format(BigDecimal(hundredths).movePointLeft(2))
}
