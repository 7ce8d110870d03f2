/*
 * Base of the payment validators: it implements the TextWatcher part of Validator by handing the
 * complete current text to the subclass's onTextSet, and leaves getValue, isValid, hasFullLength
 * and filter to the subclass. Its static helpers let filters work on the text as it would read
 * after an edit and count its ASCII digits.
 */
package org.brarenor.mt.mobiletickets.utils.payment;

import android.text.Editable;
import android.text.Spanned;

/**
 * Shared watcher part of the payment validators: every text change hands the field's whole new
 * text to the validator.
 */
abstract class TextValidator implements Validator {

    /**
     * Receives the field's whole text after each change.
     */
    protected abstract void onTextSet(String text);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // The state follows the new text only; the text before the change is not needed.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Subclasses rebuild their whole state from this string, so a second call for the same
        // edit gives the same result.
        onTextSet(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Run again here, since another watcher may have changed the text in between.
        onTextSet(s.toString());
    }

    /**
     * The text the field would hold if the edit passed unchanged.
     */
    static String resultOf(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String destText = dest.toString();
        // Characters from dstart up to dend are the ones the edit replaces; an insertion has
        // dstart equal to dend.
        return destText.substring(0, dstart) + source.subSequence(start, end) + destText.substring(dend);
    }

    /**
     * Keeps only the characters '0' to '9'; an empty or digit-free input gives an empty string.
     */
    static String digitsOf(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    /**
     * The inserted text cut down so the field keeps at most maxDigits digits; other characters of
     * the insertion are kept. Returns null when the insertion fits as it is.
     */
    static CharSequence limitDigits(CharSequence source, int start, int end, Spanned dest, int dstart, int dend, int maxDigits) {
        String result = resultOf(source, start, end, dest, dstart, dend);
        // With limit 16, 15 digits in the field and "12 34" inserted, excess is 3, so only one
        // inserted digit may stay and the loop below returns "1 ".
        int excess = digitsOf(result).length() - maxDigits;
        if (excess <= 0) {
            return null;
        }
        String inserted = source.subSequence(start, end).toString();
        // When the field alone already exceeds the limit, this reaches zero and every inserted
        // digit is dropped, while other inserted characters stay.
        int allowedDigits = Math.max(0, digitsOf(inserted).length() - excess);
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < inserted.length(); i++) {
            char c = inserted.charAt(i);
            if (c >= '0' && c <= '9') {
                if (allowedDigits == 0) {
                    continue;
                }
                allowedDigits--;
            }
            kept.append(c);
        }
        return kept.toString();
    }
}
