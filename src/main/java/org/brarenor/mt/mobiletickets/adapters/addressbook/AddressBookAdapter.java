/*
 * Turns a list of Address objects into address rows, one row for each element, and hands the
 * tapped row's Address to a listener. Each row shows only the parts of the address that have text,
 * joining some of them into one formatted line. The selection-mode flag set at construction
 * decides the marker on each row. In selection mode a tick marks rows whose id equals the given
 * id. Otherwise a label marks default addresses. The list is kept by reference, so size and
 * contents always follow the caller's list.
 */
package org.brarenor.mt.mobiletickets.adapters.addressbook;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;

import java.util.List;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.Address;

public class AddressBookAdapter extends RecyclerView.Adapter<AddressBookAdapter.AddressBookViewHolder>
{
    /**
     * Fixed for the life of the adapter. It decides whether rows show the tick marker or the
     * default label, never both.
     */
    private boolean inSelectionMode;
    private List<Address> addresses;
    private Context context;
    private OnAddressClickedListener listener;
    /**
     * Compared with each row's getAddressId in selection mode. Every row with an equal id gets the
     * tick, not just the first.
     */
    private int mAddressId;

    /**
     * Called from a row click with the Address bound to that row.
     */
    public interface OnAddressClickedListener
    {
        void onAddressClickedListener(Address address);
    }

    public AddressBookAdapter(Context context, List<Address> addresses, OnAddressClickedListener listener, boolean inSelectionMode, int addressId)
    {
        this.addresses = addresses;
        this.context = context;
        this.listener = listener;
        this.inSelectionMode = inSelectionMode;
        this.mAddressId = addressId;
    }

