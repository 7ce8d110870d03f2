/*
 * Shows the user's expired tickets, fetched with getExpiredTickets, in an expandable list with
 * pull-to-refresh and a retry control. onCreateView inflates and binds the views, builds the
 * adapter and starts a load. onResume loads again, and a swipe empties the held list and forces a
 * reload. Each load builds a fresh subscriber and stores it in mSubscriber. Its callbacks drive
 * the ApiLoader and the refresh spinner, and hand the received list to the adapter and to
 * mTicketTypes.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.api.APISubscriber;

import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.tickets.TicketsAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

public class MyTicketsHistoryFragment extends BaseFragment {
    /**
     * This constant is true, so in both expansion checks any list that does not have exactly one
     * item gets all its parents expanded.
     */
    public static final Boolean autoExpand = true;

    @BindView (R.id.fragment_my_tickets_history_recycler_view) RecyclerView mRecyclerView;
    @BindView (R.id.fragment_my_tickets_history_api_loader)    ApiLoader mApiLoader;
    @BindView (R.id.fragment_my_tickets_history_swipe_refresh) SwipeRefreshLayout swipeRefreshLayout;

    private TicketsAdapter mTicketTypesAdapter;
    /**
     * Null until the first successful load; each later success replaces it with the newly received
     * list.
     */
    private List<TicketType> mTicketTypes;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_my_tickets_history, container, false);
        // Must run before initRecyclerView and the loader calls, because those use the bound
        // fields.
        ButterKnife.bind(this, rootView);

        initRecyclerView();
        setBackButton();

        mApiLoader.setRetryClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry loads with forceReload false, unlike the swipe refresh.
                loadTickets(false);
            }
        });
        mApiLoader.setEnableProgress(true);
        loadTickets(false);

        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // The check covers a swipe made before any load has succeeded, while the
                        // list is still null.
                        if (mTicketTypes != null) {
                            mTicketTypes.clear();
                        }
                        // Only the swipe passes forceReload as true; every other load passes
                        // false.
                        loadTickets(true);
                    }
                }
        );

        return rootView;
    }

    private void initRecyclerView() {
        // The expansion block below acts only when a list is already held, for example when the
        // view is rebuilt on a fragment that has loaded before.
        mTicketTypesAdapter = new TicketsAdapter(App.getContext(), mTicketTypes, null, true);

        mRecyclerView.setAdapter(mTicketTypesAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));

        if (mTicketTypes != null) {
            // For one ticket type, only index 0 is expanded. For three types, the code falls
            // through to expandAllParents, because autoExpand is true.
            if (mTicketTypes.size() == 1) {
                mTicketTypesAdapter.expandParent(0);
            } else if (autoExpand) {
                mTicketTypesAdapter.expandAllParents();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        loadTickets(false);
    }

    private void loadTickets(boolean forceReload) {
        // Each call creates a new anonymous subscriber and assigns it to the inherited mSubscriber
        // before the request is made.
        mSubscriber = new APISubscriber<List<TicketType>>() {
            @Override
            public void onStart() {
                super.onStart();

                // reset runs before progress is shown, so that state from an earlier error does
                // not stay visible.
                mApiLoader.reset();
                mApiLoader.showProgress(true);
                swipeRefreshLayout.setRefreshing(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);

                mApiLoader.showProgress(false);
                mApiLoader.setErrorMessage(e.getLocalizedMessage());
                mApiLoader.setRetryMessage(e.getLocalizedMessage());
                mApiLoader.showRetry();

                // The no-argument Handler posts to the looper of the thread running this callback.
                // The spinner stops 750 ms later, so it stays visible briefly even after a fast
                // failure.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 750);
            }

            @Override
            public void onSuccess(List<TicketType> ticketTypes) {
                super.onSuccess(ticketTypes);

                // An empty list still goes on to the adapter below, so the retry message shows
                // over an empty list.
                if (ticketTypes.size() <= 0) {
                    mApiLoader.setRetryMessage("You have no used tickets.");
                    mApiLoader.showRetry();
                }

                mTicketTypes = ticketTypes;
                mTicketTypesAdapter.setParentItemList(mTicketTypes);
                // Passing the same adapter with true makes RecyclerView drop and recycle the
                // existing item views, so the rows are rebuilt for the new list.
                mRecyclerView.swapAdapter(mTicketTypesAdapter, true);

                // Same expansion rule as in initRecyclerView: one type expands index 0, while two
                // or more expand every parent.
                if(mTicketTypes != null && mTicketTypes.size()==1){
                    mTicketTypesAdapter.expandParent(0);
                }
                else if (mTicketTypes != null && autoExpand) {
                    mTicketTypesAdapter.expandAllParents();
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();

                mApiLoader.showProgress(false);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 750);
            }
        };

        // The subscriber's callbacks, not this call, update the views once the request reports
        // back.
        ConsumerAPI.getInstance().getExpiredTickets(mSubscriber, forceReload);

    }
}
