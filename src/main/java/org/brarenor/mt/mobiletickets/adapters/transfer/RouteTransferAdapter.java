/*
 * Flattens a list of routes into one scrolling list in which each route is a group row followed by
 * one child row per stop, and reports taps as a route id plus an optional zone id.
 * mPositionInformation maps each adapter position to a row type and to indexes into mRoutes.
 * getItemViewType, onBindViewHolder and the click handler all read it through getTruePosition,
 * which skips an optional header row at position 0. The index and mRoutes must describe the same
 * routes, so replaceAll rebuilds the index and swaps both before redrawing.
 */
package org.brarenor.mt.mobiletickets.adapters.transfer;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.ScheduleRouteStop;

public class RouteTransferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_HEADER = 0;
    private static final int VIEW_GROUP = 1;
    private static final int VIEW_CHILD = 2;

    public interface TransferSelectedListener {
        void selectedTransfer(int routeId, @Nullable String zoneId);
    }

    /**
     * Each entry is Pair(VIEW_GROUP, routeIndex) or Pair(VIEW_CHILD, Pair(routeIndex, stopIndex));
     * because the raw Pair type is used, values are cast back to int when read.
     */
    private List<Pair> mPositionInformation;
    private List<Route> mRoutes;
    private boolean mIsRouteSelectable;
    private TransferSelectedListener mTransferSelectedListener;

    @Override
    public int getItemViewType(int position) {
        // With the header on, position 0 is the header and every other position reads the index
        // entry one place earlier.
        if (isHeaderEnabled && position == 0) {
            return VIEW_HEADER;
        } else return (int)mPositionInformation.get(getTruePosition(position)).first;
    }

    private int getTruePosition(int position) {
        return isHeaderEnabled ? position - 1 : position;
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public RouteTransferAdapter(List<Route> routes,
                                boolean isRouteSelectable,
                                TransferSelectedListener transferSelectedListener) {
        mRoutes = routes;
        mIsRouteSelectable = isRouteSelectable;
        mTransferSelectedListener = transferSelectedListener;
        mPositionInformation = new ArrayList<>();
        // For route A with two stops and route B with none, the index becomes (GROUP,0),
        // (CHILD,(0,0)), (CHILD,(0,1)), (GROUP,1), which is four rows.
        for (int i = 0; i < routes.size(); i++) {
            mPositionInformation.add(new Pair(VIEW_GROUP, i));

            Route route = routes.get(i);
            // A route whose stop list is null or empty gets only its group row.
            if (route.getStops() != null && route.getStops().size() != 0) {
                for (int stopPosition = 0; stopPosition < route.getStops().size(); stopPosition++) {
                    mPositionInformation.add(new Pair(VIEW_CHILD, new Pair<Integer, Integer>(i, stopPosition)));
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Header
        if (viewType == VIEW_HEADER) {
            View route = LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.route_transfer_header_view,
                            parent,
                            false);
            RecyclerView.ViewHolder viewHolder =  new HeaderViewHolder(route);
            return viewHolder;
        }

        // Group and child rows share this layout and holder; only the bound text differs.
        View route = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.route_item_view,
                        parent,
                        false);

        RecyclerView.ViewHolder viewHolder =  new RoutesViewHolder(route);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header layout carries no data to bind.
        if (HeaderViewHolder.class.isInstance(holder)) {
            return;
        }

        Pair positionPair = mPositionInformation.get(getTruePosition(position));
        if ((int) positionPair.first == VIEW_GROUP) {
            int routePosition = (int) positionPair.second;
            Route route = mRoutes.get(routePosition);

            RoutesViewHolder routesViewHolder = (RoutesViewHolder)holder;
            routesViewHolder.routeName.setText(route.getName());
            routesViewHolder.shortRouteName.setText(route.getShortName());
        } else {
            // For a child the payload is the (route, stop) index pair, so the row shows the stop
            // name and its transfer price.
            Pair groupChildPair = (Pair) positionPair.second;
            Route route = mRoutes.get((int) groupChildPair.first);
            ScheduleRouteStop stop = route.getStops().get((int) groupChildPair.second);

            RoutesViewHolder routesViewHolder = (RoutesViewHolder)holder;
            routesViewHolder.routeName.setText(stop.getStopName());
            // The %f pattern prints six decimals in the default locale's format, so a price of 2.5
            // appears as 2.500000 in an English locale.
            routesViewHolder.shortRouteName.setText(String.format(Locale.getDefault(), "%f", stop.getTransferPrice()));
        }
    }

    @Override
    public int getItemCount() {
        if (isHeaderEnabled) {
            // With the header on, an empty or missing index still yields the single header row.
            if (mPositionInformation == null || mPositionInformation.size() == 0) {
                return 1;
            }

            return mPositionInformation.size() + 1;
        }
        return mPositionInformation == null ? 0 : mPositionInformation.size();
    }

    /**
     * Builds the index into a new list the same way the constructor does, then replaces routes and
     * index together and redraws every row.
     */
    public void replaceAll(List<Route> routes) {
        List<Pair> positionInformation = new ArrayList<>();
        for (int i = 0; i < routes.size(); i++) {
            positionInformation.add(new Pair(VIEW_GROUP, i));

            Route route = routes.get(i);
            if (route.getStops() != null && route.getStops().size() != 0) {
                for (int stopPosition = 0; stopPosition < route.getStops().size(); stopPosition++) {
                    positionInformation.add(new Pair(VIEW_CHILD, new Pair<Integer, Integer>(i, stopPosition)));
                }
            }
        }
        mRoutes = routes;
        mPositionInformation = positionInformation;
        notifyDataSetChanged();
    }

    /**
     * Starts false, and while it is false positions map one-to-one onto the index.
     */
    private boolean isHeaderEnabled = false;

    public class RoutesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.route_item_view_route_name)
        TextViewEx routeName;

        @BindView(R.id.route_item_view_short_route_name)
        TextViewEx shortRouteName;

        RoutesViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The holder is its own click listener, and it reads the adapter's current position at
            // tap time rather than at bind time.
            itemView.setOnClickListener(RoutesViewHolder.this);
        }

        @Override
        public void onClick(View view) {
            if (mTransferSelectedListener != null) {
                int position = getAdapterPosition();
                // A tap on the header row is ignored.
                if (isHeaderEnabled && position < 1) {
                    return;
                }
                Pair positionPair = mPositionInformation.get(getTruePosition(position));
                if ((int) positionPair.first == VIEW_GROUP) {
                    // Group taps are passed on only when routes were made selectable, and then
                    // they carry a null zone id.
                    if (!mIsRouteSelectable) return;
                    int routePosition = (int) positionPair.second;
                    Route route = mRoutes.get(routePosition);
                    mTransferSelectedListener.selectedTransfer(route.getRouteId(), null);
                } else {
                    Pair groupChildPair = (Pair) positionPair.second;
                    Route route = mRoutes.get((int) groupChildPair.first);
                    ScheduleRouteStop stop = route.getStops().get((int) groupChildPair.second);
                    // Stop taps report the owning route's id with that stop's zone id, whatever
                    // mIsRouteSelectable is.
                    mTransferSelectedListener.selectedTransfer(route.getRouteId(), stop.getZoneId());
                }
            }
        }
    }
}
