/*
 * Shows a list of routes in a RecyclerView, one row per route, using a single row layout. A click
 * on a row goes to the registered listener along with the row's position. The shown list can be
 * swapped, or sorted in place by name or by numeric short name, and each change redraws every row.
 */
package org.brarenor.mt.mobiletickets.adapters.routes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.RecycleViewItemClickListener;

import java.util.Collections;
import java.util.List;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.Route;

public class RoutesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set by the two sort methods; the binding below shows the same text whichever sort is in use.
     */
    boolean isRouteName = true;
    private static final int VIEW_NORMAL = 1;
    private List<Route> mRoutes;
    private RecycleViewItemClickListener mRecycleViewItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.route_item_view, parent, false);
        return new RoutesViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RoutesViewHolder routeHolder = (RoutesViewHolder) holder;
        Route route = mRoutes.get(position);
        // Only the short-name view is filled, with the route's name; the other text view is hidden
        // on every bind, so a recycled row never shows it.
        routeHolder.shortRouteName.setText(route.getName());
        routeHolder.routeName.setVisibility(View.GONE);
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_NORMAL;
    }

    @Override
    public int getItemCount() {
        return mRoutes.size();
    }

    /**
     * The list is kept by reference, not copied, and must not be null, because getItemCount and
     * both sorts use it directly.
     */
    public RoutesAdapter(List<Route> routes) {
        mRoutes = routes;
    }


    public class RoutesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.route_item_view_route_name)
        TextViewEx routeName;
        @BindView(R.id.route_item_view_short_route_name)
        TextViewEx shortRouteName;

        RoutesViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mRecycleViewItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is clicked
                // while its item is being removed.
                mRecycleViewItemClickListener.itemClicked(view, getAdapterPosition());
            }
        }
    }

    public void setRecycleViewItemClickListener(RecycleViewItemClickListener listener) {
        mRecycleViewItemClickListener = listener;
    }

    public void replaceAll(List<Route> list) {
        // Later sorts reorder this caller-owned list in place.
        mRoutes = list;
        notifyDataSetChanged();
    }

    public void useRouteName() {
        isRouteName = true;
        // Case-insensitive order, so "bay" comes before "Cedar".
        Collections.sort(mRoutes, (r, t1) -> r.getName().compareToIgnoreCase(t1.getName()));
        notifyDataSetChanged();
    }

    public void useRouteNum() {
        isRouteName = false;
        // Short names are parsed as integers, so "9" sorts before "10". A short name that is not a
        // number throws NumberFormatException.
        Collections.sort(mRoutes, (r, t1) -> Integer.valueOf(r.getShortName()).compareTo(Integer.valueOf(t1.getShortName())));
        notifyDataSetChanged();
    }
}
