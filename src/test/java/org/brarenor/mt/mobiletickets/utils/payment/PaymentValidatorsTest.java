/*
 * Pins down the card form validators: the card number, the expiry, fixed-length and maximum-length
 * fields, and the non-empty name. Each validator is driven in two ways. type() hands the whole
 * field text to onTextChanged, the way a TextWatcher does, and the test then reads hasFullLength,
 * isValid and getValue. append() calls filter with an insertion at the end of the current text,
 * following the InputFilter contract: null keeps the insertion, "" drops it, and a shorter
 * sequence is what fits. hasFullLength and isValid are separate answers, and several tests show a
 * full-length text that is still invalid.
 */
package org.brarenor.mt.mobiletickets.utils.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.SpannedString;

import java.util.Calendar;

import org.junit.Test;

/**
 * Rules of the card form validators: what is valid, what is not, and when a field counts as
 * complete. The text reaches a validator the way a field's watcher hands it over.
 */
public class PaymentValidatorsTest {

    /**
     * Hands the validator a field's whole new text, as its TextWatcher receives it.
     */
    private static void type(Validator validator, String text) {
        // start 0, before 0 and count equal to the length report the whole text as newly typed, so
        // the validator rereads everything.
        validator.onTextChanged(text, 0, 0, text.length());
    }

    /**
     * What the filter does to inserting text at the end of the field's current text; null means
     * the insertion passes unchanged.
     */
    private static CharSequence append(Validator validator, String current, String inserted) {
        // dstart and dend both at the end of the current text mean that nothing is replaced and
        // the inserted text is appended.
        return validator.filter(inserted, 0, inserted.length(), new SpannedString(current),
                current.length(), current.length());
    }

    private static int yearFromNow(int years) {
        // Expiry years are taken relative to today, so these tests don't go stale as the calendar
        // moves on.
        return Calendar.getInstance().get(Calendar.YEAR) + years;
    }

    // Card number

    @Test
    public void cardNumber_validNumbersOfEachLength() {
        CardNumberValidator validator = new CardNumberValidator();

        // Five accepted numbers of 16, 16, 16, 15 and 14 digits. getValue must give each one back
        // unchanged.
        for (String number : new String[]{"4111111111111111", "5555555555554444", "6011111111111117",
                "378282246310005", "30569309025904"}) {
            type(validator, number);
            assertTrue(number, validator.hasFullLength());
            assertTrue(number, validator.isValid());
            assertEquals(number, validator.getValue());
        }
    }

    @Test
    public void cardNumber_failingLuhnIsInvalid() {
        CardNumberValidator validator = new CardNumberValidator();

        // Changing only the last digit breaks the Luhn check, while the number still counts as
        // full length.
        type(validator, "4111111111111112");

        assertTrue(validator.hasFullLength());
        assertFalse(validator.isValid());
    }

    @Test
    public void cardNumber_spacesAreIgnored() {
        CardNumberValidator validator = new CardNumberValidator();

        type(validator, "4111 1111 1111 1111");

        // getValue drops the spaces, and the number behind them is then judged as usual.
        assertEquals("4111111111111111", validator.getValue());
        assertTrue(validator.isValid());
    }

    @Test
    public void cardNumber_partialAndEmptyAreNotComplete() {
        CardNumberValidator validator = new CardNumberValidator();

        type(validator, "411111111111");
        assertFalse(validator.hasFullLength());
        assertFalse(validator.isValid());

        type(validator, "");
        assertFalse(validator.hasFullLength());
        assertFalse(validator.isValid());
        // An empty field gives an empty value, not null.
        assertEquals("", validator.getValue());
    }

    @Test
    public void cardNumber_amexLengthIsFifteen() {
        CardNumberValidator validator = new CardNumberValidator();

        // 16 digits that pass Luhn but start like an American Express number
        type(validator, "3782822463100052");

        assertTrue(validator.hasFullLength());
        assertFalse(validator.isValid());
    }

