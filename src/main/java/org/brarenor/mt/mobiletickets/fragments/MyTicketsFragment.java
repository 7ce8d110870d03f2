/*
 * Shows the signed-in user's tickets in two tabs, available and used, as an expandable list
 * grouped by ticket type, and routes each tapped ticket to the screen its state needs. Each resume
 * rebuilds the list and calls loadTickets, which fetches active or expired tickets from
 * ConsumerAPI, or reads the cached list for the current tab when offline, then hands the result to
 * refreshViews. A tapped ticket passes through the camera-permission check and then
 * handleTicketClick, which opens either the ticket screen or the route-selection screen. Results
 * from those screens come back through onActivityResult, which reloads the list and can reopen a
 * ticket. On a user's first visit it also offers to move tickets from another device to this one.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.api.models.Ticket;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.brarenor.mt.mobiletickets.ActivateTicketActivity;
import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.LoginActivity;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;
import org.brarenor.mt.mobiletickets.TicketActivity;
import org.brarenor.mt.mobiletickets.TicketInfoActivity;
import org.brarenor.mt.mobiletickets.adapters.tickets.TicketsAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.api.models.TransferrableTicketCountObject;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;
import org.brarenor.mt.mobiletickets.interfaces.OnDismissHandlerListener;

import rx.Subscriber;

/**
 * Acts as the adapter's click listener for ticket rows and info buttons, and as the dismiss
 * listener for dialogs shown through the base fragment.
 */
