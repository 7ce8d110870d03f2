package org.brarenor.mt.mobiletickets.utils.payment;

import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * Checks one payment form field. A validator watches its field's text (TextWatcher) and may also
 * limit what can be typed into it (InputFilter).
 */
public interface Validator extends InputFilter, TextWatcher {

    /**
     * The field's value in the form the app sends it, e.g. the card number as digits only.
     */
    String getValue();

    /**
     * Whether the value is acceptable as it stands.
     */
    boolean isValid();

    /**
     * Whether enough has been entered to judge the value, so an invalid value can be shown as an
     * error instead of as unfinished input.
     */
    boolean hasFullLength();
}
