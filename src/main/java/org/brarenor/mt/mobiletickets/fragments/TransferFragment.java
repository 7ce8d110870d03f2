/*
 * Lets the user choose a route and trip to transfer a ticket to. onCreateView reads the ticket id
 * from the arguments and requests the routes it can be transferred to. On success it keeps each
 * route's original stop list, decides whether the list runs in free-transfer mode, and builds the
 * list together with a search box. Each search keystroke restores the full stop lists, then
 * filters routes by name, or by stop and zone name for routes that have stops. Picking a transfer
 * calls the transfer API, and on success notifies the host activity through
 * TransferSuccessListener.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.controls.DividerItemDecoration;
import com.bravozo.base.interfaces.RecycleViewItemClickListener;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.transfer.RouteTransferAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.ScheduleRouteStop;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

import rx.Subscriber;

public class TransferFragment extends BaseFragment implements RecycleViewItemClickListener, RouteTransferAdapter.TransferSelectedListener {
    private List<Route> mRoutes;
    /**
     * Keyed by reference, so each Route finds its own original stop list no matter how Route
     * defines equality, even after the search rewrites its stops.
     */
    private final Map<Route, List<ScheduleRouteStop>> mAllStops = new IdentityHashMap<>();
    private static final String TICKET_KEY = "TICKET_KEY";
    private String mTicketId;
    private Subscriber mRoutesSubscriber;
    private Subscriber mActivateSubscriber;
    /**
     * Stays true only while no loaded route has any stops; the adapter receives it when it is
     * built.
     */
    private boolean mFreeTransferMode = true;


    @BindView(R.id.fragment_transfer_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.fragment_transfer_api_loader)
    ApiLoader mApiLoader;

    @BindView(R.id.fragment_transfer_search_view)
    SearchView mSearchView;

    /**
     * The ticket id travels in the arguments Bundle, which the fragment framework keeps when the
     * fragment is recreated.
     */
    public static TransferFragment newInstance(String mTicketId) {
        Bundle args = new Bundle();
        args.putString(TICKET_KEY, mTicketId);
        TransferFragment fragment = new TransferFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_transfer, container,false);
        ButterKnife.bind(this, view);

        // Without arguments there is no ticket id, so nothing is requested and the list stays
        // empty.
        if (getArguments() == null) {
            return view;
        }

        mTicketId = getArguments().getString(TICKET_KEY);
        // Hidden until the routes arrive; initRecyclerView makes it visible.
        mSearchView.setVisibility(View.GONE);
        mSearchView.setQueryHint("start typing...");
        getRoutes();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Both requests are unsubscribed so their callbacks stop touching views and dialogs after
        // destruction.
        if (null != mActivateSubscriber) {
            mActivateSubscriber.unsubscribe();
        }

        if (null != mRoutesSubscriber) {
            mRoutesSubscriber.unsubscribe();
        }
    }


    /**
     * Runs after a successful route load, once mRoutes and mFreeTransferMode are set.
     */
    private void initRecyclerView() {
        RouteTransferAdapter routesAdapter = new RouteTransferAdapter(mRoutes, mFreeTransferMode, this);
        DividerItemDecoration decoration = new DividerItemDecoration(App.getContext(), R.drawable.divider);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(routesAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
        mSearchView.setVisibility(View.VISIBLE);
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;      // set the search click to be inactive
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Ignores typing that happens before the routes have loaded.
                if (null == mRoutes) {
                    return false;
                }
                // Puts back the full stop lists first, so a previous query's trimmed lists do not
                // narrow this one; typing "ma" and then deleting back to "m" searches all stops
                // again.
                for (Route route : mRoutes) {
                    route.setStops(mAllStops.get(route));
                }
                // An empty query shows every route with all of its stops.
                if (newText.equals("")) {  // add all the items to the list
                    routesAdapter.replaceAll(mRoutes);
                }
                else {
                    newText = newText.toLowerCase();
                    List<Route> newList = new ArrayList<>();
                    for (Route route : mRoutes) {
                        // A route without stops matches on its name or short name, ignoring case;
                        // a null name counts as an empty string.
                        if (route.getStops() == null || route.getStops().size() <= 0) {
                            String routeName = route.getName() != null ? route.getName().toLowerCase() : "";
                            String routeShortName = route.getShortName() != null ? route.getShortName().toLowerCase() : "";
                            if (routeName.contains(newText) || routeShortName.contains(newText)) {
                                newList.add(route);
                            }
                            continue;
                        }
                        // A route with stops matches only on stop or zone names, not on its own
                        // name. Query "union" keeps a route that has a stop named "Union Station"
                        // and shows only that stop.
                        List<ScheduleRouteStop> matchingStops = new ArrayList<>();

                        for (ScheduleRouteStop stop : route.getStops()) {
                            String stopName = "";
                            if (stop.getStopName() != null) {
                                stopName = stop.getStopName().toLowerCase();
                            }
                            String zoneName = "";
                            if (stop.getZoneName() != null) {
                                zoneName = stop.getZoneName().toLowerCase();
                            }
                            if (stopName.contains(newText) || zoneName.contains(newText)) {
                                matchingStops.add(stop);
                            }
                        }

                        if (matchingStops.size() > 0) {
                            // This replaces the stops on the shared Route object in mRoutes; the
                            // full stop lists are restored from mAllStops on every query change.
                            route.setStops(matchingStops);
                            newList.add(route);
                        }
                    }
                    routesAdapter.replaceAll(newList);
                    // Jumps back to the top so the first match is visible after the list changes.
                    mRecyclerView.scrollToPosition(0);

                }
                // Reports the text change as handled.
                return true;
            }
        });
    }

    private void getRoutes() {
        // Kept in a field so onDestroy can unsubscribe it.
        mRoutesSubscriber = new APISubscriber<List<Route>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                // If the fragment is no longer attached, there is no FragmentManager to show the
                // error dialog with.
                if (getActivity() == null) {
                    return;
                }

                ConsumerAlertDialogFragment alertDialog = ConsumerAlertDialogFragment.buildAlert("Error", throwable.getLocalizedMessage());
                alertDialog.setNegative("OK", null);
                alertDialog.show(getActivity().getSupportFragmentManager(), "error_alert");
            }

            @Override
            public void onSuccess(List<Route> routes) {
                super.onSuccess(routes);
                mRoutes = routes;
                // Cleared before refilling so no entries from an earlier load remain.
                mAllStops.clear();
                for (Route route : routes) {
                    mAllStops.put(route, route.getStops());
                }
                // A single route with a non-empty stop list turns free-transfer mode off for the
                // whole list.
                for (Route route : routes) {
                    if (route.getStops() != null && route.getStops().size() > 0 ) {
                        mFreeTransferMode = false;
                        break;
                    }
                }
                // Built only after the mode is decided, because the adapter takes the mode when it
                // is constructed.
                initRecyclerView();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        ConsumerAPI.getInstance().getTransferableZonesForTicket(mTicketId, mRoutesSubscriber);
    }


    /**
     * Shows the loading indicator before the request; both the failure and the success paths hide
     * it again.
     */
    private void transferTicket(int routeId, String tripName) {
        showLoading();
        mActivateSubscriber = new APISubscriber<RouteTicket>() {
            @Override
            public void onFailure(Throwable throwable) {
                super.onFailure(throwable);
                hideLoading();
                showDialogMessage("Error", "An error occurred while transferring your ticket. Please try again");
            }

            @Override
            public void onSuccess(RouteTicket routeTicket) {
                super.onSuccess(routeTicket);
                // The host activity must implement TransferSuccessListener, or this cast throws
                // ClassCastException.
                hideLoading();

                ((TransferSuccessListener) getActivity()).transferSuccess();
            }
        };

        ConsumerAPI.getInstance().transferTicket(mTicketId, routeId, tripName, mActivateSubscriber);
    }

    @Override
    public void itemClicked(View v, int position) {

    }

    /**
     * Called by the adapter when a transfer is chosen; focus leaves the search field before the
     * request starts.
     */
    @Override
    public void selectedTransfer(int routeId, String tripName) {
        mSearchView.clearFocus();
        transferTicket(routeId, tripName);
    }

    /**
     * Implemented by the activity that hosts this fragment, so it can react once a transfer
     * succeeds.
     */
    public interface TransferSuccessListener {
        void transferSuccess();
    }
}
