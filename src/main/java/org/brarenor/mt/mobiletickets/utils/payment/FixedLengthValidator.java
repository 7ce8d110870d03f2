/*
 * Keeps the raw text of a digits field whose exact length is requiredLength, which screens may
 * change while the field is in use; zero or less widens the accepted length to 3 to 4 digits.
 */
package org.brarenor.mt.mobiletickets.utils.payment;

import android.text.Spanned;

/**
 * A digits field of one exact length, such as the card security code. The screens change
 * requiredLength when the card brand is known; a length of zero or less means the brand is not
 * known yet, and then 3 or 4 digits are accepted.
 */
public class FixedLengthValidator extends TextValidator {

    private static final int UNKNOWN_MIN_LENGTH = 3;
    private static final int UNKNOWN_MAX_LENGTH = 4;

    public int requiredLength;

    private String mValue = "";

    public FixedLengthValidator(int requiredLength) {
        this.requiredLength = requiredLength;
    }

    @Override
    protected void onTextSet(String text) {
        mValue = text;
    }

    @Override
    public String getValue() {
        return mValue;
    }

    @Override
    public boolean hasFullLength() {
        return mValue.length() >= (requiredLength > 0 ? requiredLength : UNKNOWN_MIN_LENGTH);
    }

    @Override
    public boolean isValid() {
        // Comparing the text with its own digits rejects any other character, which the
        // length-only filter lets through; empty text passes this check and fails on length.
        if (!mValue.equals(digitsOf(mValue))) {
            return false;
        }
        if (requiredLength > 0) {
            return mValue.length() == requiredLength;
        }
        return mValue.length() >= UNKNOWN_MIN_LENGTH && mValue.length() <= UNKNOWN_MAX_LENGTH;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int maxLength = requiredLength > 0 ? requiredLength : UNKNOWN_MAX_LENGTH;
        // Room left once the replaced range is gone: with 3 required, "12" present and "345"
        // pasted, keep is 1 and only "3" goes in; if the field is already over the limit, keep is
        // negative and all input is refused.
        int keep = maxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
