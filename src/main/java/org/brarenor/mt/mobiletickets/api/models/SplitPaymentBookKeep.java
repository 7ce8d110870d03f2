/*
 * Fixed once built: the amount and the ticked state are set only in the constructor. Changing
 * either means putting a new instance into the map in place of the old one.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

/**
 * The share of a split payment given to one payment method, and whether that method is ticked.
 * Kept in a map passed between checkout and the payments screen, so it is Serializable.
 */
public class SplitPaymentBookKeep implements Serializable {
    private double amount;
    private boolean checked;

    public SplitPaymentBookKeep(double amount, boolean checked) {
        this.amount = amount;
        this.checked = checked;
    }

    public double getAmount() {
        return amount;
    }

    public boolean isChecked() {
        return checked;
    }
}
