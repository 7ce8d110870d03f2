package com.cynenix.payment

import com.cynenix.payment.model.CardType
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/*
 * Helper to aggregate all the credit card data
 */
data class CreditCardFormData(
    val cardType: CardType?,
    val cardNumber: String,
    val expires: String,
    val cvv: String,
    val postalCode: String,
    val nickName: String,
) {

    /**
     * SimpleDateFormat keeps mutable parse state and is not thread safe, so one instance per form
     * object must not be shared across threads. Locale.ROOT keeps parsing independent of the
     * device locale.
     */
    private val expirationDateFormat = SimpleDateFormat("MM/yy", Locale.ROOT)

    /**
     * Returns true if our CVV code is exactly our card type accepted mask and matches it's pattern match
     */
    fun isValidCvv() = cardType?.let { cardTypeNonNull ->
        cvv.isNotEmpty() && cvv.length == cardTypeNonNull.cvvMask.length && Regex(cardTypeNonNull.cvvPattern).matches(cvv)
    } ?: false

    /**
     * Returns true if we have at least a non 0 value in postal code field
     */
    private fun isValidPostalCode() = postalCode.isNotEmpty()

    /**
     * Returns true if the expires field matches format, is parsable and calendar time is in the future
     */
    fun isValidExpirationDate(currentTimeCalendar: Calendar): Boolean {

        val parts =
            expires.split("/")

        // We need 2 parts
        if (parts.size != 2) {
            return false
        }

        // First part must be in month range
        val month = try {
            parts[0].toInt()
        } catch (e: NumberFormatException) {
            // Non number was typed in expiration month slot.
            return false
        }

        // The format's lenient parsing would roll a month like 13 into the next year, so the month
        // range is checked by hand first.
        if (month < 1 || month > 12) {
            return false
        }

        // If SimpleDateFormat was able to parse it (return not null), then all date components are valid
        val expirationDate = try {
            expirationDateFormat.parse(expires)
        } catch (e: ParseException) {
            null
        } ?: return false

        // Make a calendar with our parsed expiration date and set it to the last minute of the month
        val expirationCalendar = Calendar.getInstance().apply {
            // Parsing "MM/yy" gives the first day of that month at midnight. Moving to the last
            // day, hour and minute keeps a card valid through its whole expiry month, e.g. "02/24"
            // stays valid until Feb 29 23:59.
            this.time = expirationDate
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
            set(Calendar.HOUR_OF_DAY, getActualMaximum(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, getActualMaximum(Calendar.MINUTE))
        }

        // Return if our expiration date is equal to or after current calendar
        return expirationCalendar.timeInMillis >= currentTimeCalendar.timeInMillis
    }

    /**
     * Returns true if a card type is selected and the card number matches it's pattern
     */
    fun isValidCardNumber(isEditing: Boolean): Boolean {
        // While editing, the stored card number is not re-entered, so it is never checked.
        return if (isEditing) {
            true
        } else cardType?.let { cardTypeNonNull ->
            Regex(cardTypeNonNull.cardPattern).matches(cardNumber.replace(" ", ""))
        } ?: false
    }

    /**
     * This specifies the contents of the credit card data are valid.
     */
    fun contentsAreValid(isEditing: Boolean, existingExpiration: String? = null, expirationCalendar: Calendar): Boolean {
        val cardWasGenerated =
            isValidCvv() && isValidPostalCode() && isValidExpirationDate(expirationCalendar)
        return if (isEditing) {
            // An edit passes if the user left cvv and postal code blank and kept the expiry, or if
            // they supplied a full valid set.
            cardMetadataUnchanged(existingExpiration) || cardWasGenerated
        } else cardWasGenerated && isValidCardNumber(isEditing)
    }

    /**
     * Returns true if there are no cvv or postalCode values on the object and the expiration equals
     * the existing one. The cardNumber is left out of the check.
     */
    fun cardMetadataUnchanged(existingExpiration: String?): Boolean {
        // Blank rather than empty, so whitespace-only cvv or postal code still counts as
        // untouched.
        return cvv.isBlank() && postalCode.isBlank() && existingExpiration == expires
    }
}
