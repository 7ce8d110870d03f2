/*
 * Drives an expandable list of fare types. Each parent row is a FareType, and its expanded
 * children are FareTypeTicket rows framed by a child header and a child footer. The base adapter
 * decides which row kind sits at each position and calls the matching create and bind hooks here.
 * This class only inflates layouts and passes the bound object to the holder's bind method. Ticket
 * rows receive the cart callback given to the constructor, and that callback is how quantity reads
 * and changes leave the list.
 */
package org.brarenor.mt.mobiletickets.adapters.faretypes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentHeaderViewHolder;

import java.util.List;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildFooter;
import org.brarenor.mt.mobiletickets.adapters.faretypes.objects.FareTypesChildHeader;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesChildFooterViewHolder;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesChildHeaderViewHolder;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesChildViewHolder;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesFooterViewHolder;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.FareTypesParentViewHolder;
import org.brarenor.mt.mobiletickets.api.models.FareType;
import org.brarenor.mt.mobiletickets.api.models.FareTypeTicket;

public class FareTypesAdapter extends ExpandableRecyclerAdapter<FareTypesParentViewHolder,
        FareTypesChildViewHolder, FareTypesChildHeaderViewHolder, FareTypesChildFooterViewHolder,
        ParentHeaderViewHolder, FareTypesFooterViewHolder> {
    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Passed to every ticket row on bind, so quantity reads and changes reach the cart owner.
     */
    private FareTypesChildViewHolder.cartItemInterface mCartCallback;

    public FareTypesAdapter(Context context, List<? extends ParentListItem> parentItemList,
                            Object headerObject, Object footerObject, Class<?> headerClass,
                            Class<?> footerClass, FareTypesChildViewHolder.cartItemInterface callback) {
        super(parentItemList, null, footerObject, headerClass, footerClass);

        // The inflater builds every row. The context is also handed to each ticket holder for
        // strings, dialogs and starting a call.
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mCartCallback = callback;
    }

    @Override
    public FareTypesParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        View view = mInflater.inflate(R.layout.buy_tickets_parent_view, parentViewGroup, false);
        // The flag is true when exactly one fare type is listed. It is evaluated when the holder
        // is created, so it reflects the list size at that moment.
        return new FareTypesParentViewHolder(view, mParentItemList.size() == 1);
    }

    @Override
    public FareTypesChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        View view = mInflater.inflate(R.layout.buy_tickets_child_view, childViewGroup, false);
        // Ticket holders need the context for resource strings, plural text and dialogs.
        return new FareTypesChildViewHolder(view, mContext);
    }

    @Override
    public FareTypesChildHeaderViewHolder onCreateChildHeaderViewHolder(ViewGroup childViewGroup) {
        View view = mInflater.inflate(R.layout.buy_tickets_child_header_view, childViewGroup, false);
        return new FareTypesChildHeaderViewHolder(view);
    }

    @Override
    public FareTypesChildFooterViewHolder onCreateChildFooterViewHolder(ViewGroup childViewGroup) {
        View view = mInflater.inflate(R.layout.buy_tickets_child_footer_view, childViewGroup, false);
        return new FareTypesChildFooterViewHolder(view);
    }


    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parentViewGroup) {
        mInflater.inflate(R.layout.buy_tickets_header_view, parentViewGroup, false);
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parentViewGroup) {
        View view = mInflater.inflate(R.layout.buy_tickets_footer_view, parentViewGroup, false);
        return new FareTypesFooterViewHolder(view);
    } 

    @Override
    public void onBindParentViewHolder(FareTypesParentViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        // The cast requires every parent item to be a FareType; any other object throws
        // ClassCastException.
        parentViewHolder.bind((FareType) parentListItem);
    }

    @Override
    public void onBindChildViewHolder(FareTypesChildViewHolder childViewHolder, int position, Object childObject) {
        // Child slots of the plain kind must hold FareTypeTicket objects. The shared callback lets
        // the row read and change its cart quantity.
        FareTypeTicket fareTypeTicket = (FareTypeTicket) childObject;
        childViewHolder.bind(fareTypeTicket, mCartCallback);
    }

    @Override
    public void onBindChildHeaderViewHolder(FareTypesChildHeaderViewHolder childHeaderViewHolder, int position, Object childObject) {
        // Child header slots must hold FareTypesChildHeader objects.
        childHeaderViewHolder.bind((FareTypesChildHeader) childObject);
    }

    @Override
    public void onBindChildFooterViewHolder(FareTypesChildFooterViewHolder childFooterViewHolder, int position, Object childObject) {
        FareTypesChildFooter footer = (FareTypesChildFooter) childObject;
        // The footer row is set to GONE on every bind before its title is filled, so it takes no
        // space in the list.
        childFooterViewHolder.itemView.setVisibility(View.GONE);
        childFooterViewHolder.bind(footer);
    }

    @Override
    protected void onBindFooterViewHolder(FareTypesFooterViewHolder footerViewHolder, int position, Object childObject) {

    }

    @Override
    protected void onBindHeaderViewHolder(ParentHeaderViewHolder headerViewHolder, int position, Object childObject) {

    }
}
