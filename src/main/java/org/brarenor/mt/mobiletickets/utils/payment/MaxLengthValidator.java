/*
 * Stores the field text as typed; any length from zero up to the limit is valid, filter cuts
 * insertions to fit, and the field counts as full once it reaches the limit.
 */
package org.brarenor.mt.mobiletickets.utils.payment;

import android.text.Spanned;

/**
 * A field that may be empty but not longer than maxLength characters, such as the postal code.
 */
public class MaxLengthValidator extends TextValidator {

    private final int mMaxLength;
    private String mValue = "";

    public MaxLengthValidator(int maxLength) {
        mMaxLength = maxLength;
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
        return mValue.length() >= mMaxLength;
    }

    @Override
    public boolean isValid() {
        return mValue.length() <= mMaxLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With limit 5, "123" in the field and "4567" pasted, keep is 2 and "45" is inserted.
        int keep = mMaxLength - (dest.length() - (dend - dstart));
        if (keep >= end - start) {
            return null;
        }
        if (keep <= 0) {
            return "";
        }
        return source.subSequence(start, start + keep);
    }
}