    @Test
    public void cardNumber_filterStopsAtTheBrandLength() {
        CardNumberValidator validator = new CardNumberValidator();

        // 15 digits plus one more makes 16 and passes. A 17th digit, or a 16th after a 15-digit 37
        // number, is dropped.
        assertNull(append(validator, "411111111111111", "1"));
        assertEquals("", append(validator, "4111111111111111", "1").toString());
        assertEquals("", append(validator, "378282246310005", "5").toString());
        // A pasted number is cut to what still fits.
        assertEquals("11", append(validator, "41111111111111", "1111").toString());
    }

    // Expiry

    @Test
    public void expiry_futureDateIsValid() {
        ExpiryValidator validator = new ExpiryValidator();

        // % 100 keeps the last two digits of the year, and the asserts below show that the
        // validator turns them back into the full four-digit year.
        type(validator, String.format("12/%02d", yearFromNow(2) % 100));

        assertTrue(validator.hasFullLength());
        assertTrue(validator.isValid());
        assertEquals(12, validator.month);
        assertEquals(yearFromNow(2), validator.year);
    }

    @Test
    public void expiry_currentMonthIsStillValid() {
        Calendar now = Calendar.getInstance();
        ExpiryValidator validator = new ExpiryValidator();

        // Calendar.MONTH counts from 0, hence the +1. The current month itself is still accepted.
        type(validator, String.format("%02d/%02d", now.get(Calendar.MONTH) + 1, now.get(Calendar.YEAR) % 100));

        assertTrue(validator.isValid());
    }

    @Test
    public void expiry_pastDateIsInvalid() {
        ExpiryValidator validator = new ExpiryValidator();

        // January of last year is always in the past, whatever the current month is.
        type(validator, String.format("01/%02d", yearFromNow(-1) % 100));

        assertTrue(validator.hasFullLength());
        assertFalse(validator.isValid());
    }

    @Test
    public void expiry_impossibleMonthsAreInvalid() {
        ExpiryValidator validator = new ExpiryValidator();
        String year = String.format("%02d", yearFromNow(1) % 100);

        // Months 13 and 00 have the full five characters but are out of range, so the text is full
        // length and still invalid.
        type(validator, "13/" + year);
        assertTrue(validator.hasFullLength());
        assertFalse(validator.isValid());

        type(validator, "00/" + year);
        assertTrue(validator.hasFullLength());
        assertFalse(validator.isValid());
    }

    @Test
    public void expiry_tooFarAheadIsInvalid() {
        ExpiryValidator validator = new ExpiryValidator();

        // The fields are set directly, without text. A date 20 years ahead is the latest accepted,
        // and 21 years fails.
        validator.month = 6;
        validator.year = yearFromNow(21);
        assertFalse(validator.isValid());

        validator.year = yearFromNow(20);
        assertTrue(validator.isValid());
    }

    @Test
    public void expiry_partialTextIsNotComplete() {
        ExpiryValidator validator = new ExpiryValidator();

        type(validator, "12/2");

        assertFalse(validator.hasFullLength());
        assertFalse(validator.isValid());
        // "12/2" has four of the five characters, so the value stays empty until the date is
        // complete.
        assertEquals("", validator.getValue());
    }

    @Test
    public void expiry_valueFromFieldsSetDirectly() {
        ExpiryValidator validator = new ExpiryValidator();

        validator.month = 3;
        validator.year = 2031;

        assertTrue(validator.hasFullLength());
        // 3 and 2031 give "03/31": a two-digit month and the last two digits of the year. Typing
        // that text back yields the same fields.
        assertEquals("03/31", validator.getValue());

        // Shown in the field, the value reads back as the same date.
        type(validator, validator.getValue());
        assertEquals(3, validator.month);
        assertEquals(2031, validator.year);
    }

    @Test
    public void expiry_filterAddsTheSlashAndLimitsTheLength() {
        ExpiryValidator validator = new ExpiryValidator();

        assertNull(append(validator, "1", "2"));
        // Typing a third digit after "12" comes back as "/2", so the filter inserts the slash for
        // the user.
        assertEquals("/2", append(validator, "12", "2").toString());
        assertNull(append(validator, "12/2", "5"));
        // "12/25" is the full five characters, so a sixth is dropped, as is a second slash typed
        // after "12/".
        assertEquals("", append(validator, "12/25", "1").toString());
        assertEquals("", append(validator, "12/", "/").toString());
        // A whole date pasted into an empty field passes unchanged.
        assertNull(validator.filter("03/27", 0, 5, new SpannedString(""), 0, 0));
    }

