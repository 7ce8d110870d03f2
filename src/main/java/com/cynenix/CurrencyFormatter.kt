/*
 * Turns integer cents into an amount with its symbol: 250 becomes 2.5 by floating division, and
 * Utils.formatCurrency formats that.
 */
package com.cynenix

import com.bravozo.base.utils.Utils
import javax.inject.Inject

/**
 * Formats the amounts the older version's screens hold in hundredths of a dollar (cents).
 */
class CurrencyFormatter @Inject constructor() {

    fun formatHundredthsToAmountWithSymbol(hundredths: Int): String = Utils.formatCurrency(hundredths / 100.0)
}
