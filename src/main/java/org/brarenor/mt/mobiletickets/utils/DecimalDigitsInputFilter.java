/*
 * InputFilter that accepts or rejects each edit of a text field by matching a decimal-number regex
 * against the field's text.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DecimalDigitsInputFilter implements InputFilter {

    private Pattern mPattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // Example: (5, 3) allows up to 4 digits, then an optional dot with up to 2 digits; an
        // empty string or a lone dot also match.
        mPattern=Pattern.compile("[0-9]{0," + (digitsBeforeZero-1) + "}+((\\.[0-9]{0," + (digitsAfterZero-1) + "})?)||(\\.)?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

        // Matches dest, the text before this edit; returning "" drops the inserted text, and null
        // keeps it unchanged.
        Matcher matcher=mPattern.matcher(dest);
        if(!matcher.matches())
            return "";
        return null;
    }
}
