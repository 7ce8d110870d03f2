/*
 * Adapts a list of Route parents to the expandable RecyclerView library, inflating one binding for
 * route rows and another for parking stop rows. The library hands a child bind only the stop, so
 * the adapter finds the owning route and the stop's place in it by identity searches over
 * mParentItemList. Each child bind scans every route until it finds the owner and then that
 * route's stops, so the cost grows with the total number of parking stops.
 */
package org.brarenor.mt.mobiletickets.adapters.parking;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildFooterViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildHeaderViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentFooterViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentHeaderViewHolder;

import java.util.List;

import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.ParkingInfoChildViewHolder;
import org.brarenor.mt.mobiletickets.adapters.faretypes.viewholders.ParkingInfoParentViewHolder;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteStop;
import org.brarenor.mt.mobiletickets.databinding.ItemParkingInfoStopBinding;
import org.brarenor.mt.mobiletickets.databinding.ParkingInfoParentViewBinding;

/**
 * Expandable parking list: each route is a parent and its parking stops are the children. Routes
 * have no child headers or footers and the list has no header or footer, so those create methods
 * return null and their bind methods have nothing to do.
 */
public class ParkingInfoAdapter extends ExpandableRecyclerAdapter<ParkingInfoParentViewHolder, ParkingInfoChildViewHolder,
        ChildHeaderViewHolder, ChildFooterViewHolder, ParentHeaderViewHolder, ParentFooterViewHolder> {

    /**
     * Built once from the constructor's context and reused for every row inflation.
     */
    private LayoutInflater mInflater;
    private Context mContext;

    public ParkingInfoAdapter(Context context, List<Route> routes) {
        // Every parent must be a Route, since onBindParentViewHolder and findRouteOfStop cast each
        // parent item.
        super(routes, null, null, null, null);
        mInflater = LayoutInflater.from(context);
        mContext = context;
    }

    @Override
    public ParkingInfoParentViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
        return new ParkingInfoParentViewHolder(ParkingInfoParentViewBinding.inflate(mInflater, parentViewGroup, false));
    }

    @Override
    public ParkingInfoChildViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
        // The child holder also receives the context, unlike the parent holder.
        return new ParkingInfoChildViewHolder(ItemParkingInfoStopBinding.inflate(mInflater, childViewGroup, false), mContext);
    }

    @Override
    public ChildHeaderViewHolder onCreateChildHeaderViewHolder(ViewGroup childViewGroup) {
        return null;
    }

    @Override
    public ChildFooterViewHolder onCreateChildFooterViewHolder(ViewGroup childViewGroup) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parentViewGroup) {
        return null;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parentViewGroup) {
        return null;
    }

    @Override
    public void onBindParentViewHolder(ParkingInfoParentViewHolder parentViewHolder, int position, ParentListItem parentListItem) {
        parentViewHolder.bind((Route) parentListItem);
    }

    @Override
    public void onBindChildViewHolder(ParkingInfoChildViewHolder childViewHolder, int position, Object childListItem) {
        // Child items must be RouteStop objects; anything else makes this cast throw.
        RouteStop stop = (RouteStop) childListItem;
        Route route = findRouteOfStop(stop);

        // The connector line is cut above the first stop and below the last stop of the route.
        int index = -1;
        int count = 0;
        if (route != null && route.getParkingStops() != null) {
            List<RouteStop> stops = route.getParkingStops();
            count = stops.size();
            for (int i = 0; i < count; i++) {
                // Identity (==) rather than equals, matching findRouteOfStop, so the index found
                // belongs to this exact object in the route found.
                if (stops.get(i) == stop) {
                    index = i;
                    break;
                }
            }
        }
        // For a route with 3 stops, index 0 gives first=true and last=false, and index 2 gives
        // first=false and last=true. A lone stop (index 0, count 1) gives both true. A stop not
        // found (index -1, count 0) also gets both true.
        childViewHolder.bind(stop, route, index <= 0, index < 0 || index == count - 1);
    }

    @Override
    public void onBindChildHeaderViewHolder(ChildHeaderViewHolder childHeaderViewHolder, int position, Object childHeaderItem) {
    }

    @Override
    public void onBindChildFooterViewHolder(ChildFooterViewHolder childFooterViewHolder, int position, Object childFooterItem) {
    }

    @Override
    protected void onBindHeaderViewHolder(ParentHeaderViewHolder headerViewHolder, int position, Object headerItem) {
    }

    @Override
    protected void onBindFooterViewHolder(ParentFooterViewHolder footerViewHolder, int position, Object footerItem) {
    }

    /**
     * The route whose parking stop list holds this very stop object, or null.
     */
    private Route findRouteOfStop(RouteStop stop) {
        // Returns the first route that holds the object; routes whose parking stop list is null
        // are skipped.
        for (ParentListItem item : mParentItemList) {
            Route route = (Route) item;
            if (route.getParkingStops() != null) {
                for (RouteStop routeStop : route.getParkingStops()) {
                    if (routeStop == stop) {
                        return route;
                    }
                }
            }
        }
        // With no owner, the child bind passes a null route and both edge flags set.
        return null;
    }
}
