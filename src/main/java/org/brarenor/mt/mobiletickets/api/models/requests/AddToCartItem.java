/*
 * The fare and route choices are set in one constructor. Trip, trip date and smart card are added
 * afterwards through setters, only when they apply, and the quantity can be changed after
 * creation. Every field is boxed, so anything left unset stays null instead of 0.
 */
package org.brarenor.mt.mobiletickets.api.models.requests;

/**
 * One fare item to add to the cart. routeId, originStopId and destinationStopId are 0 when no
 * route or stop is chosen; tripId and tripDate (epoch seconds) are set only when a trip was
 * picked, smartCardId only when buying for a smart card. price and the confirmation fields stay on
 * the app side to total the cart and to ask for confirmation; they are sent along.
 */
public class AddToCartItem {
    private Integer itemId;
    private Integer recipientId;
    /**
     * Changeable through setQuantity, so an item already built can be updated in place rather than
     * rebuilt.
     */
    private Integer quantity;
    private Double price;
    private Boolean showConfirmationPopup;
    private String confirmationText;
    private Integer routeId;
    private Integer originStopId;
    private Integer destinationStopId;
    private Integer tripId;
    /**
     * Epoch seconds, not milliseconds: a Date's getTime() must be divided by 1000 before
     * setTripDate, as RouteScheduleRequest does.
     */
    private Long tripDate;
    private String smartCardId;

    /**
     * recipientId 0 means the tickets are for the buyer.
     */
    public AddToCartItem(Integer itemId, Integer recipientId, Integer quantity, Double price,
                         Boolean showConfirmationPopup, String confirmationText, Integer routeId,
                         Integer originStopId, Integer destinationStopId) {
        this.itemId = itemId;
        this.recipientId = recipientId;
        this.quantity = quantity;
        this.price = price;
        this.showConfirmationPopup = showConfirmationPopup;
        this.confirmationText = confirmationText;
        this.routeId = routeId;
        this.originStopId = originStopId;
        this.destinationStopId = destinationStopId;
    }

    public Integer getItemId() {
        return itemId;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public Double getPrice() {
        return price;
    }

    public Boolean getShowConfirmationPopup() {
        return showConfirmationPopup;
    }

    public String getConfirmationText() {
        return confirmationText;
    }

    /**
     * tripId and tripDate describe one picked trip, so they are set together.
     */
    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public void setTripDate(Long tripDate) {
        this.tripDate = tripDate;
    }

    public void setSmartCardId(String smartCardId) {
        this.smartCardId = smartCardId;
    }
}
