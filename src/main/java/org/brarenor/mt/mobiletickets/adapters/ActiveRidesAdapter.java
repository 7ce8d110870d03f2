/*
 * Binds one row per TicketInspection against the clock at bind time. Rides with no end time or a
 * past one collapse to GONE. Live rides get a pluralised ride count and an end time, and the
 * RouteTicket's usage limit decides whether the count is shown.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketInspection;
import org.brarenor.mt.mobiletickets.databinding.ItemActiveRidesBinding;

/**
 * Lists the rides of a multi-ride ticket that are still active, one row per inspection, saying how
 * many rides it covers and until when. Rows are re-evaluated on every bind, so a ride whose time
 * has run out is hidden when the list is notified.
 */
public class ActiveRidesAdapter extends RecyclerView.Adapter<ActiveRidesAdapter.ActiveRideViewHolder> {

    /**
     * Fixed after construction; nothing removes expired rides, so getItemCount still counts the
     * hidden rows.
     */
    private ArrayList<TicketInspection> mRides;
    private Context mContext;
    private RouteTicket mTicket;

    public ActiveRidesAdapter(Context context, List<TicketInspection> rides, RouteTicket ticket) {
        mContext = context;
        // Copied, so later changes to the caller's list do not reach this adapter.
        mRides = new ArrayList<>(rides);
        mTicket = ticket;
    }

    @NonNull
    @Override
    public ActiveRideViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ActiveRideViewHolder(ItemActiveRidesBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ActiveRideViewHolder holder, int position) {
        TicketInspection ride = mRides.get(position);
        Date activeUntil = ride.getActiveUntilDate();

        // A ride with no end time, or one that has ended, is not active any more.
        if (activeUntil == null || activeUntil.before(new Date())) {
            // The row stays in the count but takes no space. Its text is cleared so a recycled
            // holder keeps no stale description.
            holder.binding.rootLl.setVisibility(View.GONE);
            holder.binding.ticketActiveRidesDescription.setText("");
            return;
        }

        // This reset is needed because a recycled holder may have been hidden by an earlier
        // expired ride.
        holder.binding.rootLl.setVisibility(View.VISIBLE);

        int usageCount = ride.getUsageCount();
        // usageCount both picks the plural form and fills in the number. For example, 2 gives the
        // plural text with 2 substituted.
        String rides = mContext.getResources().getQuantityString(R.plurals.no_rides_active, usageCount, usageCount);
        // A fixed US locale keeps the time layout the same on every device, e.g. "4:05 PM".
        String until = new SimpleDateFormat("h:mm a", Locale.US).format(activeUntil);
        // The result is the ride text, a dash, the active_until string and the time, such as "4:05
        // PM".
        String description = String.format("%s - %s %s", rides, mContext.getString(R.string.active_until), until);

        // Tickets of a single ride have no ride count worth showing.
        if (mTicket != null && mTicket.getUsageLimit() <= 1) {
            description = String.format("%s %s", mContext.getString(R.string.active_until), until);
        }

        holder.binding.ticketActiveRidesDescription.setText(description);
        // The content description matches the visible text, so screen readers announce the same
        // line.
        holder.binding.ticketActiveRidesDescription.setContentDescription(description);
    }

    @Override
    public int getItemCount() {
        return mRides.size();
    }

    static class ActiveRideViewHolder extends RecyclerView.ViewHolder {

        ItemActiveRidesBinding binding;

        ActiveRideViewHolder(ItemActiveRidesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
