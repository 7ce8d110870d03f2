/*
 * Binds a list of ticket recipients to rows that show each one's full name and a phone number
 * formatted for the device's country, and passes the tapped recipient to a click listener.
 * ButterKnife fills the holder's views when the holder is created. onBindViewHolder then writes
 * one recipient's data into those views and sets the row's click handler.
 */
package org.brarenor.mt.mobiletickets.adapters.transfer;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.TicketRecipient;

public class RecentSentsAdapter extends RecyclerView.Adapter<RecentSentsAdapter.SentsViewHolder> {

    /**
     * Kept by reference, so getItemCount and binding read the caller's own list.
     */
    ArrayList<TicketRecipient> recipientList;
    Context mContext;

    OnSentsClickListener listener;

    public interface OnSentsClickListener{
        void onSentsClick(TicketRecipient recipient);
    }

    public RecentSentsAdapter(Context context, ArrayList<TicketRecipient> recipients, OnSentsClickListener listener){
        this.mContext = context;
        this.recipientList = recipients;
        this.listener = listener;
    }

    @NonNull
    @Override
    public SentsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_send_ticket_recent, parent, false);
        return new SentsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecentSentsAdapter.SentsViewHolder holder, final int position) {
        // First and last name are joined with a single space, so "Ann" and "Lee" give "Ann Lee"; a
        // null part is printed as the text null.
        holder.recentName.setText(String.format("%s %s", recipientList.get(position).getFirstName(), recipientList.get(position).getLastName()));

        // The country code of the default locale, such as US, selects the national formatting
        // rules for the number.
        holder.recentNumber.setText(PhoneNumberUtils.formatNumber(recipientList.get(position).getPhone(), Locale.getDefault().getCountry()));

        holder.recentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the recipient at the position captured when this row was bound.
                listener.onSentsClick(recipientList.get(position));
            }
        });

    }

    @Override
    public int getItemCount() {
        return recipientList.size();
    }

    static class SentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_send_ticket_recent_layout)
        ConstraintLayout recentLayout;
        @BindView(R.id.item_send_ticket_recent_name)
        TextView recentName;
        @BindView(R.id.item_send_ticket_recent_number)
        TextView recentNumber;

        public SentsViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
