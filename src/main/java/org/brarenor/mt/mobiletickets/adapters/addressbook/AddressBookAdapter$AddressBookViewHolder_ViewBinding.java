/*
 * Connects a recycled address row to the matching fields of its view holder and clears them again.
 * The constructor looks up each view by resource id under the row's root view and stores it in the
 * holder field of the same name. unbind reverses this once, so the holder no longer holds the
 * row's views.
 */
package org.brarenor.mt.mobiletickets.adapters.addressbook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravozo.base.controls.TextViewEx;

import org.brarenor.mt.mobiletickets.R;

public class AddressBookAdapter$AddressBookViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holder being filled. It is null after unbind, which is how a second unbind is detected.
     */
    private AddressBookAdapter.AddressBookViewHolder target;

    public AddressBookAdapter$AddressBookViewHolder_ViewBinding(AddressBookAdapter.AddressBookViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if no view with this id exists under source or if it is
        // not of the given class. The quoted field name appears in that error message.
        target.addressName = Utils.findRequiredViewAsType(source, R.id.address_item_name, "field 'addressName'", TextViewEx.class);
        target.addressLine = Utils.findRequiredViewAsType(source, R.id.address_item_address_line, "field 'addressLine'", TextViewEx.class);
        target.addressLine2 = Utils.findRequiredViewAsType(source, R.id.address_item_address_line_2, "field 'addressLine2'", TextViewEx.class);
        target.addressCityStateZip = Utils.findRequiredViewAsType(source, R.id.address_item_city_state_zip, "field 'addressCityStateZip'", TextViewEx.class);
        target.addressProvince = Utils.findRequiredViewAsType(source, R.id.address_item_province, "field 'addressProvince'", TextViewEx.class);
        target.addressPhone = Utils.findRequiredViewAsType(source, R.id.address_item_phone, "field 'addressPhone'", TextViewEx.class);
        target.addressBookLine = Utils.findRequiredViewAsType(source, R.id.address_book_line, "field 'addressBookLine'", LinearLayout.class);
        target.tickImage = Utils.findRequiredViewAsType(source, R.id.select_address, "field 'tickImage'", ImageView.class);
        target.defaultAddress = Utils.findRequiredViewAsType(source, R.id.saved_address_default_textview, "field 'defaultAddress'", TextViewEx.class);
    }

    @Override
    public void unbind()
    {
        AddressBookAdapter.AddressBookViewHolder target = this.target;
        // A second call fails instead of silently doing nothing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Each field is set back to null so the holder keeps no reference to the old views.
        target.addressName = null;
        target.addressLine = null;
        target.addressLine2 = null;
        target.addressCityStateZip = null;
        target.addressProvince = null;
        target.addressPhone = null;
        target.addressBookLine = null;
        target.tickImage = null;
        target.defaultAddress = null;
    }
}