    // Security code

    @Test
    public void fixedLength_exactLengthOfDigitsIsValid() {
        FixedLengthValidator validator = new FixedLengthValidator(3);

        type(validator, "123");
        assertTrue(validator.hasFullLength());
        assertTrue(validator.isValid());
        assertEquals("123", validator.getValue());

        type(validator, "12");
        assertFalse(validator.hasFullLength());
        assertFalse(validator.isValid());

        type(validator, "1234");
        // "1234" counts as full length because it reaches the required 3, but it is invalid
        // because it is longer than that. "12a" fails because it contains a letter.
        assertTrue(validator.hasFullLength());
        assertFalse(validator.isValid());

        type(validator, "12a");
        assertFalse(validator.isValid());
    }

    @Test
    public void fixedLength_followsAChangedRequiredLength() {
        FixedLengthValidator validator = new FixedLengthValidator(4);

        type(validator, "1234");
        assertTrue(validator.isValid());

        // requiredLength is read at each check: lowering it to 3 makes the stored "1234" invalid
        // and makes the filter drop a fourth digit.
        validator.requiredLength = 3;
        assertFalse(validator.isValid());
        assertEquals("", append(validator, "123", "4").toString());
    }

    @Test
    public void fixedLength_unknownLengthTakesThreeOrFourDigits() {
        // -1 means that the length is not known yet: 3 or 4 digits are valid, 2 are not, and the
        // filter stops at 4.
        FixedLengthValidator validator = new FixedLengthValidator(-1);

        type(validator, "12");
        assertFalse(validator.hasFullLength());
        assertFalse(validator.isValid());

        type(validator, "123");
        assertTrue(validator.isValid());

        type(validator, "1234");
        assertTrue(validator.isValid());

        assertEquals("", append(validator, "1234", "5").toString());
    }

    @Test
    public void fixedLength_filterCutsAPaste() {
        FixedLengthValidator validator = new FixedLengthValidator(4);

        assertNull(append(validator, "12", "34"));
        // "12" with "345" leaves room for 2 digits, so only "34" is kept.
        assertEquals("34", append(validator, "12", "345").toString());
    }

    // Postal code

    @Test
    public void maxLength_emptyUpToTheMaximumIsValid() {
        MaxLengthValidator validator = new MaxLengthValidator(5);

        type(validator, "");
        // Empty is valid, so the field is optional. hasFullLength is true only at exactly 5
        // characters, and 6 characters are invalid.
        assertTrue(validator.isValid());
        assertFalse(validator.hasFullLength());

        type(validator, "22101");
        assertTrue(validator.isValid());
        assertTrue(validator.hasFullLength());

        type(validator, "221011");
        assertFalse(validator.isValid());
    }

    @Test
    public void maxLength_filterKeepsTheMaximum() {
        MaxLengthValidator validator = new MaxLengthValidator(5);

        assertNull(append(validator, "2210", "1"));
        assertEquals("", append(validator, "22101", "1").toString());
        // "221" leaves room for 2 characters, so a pasted "0199" is cut to "01".
        assertEquals("01", append(validator, "221", "0199").toString());
    }

    // Card holder name

    @Test
    public void nonEmpty_needsMoreThanSpaces() {
        NonEmptyValidator validator = new NonEmptyValidator();

        type(validator, "");
        assertFalse(validator.isValid());

        type(validator, "   ");
        // Text of spaces only is invalid and does not count as full length. A real name is trimmed
        // for getValue, and the filter lets spaces inside a name through.
        assertFalse(validator.isValid());
        assertFalse(validator.hasFullLength());

        type(validator, " Jane Doe ");
        assertTrue(validator.isValid());
        assertTrue(validator.hasFullLength());
        assertEquals("Jane Doe", validator.getValue());
        assertNull(append(validator, "Jane", " Doe"));
    }
}
