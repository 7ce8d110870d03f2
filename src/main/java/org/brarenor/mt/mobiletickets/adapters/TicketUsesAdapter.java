/*
 * Lists a ticket's inspections, one row each with the inspection's date and its type. A ride count
 * is appended when the ticket allows several uses. The adapter keeps its own copy of the
 * inspections and formats each row when it is bound.
 */
package org.brarenor.mt.mobiletickets.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.TicketInfoActivity;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketInspection;

public class TicketUsesAdapter extends RecyclerView.Adapter<TicketUsesAdapter.UsesViewHolder> {

    private ArrayList<TicketInspection> ticketInspections;
    private TicketInfoActivity context;
    private RouteTicket mTicket;

    public TicketUsesAdapter(TicketInfoActivity context, List<TicketInspection> ticketInspections, RouteTicket ticket) {
        this.context = context;
        // Copies the caller's list, so later changes to it are not shown; a null list makes this
        // constructor throw.
        this.ticketInspections = new ArrayList<>(ticketInspections);
        this.mTicket = ticket;
    }

    @NonNull
    @Override
    public UsesViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_ticket_uses, viewGroup, false);
        return new UsesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull UsesViewHolder holder, int position) {

        TicketInspection inspection = this.ticketInspections.get(position);

        // Month/day/two-digit year, then a 12-hour time without a leading zero and an English
        // AM/PM marker; fixing Locale.US keeps that marker the same on every device.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yy, h:mm a", Locale.US);

        // This reads the same element as inspection above.
        holder.ticketUseDate.setText(sdf.format(this.ticketInspections.get(position).getInspectedDate()));
        holder.ticketUseStopRoute.setText(inspection.getInspectionType());

        // The suffix is added only for tickets with a usage limit above 1 and inspections that
        // counted at least one use. For limit 10 and count 2, the row reads the type, then the
        // count-2 plural text in parentheses.
        if( mTicket.getUsageLimit() > 1 && inspection.getUsageCount() > 0 )
        {
            // The current text was set just above, so the suffix is added once per bind and does
            // not pile up when a holder is reused.
            holder.ticketUseStopRoute.setText(
                    String.format("%s (%s)",
                            holder.ticketUseStopRoute.getText(),
                            App.getContext().getResources().getQuantityString(R.plurals.no_rides, inspection.getUsageCount(), inspection.getUsageCount()))
            );
        }
    }

    @Override
    public int getItemCount() {
        return ticketInspections.size();
    }

    class UsesViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ticket_use_date)
        TextViewEx ticketUseDate;
        @BindView(R.id.ticket_use_stop_route)
        TextViewEx ticketUseStopRoute;

        UsesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
