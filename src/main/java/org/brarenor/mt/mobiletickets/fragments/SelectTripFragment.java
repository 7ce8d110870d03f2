/*
 * Runs a step-by-step trip picker in one of two modes, chosen by whether arguments were set.
 * Without arguments it loads lines on each resume, and each pick leads to the next load: a line
 * loads its origin stops, the first origin is taken and its destinations load, and Next turns the
 * three choices into a fare request that opens the purchase screen. With a ticket and reservation
 * id it loads replacement trips for the reservation's route once, lets the origin field pick one,
 * and Next sends the change and passes the returned ticket to the host activity. Every request
 * shares one ApiLoader for progress and errors.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.api.models.Trip;
import com.bravozo.base.controls.ButtonEx;
import com.bravozo.base.controls.TextViewEx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.FareType;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TripViewModel;
import org.brarenor.mt.mobiletickets.api.models.schedule.ScheduleTripStop;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

/**
 * Screen where the user picks a line, then an origin, then a destination before fares are loaded.
 * Each choice drives the next request: the line loads origins, and an origin loads destinations.
 * Opened with a ticket, it moves one of the ticket's reservations to a trip picked on its route.
 */
public class SelectTripFragment extends BaseFragment implements SelectTripRouteTripDialogFragment.SelectRouteTripDialogListener {
    @BindView(R.id.fragment_select_trip_relative_layout)
    RelativeLayout mRelativeLayout;
    @BindView(R.id.fragment_select_trip_options)
    LinearLayout mOptionsLinear;
    @BindView(R.id.fragment_select_trip_next_button)
    ButtonEx mNextButton;
    @BindView(R.id.fragment_select_trip_api_loader)
    ApiLoader mApiLoader;

