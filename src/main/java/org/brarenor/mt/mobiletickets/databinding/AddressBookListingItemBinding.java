/*
 * Binds one address_book_listing_item row, whose LinearLayout root also fills the addressBookLine
 * field, to typed references for its text views and its selection image. inflate creates the row
 * and hands it to bind. bind casts the root first, then looks up each child id in order, and
 * throws a NullPointerException naming the first id it cannot find.
 */
package org.brarenor.mt.mobiletickets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public final class AddressBookListingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private root, because bind assigns the cast root to both; it
   * is not looked up by id.
   */
  @NonNull
  public final LinearLayout addressBookLine;

  @NonNull
  public final TextViewEx addressItemAddressLine;

  @NonNull
  public final TextViewEx addressItemAddressLine2;

  @NonNull
  public final TextViewEx addressItemCityStateZip;

  @NonNull
  public final TextViewEx addressItemName;

  @NonNull
  public final TextViewEx addressItemPhone;

  @NonNull
  public final TextViewEx addressItemProvince;

  @NonNull
  public final TextViewEx savedAddressDefaultTextview;

  @NonNull
  public final ImageView selectAddress;

  private AddressBookListingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addressBookLine, @NonNull TextViewEx addressItemAddressLine,
      @NonNull TextViewEx addressItemAddressLine2, @NonNull TextViewEx addressItemCityStateZip,
      @NonNull TextViewEx addressItemName, @NonNull TextViewEx addressItemPhone,
      @NonNull TextViewEx addressItemProvince, @NonNull TextViewEx savedAddressDefaultTextview,
      @NonNull ImageView selectAddress) {
    this.rootView = rootView;
    this.addressBookLine = addressBookLine;
    this.addressItemAddressLine = addressItemAddressLine;
    this.addressItemAddressLine2 = addressItemAddressLine2;
    this.addressItemCityStateZip = addressItemCityStateZip;
    this.addressItemName = addressItemName;
    this.addressItemPhone = addressItemPhone;
    this.addressItemProvince = addressItemProvince;
    this.savedAddressDefaultTextview = savedAddressDefaultTextview;
    this.selectAddress = selectAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressBookListingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Otherwise parent may be null and only supplies layout parameters for the row's root.
   */
  @NonNull
  public static AddressBookListingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the row root itself, which bind requires;
    // attaching is done separately only on request.
    View root = inflater.inflate(R.layout.address_book_listing_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressBookListingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any id is checked. This step never breaks out, so id is first
      // set by the next lookup.
      LinearLayout addressBookLine = (LinearLayout) rootView;

      // Each id is set before its lookup, so a break leaves id naming the missing view. For
      // example, if only address_item_phone is absent, the first four lookups succeed and the
      // message names address_item_phone.
      id = R.id.address_item_address_line;
      TextViewEx addressItemAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (addressItemAddressLine == null) {
        break missingId;
      }

      id = R.id.address_item_address_line_2;
      TextViewEx addressItemAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (addressItemAddressLine2 == null) {
        break missingId;
      }

      id = R.id.address_item_city_state_zip;
      TextViewEx addressItemCityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (addressItemCityStateZip == null) {
        break missingId;
      }

      id = R.id.address_item_name;
      TextViewEx addressItemName = ViewBindings.findChildViewById(rootView, id);
      if (addressItemName == null) {
        break missingId;
      }

      id = R.id.address_item_phone;
      TextViewEx addressItemPhone = ViewBindings.findChildViewById(rootView, id);
      if (addressItemPhone == null) {
        break missingId;
      }

      id = R.id.address_item_province;
      TextViewEx addressItemProvince = ViewBindings.findChildViewById(rootView, id);
      if (addressItemProvince == null) {
        break missingId;
      }

      id = R.id.saved_address_default_textview;
      TextViewEx savedAddressDefaultTextview = ViewBindings.findChildViewById(rootView, id);
      if (savedAddressDefaultTextview == null) {
        break missingId;
      }

      id = R.id.select_address;
      ImageView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      // The root appears twice in the arguments, once as the private rootView and once as
      // addressBookLine.
      return new AddressBookListingItemBinding((LinearLayout) rootView, addressBookLine,
          addressItemAddressLine, addressItemAddressLine2, addressItemCityStateZip,
          addressItemName, addressItemPhone, addressItemProvince, savedAddressDefaultTextview,
          selectAddress);
    }
    // Converts the id left by the break into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
