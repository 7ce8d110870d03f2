/*
 * Serializable, read-only record of one wallet history entry. Amount accessors return 0.0 instead
 * of null, and the transaction time, stored as epoch seconds, is exposed either as a Date or as
 * formatted text.
 */
package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WalletHistoryItem implements Serializable {
    private String action;
    private Integer actionId;
    private Double afterAmount;
    private Double amount;
    private String routeName;
    private String routeStopName;
    private Long transactionDate;
    private String tripHeadSign;

    /**
     * Missing amounts read as 0.0, so callers cannot tell a null amount from a zero one.
     */
    public Double getAmount() {
        return amount == null ? 0 : amount;
    }

    public Double getAfterAmount() {
        return afterAmount == null ? 0 : afterAmount;
    }

    public Integer getActionId() {
        return actionId;
    }

    public String getAction() {
        return action;
    }

    public String getRouteName() {
        return routeName;
    }

    public String getTripHeadSign() {
        return tripHeadSign;
    }

    public String getRouteStopName() {
        return routeStopName;
    }

    public Date getTransactionDate() {
        if (this.transactionDate != null) {
            return new Date(this.transactionDate * 1000L);
        }
        return null;
    }

    /**
     * Returns null when no time is stored. Otherwise a new US-locale formatter renders it in the
     * device's time zone, e.g. 14:05 appears as 2:05 PM after the MM/dd/yy part.
     */
    public String getFormattedTransactionDate() {
        if (this.transactionDate != null) {
            DateFormat df = new SimpleDateFormat("MM/dd/yy, h:mm a", Locale.US);
            return df.format(new Date(this.transactionDate * 1000L));
        }
        return null;
    }
}
