/*
 * Feeds a grouped ticket list to an expandable RecyclerView. Each parent item is cast to
 * TicketType and shown in a FareTypesParentViewHolder. Each child is cast to RouteTicket and shown
 * in a TicketsChildViewHolder. The click listener given to the constructor is handed to every
 * child holder, which reports taps back through it. Parent and child header and footer hooks
 * return null or do nothing, so only parent and child rows are built.
 */
package org.brarenor.mt.mobiletickets.adapters.tickets;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildFooterViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildHeaderViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentFooterViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentHeaderViewHolder;

import java.util.List;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesParentViewHolder;
import org.brarenor.mt.mobiletickets.adapters.tickets.viewholders.TicketsChildViewHolder;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.fragments.MyTicketsFragment;

public class TicketsAdapter extends ExpandableRecyclerAdapter<FareTypesParentViewHolder, TicketsChildViewHolder, ChildHeaderViewHolder, ChildFooterViewHolder, ParentHeaderViewHolder, ParentFooterViewHolder> {

    /**
     * Callbacks raised by TicketsChildViewHolder: itemClicked for the show or activate buttons,
     * and itemClickedForInfo for a tap anywhere else on the row.
     */
    public interface TicketClickListener {
        void itemClickedForInfo(View v, RouteTicket ticket);
        void itemClicked(View v, RouteTicket ticket);
    }

    private LayoutInflater mInflater;
    private TicketClickListener mListener;
    private Context mContext;
    private boolean mShowingExpiredTicketsOnly = false;

    public TicketsAdapter(Context context, List list, TicketClickListener listener,
                          boolean showExpiredTicketsOnly) {
        // Elements of list must be TicketType parents whose children are RouteTicket, because the
        // bind methods below cast them; any other type throws ClassCastException at bind time
        // rather than here.
        super(list, null, null, null, null);
        mInflater = LayoutInflater.from(context);
        mListener = listener;
        mContext = context;
        mShowingExpiredTicketsOnly = showExpiredTicketsOnly;
    }

    /**
     * No parent header row is created; the matching bind method is empty.
     */
    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected void onBindHeaderViewHolder(ParentHeaderViewHolder parentViewHolder, int position, Object headerItem) {
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    protected void onBindFooterViewHolder(ParentFooterViewHolder parentViewHolder, int position, Object footerItem) {
    }

    @Override
    public FareTypesParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View v = mInflater.inflate(R.layout.buy_tickets_parent_view, parentViewGroup, false);
        // The flag is true when there is exactly one parent group or when the static
        // MyTicketsFragment.autoExpand is set. For example, a list holding one TicketType gives
        // true whatever the static flag holds. It is read only when a holder is created, so a
        // recycled holder keeps the value it was built with.
        return new FareTypesParentViewHolder(v, (mParentItemList.size() == 1) || MyTicketsFragment.autoExpand);
    }

    @Override
    public TicketsChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View v = mInflater.inflate(R.layout.tickets_child_view, childViewGroup, false);
        // Every child holder shares the same listener; a null listener is tolerated because the
        // holder checks for it before each callback.
        return new TicketsChildViewHolder(v, mListener);
    }

    @Override
    public ChildHeaderViewHolder onCreateChildHeaderViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindParentViewHolder(FareTypesParentViewHolder fareTypesParentViewHolder, int position, ParentListItem parentListItem) {
        // Throws ClassCastException if a parent item is not a TicketType.
        fareTypesParentViewHolder.bind((TicketType) parentListItem);
    }

    @Override
    public void onBindChildViewHolder(TicketsChildViewHolder ticketsChildViewHolder, int position, Object childListItem) {
        // Throws ClassCastException if a child item is not a RouteTicket.
        ticketsChildViewHolder.bind((RouteTicket) childListItem);
    }

    @Override
    public void onBindChildHeaderViewHolder(ChildHeaderViewHolder childViewHolder, int position, Object headerItem) {
    }

    @Override
    public ChildFooterViewHolder onCreateChildFooterViewHolder(ViewGroup parent) {
        return null;
    }

    @Override
    public void onBindChildFooterViewHolder(ChildFooterViewHolder footerViewHolder, int position, Object childListItem) {
    }
}
