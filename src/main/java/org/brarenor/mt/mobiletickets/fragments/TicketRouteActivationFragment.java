/*
 * Shows a dialog that loads the route list from ConsumerAPI as soon as its view is created and
 * lets the user pick one. The subscriber drives the ApiLoader's progress display, stores the
 * result in mRoutes and only then builds the RecyclerView, so taps are only possible after a
 * successful load. itemClicked reads mRoutes by position, reports the route to the
 * OnDismissHandlerListener if one is set, and dismisses the dialog.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.BaseDialogFragment;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.interfaces.RecycleViewItemClickListener;

import java.util.List;
import java.util.Objects;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.routes.RoutesAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;
import org.brarenor.mt.mobiletickets.interfaces.OnDismissHandlerListener;

public class TicketRouteActivationFragment extends BaseDialogFragment implements RecycleViewItemClickListener {

    @BindView(R.id.fragment_ticket_route_activation_list)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_ticket_route_activation_api_loader)
    ApiLoader mApiLoader;
    /**
     * Null until onSuccess; itemClicked indexes into it by adapter position.
     */
    List<Route> mRoutes;

    private OnDismissHandlerListener mOnDismissHandlerListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ticket_route_activation, container, false);
        ButterKnife.bind(this, view);
        // Runs after binding because the subscriber uses mApiLoader and mRecyclerView.
        getRoutes();
        return view;
    }

    /**
     * Optional; without it a tap only dismisses the dialog.
     */
    public void setOnDismissHandlerListener(OnDismissHandlerListener onDismissHandlerListener) {
        mOnDismissHandlerListener = onDismissHandlerListener;
    }

    /**
     * Builds a vertical list over mRoutes with the divider drawable between rows and this fragment
     * as the click target.
     */
    private void initRecyclerView() {
        RoutesAdapter adapter = new RoutesAdapter(mRoutes);
        adapter.setRecycleViewItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
        DividerItemDecoration divider =
                new DividerItemDecoration(App.getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(
                Objects.requireNonNull(ContextCompat.getDrawable(App.getContext(), R.drawable.divider)));
        mRecyclerView.addItemDecoration(divider);
        mRecyclerView.setAdapter(adapter);
    }

    private void getRoutes() {
        APISubscriber APISubscriber = new APISubscriber<List<Route>>() {
            @Override
            public void onStart() {
                super.onStart();
                // Clears any earlier state of the loader before showing progress for this request.
                mApiLoader.reset();
                mApiLoader.showProgress(true);
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                // Shows no alert if getActivity returns null because the fragment is no longer
                // attached.
                if (getActivity() == null) {
                    return;
                }
                ConsumerAlertDialogFragment alertDialogFragment = ConsumerAlertDialogFragment.buildAlert("Error", e.getLocalizedMessage());
                alertDialogFragment.setNegative("OK", null);
                alertDialogFragment.show(getActivity().getSupportFragmentManager(), "error_alert");
            }

            @Override
            public void onSuccess(List<Route> routes) {
                super.onSuccess(routes);
                // Stored before the list is built, since the adapter and itemClicked both read
                // this list.
                mRoutes = routes;
                initRecyclerView();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // Hides the progress indicator started in onStart.
                mApiLoader.showProgress(false);
            }
        };
        ConsumerAPI.getInstance().getRoutes(APISubscriber);
    }

    @Override
    public void itemClicked(View v, int position) {
        Route route = null;
        // An index outside mRoutes, or mRoutes still null, is caught and leaves route null, so the
        // listener is skipped.
        try {
            route = mRoutes.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mOnDismissHandlerListener != null && route != null) {
            mOnDismissHandlerListener.routeSelected(route);
        }

        // Dismisses whether or not a route was reported.
        this.dismiss();
    }
}
