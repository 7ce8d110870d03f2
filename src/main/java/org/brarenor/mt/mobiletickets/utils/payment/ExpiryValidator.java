/*
 * Parses and checks a card expiry typed as two month digits and two year digits, keeping the
 * result in the public month and year fields. The TextValidator watcher methods call onTextSet on
 * every change, which rebuilds those fields from the digits; getValue and isValid read them back.
 * filter runs before each edit lands: it refuses input that cannot form such a date and inserts
 * the slash after the month.
 */
package org.brarenor.mt.mobiletickets.utils.payment;

import android.text.Spanned;

import java.util.Calendar;
import java.util.Locale;

/**
 * Card expiry field, typed as "MM/YY". The parsed date is kept in month (1-12) and year (four
 * digits), which the screens also set directly from a saved or scanned card; zero means not set.
 * A date is valid from the current month up to twenty years ahead. The input is limited to four
 * digits and the slash is added after the month.
 */
public class ExpiryValidator extends TextValidator {

    /**
     * Upper bound in whole years: during 2024 any month of 2044 passes and 2045 fails.
     */
    private static final int MAX_YEARS_AHEAD = 20;

    public int month;
    public int year;

    /**
     * True when the typed text holds all four digits, even if they make no real month.
     */
    private boolean mTypedFullDate;

    @Override
    protected void onTextSet(String text) {
        String digits = digitsOf(text);
        // Any text change overwrites month and year, so values a screen sets directly last only
        // until the field is next edited; with fewer than four digits both fall back to zero.
        mTypedFullDate = digits.length() >= 4;
        if (mTypedFullDate) {
            month = Integer.parseInt(digits.substring(0, 2));
            // The year is 2000 plus the two digits, so "03/27" gives month 3 and year 2027.
            year = 2000 + Integer.parseInt(digits.substring(2, 4));
        } else {
            month = 0;
            year = 0;
        }
    }

    /**
     * The date as the field shows it, e.g. "03/27", or "" while no date is set.
     */
    @Override
    public String getValue() {
        if (month <= 0 || year <= 0) {
            return "";
        }
        return String.format(Locale.US, "%02d/%02d", month, year % 100);
    }

    @Override
    public boolean hasFullLength() {
        return mTypedFullDate || (month > 0 && year > 0);
    }

    @Override
    public boolean isValid() {
        if (month < 1 || month > 12 || year <= 0) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int currentYear = now.get(Calendar.YEAR);
        // Calendar counts months from zero, hence the added one to match the 1-12 month field.
        int currentMonth = now.get(Calendar.MONTH) + 1;
        // A card is good through the last day of its expiry month.
        if (year < currentYear || (year == currentYear && month < currentMonth)) {
            return false;
        }
        return year <= currentYear + MAX_YEARS_AHEAD;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = resultOf(source, start, end, dest, dstart, dend);
        String digits = digitsOf(result);
        int slashes = result.length() - result.replace("/", "").length();
        // The counts are taken on the text as it would read after the edit; returning "" drops the
        // whole insertion.
        if (digits.length() > 4 || slashes > 1 || result.length() - digits.length() - slashes > 0) {
            // Too many digits, a second slash, or another character: the edit is refused.
            return "";
        }

        // Typing the third digit right after a complete month adds the slash before it.
        String before = dest.toString().substring(0, dstart);
        boolean atEnd = dend == dest.length();
        // Every earlier check passed, so the insertion holds digits only; with "03" in the field,
        // typing "2" at the end returns "/2" and the field reads "03/2".
        if (atEnd && slashes == 0 && before.length() == 2 && digitsOf(before).length() == 2 && end > start) {
            return "/" + source.subSequence(start, end);
        }
        return null;
    }
}
