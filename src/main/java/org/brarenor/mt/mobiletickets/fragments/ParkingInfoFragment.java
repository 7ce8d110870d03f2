/*
 * Shows parking availability per route in a list and reloads it on a timer. updateView fetches all
 * routes into mRoutes. getRouteStop then walks the routes one at a time, and each call's
 * completion advances iterator and fetches the next route's stops. After the last route, the
 * refresh timer is rescheduled and the adapter is either built or given the updated list. The
 * timer calls updateView on the UI thread every refreshTime milliseconds, which restarts the same
 * chain. onDestroyView stops the timer and drops the adapter.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.api.APISubscriber;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.parking.ParkingInfoAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteStopResponse;
import org.brarenor.mt.mobiletickets.databinding.FragmentParkingInfoBinding;

public class ParkingInfoFragment extends BaseFragment {

    FragmentParkingInfoBinding binding;

    /**
     * Shared by the network callbacks and the adapter: cleared when each reload starts, refilled
     * from the routes call, and each route then gains its parking stops in place.
     */
    List<Route> mRoutes = new ArrayList<>();

    ParkingInfoAdapter mAdapter;

    Timer refreshTimer;
    /**
     * Index of the route whose stops are being fetched; it is reset to 0 before each pass and
     * again when a pass ends.
     */
    int iterator = 0;

    /**
     * 60_000 milliseconds, so the list reloads once a minute.
     */
    Long refreshTime = 60_000L;

    public static ParkingInfoFragment newInstance() {
        ParkingInfoFragment fragment = new ParkingInfoFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentParkingInfoBinding.inflate(inflater, container, false);
        setBackButton();

        updateView();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String light = App.getContext().getString(R.string.parking_availability);
        // Joins the string's lines with spaces and strips curly braces so the text fits a single
        // title line.
        light = light.replace("\n", " ").replace("{", "").replace("}", "");

        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(light);
        }

    }

    public void startRefreshTimer() {
        // Cancelling any earlier timer first keeps at most one schedule active, since every
        // completed pass calls this again.
        stopRefreshTimer();
        refreshTimer = new Timer();
        // The first run comes after refreshTime and then repeats at that same interval.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the timer's own thread, so the reload is posted to the UI
                // thread, and skipped while no activity is attached.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        updateView();
                    });
                }
            }
        }, refreshTime, refreshTime);
    }

    public void stopRefreshTimer() {
        if (refreshTimer != null) refreshTimer.cancel();
        refreshTimer = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() != null) {
            MainActivity mainActivity = (MainActivity) getActivity();
            mainActivity.refreshToolbar();
            mainActivity.setSelectedNavigationItem(R.id.navigation_more);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        stopRefreshTimer();
        // Nulling the adapter makes the next initRecyclerView build a fresh adapter for the new
        // view.
        mAdapter = null;
    }

    public void updateView() {
        getRoutes();
    }


    private void getRoutes() {
        APISubscriber subscriber = new APISubscriber<List<Route>>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
                // Clearing at the start means a routes call that returns nothing leaves mRoutes
                // empty, and getRouteStops then returns early.
                mRoutes.clear();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(List<Route> routes) {
                super.onSuccess(routes);

                if(!CollectionUtils.isEmpty(routes)){
                    mRoutes.addAll(routes);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();

                // Stop fetching begins only after the routes call has completed, so the walk
                // always sees the final mRoutes.
                getRouteStops();
            }
        };

        ConsumerAPI.getInstance().getRoutes(subscriber);
    }
    private void getRouteStops() {

        // With no routes there is nothing to walk, so the timer and the list are left as they are.
        if(CollectionUtils.isEmpty(mRoutes)){
            return;
        }

        iterator = 0;

        Route route = mRoutes.get(iterator);

        getRouteStop(route);
    }

    public void getRouteStop(Route route) {

        APISubscriber subscriber = new APISubscriber<RouteStopResponse>() {

            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(RouteStopResponse response) {
                super.onSuccess(response);
                if(response != null){
                    // Stops are written onto the same Route object held in mRoutes, which is the
                    // list the adapter displays.
                    route.setParkingStops(response.getStops());
                    route.setParkingUpdatedDate(response.getParkingUpdatedDate());
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();

                iterator++;
                // Example: with three routes, completions move iterator to 1, 2, then 3. At 3 it
                // equals the size and the pass ends; before that, the next route is fetched, which
                // keeps the calls strictly sequential.
                if(iterator == mRoutes.size()){
                    iterator = 0;
                    startRefreshTimer();

                    initRecyclerView();
                } else {

                    Route route = mRoutes.get(iterator);
                    getRouteStop(route);
                }
            }
        };

        // The numeric route id is turned into a String by concatenating it with an empty string.
        ConsumerAPI.getInstance().getRouteStops(route.getRouteId()+"", subscriber);
    }

    public void initRecyclerView(){
        // The adapter is built once per view; later refreshes only give it the updated route list.
        if(mAdapter == null) {

            mAdapter = new ParkingInfoAdapter(App.getContext(), mRoutes);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

            binding.fragmentParkingInfoRv.setLayoutManager(layoutManager);
            binding.fragmentParkingInfoRv.setAdapter(mAdapter);
            // Expands every route group so its stops are visible without a tap.
            mAdapter.expandAllParents();

        } else {
            mAdapter.setParentItemList(mRoutes);
        }
    }
}