public class MyTicketsFragment extends BaseFragment implements TicketsAdapter.TicketClickListener,
        OnDismissHandlerListener {

    @BindView(R.id.fragment_my_tickets_api_loader)
    ApiLoader mApiLoader;
    @BindView(R.id.fragment_my_tickets_swipe_refresh)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.fragment_my_tickets_recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Rebuilt on each resume in initRecyclerView; refreshViews later swaps in a new parent list.
     */
    private TicketsAdapter mTicketTypesAdapter;
    /**
     * Last non-empty, sorted list from refreshViews; it stays null until a load returns tickets,
     * and an empty load leaves the previous list in place.
     */
    private List<TicketType> mTicketTypes;
    /**
     * One-shot ticket ID: the next non-empty refreshViews opens the matching ticket, then clears
     * this back to null.
     */
    private String mOpenFirstTicketId = null;
    public final static String BUNDLE_FIRST_TICKET_ID = "com.bravozo.fragments.firstTicketId";
    public final static String BUNDLE_REFRESH = "com.bravozo.fragments.refresh";
    /**
     * Because this is always true, any list with more than one type has all its groups expanded.
     */
    public static final Boolean autoExpand = true;

    /**
     * Unsubscribed in onPause so a late system-parameter reply does not reach a paused fragment.
     */
    private Subscriber mSysParamsSubscriber;

    /**
     * Read from the "EnableAutomaticTicketEnlargment" system parameter and passed to
     * TicketActivity; false unless a reply sets it.
     */
    private boolean mEnableAutomaticTicketEnlargement = false;

    // ===== ===== ===== ===== ===== Tickets List ===== ===== ===== ===== =====

    private RouteTicket selectedTicket;
    /**
     * Activation and info results share one branch in onActivityResult, since both return the
     * chosen ticket under "routeTicket".
     */
    public final static int ACTIVATE_TICKET_REQUEST_CODE = 111;
    public final static int TICKET_INFO_REQUEST_CODE = 113;

    /**
     * Used when starting TicketActivity; a successful result carries the ID of a transferred
     * ticket to open after reloading.
     */
    private static final int LOAD_TRANSFER_REQUEST_CODE = 112;
    /**
     * Read from the "SMART_SIGN" argument; when set, refreshViews removes every type whose fare
     * type does not contain "smart".
     */
    private boolean isSmartSign = false;

    /**
     * Matches the request code checked in onRequestPermissionsResult.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 200;
    /**
     * True selects the available tab and false the used tab; it chooses the API call, the cache
     * slot and the empty-list message.
     */
    private boolean isMyTicketsClicked = true;
    @BindView(R.id.fragment_select_my_tickets_tab)
    TextViewEx selectMyTicket;
    @BindView(R.id.fragment_select_used_tickets_tab)
    TextViewEx selectUsedTicket;

    @BindView(R.id.tickets_header_title)
    TextViewEx ticketsHeaderTitle;

    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Last ticket the user tapped; onRequestPermissionsResult reads it because the permission
     * callback receives no ticket.
     */
    private RouteTicket userSelectedTicket;
    public static final String SMART_SIGN = "SMART_SIGN";

    /**
     * Local broadcasts named "ticket-reservation-updated" force a fresh load of the current tab.
     */
    private BroadcastReceiver ticketUpdated = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadTickets(true, null);
        }
    };

    /**
     * Inflates and binds the views, then registers the receiver that onDestroy unregisters; the
     * loader starts without a progress bar until setupSysParams turns it on.
     */
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_tickets, container, false);
        ButterKnife.bind(this, view);

        mApiLoader.setEnableProgress(false);
        mApiLoader.reset();

        // Arguments are optional, so isSmartSign stays false when none are given.
        if (getArguments() != null) {
            isSmartSign = getArguments().getBoolean("SMART_SIGN");
        }

        // The flag is stored before the request, so each email sees the transfer check once, even
        // if that request fails.
        if (!App.getUserPreviouslyLoggedIn(App.getUserEmail())) {
            App.setUserPreviouslyLoggedIn(App.getUserEmail());
            checkForTransferrableTickets();
        }

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(ticketUpdated, new IntentFilter("ticket-reservation-updated"));
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadTickets(true, null);
            }
        });

        // Newlines and braces are removed from the navigation label so it fits a one-line title; a
        // label like "My\n{Tickets}" becomes "My Tickets".
        String sTitle = App.getContext().getString(R.string.nav_my_tickets).replace("\n", " ").replace("{","").replace("}","");
        getActivity().setTitle(sTitle);

        return view;
    }

    /**
     * Repeats the cleaned title on the base fragment's app bar title view, when the layout has
     * one.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String sTitle = App.getContext().getString(R.string.nav_my_tickets).replace("\n", " ").replace("{","").replace("}","");
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(sTitle);
        }
    }


    /**
     * Each resume rebuilds the list and, through initRecyclerView's tab update, starts a forced
     * reload, so returning to this screen always refreshes.
     */
    @Override
    public void onResume() {
        super.onResume();

        MainActivity mainActivity = (MainActivity) getActivity();

        initRecyclerView();

        if (mainActivity != null) {
            mainActivity.setSelectedNavigationItem(R.id.navigation_my_tickets);
            mainActivity.refreshToolbar();
        }
    }

    /**
     * Only the system-parameter request is cancelled here; loadTickets requests are left to run.
     */
    @Override
    public void onPause() {
        super.onPause();

        if (mSysParamsSubscriber != null) {
            mSysParamsSubscriber.unsubscribe();
        }
    }

    /**
     * Pairs with the registration in onCreateView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(ticketUpdated);
    }

    /**
     * Loads system parameters first, then applies the fragment arguments and starts the first load
     * from the reply, so the enlargement flag is set before any ticket opens.
     */
    private void setupSysParams() {
        mSysParamsSubscriber = new APISubscriber<List<SysParam>>() {
            @Override
            public void onSuccess(List<SysParam> sysParams) {
                super.onSuccess(sysParams);

                // Names are compared ignoring case; only the exact value "1" enables enlargement,
                // and if the name appears more than once, the last match wins.
                for (SysParam sysParam : sysParams) {
                    if (sysParam.getName().equalsIgnoreCase("EnableAutomaticTicketEnlargment")) {
                        mEnableAutomaticTicketEnlargement = sysParam.getValue().equals("1");
                    }
                }

                boolean refresh = false;

                // BUNDLE_FIRST_TICKET_ID lets a caller open one ticket once the list arrives;
                // BUNDLE_REFRESH chooses whether that first load forces a refresh.
                if (getArguments() != null) {
                    mOpenFirstTicketId = getArguments().getString(BUNDLE_FIRST_TICKET_ID, null);
                    refresh = getArguments().getBoolean(BUNDLE_REFRESH, false);
                }

                // Until tickets load, the retry button on the loader sends the user to login,
                // flagged as coming from this screen.
                mApiLoader.setRetryClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                        loginIntent.putExtra("com.bravozo.loginactivity.CALLED_FROM_MY_TICKETS", true);
                        startActivity(loginIntent);
                    }
                });
                mApiLoader.setEnableProgress(true);

                mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        loadTickets(true, null);
                    }
                });

                // Passes no ticket, so completeLoadingTickets opens nothing by itself; any
                // first-ticket request goes through mOpenFirstTicketId in refreshViews.
                loadTickets(refresh, null);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };

        ConsumerAPI.getInstance().getSystemParams(mSysParamsSubscriber);
    }

    // ===== ===== ===== ===== ===== Calls ===== ===== ===== ===== =====

    private void initRecyclerView() {
        // Tab clicks update the accessibility descriptions of both tabs, then switch and reload
        // through updateTabSelection.
        selectMyTicket.setOnClickListener(view -> {
            selectMyTicket.announceForAccessibility("Available Tab Selected 1 of 2");
            selectMyTicket.setContentDescription("Available Tab Selected 1 of 2");
            selectUsedTicket.setContentDescription("Used Tab 2 of 2");

            updateTabSelection(selectMyTicket);
        });
        selectUsedTicket.setOnClickListener(view -> {
            selectUsedTicket.announceForAccessibility("Used Tab Selected 2 of 2");
            selectMyTicket.setContentDescription("Available Tab 1 of 2");
            selectUsedTicket.setContentDescription("Used Tab Selected 2 of 2");
            updateTabSelection(selectUsedTicket);
        });

        // Moves the pull-to-refresh spinner to start 200 pixels from the top and settle at 800,
        // clear of the tab header.
        mSwipeRefreshLayout.setProgressViewOffset(false, 200, 800);
        // Built from the last loaded list, so after the first load a resume shows earlier data
        // while the new request runs.
        mTicketTypesAdapter = new TicketsAdapter(App.getContext(), this.mTicketTypes, this, false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.getContext());
        mRecyclerView.setAdapter(mTicketTypesAdapter);
        mRecyclerView.setLayoutManager(layoutManager);
        //check single parent
        if (mTicketTypes != null) {
            // A single group is always expanded; with more than one, autoExpand decides.
            if (mTicketTypes.size() == 1) {
                mTicketTypesAdapter.expandParent(0);
            } else {
                if (autoExpand) {
                    mTicketTypesAdapter.expandAllParents();
                }

            }
        }

        // Restores the tab chosen before the pause; this call also starts the reload.
        updateTabSelection(isMyTicketsClicked ? selectMyTicket : selectUsedTicket);

    }

    /**
     * Makes the given tab current, restyles both tabs and reloads the list for it.
     */
    private void updateTabSelection(@NonNull TextViewEx textView) {
        // Identity comparison: any view other than selectMyTicket counts as the used tab.
        isMyTicketsClicked = textView == selectMyTicket;
        selectMyTicket.setBackgroundResource(isMyTicketsClicked ? R.drawable.reserve_tab_selected : R.drawable.reserve_tab_unselected);
        selectMyTicket.setTextColor(ResourcesCompat.getColor(getResources(), (isMyTicketsClicked ? R.color.colorWhite : R.color.header_text_secondary), null));
        selectUsedTicket.setBackgroundResource(isMyTicketsClicked ? R.drawable.tab_unselected : R.drawable.tab_selected);
        selectUsedTicket.setTextColor(ResourcesCompat.getColor(getResources(), (isMyTicketsClicked ? R.color.header_text_secondary : R.color.colorWhite), null));
        // Always forces a refresh, so even clicking the tab that is already selected fetches
        // again.
        loadTickets(true, null);
    }

    /**
     * Picks one of three sources for the current tab; refresh is passed to the API to force new
     * data, and a non-null currentTicket is opened once loading completes.
     */
    public void loadTickets(boolean refresh, RouteTicket currentTicket) {
        // Stored in the base fragment's mSubscriber; one instance serves either the active or the
        // expired request.
        mSubscriber = new APISubscriber<List<TicketType>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Clears any earlier retry or error state and shows the swipe spinner when the
                // request starts.
                mApiLoader.reset();
                mSwipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                // The same localized message is used for both the error text and the retry text,
                // under a "Login" button.
                mApiLoader.setErrorMessage(e.getLocalizedMessage());
                mApiLoader.setRetryMessage(e.getLocalizedMessage());
                mApiLoader.setRetryButtonText("Login");
                mApiLoader.showRetry();
                mApiLoader.setRetryClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                        loginIntent.putExtra("com.bravozo.loginactivity.CALLED_FROM_MY_TICKETS", true);
                        startActivity(loginIntent);
                    }
                });
            }

            @Override
            public void onSuccess(List<TicketType> ticketTypes) {
                // The list handed to the cache below is the same object refreshViews works on, so
                // in smart-sign mode it is cached after filtering.
                super.onSuccess(ticketTypes);

                refreshViews(ticketTypes);
                // Caches the list received, so an empty response is cached as empty for this tab.
                // The flag keeps the available and used lists in separate cache slots.
                App.setCachedUserTickets(ticketTypes, isMyTicketsClicked);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                completeLoadingTickets(currentTicket);
            }
        };

        // Not logged in: no request is made, and the retry button opens login and finishes the
        // host activity so the user does not return to this screen.
        if (!ConsumerAPI.getInstance().isLoggedIn()) {
            mApiLoader.setRetryMessage("Please login to view your tickets");
            mApiLoader.setRetryButtonText(getString(R.string.login));
            mApiLoader.showRetry();
            mApiLoader.setRetryClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                    loginIntent.putExtra("com.bravozo.loginactivity.CALLED_FROM_MY_TICKETS", true);
                    startActivity(loginIntent);
                    getActivity().finish();
                }
            });
        } else if (!Utils.isOnline(App.getContext())) {
            // Offline: the cached list for the current tab is shown, and loading completes at once
            // without a network call.
            List<TicketType> collectionList = App.getCachedUserTickets(isMyTicketsClicked);
            mApiLoader.reset();
            mSwipeRefreshLayout.setRefreshing(true);
            refreshViews(collectionList);
            completeLoadingTickets(currentTicket);
        } else if (isMyTicketsClicked) {
            ConsumerAPI.getInstance().getActiveTickets(mSubscriber, refresh);
        } else {
            ConsumerAPI.getInstance().getExpiredTickets(mSubscriber, refresh);
        }
    }

    /**
     * Finishes a load from either source: hides progress, stops the spinner later, and opens
     * currentTicket when one was passed.
     */
    private void completeLoadingTickets(RouteTicket currentTicket) {
        mApiLoader.showProgress(false);

        Handler h = new Handler();

        // The spinner stops 750 ms after completion rather than at once, so a quick or offline
        // load still shows it briefly.
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 750);

        // Runs after refreshViews has replaced mTicketTypes, so showTicket can match the ticket's
        // fare type against the new list.
        if (currentTicket != null) {
            showTicket(currentTicket);
        }
    }

    /**
     * Counts the tickets for the badge, applies the smart-sign filter, then shows either the empty
     * prompt or the sorted, expanded list.
     */
    private void refreshViews(List<TicketType> ticketTypes) {
        // Get number of tickets
        int ticketCount = 0;
        // The total counts every item in every type, before filtering; for example, types with 3
        // and 2 items give a badge of 5.
        for (TicketType ticketType : ticketTypes) {
            ticketCount += ticketType.getItems().size();
        }

        App.setUserTicketCount(ticketCount);

        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setBadgeNumber();
        }
        if (isSmartSign) {
            // Keep only smart fare types
            List<TicketType> tickets_list_parent = new ArrayList<>();
            for (TicketType ticketType: ticketTypes) {
                // Non-smart types are collected first and removed afterwards, because removing
                // them inside the for-each loop would throw ConcurrentModificationException.
                if (!ticketType.getFareType().toLowerCase().contains("smart")) {
                    tickets_list_parent.add(ticketType);
                }
            }
            ticketTypes.removeAll(tickets_list_parent);
        }

        // Also true when the list contained only non-smart types and smart-sign mode removed them
        // all.
        if (CollectionUtils.isEmpty(ticketTypes)) {
            mRecyclerView.setVisibility(View.GONE);


            if (isMyTicketsClicked) {
                mApiLoader.setRetryMessage(isSmartSign ? "You have no Smart Sign Tickets available" : "You have no tickets available.");
            } else {
                mApiLoader.setRetryMessage("You have no used tickets.");
            }
            // With no tickets, the loader button opens the buy-tickets screen in MainActivity in
            // place of a retry.
            mApiLoader.setRetryButtonText(getString(R.string.nav_bar_buy_tickets));
            mApiLoader.setRetryClick(view -> {
                MainActivity activity = (MainActivity) getActivity();
                if (activity != null) {
                    Fragment fragment = new BuyTicketsFragment();
                    activity.loadFragment(fragment, BuyTicketsFragment.class.getName());
                }
            });
            mApiLoader.showRetry();
        } else {
            mRecyclerView.setVisibility(View.VISIBLE);
            mTicketTypes = ticketTypes;
            // Sorted by TicketType's own natural order before it reaches the adapter.
            Collections.sort(mTicketTypes);
            mTicketTypesAdapter.setParentItemList(mTicketTypes);
            // Swapping with true drops recycled row views, so rows built for the old list are not
            // reused.
            mRecyclerView.swapAdapter(mTicketTypesAdapter, true);

            if (mTicketTypes != null) {
                if (mTicketTypes.size() == 1) {
                    mTicketTypesAdapter.expandParent(0);
                } else if (mTicketTypes != null) {
                    if (autoExpand) {
                        mTicketTypesAdapter.expandAllParents();
                    }

                }

            }


            // The break below ends only the inner loop, so the scan continues through the
            // remaining types.
            if (mOpenFirstTicketId != null) {
                for (TicketType type : ticketTypes) {
                    for (RouteTicket ticket : type.getItems()) {
                        if (ticket.getTicketId().equals(mOpenFirstTicketId)) {
                            itemClicked(null, ticket);
                            break;
                        }
                    }
                }

                // Cleared after the scan whether or not a match was found, so a stale ID never
                // opens a ticket on a later load.
                mOpenFirstTicketId = null;
            }
        }
    }


    /**
     * Opens ActivateTicketActivity with the ticket and, when the fragment arguments have one, the
     * header text; its result returns to onActivityResult.
     */
    private void displayListOfRoutes(RouteTicket routeTicket) {
        Bundle b = new Bundle();

        Bundle bundle = getArguments();
        if (bundle != null && bundle.get("headerText") != null) {
            b.putString("headerText", bundle.getString("headerText"));
        }
        b.putSerializable("routeTicket", routeTicket);

        Intent intent = new Intent(getActivity(), ActivateTicketActivity.class);
        intent.putExtras(b);
        startActivityForResult(intent, ACTIVATE_TICKET_REQUEST_CODE);
    }

    /**
     * A result with RESULT_OK and a ticket reloads the list without forcing a refresh and then
     * opens that ticket; a transfer result reloads with a forced refresh and queues its ticket ID.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == ACTIVATE_TICKET_REQUEST_CODE || requestCode == TICKET_INFO_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The returned ticket replaces userSelectedTicket; a missing extra leaves it null,
                // and no reload follows.
                RouteTicket ticket = (RouteTicket) data.getSerializableExtra("routeTicket");
                userSelectedTicket = ticket;
                if (userSelectedTicket != null) {
                    loadTickets(false, ticket);
                }


            }
        } else if (requestCode == LOAD_TRANSFER_REQUEST_CODE) {
            // The ID is set before loadTickets so that refreshViews finds it on the reply.
            if (resultCode == Activity.RESULT_OK) {
                mOpenFirstTicketId = data.getStringExtra("TRANSFER_TICKET_REQUEST_SUCCESS_TICKET_ID_KEY");
                loadTickets(true, null);
            }
        }
    }

    /**
     * Opens TicketActivity with the ticket as Moshi JSON, the enlargement flag, and the images of
     * the first loaded type with a matching fare type; if no type matches, the image extras are
     * left out.
     */
    private void showTicket(RouteTicket ticket) {
        // A new Moshi instance is built on each call; RouteTicket is serialized with Moshi's
        // default adapter, with no custom adapters added.
        Moshi moshi = new Moshi.Builder().build();
        JsonAdapter<RouteTicket> jsonAdapter = moshi.adapter(RouteTicket.class);
        String json = jsonAdapter.toJson(ticket);

        Intent intent = new Intent(getActivity(), TicketActivity.class);
        intent.putExtra("TICKET", json);
        intent.putExtra("EnableAutomaticTicketEnlargement", mEnableAutomaticTicketEnlargement);
        //get the image and pass to the ticket for swiping screen
        for (TicketType mTicketType : mTicketTypes) {
            if (mTicketType.getFareType().equals(ticket.getFareType())) {
                intent.putExtra("fareTypeImageURL", mTicketType.getImageUrl());
                intent.putExtra("fareTypeBackgroundImage", mTicketType.getBackgroundImageUrl());

                break;
            }
        }

        // Started for a result so that a transfer finished inside the ticket screen can report
        // back under LOAD_TRANSFER_REQUEST_CODE.
        startActivityForResult(intent, LOAD_TRANSFER_REQUEST_CODE);
    }

    /**
     * Asks the user to confirm the route by showing its short name and name; "Cancel" does nothing
     * and "Use Ticket" applies the route.
     */
    @Override
    public void routeSelected(Route route) {
        showDialogMessage("Use Now", route.getShortName() + " " + route.getName() + "\n\n" + "Are you sure you want to use your ticket for this route?",
                "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                },
                "Use Ticket",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only updates selectedTicket in memory; it is never assigned in this
                        // class, so nothing is changed while it is unset.
                        if (selectedTicket == null) {
                            return;
                        }
                        selectedTicket.setRouteId(route.getRouteId());
                        selectedTicket.setRouteName(route.getName());
                        selectedTicket.setShortRouteName(route.getShortName());
                    }
                });
    }

    /**
     * Decides whether the camera is needed before a ticket opens; every path that does not end in
     * a permission request calls handleTicketClick directly.
     */
    private void checkCameraPermission(RouteTicket ticket) {


        // A missing parameter or value skips the camera check and opens the ticket at once.
        SysParam sysParam = SysParams.getSysParam("VisualValidationType");
        // Video validation, or a device before API 23 (which grants permissions at install), also
        // skips the runtime request.
        if (sysParam != null && sysParam.getValue() != null) {
            //If not video, check and get camera permissions

            if (sysParam.getValue().equals("VIDEO") || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                handleTicketClick(ticket);
            } else {
                // When the camera is already granted, the ticket opens directly in the final else
                // branch.
                if (App.getContext().checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                    // With no rationale to show, the system dialog is requested directly;
                    // otherwise an explanation dialog comes first and only "Allow" requests the
                    // permission.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        requestPermissions(new String[]{Manifest.permission.CAMERA},
                                PERMISSIONS_REQUEST_CAMERA);
                    } else {
                        showDialogMessage("Camera Permission Required",
                                "This is required to visually verify your ticket when boarding the train",
                                "Cancel",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();


                                    }
                                },
                                "Allow",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // The same version guard as above, repeated because
                                        // requestPermissions needs API 23.
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                            MyTicketsFragment.this.requestPermissions(new String[]{Manifest.permission.CAMERA},
                                                    PERMISSIONS_REQUEST_CAMERA);
                                        }
                                        dialog.dismiss();


                                    }
                                });

                    }

                } else {
                    handleTicketClick(ticket);
                }
            }

        } else {
            handleTicketClick(ticket);
        }

    }


    /**
     * The outcome of the camera request arrives here; the ticket to open comes from
     * userSelectedTicket, which the click handlers set before checking.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSIONS_REQUEST_CAMERA) {
            // Only an explicit denial shows the settings prompt; a grant, or an empty result
            // array, goes on to open the ticket.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                showDialogMessage("Camera Permission Required",
                        "This is required to visually verify your ticket when boarding the train. Tap on settings to allow access",
                        "Cancel",
                        (dialog, which) -> dialog.dismiss(),
                        "Settings",
                        (dialog, which) -> {
                            // Opens this app's system settings page, where the user can grant the
                            // camera permission by hand.
                            Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:org.brarenor.mt.mobiletickets"));
                            startActivity(i);
                            dialog.dismiss();

                        });
            } else {
                handleTicketClick(userSelectedTicket);
            }
        }
    }

    /**
     * Records the ticket for the permission callback, then runs the camera check; refreshViews
     * also calls this with a null view to open a queued ticket.
     */
    @Override
    public void itemClicked(View view, RouteTicket routeTicket) {
        userSelectedTicket = routeTicket;
        checkCameraPermission(routeTicket);


    }

    /**
     * Expired tickets take the same path as a normal tap; any other state opens
     * TicketInfoActivity, whose result comes back under TICKET_INFO_REQUEST_CODE.
     */
    @Override
    public void itemClickedForInfo(View view, RouteTicket ticket) {
        userSelectedTicket = ticket;
        if (userSelectedTicket.getTicketStateVRE() == Ticket.TICKET_STATE.EXPIRED) {
            checkCameraPermission(ticket);
        } else {
            Intent intent = new Intent(getActivity(), TicketInfoActivity.class);
            intent.putExtra("TICKET_INFO_EXTRA_TICKET", userSelectedTicket);
            intent.putExtra("TICKET_INFO_IMAGE_URL", userSelectedTicket.getImageUrl());
            startActivityForResult(intent, TICKET_INFO_REQUEST_CODE);
        }

    }

    //Method to process after Camera permission is given or not
    private void handleTicketClick(RouteTicket ticket) {
        // A null ticket, for example if nothing was tapped before the permission result, opens
        // nothing.
        if (ticket != null) {
            if (ticket.getReactivateAfterDate() != null) {
                ticket.getReactivateAfterDate().compareTo(new Date());
            }
            // Only inactive tickets may need a route chosen; tickets in any other state open
            // directly.
            if (ticket.getTicketStateVRE() == Ticket.TICKET_STATE.INACTIVE) {
                if (ticket.getTicketActivationType() != null) {
                    // SCAN and VALIDATOR activation open the ticket; USER, any other type or a
                    // null type goes to the route list first.
                    switch (ticket.getTicketActivationType()) {
                        case SCAN:
                            showTicket(ticket);

                            break;
                        case USER:
                            displayListOfRoutes(ticket);
                            break;
                        case VALIDATOR:
                            //dont display routes, just the ticket
                            showTicket(ticket);
                            break;
                        default:
                            displayListOfRoutes(ticket);
                            break;
                    }
                } else {
                    displayListOfRoutes(ticket);
                }
            } else {
                showTicket(ticket);
            }
        }

    }

    // ===== ===== ===== ===== ===== Transfers ===== ===== ===== ===== =====

    /**
     * Checks if any tickets are able to be transfered to this device
     */
    private void checkForTransferrableTickets() {
        // Asks the server how many tickets can move to this device and, when the count is above
        // zero, offers to transfer them.
        APISubscriber<TransferrableTicketCountObject> subscriber = new APISubscriber<TransferrableTicketCountObject>() {
            @Override
            public void onSuccess(TransferrableTicketCountObject transferrableTicketCountObject) {
                super.onSuccess(transferrableTicketCountObject);

                // The count both picks the plural form and fills the message; "No" closes the
                // dialog and "Transfer" starts the move.
                if (transferrableTicketCountObject.getCount() > 0) {
                    showDialogMessage("Transfer Tickets", App.getContext().getResources().getQuantityString(R.plurals.transfer_tickets_body_question, transferrableTicketCountObject.getCount(), transferrableTicketCountObject.getCount()), "No", (dialog, which) -> dismissAlertDialog(), "Transfer", (dialog, which) -> transferTicketsToDevice());
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed check is only logged; the user sees no dialog.
                super.onFailure(e);
                Log.e("MyTicketsFragment", String.valueOf(e.getMessage()));
            }
        };

        ConsumerAPI.getInstance().getTransferrableTickets(subscriber);
    }

    /**
     * Moves the transferable tickets to this device, shows a loading state while the request runs,
     * then reports the outcome in a dialog.
     */
    private void transferTicketsToDevice() {
        APISubscriber<Void> subscriber = new APISubscriber<Void>() {
            @Override
            public void onStart() {
                super.onStart();

                // The loading state shown here is cleared in onCompleted below.
                showLoading();
            }

            @Override
            public void onSuccess(Void aVoid) {
                super.onSuccess(aVoid);

                // After a successful transfer, the list is reloaded with a forced refresh so the
                // moved tickets appear.
                showDialogMessage("Success", "Tickets Successfully Transferred!");
                loadTickets(true, null);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                showDialogMessage("Error", "Error Transferring Tickets");
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                hideLoading();
            }
        };

        // Starts the request; its callbacks run in the order onStart, then onSuccess or onFailure.
        ConsumerAPI.getInstance().transferTicketsToDevice(subscriber);
    }
}
