// Stand-in for Google Play services' com.google.android.gms.wallet.TransactionInfo (older builder
// API): the price and currency a Google Pay request shows.
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

public final class TransactionInfo {

    private final int totalPriceStatus;
    private final String totalPrice;
    private final String currencyCode;

    private TransactionInfo(int totalPriceStatus, String totalPrice, String currencyCode) {
        this.totalPriceStatus = totalPriceStatus;
        this.totalPrice = totalPrice;
        this.currencyCode = currencyCode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * The public class exposes its price status, price and currency through getters, but this stub
     * has none. It only renders them as JSON, and any unlisted status number is written as
     * NOT_CURRENTLY_KNOWN.
     */
    JSONObject toJson() {
        try {
            return new JSONObject()
                    .put("totalPriceStatus", WalletConstants.totalPriceStatusName(totalPriceStatus))
                    .put("totalPrice", totalPrice)
                    .put("currencyCode", currencyCode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private int totalPriceStatus = WalletConstants.TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN;
        private String totalPrice;
        private String currencyCode;

        private Builder() {
        }

        public Builder setTotalPriceStatus(int totalPriceStatus) {
            this.totalPriceStatus = totalPriceStatus;
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            this.currencyCode = currencyCode;
            return this;
        }

        /** A final or estimated price needs the price itself; every request needs a currency. */
        public TransactionInfo build() {
            if (currencyCode == null || currencyCode.isEmpty()) {
                throw new IllegalStateException("currencyCode is required");
            }
            if (totalPriceStatus != WalletConstants.TOTAL_PRICE_STATUS_NOT_CURRENTLY_KNOWN
                    && (totalPrice == null || totalPrice.isEmpty())) {
                throw new IllegalStateException("totalPrice is required with a known price status");
            }
            return new TransactionInfo(totalPriceStatus, totalPrice, currencyCode);
        }
    }
}
