package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

/**
 * Items in Cart.
 */
public class CartItem implements Serializable {
    private Integer orderItemId;

    private Integer orderId;

    private Integer recipientId;

    private Integer itemId;

    private String sku;

    private String itemName;

    private String fareType;

    private Integer quantity;

    private Double price;

    private Double discount;

    private Double shipping;

    private Double lineTax;

    private Double shippingTax;

    private String imageUrl;

    /**
     * @return Order item id.
     */
    public Integer getOrderItemId() {
        return orderItemId;
    }

    /**
     * @return Order id.
     */
    public Integer getOrderId() {
        return orderId;
    }

    /**
     * @return Recipient id.
     */
    public Integer getRecipientId() {
        return recipientId;
    }

    /**
     * @return Item id.
     */
    public Integer getItemId() {
        return itemId;
    }

    /**
     * @return Sku.
     */
    public String getSKU() {
        return sku;
    }

    /**
     * @return Item name.
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @return Fare type.
     */
    public String getFareType() {
        return fareType;
    }

    /**
     * @return Quantity.
     */
    public Integer getQuantity() {
        return quantity;
    }

    /**
     * @return Price.
     */
    public Double getPrice() {
        return price;
    }

    /**
     * @return Discount.
     */
    public Double getDiscount() {
        return discount;
    }

    /**
     * @return Shipping.
     */
    public Double getShipping() {
        return shipping;
    }

    /**
     * @return Line tax.
     */
    public Double getLineTax() {
        return lineTax;
    }

    /**
     * @return Shipping tax.
     */
    public Double getShippingTax() {
        return shippingTax;
    }

    /**
     * @return Image url.
     */
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * @return calculated item total price (item qty * price).
     */
    public double getTotal() {
        return this.price * this.quantity;
    }
}
