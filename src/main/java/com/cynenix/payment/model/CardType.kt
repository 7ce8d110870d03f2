/*
 * Matches card numbers to networks by regex, trying the constants in declaration order. OTHER
 * comes last and accepts any 12 to 19 digits, so it only catches numbers that no named network
 * matched.
 */
package com.cynenix.payment.model

/**
 * Card networks the payment forms know. cardPattern matches a whole card number (digits only),
 * cvvMask shows the security code's length and cvvPattern matches the code itself.
 */
enum class CardType(val cardPattern: String, val cvvMask: String, val cvvPattern: String) {
    /**
     * 3 followed by 4 or 7, then 13 more digits: 15 digits in all.
     */
    AMERICAN_EXPRESS("^3[47][0-9]{13}$", "####", "^[0-9]{4}$"),
    DISCOVER("^6(?:011|5[0-9]{2}|4[4-9][0-9])[0-9]{12}(?:[0-9]{3})?$", "###", "^[0-9]{3}$"),
    MASTERCARD("^(?:5[1-5][0-9]{2}|222[1-9]|22[3-9][0-9]|2[3-6][0-9]{2}|27[01][0-9]|2720)[0-9]{12}$", "###", "^[0-9]{3}$"),
    /**
     * 4 followed by 12 digits, plus zero, one or two groups of 3, which allows 13, 16 or 19
     * digits.
     */
    VISA("^4[0-9]{12}(?:[0-9]{3}){0,2}$", "###", "^[0-9]{3}$"),
    OTHER("^[0-9]{12,19}$", "###", "^[0-9]{3}$");

    companion object {
        /**
         * The first network whose pattern matches the number (spaces ignored), or null when none
         * does; OTHER only matches when no named network does.
         */
        fun fromCardNumber(cardNumber: String): CardType? {
            // Only spaces are removed: "4111 1111 1111 1111" becomes 16 digits and matches VISA,
            // while dashes make every pattern fail and give null.
            val digits = cardNumber.replace(" ", "")
            return values().firstOrNull { Regex(it.cardPattern).matches(digits) }
        }
    }
}
