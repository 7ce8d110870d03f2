package org.brarenor.mt.mobiletickets.api.models;

/**
 * Cart response to call.
 */
public class CartResponse {
    /**
     * Only the order id is taken from the response.
     */
    private String orderId;

    /**
     * @return Order id of cart.
     */
    public String getOrderId() {
        return this.orderId;
    }
}
