/*
 * Validates card numbers as TextValidator hooks: onTextSet keeps the digits, filter caps input
 * length, and hasFullLength and isValid judge the stored digits. The expected length always comes
 * from the prefix of the current digits, so it changes as soon as the first digits change.
 */
package org.brarenor.mt.mobiletickets.utils.payment;

import android.text.Spanned;

/**
 * Card number field: the number is held as digits only (spaces and dashes are ignored). Its
 * expected length follows the brand prefix (15 digits for American Express, 14 for Diners Club,
 * 16 for the rest), typing beyond that length is refused, and a full-length number is valid when
 * it passes the Luhn check.
 */
public class CardNumberValidator extends TextValidator {

    /**
     * Starts empty rather than null, so the checks work before any text is set.
     */
    private String mNumber = "";

    @Override
    protected void onTextSet(String text) {
        mNumber = digitsOf(text);
    }

    @Override
    public String getValue() {
        return mNumber;
    }

    @Override
    public boolean hasFullLength() {
        // For example, 16 digits starting with 4 give true. So do 15 starting with 37, even before
        // the Luhn check.
        return mNumber.length() >= expectedLength(mNumber);
    }

    @Override
    public boolean isValid() {
        // The number needs both the exact length and a Luhn pass. For example, 16 digits with a
        // 14-digit prefix fail.
        return mNumber.length() == expectedLength(mNumber) && passesLuhn(mNumber);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The limit comes from the text as it would be after the edit. Typing 3 and then 7 caps
        // the field at 15 digits from that keystroke on.
        String result = resultOf(source, start, end, dest, dstart, dend);
        return limitDigits(source, start, end, dest, dstart, dend, expectedLength(digitsOf(result)));
    }

    /**
     * The number of digits a card number with this prefix has.
     */
    static int expectedLength(String number) {
        // Checked in order. For example, "3056" gives 14, "307" gives 16, and "30" alone gives 16
        // because its third digit is not known yet.
        if (number.startsWith("34") || number.startsWith("37")) {
            return 15;
        }
        if (number.startsWith("36") || number.startsWith("38") || number.startsWith("39")) {
            return 14;
        }
        if (number.length() >= 3 && number.startsWith("30")) {
            char third = number.charAt(2);
            if ((third >= '0' && third <= '5') || third == '9') {
                return 14;
            }
        }
        return 16;
    }

    /**
     * Luhn (mod 10) check: from the right, every second digit is doubled (minus 9 when above 9) and
     * the sum of all digits must be a multiple of 10. An empty number fails.
     */
    static boolean passesLuhn(String number) {
        if (number.isEmpty()) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        // For example, "79927398713" read from the right gives 3+2+7+7+9+6+7+4+9+9+7 = 70, which
        // passes. Any non-digit fails at once.
        for (int i = number.length() - 1; i >= 0; i--) {
            char c = number.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int digit = c - '0';
            if (doubled) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            // Alternates, so the last digit is never doubled and the one before it always is.
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }
}
