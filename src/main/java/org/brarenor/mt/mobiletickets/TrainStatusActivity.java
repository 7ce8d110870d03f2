/*
 * Builds the departure board in stages. onCreate sets up the sheet and the recycler, then
 * loadStations turns the routes into mStations, falling back to origin stops, and displayStations
 * fills the spinner and loads the first station's board and the train positions. Each board
 * response flows through displayTrainStatuses to the adapter, the connecting-services sheet and
 * showAlerts. A main-thread Handler repeats refresh between onResume and onPause. Board and
 * position requests cancel their previous request, and mSelectedStopId lets a late answer for
 * another station be dropped.
 */
package org.brarenor.mt.mobiletickets;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.brarenor.mt.mobiletickets.adapters.trainstatus.TrainStatusESPagerAdapter;
import org.brarenor.mt.mobiletickets.adapters.trainstatus.TrainStatusVerticalAdapter;
import org.brarenor.mt.mobiletickets.adapters.trainstatus.VehicleMapPosition;
import org.brarenor.mt.mobiletickets.adapters.trainstatus.VehicleMapPositionsResponse;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.ScheduleRouteStop;
import org.brarenor.mt.mobiletickets.api.models.schedule.ArrivalAlert;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTripStop;
import org.brarenor.mt.mobiletickets.api.models.schedule.ServiceAlert;
import org.brarenor.mt.mobiletickets.api.models.schedule.TrainStatus;
import org.brarenor.mt.mobiletickets.api.models.schedule.TrainStatusesResponse;
import org.brarenor.mt.mobiletickets.databinding.ActivityTrainStatusBinding;
import org.brarenor.mt.mobiletickets.fragments.TrainStatusAlertDialogFragment;
import org.brarenor.mt.mobiletickets.utils.StickyHeaderItemDecoration;

import rx.Subscriber;

/**
 * Departure board for one station: the user picks a station and sees the coming trains (time,
 * train, destination, next station, status, track and cars), the live train positions on the line
 * map, and the connecting services' schedules in a bottom sheet. Arrival and service alerts open
 * TrainStatusAlertDialogFragment. The board refreshes itself while the screen is visible.
 */
public class TrainStatusActivity extends BaseActivity implements SnackbarCallback {

    /**
     * Log tag for the board and position failures, which are only logged and never shown to the
     * user.
     */
    private static final String TAG = "TrainStatusActivity";

    /**
     * How often the board, the clock and the train positions are refreshed.
     */
    private static final long REFRESH_INTERVAL_MS = TimeUnit.SECONDS.toMillis(30);
    /**
     * Departures are asked for from a little before now until this far ahead.
     */
    private static final long WINDOW_BEFORE_SECONDS = TimeUnit.MINUTES.toSeconds(15);
    /**
     * The request window around now in epoch seconds: with now at 1,000,000 the board asks for
     * 999,100 to 1,014,400.
     */
    private static final long WINDOW_AFTER_SECONDS = TimeUnit.HOURS.toSeconds(4);

    /**
     * The same tag is used to show an alert dialog and to look one up, which keeps a second alert
     * from opening over the first.
     */
    private static final String ALERT_DIALOG_TAG = "train_status_alert";

    private ActivityTrainStatusBinding binding;

    /**
     * Stations by stop id, in the order the routes list them.
     */
    private final LinkedHashMap<Integer, String> mStations = new LinkedHashMap<>();
    /**
     * Mirrors the spinner entries, so spinner position i maps to the stop id at index i.
     */
    private final List<Integer> mStationIds = new ArrayList<>();
    /**
     * Null until stations have loaded; refresh skips the board while it is null.
     */
    private Integer mSelectedStopId;

    private TrainStatusVerticalAdapter mAdapter;
    /**
     * Stays null when the sheet's layout params are not CoordinatorLayout params, which is why
     * every use checks for null.
     */
    private BottomSheetBehavior<View> mBottomSheetBehavior;

    /**
     * Alerts already shown, so a refresh does not pop the same alert again.
     */
    private final Set<String> mShownAlerts = new HashSet<>();