    @Override
    public AddressBookViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // The parent is passed only for layout params; attachToRoot is false because RecyclerView
        // adds the row itself.
        return new AddressBookViewHolder(LayoutInflater.from(context).inflate(R.layout.address_book_listing_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AddressBookViewHolder holder, int position)
    {
        // Final so the click listener created below can capture this row's address.
        final Address address = addresses.get(position);

        // Every view's visibility is set in both branches because holders are reused. A tick or
        // line left visible by an earlier row would otherwise stay on this one.
        if (inSelectionMode && address.getAddressId() == mAddressId)
        {
            holder.tickImage.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tickImage.setVisibility(View.GONE);
        }

        if (inSelectionMode)
        {
            holder.defaultAddress.setVisibility(View.GONE);
        }
        else
        {
            if (address.isDefault())
            {
                holder.defaultAddress.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.defaultAddress.setVisibility(View.GONE);
            }
        }

        // Hidden only if both parts are empty. First "X" and last "Y" give "X Y". A first name
        // alone gives "X " with a trailing space.
        if (TextUtils.isEmpty(address.getFirstName()) && TextUtils.isEmpty(address.getLastName()))
        {
            holder.addressName.setVisibility(View.GONE);
        }
        else
        {
            holder.addressName.setVisibility(View.VISIBLE);

            StringBuilder stringBuilder = new StringBuilder();

            if (!TextUtils.isEmpty(address.getFirstName()))
            {
                stringBuilder.append(address.getFirstName() + " ");
            }

            if (!TextUtils.isEmpty(address.getLastName()))
            {
                stringBuilder.append(address.getLastName());
            }

            holder.addressName.setText(stringBuilder.toString());
        }

        // Shows address1 unchanged, or hides the line when it is null or empty.
        if (TextUtils.isEmpty(address.getAddress1()))
        {
            holder.addressLine.setVisibility(View.GONE);
        }
        else
        {
            holder.addressLine.setVisibility(View.VISIBLE);

            StringBuilder addressLine1Text = new StringBuilder();

            if (!TextUtils.isEmpty(address.getAddress1()))
            {
                addressLine1Text.append(address.getAddress1());
            }

            holder.addressLine.setText(addressLine1Text.toString());
        }

        if (TextUtils.isEmpty(address.getAddress2()))
        {
            holder.addressLine2.setVisibility(View.GONE);
        }
        else
        {
            holder.addressLine2.setVisibility(View.VISIBLE);

            StringBuilder addressLine2Text = new StringBuilder();

            if (!TextUtils.isEmpty(address.getAddress2()))
            {
                addressLine2Text.append(address.getAddress2());
            }

            holder.addressLine2.setText(addressLine2Text.toString());
        }

        // Hidden only when all four parts are empty. Otherwise the parts are joined as city,
        // state, zip, country.
        if (TextUtils.isEmpty(address.getCity()) &&
                TextUtils.isEmpty(address.getState()) &&
                TextUtils.isEmpty(address.getCountry()) &&
                TextUtils.isEmpty(address.getZip()))
        {
            holder.addressCityStateZip.setVisibility(View.GONE);
        }
        else
        {
            holder.addressCityStateZip.setVisibility(View.VISIBLE);

            StringBuilder stringBuilder = new StringBuilder();

            if (!TextUtils.isEmpty(address.getCity()))
            {
                stringBuilder.append(address.getCity());

                // The comma follows the city only if any later part is present. City "A", state
                // "B", zip "1", country "C" gives "A, B 1 C", while city "A" alone gives just "A".
                if (!TextUtils.isEmpty(address.getState()) || !TextUtils.isEmpty(address.getCountry()) || !TextUtils.isEmpty(address.getZip()))
                {
                    stringBuilder.append(", ");
                }
            }

            // State and zip each add a trailing space, so state "B" alone renders as "B ".
            if (!TextUtils.isEmpty(address.getState()))
            {
                stringBuilder.append(address.getState() + " ");
            }

            if (!TextUtils.isEmpty(address.getZip()))
            {
                stringBuilder.append(address.getZip() + " ");
            }

            if (!TextUtils.isEmpty(address.getCountry()))
            {
                stringBuilder.append(address.getCountry());
            }

            holder.addressCityStateZip.setText(stringBuilder.toString());
        }


        // The region is shown on its own line, separate from the city/state/zip line.
        if (TextUtils.isEmpty(address.getRegion()))
        {
            holder.addressProvince.setVisibility(View.GONE);
        }
        else
        {
            holder.addressProvince.setVisibility(View.VISIBLE);
            StringBuilder regionText = new StringBuilder();

            if (!TextUtils.isEmpty(address.getRegion()))
            {
                regionText.append(address.getRegion());
            }

            holder.addressProvince.setText(regionText.toString());
        }

        if (TextUtils.isEmpty(address.getPhone()))
        {
            holder.addressPhone.setVisibility(View.GONE);
        }
        else
        {
            holder.addressPhone.setVisibility(View.VISIBLE);
            StringBuilder phoneText = new StringBuilder();


            if (!TextUtils.isEmpty(address.getPhone()))
            {
                phoneText.append(address.getPhone());
            }

            holder.addressPhone.setText(phoneText.toString());
        }

        // A new listener is set on every bind, so a reused row reports the address it currently
        // shows. The listener must be non-null by the time a row is tapped.
        holder.addressBookLine.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                listener.onAddressClickedListener(address);
            }
        });
    }

    @Override
    public int getItemCount()
    {
        // Reads the caller's list directly, so it must not be null.
        return addresses.size();
    }


    /**
     * Fields below are null until ButterKnife.bind runs in the constructor. They hold views of the
     * most recently bound row.
     */
    class AddressBookViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.address_item_name)
        TextViewEx addressName;

        @BindView(R.id.address_item_address_line)
        TextViewEx addressLine;

        @BindView(R.id.address_item_address_line_2)
        TextViewEx addressLine2;

        @BindView(R.id.address_item_city_state_zip)
        TextViewEx addressCityStateZip;

        @BindView(R.id.address_item_province)
        TextViewEx addressProvince;

        @BindView(R.id.address_item_phone)
        TextViewEx addressPhone;

        @BindView(R.id.address_book_line)
        LinearLayout addressBookLine;

        @BindView(R.id.select_address)
        ImageView tickImage;

        @BindView(R.id.saved_address_default_textview)
        TextViewEx defaultAddress;


        AddressBookViewHolder(View itemView)
        {
            super(itemView);
            // After this call every annotated field refers to its view. A missing id makes binding
            // throw here rather than later in onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
