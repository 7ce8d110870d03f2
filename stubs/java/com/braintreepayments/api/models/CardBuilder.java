// Stand-in for Braintree 2's com.braintreepayments.api.models.CardBuilder: the card data to
// tokenize. With validate(true) Card.tokenize checks the data (validationErrors) before sending it.
package com.braintreepayments.api.models;

import com.braintreepayments.api.BraintreeError;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CardBuilder {
    private String cardNumber;
    private String expirationDate;
    private String cvv;
    private String postalCode;
    private boolean validate;

    public CardBuilder cardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
        return this;
    }

    /** MM/YY or MM/YYYY. */
    public CardBuilder expirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
        return this;
    }

    public CardBuilder cvv(String cvv) {
        this.cvv = cvv;
        return this;
    }

    public CardBuilder postalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public CardBuilder validate(boolean validate) {
        this.validate = validate;
        return this;
    }

    public boolean isValidate() {
        return validate;
    }

    /**
     * The fields that would be refused: the number (12 to 19 digits passing the Luhn check), the
     * expiration date (a month not yet past), the CVV (3 or 4 digits) and the postal code (not
     * blank). Empty when the card data is well formed.
     */
    public List<BraintreeError> validationErrors() {
        // Braintree's CardBuilder has no local check like this one; with validate(true) the card
        // is checked by the gateway, which answers with an ErrorWithResponse.
        List<BraintreeError> errors = new ArrayList<>();
        String number = cardNumber == null ? "" : cardNumber.replaceAll("[\\s-]", "");
        if (!number.matches("\\d{12,19}") || !passesLuhn(number)) {
            errors.add(new BraintreeError("number", "Credit card number is invalid", null));
        }
        if (!isCurrent(expirationDate)) {
            errors.add(new BraintreeError("expirationDate", "Expiration date is invalid", null));
        }
        if (cvv == null || !cvv.matches("\\d{3,4}")) {
            errors.add(new BraintreeError("cvv", "CVV must be 3 or 4 digits", null));
        }
        if (postalCode == null || postalCode.trim().isEmpty()) {
            errors.add(new BraintreeError("postalCode", "Postal code is required", null));
        }
        return errors;
    }

    private static boolean passesLuhn(String number) {
        int sum = 0;
        boolean doubleIt = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }

    private static boolean isCurrent(String date) {
        if (date == null || !date.matches("\\d{1,2}/(\\d{2}|\\d{4})")) {
            return false;
        }
        String[] parts = date.split("/");
        int month = Integer.parseInt(parts[0]);
        int year = Integer.parseInt(parts[1]);
        if (parts[1].length() == 2) {
            year += 2000;
        }
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
