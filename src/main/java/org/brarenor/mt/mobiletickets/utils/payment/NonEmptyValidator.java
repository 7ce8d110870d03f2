/*
 * Keeps the trimmed field text, so surrounding spaces never reach getValue and a field of only
 * spaces counts as empty.
 */
package org.brarenor.mt.mobiletickets.utils.payment;

import android.text.Spanned;

/**
 * A required free-text field, such as the card holder's name: valid once it holds anything besides
 * spaces. Input is not limited.
 */
public class NonEmptyValidator extends TextValidator {

    private String mValue = "";

    @Override
    protected void onTextSet(String text) {
        mValue = text.trim();
    }

    @Override
    public String getValue() {
        return mValue;
    }

    @Override
    public boolean hasFullLength() {
        // Matching isValid means an empty field is treated as unfinished input, never as an error.
        return isValid();
    }

    @Override
    public boolean isValid() {
        return !mValue.isEmpty();
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Null keeps the typed text as it is.
        return null;
    }
}
