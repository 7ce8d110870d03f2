/*
 * Carries a priced shopping cart between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel move the same fields in the same order, with a presence byte
 * guarding each nullable amount and the item list last. getTotalCount derives the number of units
 * from the items, while the stored total and subtotal are only passed through.
 */
package org.brarenor.mt.mobiletickets.api.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart object.
 */
public class Cart implements Parcelable {
    private String orderId;

    private Double total;

    private Double subtotal;

    private Double discount;

    private Double qtyDiscount;

    private Double tax;

    private Double convenienceFee;

    private String promotionCode;

    /**
     * Initialised here so the Parcel constructor can read items straight into it and getTotalCount
     * sees an empty list rather than null when nothing was read.
     */
    private List<CartItem> items = new ArrayList<>();


    /**
     * Reads the two strings first, then for each amount a flag byte where 0 means null and
     * anything else means a double follows.
     */
    protected Cart(Parcel in) {
        orderId = in.readString();
        promotionCode = in.readString();
        if (in.readByte() == 0) {
            subtotal = null;
        } else {
            subtotal = in.readDouble();
        }
        if (in.readByte() == 0) {
            discount = null;
        } else {
            discount = in.readDouble();
        }
        if (in.readByte() == 0) {
            qtyDiscount = null;
        } else {
            qtyDiscount = in.readDouble();
        }
        if (in.readByte() == 0) {
            tax = null;
        } else {
            tax = in.readDouble();
        }
        if (in.readByte() == 0) {
            convenienceFee = null;
        } else {
            convenienceFee = in.readDouble();
        }
        if (in.readByte() == 0) {
            total = null;
        } else {
            total = in.readDouble();
        }
        // Appends into the already created list; the CartItem class loader lets the parcel rebuild
        // those elements.
        in.readList(items, CartItem.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild carts and typed arrays when a parcel is read.
     */
    public static final Creator<Cart> CREATOR = new Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel in) {
            return new Cart(in);
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };


    /**
     * @return Order Id.
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @return Total.
     */
    public Double getTotal() {
        return total;
    }

    /**
     * @return Subtotal.
     */
    public Double getSubtotal() {
        return subtotal;
    }


    /**
     * @return Discount.
     */
    public Double getDiscount() {
        return discount;
    }

    /**
     * @return qty discount.
     */
    public Double getQtyDiscount() {
        return qtyDiscount;
    }

    /**
     * @return tax.
     */
    public Double getTax() {
        return tax;
    }

    /**
     * @return convenience fee.
     */
    public Double getConvenienceFee() {
        return convenienceFee;
    }

    /**
     * @return promotion code.
     */
    public String getPromotionCode() {
        return promotionCode;
    }


    /**
     * @return Cart items.
     */
    public List<CartItem> getItems() {
        return items;
    }

    /**
     * @return calculated items count.
     */
    public Integer getTotalCount() {
        // Sums the quantity of every item, so items with quantities 2 and 3 give 5; an empty list
        // gives 0, and an item with a null quantity throws on unboxing.
        int count = 0;

        for (CartItem item : this.items) {
            count += item.getQuantity();
        }

        return count;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * The write order must stay in step with the Parcel constructor: orderId, promotionCode, then
     * subtotal, discount, qtyDiscount, tax, convenienceFee, total and items. Reordering one side corrupts
     * every field read after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(promotionCode);
        // The 0 or 1 byte lets the reader restore null instead of a default 0.0.
        if (subtotal == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(subtotal);
        }
        if (discount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(discount);
        }
        if (qtyDiscount == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(qtyDiscount);
        }
        if (tax == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(tax);
        }
        if (convenienceFee == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(convenienceFee);
        }
        if (total == null) {
            dest.writeByte((byte) (0));
        } else {
            dest.writeByte((byte) (1));
            dest.writeDouble(total);
        }
        // Written last to match the constructor's readList; CartItem is Serializable, so the
        // parcel stores each item in serialized form.
        dest.writeList(items);
    }
}
