/*
 * Wraps a Wallet in the nested WalletPayment, which names the wallet and the amount to charge. It
 * also carries a walletType code that is passed through unchanged. The two constructors differ
 * only in whether an amount is set. WalletPayment is also used on its own as the wallet share of a
 * split payment.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

import org.brarenor.mt.mobiletickets.api.models.Wallet;

import java.io.Serializable;

/**
 * Pays the order, or a share of it, from a wallet or smart card balance. Without an amount the
 * server charges the wallet the order total.
 */
public class WalletPaymentRequest extends PaymentRequest {
    private Integer walletType;
    private WalletPayment walletPayment;

    public WalletPaymentRequest(Wallet wallet, Integer walletType) {
        this.walletType = walletType;
        // Reads both ids from the wallet right away, so a null wallet throws NullPointerException
        // here. The null amount marks a payment with no set share.
        this.walletPayment = new WalletPayment(wallet.getId(), wallet.getSmartCardId(), null);
    }

    /**
     * A wallet paying the given share of a split payment.
     */
    public WalletPaymentRequest(Wallet wallet, Double amount, Integer walletType) {
        this.walletType = walletType;
        this.walletPayment = new WalletPayment(wallet.getId(), wallet.getSmartCardId(), amount);
    }

    public Integer getWalletType() {
        return walletType;
    }

    public WalletPayment getWalletPayment() {
        return walletPayment;
    }

    /**
     * The wallet (walletId, or the smart card's smartCardId) and the amount charged to it.
     */
    public static class WalletPayment implements Serializable {
        /**
         * Both ids are copied as the Wallet returns them, so either may be null, depending on the
         * wallet.
         */
        private String walletId;
        private String smartCardId;
        /**
         * Null for a single-method wallet payment, and the share for a split one.
         */
        private Double amount;

        public WalletPayment(String walletId, String smartCardId, Double amount) {
            this.walletId = walletId;
            this.smartCardId = smartCardId;
            this.amount = amount;
        }

        public String getSmartCardId() {
            return smartCardId;
        }

        public Double getAmount() {
            return amount;
        }
    }
}