    @BindView(R.id.fragment_select_trip_line_text_view)
    TextViewEx selectTripLineTV;
    @BindView(R.id.fragment_select_trip_origin_text_view)
    TextViewEx selectTripOriginTV;
    @BindView(R.id.fragment_select_trip_destination_text_view)
    TextViewEx selectTripDestinationTV;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tickets_header_title)
    TextViewEx ticketsHeaderTitle;

    /**
     * Filled only by getOriginStopsForRouteOnSelectedDay, so it stays null in reservation mode,
     * and there the origin field can never open a stop dialog.
     */
    private List<ScheduleTripStop> mOriginStops;
    private List<ScheduleTripStop> mDestinationStops;
    private List<Route> mLines;
    /**
     * Current choices. Each loader overwrites the choice below it with the first item it returns,
     * so a new line resets origin and then destination once their lists arrive.
     */
    private Route mSelectedLine;
    private ScheduleTripStop mSelectedOrigin;
    private ScheduleTripStop mSelectedDestination;
    /**
     * Set by the origin and destination clicks just before their dialog opens, so onStopSelected
     * knows which field a picked stop fills; null until the first such click.
     */
    private Boolean isOriginClicked;
    /**
     * Holds a reservation id that is matched against each trip's getReservationId, not a position.
     */
    public static String RESERVATION_ID_KEY = "SELECT_TRIP_FRAGMENT_TRIP_POSITION";
    public static String TICKET_KEY = "SELECT_TRIP_FRAGMENT_TICKET";
    private Ticket mTicket;
    private Trip mReservation;
    /**
     * Null until the replacement trips load, and onResume reads null as not loaded yet. An empty
     * result leaves the origin click with no dialog to open.
     */
    private List<TripViewModel> mTrips;
    /**
     * Null until the user picks in the trips dialog; Next in reservation mode does nothing until
     * then.
     */
    private TripViewModel mSelectedTrip;

    /**
     * Builds reservation mode. A fragment made without these arguments runs the buy flow:
     * getArguments is null, so mTicket and mReservation stay null.
     */
    public static SelectTripFragment newInstance(Ticket ticket, int reservationID) {
        SelectTripFragment fragment = new SelectTripFragment();

        Bundle args = new Bundle();
        args.putSerializable(TICKET_KEY, ticket);
        args.putInt(RESERVATION_ID_KEY, reservationID);

        fragment.setArguments(args);

        return fragment;
    }

    public SelectTripFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_select_trip, container, false);
        // Binding comes before the arguments are read, because the reservation branch below writes
        // to the bound text views.
        ButterKnife.bind(this, view);

        if (getArguments() != null) {
            mTicket = (Ticket) getArguments().getSerializable(TICKET_KEY);
            // Every trip is checked without stopping, so if several share the id the last one
            // wins; one of them must match, since the lines below read mReservation.
            for (Trip trip : mTicket.getTrips()) {
                if (trip.getReservationId() == getArguments().getInt(RESERVATION_ID_KEY)) mReservation = trip;
            }
            // The reservation's line is fixed: the picker that chose the origin chooses the trip,
            // and shows the reservation's trip until another is picked.
            selectTripLineTV.setText(mReservation.getRouteName());
            ((TextViewEx) view.findViewById(R.id.fragment_select_trip_origin_title)).setText("Trip");
            selectTripOriginTV.setText(mReservation.getFormattedTripLabel());
            view.findViewById(R.id.fragment_select_trip_destination_title).setVisibility(View.GONE);
            selectTripDestinationTV.setVisibility(View.GONE);
        }

        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Turns line breaks into spaces and drops braces from the resource string; for example
            // "Buy\n{Tickets}" becomes "Buy Tickets".
            String title = App.getContext().getString(R.string.nav_bar_buy_tickets).replace("\n", " ").replace("{", "").replace("}", "");
            mainActivity.setTitle(title);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = App.getContext().getString(R.string.nav_bar_buy_tickets).replace("\n", " ").replace("{", "").replace("}", "");
        // The buy flow's title; the ticket screen keeps its bar as the base leaves it.
        if (appBarTitle != null && mReservation == null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(title);
        }
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Marks the buy tab as active in both modes, then refreshes the toolbar.
            mainActivity.setSelectedNavigationItem(R.id.navigation_buy_tickets);
            mainActivity.refreshToolbar();
        }

        if (mReservation != null) {
            // Loaded once, so a trip picked before the screen was left stays picked as listed.
            if (mTrips == null) getReplacementTrips();
        } else {
            // Lines reload on every resume, but getLines takes a new list only while no line is
            // selected, so earlier choices survive a return to this screen.
            getLines();
        }
    }

    /**
     * Loads the trips the reservation can move to, on its trip's day (today for a reservation with
     * no trip yet).
     */
    private void getReplacementTrips() {
        APISubscriber subscriber = new APISubscriber<List<TripViewModel>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Each request resets the shared loader and shows progress when it starts, and
                // onCompleted hides the progress again.
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // A failure shows a dialog with the exception's localized message.
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(List<TripViewModel> value) {
                super.onSuccess(value);
                // Stored as is, empty or not; the origin field opens the trips dialog only when
                // this list has items.
                mTrips = value;
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        // The null check reads getTripDate, while the Date sent comes from getTripDateDate.
        Date day = mReservation.getTripDate() == null ? new Date() : mReservation.getTripDateDate();
        ConsumerAPI.getInstance().getAllReplacementRouteTripsForSelectedDay(mReservation.getRouteId(), day, mReservation.getReservationId(), subscriber);
    }

    private void getLines() {
        APISubscriber subscriber = new APISubscriber<List<Route>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(List<Route> value) {
                super.onSuccess(value);

                // A null or empty reply changes no state. Otherwise the first line is chosen and
                // origins load, but only while no line is selected yet.
                if (!CollectionUtils.isEmpty(value)) {
                    if (mSelectedLine == null) {
                        mLines = value;
                        mSelectedLine = mLines.get(0);
                        // Load origin stops
                        getOriginStopsForRouteOnSelectedDay();
                    }
                }

                // Labels are rewritten from the kept choices on every reply, so they show again
                // after the view is inflated anew with its default texts.
                if (mSelectedLine != null) {
                    selectTripLineTV.setText(mSelectedLine.getName());
                }

                if (mSelectedOrigin != null) {
                    selectTripOriginTV.setText(String.format("%s", mSelectedOrigin.getName()));
                }

                if (mSelectedDestination != null) {
                    selectTripDestinationTV.setText(String.format("%s", mSelectedDestination.getName()));
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        // Load lines
        ConsumerAPI.getInstance().getRoutes(subscriber);
    }

    @OnClick(R.id.fragment_select_trip_line_text_view)
    void didPressLineButton(View view) {
        // Does nothing until getLines has stored a list, or while the fragment has no activity.
        if (mLines != null && getActivity() != null) {
            SelectTripRouteTripDialogFragment selectTripDialogFragment = SelectTripRouteTripDialogFragment.newInstance("LINES", false);
            // The dialog gets the whole list plus the current pick, and this fragment receives the
            // result through its listener methods.
            selectTripDialogFragment.setRouteObjects(mLines, mSelectedLine);
            selectTripDialogFragment.setListener(this);
            selectTripDialogFragment.show(getActivity().getSupportFragmentManager(), "select_line");
        }
    }

    @OnClick(R.id.fragment_select_trip_origin_text_view)
    void didPressOriginStopButton(View view) {
        // Set before the checks below, even when no dialog opens, so a later stop pick goes to the
        // origin.
        isOriginClicked = true;

        // A non-empty trip list means reservation mode, so the trips dialog takes priority. The
        // stop dialog opens only once origins are loaded, which happens only in the buy flow.
        if (!CollectionUtils.isEmpty(mTrips) && getActivity() != null) {
            SelectTripRouteTripDialogFragment selectTripDialogFragment = SelectTripRouteTripDialogFragment.newInstance("TRIPS", false);
            selectTripDialogFragment.setTripObjects(mTrips, mSelectedTrip);
            selectTripDialogFragment.setListener(this);
            selectTripDialogFragment.show(getActivity().getSupportFragmentManager(), "select_trip");
        } else if (mOriginStops != null && getActivity() != null) {
            SelectTripRouteTripDialogFragment selectStopDialogFragment = SelectTripRouteTripDialogFragment.newInstance("ORIGIN", true);
            selectStopDialogFragment.setStopsObjects(mOriginStops, mSelectedOrigin);
            selectStopDialogFragment.setListener(this);
            selectStopDialogFragment.show(getActivity().getSupportFragmentManager(), "select_origin");
        }
    }

    @OnClick(R.id.fragment_select_trip_destination_text_view)
    void didPressDestinationStopButton(View view) {
        // Routes the next stop pick to the destination.
        isOriginClicked = false;
        if (mDestinationStops != null && getActivity() != null) {
            SelectTripRouteTripDialogFragment selectStopDialogFragment = SelectTripRouteTripDialogFragment.newInstance("DESTINATION", false);
            selectStopDialogFragment.setStopsObjects(mDestinationStops, mSelectedDestination);
            selectStopDialogFragment.setListener(this);
            selectStopDialogFragment.show(getActivity().getSupportFragmentManager(), "select_destination");
        }
    }

    // DIALOG LISTENER ROUTE OBJECTS
    @Override
    public void onStopSelected(ScheduleTripStop selectedStop) {
        // Unboxes isOriginClicked, which the click that opened the dialog has set. Stops are
        // compared by reference, so picking the object already chosen changes nothing.
        if (isOriginClicked) {
            if (mSelectedOrigin != selectedStop) {
                mSelectedOrigin = selectedStop;
                selectTripOriginTV.setText(String.format("%s", selectedStop.getName()));
                // A new origin reloads destinations, and their reply replaces mSelectedDestination
                // with the first stop returned.
                getDestinationFromOriginForRoute();
            }
        } else {
            if (mSelectedDestination != selectedStop) {
                mSelectedDestination = selectedStop;
                selectTripDestinationTV.setText(String.format("%s", selectedStop.getName()));
            }
        }
    }

    @Override
    public void onTripSelected(TripViewModel selectedTrip) {
        // A null pick is ignored, which keeps the previous trip and label.
        if (selectedTrip != null) {
            mSelectedTrip = selectedTrip;
            // The chosen trip's display text replaces the reservation label in the origin field.
            selectTripOriginTV.setText(selectedTrip.getFormattedDisplay());
        }
    }

    @Override
    public void onRouteSelected(Route selectedRouteObject) {
        // Compared by reference. A different line loads origins and then destinations in that
        // order, each taking its first entry.
        if (mSelectedLine != selectedRouteObject) {
            mSelectedLine = selectedRouteObject;
            getOriginStopsForRouteOnSelectedDay();
            selectTripLineTV.setText(selectedRouteObject.getName());
        }
    }

    private void getOriginStopsForRouteOnSelectedDay() {
        APISubscriber subscriber = new APISubscriber<List<ScheduleTripStop>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onSuccess(List<ScheduleTripStop> value) {
                super.onSuccess(value);

                // On an empty reply the previous origin list and choice stay, and the destination
                // reload below still runs whenever an origin is set.
                if (!CollectionUtils.isEmpty(value)) {
                    mOriginStops = value;
                    mSelectedOrigin = mOriginStops.get(0);
                    selectTripOriginTV.setText(String.format("%s", mSelectedOrigin.getName()));
                }

                if (mSelectedOrigin != null) {
                    // Load destination
                    getDestinationFromOriginForRoute();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failure reaches only the base subscriber; no dialog or retry is shown here.
                super.onFailure(e);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        // Without a selected line, no request is sent.
        if (mSelectedLine != null) {
            // Load origin stops
            ConsumerAPI.getInstance().getOriginStopsForRoute(mSelectedLine.getRouteId(), subscriber);
        }
    }

    private void getDestinationFromOriginForRoute() {
        APISubscriber subscriber = new APISubscriber<List<ScheduleTripStop>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onSuccess(List<ScheduleTripStop> value) {
                super.onSuccess(value);

                // An empty reply leaves the previous destinations and choice in place.
                if (!CollectionUtils.isEmpty(value)) {
                    mDestinationStops = value;
                    mSelectedDestination = mDestinationStops.get(0);
                    selectTripDestinationTV.setText(String.format("%s", mSelectedDestination.getName()));
                }
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        // Load destination
        if (mSelectedLine != null && mSelectedOrigin != null)
            ConsumerAPI.getInstance().getDestinationFromOriginForRoute(mSelectedLine.getRouteId(), mSelectedOrigin.getStopId(), subscriber);
    }

    @OnClick(R.id.fragment_select_trip_next_button)
    void didPressNextButton(View view) {
        // A reservation needs a trip, and fares need all three choices. Until then the button does
        // nothing.
        if (mReservation != null) {
            if (mSelectedTrip != null) changeReservation();
        } else if (mSelectedLine != null && mSelectedOrigin != null && mSelectedDestination != null) {
            loadFares();
        }
    }

    /** Books the reservation on the chosen trip and hands the ticket that comes back to the host. */
    private void changeReservation() {
        APISubscriber subscriber = new APISubscriber<RouteTicket>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                showDialogMessage("Error", e.getLocalizedMessage());
            }

            @Override
            public void onSuccess(RouteTicket value) {
                super.onSuccess(value);
                ((ChangeReservationInterface) getActivity()).reservationUpdated(value);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        // Sends the ticket id as an Integer, the reservation's own route, and the chosen trip by
        // its start time alone.
        ConsumerAPI.getInstance().changeTicketReservation(Integer.valueOf(mTicket.getTicketId()), mReservation.getRouteId(), mSelectedTrip.getTripStartTime(), subscriber);
    }

    /**
     * Called only from didPressNextButton after line, origin and destination are all checked
     * non-null, so the request can read their ids.
     */
    private void loadFares() {
        // Unlike the other requests, this subscriber is kept in mSubscriber, a field this class
        // does not declare.
        mSubscriber = new APISubscriber<List<FareType>>() {
            @Override
            public void onStart() {
                super.onStart();
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // On failure the loader switches from progress to an error with a retry prompt,
                // both carrying the exception's message.
                mApiLoader.showProgress(false);
                mApiLoader.setErrorMessage(e.getLocalizedMessage());
                mApiLoader.setRetryMessage(e.getLocalizedMessage());
                mApiLoader.showRetry();
            }

            @Override
            public void onSuccess(List<FareType> value) {
                super.onSuccess(value);

                // The cast needs the reply list to be an ArrayList. The three choices are passed
                // as they stand when the reply arrives.
                BuyTicketsFragment fragment = BuyTicketsFragment.newInstance((ArrayList<FareType>)value, mSelectedLine, mSelectedOrigin, mSelectedDestination);
                replaceFragment(fragment, BuyTicketsFragment.class.getName());
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                mApiLoader.showProgress(false);
            }
        };

        // Load fare types
        ConsumerAPI.getInstance().getFareTypesForRouteFromOriginToDestination(mSelectedLine.getRouteId(), mSelectedOrigin.getStopId(), mSelectedDestination.getStopId(), mSubscriber, false);
    }

    /**
     * The host activity implements this to receive the ticket returned after a reservation change;
     * changeReservation casts getActivity to it.
     */
    public interface ChangeReservationInterface {
        void reservationUpdated(RouteTicket reservation);
    }
}
