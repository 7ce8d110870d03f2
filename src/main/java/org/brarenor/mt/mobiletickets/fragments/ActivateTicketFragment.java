/*
 * Lets the user pick a route for a ticket and then activates it, either online through the API or
 * offline against local caches. onCreateView reads the ticket from the arguments and calls
 * getRouteZones, which loads routes or skips the list when the ticket already has a route.
 * initRecyclerView then shows a searchable list, or goes straight to confirmation when there are
 * no routes. Choosing a route, or having none, opens ConfirmActivationFragment, which calls back
 * useTicket. activateTicket then sends the ticket to the server or records it locally, and on
 * success ends the host activity with the updated ticket as its result.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.RecycleViewItemClickListener;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.BaseActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.adapters.routes.RoutesAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.VREAPISubscriber;
import org.brarenor.mt.mobiletickets.api.models.MemberId;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteLocation;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketInspection;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.api.models.VREErrorResponse;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;
import org.brarenor.mt.mobiletickets.dataobjects.OfflineTicketWrapper;
import org.brarenor.mt.mobiletickets.interfaces.UseTicketListener;

public class ActivateTicketFragment extends BaseFragment implements RecycleViewItemClickListener, UseTicketListener {

    @BindView(R.id.fragment_activate_ticket_list_of_routes) RecyclerView mRecyclerView;
    /**
     * All routes for the ticket. It starts empty from the constructor and stays empty when the
     * ticket already has a route, which sends initRecyclerView straight to confirmation.
     */
    private List<Route> mRoutes;
    /**
     * Routes currently shown after search filtering; item clicks index into this list, so it has
     * to match what the adapter holds.
     */
    private List<Route> mShownRoutes = new ArrayList<>();
    /**
     * The ticket being activated, read from the "routeTicket" argument; the chosen route and the
     * location are written onto it before confirmation.
     */
    private RouteTicket userSelectedTicket;
    /**
     * Only passed on to the confirmation dialog.
     */
    private String fareTypeImageURL;
    @BindView(R.id.fragment_activate_ticket_api_loader) ApiLoader mApiLoader;
    @BindView(R.id.fragment_activate_ticket_title) TextViewEx mTitle;
    @BindView(R.id.fragment_activate_ticket_search_view) SearchView mSearchView;
    /**
     * Set only when the host implements the interface, so initRecyclerView checks it for null.
     */
    private OnFragmentInteractionListener mListener;

    public ActivateTicketFragment() {
        mRoutes = new ArrayList<>();
    }

    public interface OnFragmentInteractionListener {
        void setRouteSelectorMode(boolean isSingle);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_activate_ticket, container, false);
        ButterKnife.bind(this, v);
        setBackButton();

        // Without arguments nothing is loaded. Later steps expect a "routeTicket" argument, since
        // getRouteZones dereferences the ticket.
        if(getArguments() == null) {
            return v;
        }

        if(getArguments().getString("headerText") != null) {
            mTitle.setText(getArguments().getString("headerText"));
        }

        userSelectedTicket = (RouteTicket)(getArguments().getSerializable("routeTicket"));
        fareTypeImageURL = getArguments().getString("fareTypeImageURL");

        // Search stays hidden until initRecyclerView has a non-empty list to filter.
        mApiLoader.setEnableProgress(true);
        mApiLoader.reset();
        mSearchView.setVisibility(View.GONE);
        mSearchView.setQueryHint("start typing...");

        getRouteZones();

        getActivity().setTitle(App.getContext().getString(R.string.activate_ticket));

        return v;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void changeSearchViewTextColor(View view) {
        if (view != null) {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.WHITE);
                ((TextView) view).setHintTextColor(Color.WHITE);
                return;
            } else if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    changeSearchViewTextColor(viewGroup.getChildAt(i));
                }
            }
        }
    }

    private void activateTicket(RouteTicket ticket) {
        // Callback for the online activation request: it shows loading on start and an error
        // dialog on failure. On success it copies the server's dates and counts onto the local
        // ticket and returns that ticket.
        VREAPISubscriber<RouteTicket> useticket = new VREAPISubscriber<RouteTicket>() {
            @Override
            public void onStart() {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                hideLoading();
                String errorMessage = e.getLocalizedMessage();

                // For a server 500 on this one item type, a configurable message replaces the
                // exception text, but only when that system parameter exists and is non-empty.
                // Otherwise the exception's localized message is shown.
                if (e instanceof VREErrorResponse &&
                    ((VREErrorResponse) e).getCode() == 500 &&
                    !TextUtils.isEmpty(userSelectedTicket.getItemType()) &&
                    "AmtrakStepUp".equals(userSelectedTicket.getItemType())) {
                    SysParam sysParam = SysParams.getSysParam("AmtrakJourneyCheckinFailedMessage");

                    if (sysParam != null && !TextUtils.isEmpty(sysParam.getValue())) {
                        errorMessage = sysParam.getValue();
                    }
                }
                showDialogMessage("Error", errorMessage, "", null, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Closing the error dialog also leaves this screen.
                        getActivity().onBackPressed();
                    }
                });
            }

            @Override
            public void onSuccess(RouteTicket updatedTicket) {
                super.onSuccess(updatedTicket);
                hideLoading();
                // The server's activation time goes into both the offline and the online
                // activation date of the returned ticket.
                ticket.setOfflineActivationDate(updatedTicket.getActivationDateEpoch());
                ticket.setActivationDate(updatedTicket.getActivationDateEpoch());
                ticket.setExpireDate(updatedTicket.getExpireDateEpoch());
                ticket.setUseByDate(updatedTicket.getUseByDateEpoch());
                ticket.setReactivateAfterDate(updatedTicket.getReactivationAfterDateEpoch());
                ticket.setUsesRemaining(updatedTicket.getUsesRemaining());
                ticket.setRouteName(updatedTicket.getRouteName());

                // The host activity finishes with RESULT_OK and the ticket under "routeTicket", so
                // its caller receives the activated ticket.
                Intent data = new Intent();
                data.putExtra("routeTicket", ticket);
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        };

        // Online activation clears any offline activation date before the request. The offline
        // branch instead checks ID expiry and records the ticket locally.
        if(Utils.isOnline(App.getContext())) { // Activating online
            ticket.setOfflineActivationDate(null);
            ConsumerAPI.getInstance().activateTicket(ticket, useticket);
        } else {
            MemberProfile memberProfile = App.getUserProfile();
            boolean show = false;

            // Offline activation is blocked only when the ticket needs an ID type above zero and
            // the profile holds an ID of that type whose expiry, in epoch seconds, has passed. A
            // missing ID or an empty expiry does not block it.
            if (ticket.getRequiredIdType() != null && ticket.getRequiredIdType() > 0 && memberProfile != null && !CollectionUtils.isEmpty(memberProfile.getIds())) {
                for (MemberId memberId : memberProfile.getIds()) {
                    if (memberId.getIdentificationType() == ticket.getRequiredIdType()) {
                        if (!TextUtils.isEmpty(memberId.getExpireDate())) {
                            // Seconds times 1000 gives the milliseconds Date expects; for example,
                            // 86400 becomes 86400000.
                            Date expireDate = new Date(Long.parseLong(memberId.getExpireDate()) * 1000);
                            if (expireDate.before(new Date())) {
                                show = true;
                                break;
                            }
                        }
                    }
                }
            }

            if (show) {
                showDialogMessage("Error", "Valid reduced fare identification is required to activate this ticket", "", null, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                });

                return;
            }

            // Activate ticket offline
            Map<String, RouteTicket> offlineActivatedTickets = App.getOfflineActivatedTickets().getOfflineActivatedTickets();
            if (offlineActivatedTickets == null) {
                offlineActivatedTickets = new HashMap<>();
            }

            // A ticket already in the map is refused, so activating the same ticket offline a
            // second time shows an error instead.
            if (!offlineActivatedTickets.containsKey(ticket.getTicketId())) {
                offlineActivatedTickets.put(ticket.getTicketId(), ticket);

                // An existing activation date is kept, while the offline activation date is always
                // set to now, in epoch seconds.
                if (ticket.getActivationDate() == null) {
                    ticket.setActivationDate(new Date().getTime()/1000);
                }

                ticket.setOfflineActivationDate(new Date().getTime()/1000);

                // The map is stored through a new wrapper before the cached ticket list is updated
                // and the screen is closed.
                App.setOfflineActivatedTickets(new OfflineTicketWrapper(offlineActivatedTickets));

                setPropertiesForTicket(ticket);
            } else {
                showDialogMessage("Error", "This ticket has already been activated offline and is pending activation", "", null, "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        getActivity().onBackPressed();
                    }
                });
            }
        }
    }

    /**
     * Applies an offline activation to the matching ticket in the cached user ticket list. It adds
     * an inspection record, works out the uses left or a new expiry, saves the cache and returns
     * that cached copy as the result. If no cached ticket has the same ID, nothing is saved and
     * the screen stays open.
     */
    private void setPropertiesForTicket(RouteTicket ticket) {

        // Reactivation delay in minutes: 60 unless the ticket sets its own reactivation duration.
        int delay = 60;

        if (ticket.getReactivationDuration() != null) {
            delay = ticket.getReactivationDuration();
        }

        List<TicketType> cachedUserTickets = App.getCachedUserTickets(true);
        RouteTicket item = null;

        if (!CollectionUtils.isEmpty(cachedUserTickets)) {


            for (TicketType type : cachedUserTickets) {
                if (!CollectionUtils.isEmpty(type.getItems())) {
                    for (RouteTicket ti : type.getItems()) {
                        // Matches by ticket ID. The break leaves only the inner loop, so later
                        // types are still scanned and a later match would replace item.
                        if (ti.getTicketId().equals(ticket.getTicketId())) {
                            item = ti;

                            item.setActivationDate(ticket.getActivationDateEpoch());
                            item.setOfflineActivationDate(ticket.getOfflineActivationDateEpoch());
                            item.setRouteId(ticket.getRouteId());
                            item.setUsageCount(ticket.getUsageCount());

                            // Null counts are taken as zero, and the usage count is added to the
                            // active count; for example, 1 active and 2 used gives 3.
                            int activeTickets = ticket.getActiveTicketsCount() == null ? 0 : ticket.getActiveTicketsCount();
                            activeTickets += ticket.getUsageCount() == null ? 0 : ticket.getUsageCount();

                            item.setActiveTicketsCount(activeTickets);

                            // Reactivation is allowed from now plus the delay, stored in epoch
                            // seconds; with the default delay that is one hour from now.
                            Calendar cal = Calendar.getInstance();
                            cal.add(Calendar.MINUTE, delay);

                            item.setReactivateAfterDate(cal.getTime().getTime()/1000);
                            break;
                        }
                    }
                }
            }
        }

        if (item != null) {
            List<TicketInspection> inspections = new ArrayList<>();

            if (!CollectionUtils.isEmpty(item.getInspections())) {
                inspections = item.getInspections();
            }

            // The new inspection is appended to the existing list, or to a fresh one when the
            // ticket had none, and is active until the reactivation time.
            TicketInspection i = new TicketInspection(new Date().getTime()/1000, "Offline Activation By User");
            i.setActiveUntil(item.getReactivationAfterDateEpoch());
            i.setUsageCount(item.getUsageCount());

            inspections.add(i);

            item.setInspections(inspections);

            // Three expiry rules apply in order. A counted-use ticket that is not expired loses
            // the used count. A ticket with a positive duration expires that many days from now.
            // Any other ticket keeps its expiry or, if it has none, expires at the reactivation
            // time.
            if (item.getActualUsesRemaining() != null && item.getTicketStateVRE() != Ticket.TICKET_STATE.EXPIRED) {
                // Remaining uses never drop below zero: 5 remaining with 2 used leaves 3, while 1
                // remaining with 2 used leaves 0. At 0 the ticket expires when reactivation would
                // be allowed.
                int uses = Math.max(0, item.getUsesRemaining() - (ticket.getUsageCount() == null ? 0 : ticket.getUsageCount()));

                item.setUsesRemaining(uses);

                if (item.getUsesRemaining() == 0) {
                    item.setExpireDate(item.getReactivationAfterDateEpoch());
                }
            } else if (item.getDuration() != null && item.getDuration().getAmount() != null && item.getDuration().getAmount() > 0) {
                int duration = item.getDuration().getAmount();

                Calendar cal = Calendar.getInstance();
                // End-of-day expiry counts today as day one: a duration of 3 ends at 23:59:59.999
                // two days from now. Otherwise the ticket ends exactly three days from this
                // moment.
                if (item.getExpireAtEndOfDay() != null && item.getExpireAtEndOfDay()) {
                    cal.add(Calendar.DATE, duration - 1);
                    cal.set(Calendar.HOUR_OF_DAY, 23);
                    cal.set(Calendar.MINUTE, 59);
                    cal.set(Calendar.SECOND, 59);
                    cal.set(Calendar.MILLISECOND, 999);
                } else {
                    cal.add(Calendar.DATE, duration);
                }

                item.setExpireDate(cal.getTime().getTime()/1000);
            } else {
                if (item.getExpireDate() == null) {
                    item.setExpireDate(item.getReactivationAfterDateEpoch());
                }
            }

            // Saves the changed list with the same flag that was used to read it.
            App.setCachedUserTickets(cachedUserTickets, true);

            Intent data = new Intent();
            data.putExtra("routeTicket", item);
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    private void addTicketToExpiredList(RouteTicket ticket) {
        List<TicketType> cachedUserTickets = App.getCachedUserTickets(false);
        boolean found = false;

        if (!CollectionUtils.isEmpty(cachedUserTickets)) {
            for (TicketType type : cachedUserTickets) {
                if (type.getFareType().equals(ticket.getFareType())) {
                    if (CollectionUtils.isEmpty(type.getItems())) {
                        type.setTickets(new ArrayList<RouteTicket>());
                    }

                    List<RouteTicket> items = type.getItems();
                    items.add(0, ticket);

                    type.setTickets(items);

                    found = true;
                }
            }
        }

        if (!found || CollectionUtils.isEmpty(cachedUserTickets)) {
            cachedUserTickets = new ArrayList<>();
            cachedUserTickets.add(new TicketType(1, new ArrayList<RouteTicket>() {{
                add(ticket);
            }}, ticket.getFareType()));
        }

        App.setCachedUserTickets(cachedUserTickets, false);
    }

    /**
     * Chooses where the routes come from. A ticket that already has a route goes straight to
     * initRecyclerView with the empty list. Without a route, offline mode uses cached routes, or
     * shows an offline error and backs out when none are cached; online mode asks the API for the
     * ticket's zones.
     */
    private void getRouteZones()
    {
        APISubscriber<List<Route>> apiSubscriber = new APISubscriber<List<Route>>()
        {
            @Override
            public void onStart()
            {
                super.onStart();
                showLoading();
            }

            @Override
            public void onFailure(Throwable e)
            {
                super.onFailure(e);
                // A callback that arrives after the fragment has left its activity skips the
                // dialog, which needs the activity's fragment manager.
                if (getActivity() == null) {
                    return;
                }

                ConsumerAlertDialogFragment dialogFragment = ConsumerAlertDialogFragment.buildAlert("Error", e.getLocalizedMessage());
                dialogFragment.setNegative("OK", null);
                dialogFragment.show(getActivity().getSupportFragmentManager(), "error_alert");
            }

            @Override
            public void onSuccess(List<Route> routes)
            {
                super.onSuccess(routes);
                mRoutes = routes;
                initRecyclerView();
            }

            @Override
            public void onCompleted()
            {
                super.onCompleted();
                // Loading is hidden on completion rather than in onSuccess or onFailure.
                hideLoading();
            }
        };

        if (userSelectedTicket.getRouteId() == null) {
            if (!Utils.isOnline(App.getContext())) {
                mRoutes = App.getCachedRoutes();
                if (!CollectionUtils.isEmpty(mRoutes)) {
                    initRecyclerView();
                } else {
                    showDialogMessage("Error", "The internet connection appears to be offline", "", null, "OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            getActivity().onBackPressed();
                        }
                    });
                }
            } else {
                ConsumerAPI.getInstance().getAvailableZonesForTicket(userSelectedTicket.getTicketId(), apiSubscriber);
            }
        } else {
            initRecyclerView();
        }
    }

    /**
     * Tells the host whether a route must be chosen. With zero routes it shows confirmation
     * directly; otherwise it sets up the list and the search. The title is reloaded in both cases.
     */
    private void initRecyclerView() {
        if (mListener != null) {
            mListener.setRouteSelectorMode(mRoutes.size() > 0);
        }

        if (mRoutes.size() == 0) {
            showConfirmationFragment();
            mTitle.setText(R.string.header_use_ticket);
        } else {
            mTitle.setText(R.string.header_select_route);
            final RoutesAdapter routesAdapter = new RoutesAdapter(mRoutes);
            // Unfiltered at first, so clicks map straight onto mRoutes.
            mShownRoutes = mRoutes;
            routesAdapter.setRecycleViewItemClickListener(this);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(App.getContext(), DividerItemDecoration.VERTICAL);
            dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(App.getContext(), R.drawable.divider)));
            mRecyclerView.addItemDecoration(dividerItemDecoration);

            mRecyclerView.setAdapter(routesAdapter);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));

            mSearchView.setVisibility(View.VISIBLE);
            mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the SearchView's default handling, since
                    // filtering already happens on every change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    // Empty text restores the full list. Otherwise a route is kept when its name
                    // or short name contains the text, ignoring case, with null names treated as
                    // empty; for example, "bl" keeps a route whose short name is "BL".
                    if (mRoutes == null) {
                        return false;
                    }
                    if (newText.equals("")) {
                        routesAdapter.replaceAll(mRoutes);
                        mShownRoutes = mRoutes;
                    } else {
                        newText = newText.toLowerCase();
                        List<Route> filteredRoutes = new ArrayList<>();
                        for (Route r : mRoutes) {
                            String name = (r.getName() != null) ? r.getName().toLowerCase() : "";
                            String shortName = (r.getShortName() != null) ? r.getShortName().toLowerCase() : "";
                            if (name.contains(newText) || shortName.contains(newText))
                                filteredRoutes.add(r);
                        }
                        routesAdapter.replaceAll(filteredRoutes);
                        mShownRoutes = filteredRoutes;
                        // Scrolls to the top so the first match is in view after the list changes.
                        mRecyclerView.scrollToPosition(0);
                    }
                    return true;
                }
            });
        }

        mTitle.reload(getActivity());
    }

    @Override
    public void itemClicked(View view, int position) {
        mSearchView.clearFocus();
        // Reads the route from the filtered list, so the position matches what the user saw.
        userSelectedTicket.setRouteId(mShownRoutes.get(position).getRouteId());
        userSelectedTicket.setRouteName(mShownRoutes.get(position).getName());
        showConfirmationFragment();
    }

    private void showConfirmationFragment() {
        // Attaches the host's last known location, if there is one, to the ticket, with the fix
        // time converted from milliseconds to epoch seconds. The host must be a BaseActivity.
        Location loc = ((BaseActivity)getActivity()).getLastLocation();
        if (loc != null) {
            RouteLocation location = new RouteLocation();
            location.setLat(loc.getLatitude());
            location.setLng(loc.getLongitude());
            location.setSpeed(loc.getSpeed());
            location.setTime(loc.getTime()/1000);
            location.setHeading(loc.getBearing());

            userSelectedTicket.setLocation(location);
        }

        ConfirmActivationFragment fragment = new ConfirmActivationFragment();

        // save the ticket to the activation fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("routeTicket", userSelectedTicket);
        bundle.putString("fareTypeImageURL", fareTypeImageURL);

        // Passes the route count, or 0 when the list is null.
        if (mRoutes != null) {
            bundle.putInt("numOfRoutes", mRoutes.size());
        } else {
            bundle.putInt("numOfRoutes", 0);
        }

        fragment.setArguments(bundle);
        // The dialog reports its decision back through useTicket on this fragment.
        fragment.setUseTicketListener(this);

        if (getActivity() != null) {
            fragment.show(getActivity().getSupportFragmentManager(), "Ticket Route Activation");
        }
    }

    @Override
    public void useTicket(boolean activate, RouteTicket ticket) {
        if(activate) {
            activateTicket(ticket);
        }
    }

    @Override
    public void onDestroy() {
        // The host's client is disconnected here, so the host has to be a BaseActivity that is
        // still attached at this point.
        super.onDestroy();
        ((BaseActivity)getActivity()).disconnectGoogleClient();
    }

}
