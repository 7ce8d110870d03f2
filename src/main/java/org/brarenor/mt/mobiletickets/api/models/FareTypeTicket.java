package org.brarenor.mt.mobiletickets.api.models;

import java.io.Serializable;

/**
 * Ticket of Fare type object.
 */
@SuppressWarnings("unused")
public class FareTypeTicket implements Serializable {

    private Double price;

    private Integer itemId;

    private String itemTypeId;

    /**
     * Activation and deactivation dates are untyped and are passed through as received.
     */
    private Object deactivateDate;

    private Object activateDate;

    private String shortDescription;

    private String longDescription;

    private String sku;

    private Boolean isPurchasable;

    private String itemName;

    private Boolean isActive;

    private Boolean showConfirmationPopup;

    private String confirmationText;

    private Integer valueId;

    private Integer modifyDate;

    private Integer createDate;

    private Integer nonPurchasableAction;

    /**
     * @return Modified date.
     */
    public Integer getModifyDate() {
        return modifyDate;
    }

    /**
     * @return Created date.
     */
    public Integer getCreateDate() {
        return createDate;
    }

    /**
     * @return Price.
     */
    public Double getPrice() {
        return price;
    }

    public Boolean getIsActive() {
        return isActive;
    }


    /**
     * @return Item id.
     */
    public Integer getItemId() {
        return itemId;
    }

    /**
     * @return Item tape id.
     */
    public String getItemTypeId() {
        return itemTypeId;
    }

    /**
     * @return Deactivation date.
     */
    public Object getDeactivateDate() {
        return deactivateDate;
    }


    /**
     * @return Activation date.
     */
    public Object getActivateDate() {
        return activateDate;
    }

    /**
     * @return Short description.
     */
    public String getShortDescription() {
        return shortDescription;
    }

    /**
     * @return Long description.
     */
    public String getLongDescription() {
        return longDescription;
    }

    /**
     * @return Sku.
     */
    public String getSku() {
        return sku;
    }

    /**
     * @return Item name.
     */
    public String getItemName() {
        return itemName;
    }

    /**
     * @return True if ticket can be puurchased right now.
     */
    public Boolean getPurchasable() {
        return isPurchasable;
    }

    /**
     * @return True if confimration popup should be shown before add to cart.
     */
    public Boolean getShowConfirmationPopup() {
        return showConfirmationPopup;
    }

    /**
     * Set showConfirmationPopup value,
     * @param value ConfirmationPopup new value.
     */
    public void setShowConfirmationPopup(Boolean value) {
        this.showConfirmationPopup = value;
    }

    /**
     * @return Popup confimation text.
     */
    public String getConfirmationText() {
        return confirmationText;
    }

    /**
     * Set confirmation text.
     * @param value new value.
     */
    public void setConfirmationText(String value) {
        this.confirmationText = value;
    }

    /**
     * A missing value maps to CallAndReserve. The codes 0, 1 and 2 map to Nothing, CallAndReserve
     * and ShortDescription, and any other code falls back to Nothing.
     */
    public NonPurchasableAction getNonPurchasableAction() {
        if (nonPurchasableAction == null) {
            return NonPurchasableAction.CallAndReserve;
        } else {
            switch (nonPurchasableAction) {
                case 0:
                    return NonPurchasableAction.Nothing;
                case 1:
                    return NonPurchasableAction.CallAndReserve;
                case 2:
                    return NonPurchasableAction.ShortDescription;
                default:
                    return NonPurchasableAction.Nothing;
            }
        }
    }

    /**
     * Ticket Actions.
     */
    public enum NonPurchasableAction {
        Nothing,
        CallAndReserve,
        ShortDescription
    }
}
