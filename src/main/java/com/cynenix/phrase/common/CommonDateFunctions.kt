/*
 * Formats instants as date strings in the system time zone and checks whether an expiry falls
 * within a number of months. When pattern or style formatting fails, the error is logged and the
 * date falls back to MM/dd/yyyy, or to an empty string if that fails too. The expiry check comes
 * as a month-and-year Calendar version, a wrapper that supplies today, and a ZonedDateTime
 * version.
 */
package com.cynenix.phrase.common

import com.cynenix.phrase.PhraseManager
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import timber.log.Timber
import java.util.Calendar
import java.util.Locale

private const val DEFAULT_DATE_FORMAT = "MM/dd/yyyy"

fun formatDate(instant: Instant, dateFormatPatternKey: String, phraseManager: PhraseManager?): String {
    // A null phraseManager and a null lookup result both select DEFAULT_DATE_FORMAT.
    val dateFormatPattern = phraseManager?.get(dateFormatPatternKey) ?: DEFAULT_DATE_FORMAT
    return formatDate(instant, dateFormatPattern)
}

fun formatDate(instant: Instant, dateFormatPattern: String): String {
    return formatDateForPattern(instant, dateFormatPattern, Locale.getDefault())
}

fun formatDateUsingDefaultLanguage(instant: Instant, dateFormatPattern: String): String {
    // Fixes the locale to English, so text fields such as month names ignore the device language.
    return formatDateForPattern(instant, dateFormatPattern, Locale("en"))
}

fun formatDate(instant: Instant, style: FormatStyle): String {
    try {
        return DateTimeFormatter.ofLocalizedDate(style)
            .withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
            .format(instant)
    } catch (e: Throwable) {
        Timber.tag("REPORT_TAG").e(e, "Date style $style was invalid, falling back to default date format. $e")
        return safeDateFallback(instant)
    }
}

private fun formatDateForPattern(instant: Instant, dateFormatPattern: String, locale: Locale): String {
    try {
        return DateTimeFormatter.ofPattern(dateFormatPattern)
            .withLocale(locale)
            .withZone(ZoneId.systemDefault())
            .format(instant)
    } catch (e: Throwable) {
        Timber.tag("REPORT_TAG").e(e, "Invalid Date format $dateFormatPattern, falling back to default date format")
        return safeDateFallback(instant)
    }
}

private fun safeDateFallback(instant: Instant): String {
    try {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy")
            .withLocale(Locale.getDefault())
            .withZone(ZoneId.systemDefault())
            .format(instant)
    } catch (e: Throwable) {
        Timber.tag("REPORT_TAG").e(e, "Default Date format failed, returning empty string")
        return ""
    }
}

fun isExpiringWithinMonths(
    expirationYear: Int?,
    expirationMonth: Int?,
    numMonths: Int,
    currentYear: Int,
    currentMonth: Int
): Boolean {
    val comparisonDate: Calendar = Calendar.getInstance()
    // The default Calendar is lenient, so a month index past 11 rolls into the next year:
    // currentMonth 11 with numMonths 2 gives index 13, which is February of the following year.
    comparisonDate.set(Calendar.YEAR, currentYear)
    // The minus 1 is there to convert from humans months to computer months
    // The plus 1 moves to the successive month
    comparisonDate.set(Calendar.MONTH, currentMonth - 1 + 1 + numMonths)
    val validThroughDate: Calendar = Calendar.getInstance()
    // A null month takes comparisonDate's zero-based index, which the minus 1 below moves one
    // month earlier.
    val actualExpirationMonth = expirationMonth ?: comparisonDate.get(Calendar.MONTH)
    val actualExpirationYear = expirationYear ?: comparisonDate.get(Calendar.YEAR)
    validThroughDate.set(Calendar.YEAR, actualExpirationYear)
    validThroughDate.set(Calendar.MONTH, actualExpirationMonth - 1)
    // Both calendars keep the current day and time, so an expiry in the comparison month gives
    // false. With the example above, January counts as expiring and February does not.
    return validThroughDate.before(comparisonDate)
}

fun isExpiringWithinMonths(expirationYear: Int?, expirationMonth: Int?, numMonths: Int): Boolean {
    val today: Calendar = Calendar.getInstance()
    return isExpiringWithinMonths(
        expirationYear, expirationMonth, numMonths,
        today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1
    )
}

fun isExpiringWithinMonths(
    expiresDateTime: ZonedDateTime,
    comparisonDateTime: ZonedDateTime = ZonedDateTime.now(),
    numMonths: Int
): Boolean {
    val futureDateTime = comparisonDateTime.plusMonths(numMonths.toLong())
    // The bound is inclusive, and callers who rely on the default comparison time must pass
    // numMonths by name.
    return (expiresDateTime < futureDateTime || expiresDateTime == futureDateTime)
}