    /**
     * Bound to the main looper, so each refresh touches the views on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Each run schedules the next one, forming a chain that only removeCallbacks stops.
     */
    private final Runnable mRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            refresh();
            mHandler.postDelayed(this, REFRESH_INTERVAL_MS);
        }
    };

    private Subscriber mStationsSubscriber;
    private Subscriber mStatusSubscriber;
    private Subscriber mPositionsSubscriber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.activityTrainStatusClose.setOnClickListener(v -> finish());
        binding.activityTrainStatusClose.setContentDescription("Close");
        // The web view and the map start hidden; the map appears only once train positions arrive.
        binding.activityTrainStatusWebView.setVisibility(View.GONE);
        binding.activityTrainStatusNoTrainsTv.setVisibility(View.GONE);
        binding.activityTrainStatusMapLyt.setVisibility(View.GONE);

        initBottomSheet();
        initRecycler();
        // The clock is shown at once here; after that it changes only on refresh, every 30
        // seconds.
        updateClock();
        loadStations();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing first keeps repeated onResume calls from starting a second chain; the first
        // refresh comes one interval after resume, not right away.
        mHandler.removeCallbacks(mRefreshRunnable);
        mHandler.postDelayed(mRefreshRunnable, REFRESH_INTERVAL_MS);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mRefreshRunnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the refresh chain before cancelling requests, so no new request starts after
        // destruction.
        mHandler.removeCallbacks(mRefreshRunnable);
        for (Subscriber s : new Subscriber[]{mStationsSubscriber, mStatusSubscriber, mPositionsSubscriber}) {
            if (s != null) s.unsubscribe();
        }
    }

    /**
     * The connecting-services sheet sits collapsed at the bottom of the coordinator and is hidden
     * until a station has external schedules.
     */
    private void initBottomSheet() {
        View sheet = binding.bottomSheetBehaviorId.getRoot();
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        if (params instanceof CoordinatorLayout.LayoutParams) {
            // The behavior is attached in code, and only when the sheet's parent is a
            // CoordinatorLayout.
            mBottomSheetBehavior = new BottomSheetBehavior<>();
            mBottomSheetBehavior.setHideable(true);
            ((CoordinatorLayout.LayoutParams) params).setBehavior(mBottomSheetBehavior);
            // The params are set again so the newly attached behavior takes effect.
            sheet.setLayoutParams(params);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
        // Hidden until a board response carries external schedules.
        sheet.setVisibility(View.GONE);
        binding.bottomSheetBehaviorId.bottomSheetTitle.setText("Connecting Services");
        binding.bottomSheetBehaviorId.bottomSheetTitle.setOnClickListener(v -> {
            if (mBottomSheetBehavior == null) return;
            // A tap expands the sheet from any state other than expanded; an expanded sheet
            // collapses.
            mBottomSheetBehavior.setState(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                    ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        });
    }

    private void initRecycler() {
        binding.activityTrainStatusRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The column widths follow the info header's width, which is known only after layout.
        int width = binding.activityTrainStatusInfoLyt.getWidth();
        // This runs during onCreate, before the first layout, so getWidth returns 0 here and the
        // adapter gets the screen width in pixels instead.
        mAdapter = new TrainStatusVerticalAdapter(new ArrayList<>(), width > 0 ? width : getResources().getDisplayMetrics().widthPixels);
        binding.activityTrainStatusRecycler.setAdapter(mAdapter);
        // The decoration is given the adapter so it can draw the current section's header pinned
        // at the top.
        binding.activityTrainStatusRecycler.addItemDecoration(new StickyHeaderItemDecoration(mAdapter));
    }

    private void updateClock() {
        // A fixed US pattern, so the clock reads like "3:07 PM" whatever the device language.
        binding.activityTrainStatusStationCurrentTime.setText(
                new SimpleDateFormat("h:mm a", Locale.US).format(new Date()));
    }

    private void refresh() {
        updateClock();
        if (mSelectedStopId != null) {
            // Positions are loaded even before a station is chosen, since they do not depend on
            // one.
            loadTrainStatus(mSelectedStopId);
        }
        loadVehiclePositions();
    }

    // region Stations

    /**
     * Stations are the stops of every route, each listed once.
     */
    private void loadStations() {
        if (!Utils.isOnline(App.getContext())) {
            // The only offline path on this screen; the snackbar's Try Again calls loadStations
            // again.
            showSnackBar("No Internet Connection", "Try Again", this, false);
            return;
        }
        mStationsSubscriber = new APISubscriber<List<Route>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(List<Route> routes) {
                super.onSuccess(routes);
                // Cleared first, so a retry or reload does not keep stations from an earlier
                // answer.
                mStations.clear();
                if (routes != null) {
                    for (Route route : routes) {
                        if (route.getStops() == null) continue;
                        for (ScheduleRouteStop stop : route.getStops()) {
                            // The first route that lists a stop supplies its name, and the
                            // LinkedHashMap keeps stops in first-seen order; for example, a stop
                            // shared by two routes appears once, at its place in the first route.
                            if (!mStations.containsKey(stop.getStopId())) {
                                mStations.put(stop.getStopId(), stop.getStopName());
                            }
                        }
                    }
                }
                // The fallback is taken only when routes exist but none of them brought stops; a
                // null or empty route list goes straight to displayStations, which shows "No
                // stations available".
                if (mStations.isEmpty() && routes != null && !routes.isEmpty()) {
                    // Routes sent without their stops: the first route's origin stops are the
                    // stations.
                    loadOriginStops(routes.get(0).getRouteId());
                } else {
                    displayStations();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().getRoutes(mStationsSubscriber);
    }

    private void loadOriginStops(Integer routeId) {
        // This replaces the routes request in mStationsSubscriber; on failure only the error
        // dialog appears and the spinner stays empty.
        mStationsSubscriber = new APISubscriber<List<ScheduleTripStop>>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(List<ScheduleTripStop> stops) {
                super.onSuccess(stops);
                if (stops != null) {
                    for (ScheduleTripStop stop : stops) {
                        if (!mStations.containsKey(stop.getStopId())) {
                            mStations.put(stop.getStopId(), stop.getName());
                        }
                    }
                }
                displayStations();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }
        };
        ConsumerAPI.getInstance().getOriginStopsForRoute(routeId, mStationsSubscriber);
    }

    private void displayStations() {
        mStationIds.clear();
        List<String> names = new ArrayList<>();
        for (Map.Entry<Integer, String> station : mStations.entrySet()) {
            mStationIds.add(station.getKey());
            // A station without a name is listed by its stop id.
            names.add(station.getValue() != null ? station.getValue() : String.valueOf(station.getKey()));
        }
        // With no stations the spinner and board are left untouched and only the message is shown.
        if (mStationIds.isEmpty()) {
            binding.activityTrainStatusNoTrainsTv.setText("No stations available");
            binding.activityTrainStatusNoTrainsTv.setVisibility(View.VISIBLE);
            return;
        }
        binding.activityTrainStatusStationSpinner.setAdapter(new ArrayAdapter<>(this, R.layout.item_simple_spinner, names));
        binding.activityTrainStatusStationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer stopId = mStationIds.get(position);
                // The spinner's first automatic selection of position 0 matches the id set just
                // below, so it does not load the board a second time.
                if (!stopId.equals(mSelectedStopId)) {
                    mSelectedStopId = stopId;
                    loadTrainStatus(stopId);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The spinner reports its first selection only after layout; the board for the first
        // station is loaded straight away.
        mSelectedStopId = mStationIds.get(0);
        loadTrainStatus(mSelectedStopId);
        // Train positions are loaded together with the first board.
        loadVehiclePositions();
    }

    // endregion

    // region Train status

    private void loadTrainStatus(Integer stopId) {
        // Cancelling the previous request means a quick change of station leaves only the newest
        // request able to answer.
        if (mStatusSubscriber != null) {
            mStatusSubscriber.unsubscribe();
        }
        // Epoch seconds, to match the window constants.
        long now = System.currentTimeMillis() / 1000;
        mStatusSubscriber = new APISubscriber<TrainStatusesResponse>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e(TAG, String.valueOf(e.getMessage()));
                // A failure empties the board and hides the sheet, the same as an answer with no
                // trains.
                displayTrainStatuses(null);
            }

            @Override
            public void onSuccess(TrainStatusesResponse response) {
                super.onSuccess(response);
                // A late answer for a station no longer selected is dropped.
                if (!stopId.equals(mSelectedStopId)) return;
                displayTrainStatuses(response);
            }
        };
        // The request path is /schedule/train-status/{stopId}/{startDate}/{endDate}, so the three
        // values go in that order (epoch seconds).
        ConsumerAPI.getInstance().getTrainStatusForStop(stopId, now - WINDOW_BEFORE_SECONDS, now + WINDOW_AFTER_SECONDS, mStatusSubscriber);
    }

    private void displayTrainStatuses(TrainStatusesResponse response) {
        // A null response or a null list both become an empty list, so the adapter never receives
        // null.
        List<TrainStatus> statuses = response != null && response.getTrainStatuses() != null
                ? response.getTrainStatuses() : new ArrayList<>();
        mAdapter.setTrainStatuses(statuses);
        mAdapter.notifyDataSetChanged();

        boolean empty = statuses.isEmpty();
        // This text replaces any earlier message in the shared text view, such as "No stations
        // available".
        binding.activityTrainStatusNoTrainsTv.setText("No trains are scheduled at this station right now");
        binding.activityTrainStatusNoTrainsTv.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.activityTrainStatusRecycler.setVisibility(empty ? View.GONE : View.VISIBLE);

        // Without a response the sheet is hidden and no alerts are checked.
        if (response == null) {
            displayExternalSchedules(null);
            return;
        }
        displayExternalSchedules(response);
        showAlerts(response.getArrivalAlerts(), response.getServiceAlerts());
    }

    private void displayExternalSchedules(TrainStatusesResponse response) {
        View sheet = binding.bottomSheetBehaviorId.getRoot();
        if (response == null || response.getDisplayExternalSchedules() == null || response.getDisplayExternalSchedules().isEmpty()) {
            sheet.setVisibility(View.GONE);
            if (mBottomSheetBehavior != null) mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            return;
        }
        // The current page is saved before the adapter is replaced and restored if it still
        // exists; for example, page 2 with only 2 schedules in the new answer is out of range, so
        // the pager keeps the page the new adapter starts on.
        int current = binding.bottomSheetBehaviorId.bottomSheetViewPager.getCurrentItem();
        binding.bottomSheetBehaviorId.bottomSheetViewPager.setAdapter(
                new TrainStatusESPagerAdapter(this, response.getDisplayExternalSchedules()));
        if (current < response.getDisplayExternalSchedules().size()) {
            binding.bottomSheetBehaviorId.bottomSheetViewPager.setCurrentItem(current, false);
        }
        // The indicator is attached again so it follows the new adapter's page count.
        binding.bottomSheetBehaviorId.bottomSheetViewPagerIndicator.attachToPager(binding.bottomSheetBehaviorId.bottomSheetViewPager);
        sheet.setVisibility(View.VISIBLE);
        // Only a hidden sheet is moved to collapsed; an open or collapsed sheet keeps its state
        // across refreshes.
        if (mBottomSheetBehavior != null && mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * New arrival alerts come first, in one dialog; otherwise the first service alert not shown
     * yet. Only one alert dialog is up at a time.
     */
    private void showAlerts(List<ArrivalAlert> arrivalAlerts, List<ServiceAlert> serviceAlerts) {
        // Nothing is shown while finishing, after the state is saved (when a fragment commit would
        // throw), or while an alert dialog is already up; alerts skipped here are not recorded, so
        // they can appear on a later refresh.
        if (isFinishing() || getSupportFragmentManager().isStateSaved()
                || getSupportFragmentManager().findFragmentByTag(ALERT_DIALOG_TAG) != null) {
            return;
        }
        if (arrivalAlerts != null && !arrivalAlerts.isEmpty()) {
            List<ArrivalAlert> fresh = new ArrayList<>();
            for (ArrivalAlert alert : arrivalAlerts) {
                // The key includes the selected stop, so the same train's alert counts as new at
                // another station; keys are never removed, so each alert appears at most once per
                // activity instance.
                String key = "arrival:" + alert.getRouteName() + ":" + alert.getVehicleName() + ":" + mSelectedStopId;
                if (mShownAlerts.add(key)) fresh.add(alert);
            }
            if (!fresh.isEmpty()) {
                TrainStatusAlertDialogFragment dialog = TrainStatusAlertDialogFragment.newInstance();
                dialog.setArrivalAlerts(fresh);
                dialog.show(getSupportFragmentManager(), ALERT_DIALOG_TAG);
                return;
            }
        }
        if (serviceAlerts != null) {
            for (ServiceAlert alert : serviceAlerts) {
                // Only the first unseen service alert is shown per refresh; the others wait for
                // later refreshes once the dialog has closed.
                String key = "service:" + alert.getHeader() + ":" + alert.getDescription();
                if (mShownAlerts.add(key)) {
                    TrainStatusAlertDialogFragment dialog = TrainStatusAlertDialogFragment.newInstance();
                    dialog.setServiceAlert(alert);
                    dialog.show(getSupportFragmentManager(), ALERT_DIALOG_TAG);
                    return;
                }
            }
        }
    }

    // endregion

    // region Vehicle map

    private void loadVehiclePositions() {
        // The previous request is cancelled so that overlapping refreshes cannot draw positions
        // out of order.
        if (mPositionsSubscriber != null) {
            mPositionsSubscriber.unsubscribe();
        }
        mPositionsSubscriber = new APISubscriber<VehicleMapPositionsResponse>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure is only logged, and the map keeps the markers from the last successful
                // answer.
                Log.e(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(VehicleMapPositionsResponse response) {
                super.onSuccess(response);
                displayVehiclePositions(response != null ? response.getVehicleMapPositions() : null);
            }
        };
        ConsumerAPI.getInstance().getVehicleMapPositions(mPositionsSubscriber);
    }

    /**
     * Each train is a label placed at its map coordinates (in dp from the map's top left); late
     * trains are drawn red. The map is hidden when no train is on the line.
     */
    private void displayVehiclePositions(List<VehicleMapPosition> positions) {
        RelativeLayout map = binding.activityTrainStatusMapLyt;
        // All markers are rebuilt from scratch on every answer.
        map.removeAllViews();
        if (positions == null || positions.isEmpty()) {
            map.setVisibility(View.GONE);
            return;
        }
        // Coordinates are in dp and are turned into pixel margins; for example, x = 100 at density
        // 2.0 gives a left margin of 200 px.
        float density = getResources().getDisplayMetrics().density;
        for (VehicleMapPosition position : positions) {
            // A train missing either coordinate gets no marker.
            if (position.getAxisX() == null || position.getAxisY() == null) continue;
            TextView marker = new TextView(this);
            marker.setText(!TextUtils.isEmpty(position.getName()) ? position.getName() : "Train");
            marker.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            marker.setTextColor(position.isIsDelayed() ? Color.RED : Color.BLACK);
            marker.setContentDescription(marker.getText() + (position.isIsDelayed() ? ", delayed" : ", on time"));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = Math.round(position.getAxisX() * density);
            params.topMargin = Math.round(position.getAxisY() * density);
            map.addView(marker, params);
        }
        // If every train lacked coordinates, the map stays hidden even though the list was not
        // empty.
        map.setVisibility(map.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    // endregion

    /**
     * Snackbar "Try Again" action.
     */
    @Override
    public void onActionButton() {
        // Only the station load can fail for lack of a connection here, so that is the step
        // repeated.
        loadStations();
    }
}
