/*
 * Carries one address-book entry between screens by flattening it into a Parcel and rebuilding it
 * through CREATOR, and otherwise only offers getters. writeToParcel and the Parcel constructor
 * must write and read the same fields in the same order, because a Parcel holds no field names.
 * The nullable default flag is packed into a single byte so that a null value survives the trip.
 */
package org.brarenor.mt.mobiletickets.api.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Postal address from the member's address book; it travels between screens as a Parcelable.
 * addressId is 0 for an address the server has not stored yet.
 */
public class Address implements Parcelable {
    /**
     * The field constructor never sets this, so an address built from fields carries 0.
     */
    private int addressId;
    private String firstName;
    private String lastName;
    private String address1;
    private String address2;
    private String city;
    private String state;
    private String region;
    private String zip;
    private String country;
    private String email;
    private String phone;
    /**
     * Boxed so that an absent flag can be told apart from false; isDefault() folds null into
     * false.
     */
    private Boolean isDefault;

    public Address() {
    }

    /**
     * state is the US state code (null outside the US); region is the free-text province used for
     * other countries.
     */
    public Address(String firstName, String lastName, String address1, String address2, String city,
                   String state, String region, String zip, String country, String email,
                   String phone, boolean isDefault) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.address1 = address1;
        this.address2 = address2;
        this.city = city;
        this.state = state;
        this.region = region;
        this.zip = zip;
        this.country = country;
        this.email = email;
        this.phone = phone;
        this.isDefault = isDefault;
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them: the int id first, then
     * the eleven strings from firstName to phone, then the flag byte. A new field has to go at the
     * same position in both methods, or every later value shifts.
     */
    protected Address(Parcel in) {
        addressId = in.readInt();
        firstName = in.readString();
        lastName = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        city = in.readString();
        state = in.readString();
        region = in.readString();
        zip = in.readString();
        country = in.readString();
        email = in.readString();
        phone = in.readString();
        // 0 = null, 1 = false, 2 = true
        byte flag = in.readByte();
        // Example: a byte of 2 gives true, 1 gives false and 0 gives null. Any other value also
        // reads as false, because only 2 counts as true.
        isDefault = flag == 0 ? null : flag == 2;
    }

    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(addressId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(region);
        dest.writeString(zip);
        dest.writeString(country);
        dest.writeString(email);
        dest.writeString(phone);
        // The nested ternary maps null to 0, true to 2 and false to 1, which matches the decoding
        // in the Parcel constructor.
        dest.writeByte((byte) (isDefault == null ? 0 : isDefault ? 2 : 1));
    }

    public int getAddressId() {
        return addressId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getRegion() {
        return region;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * A missing flag counts as not default.
     */
    public boolean isDefault() {
        return isDefault != null && isDefault;
    }
}
