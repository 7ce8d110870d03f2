/*
 * Lists routes for the user to choose from and reports the route they tap. newInstance stores the
 * route list in the arguments and keeps the callback on the instance. onCreateView binds the
 * views, reads the list back, fills the list and wires two tabs that switch the adapter between
 * route names and route numbers. A tap passes the route at that position to the callback without
 * leaving the screen. On destroy, the fragment posts an empty result under a fixed request key to
 * the parent fragment manager, so a listener there learns the selector has closed.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.interfaces.RecycleViewItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.adapters.routes.RoutesAdapter;
import org.brarenor.mt.mobiletickets.api.models.Route;

public class SelectRouteFragment extends BaseFragment implements RecycleViewItemClickListener {
    /**
     * The route list is stored in the arguments under this key.
     */
    private static final String ROUTE_LIST_KEY = "com.bravozo.consumer.fragments.routeSelectorFragment.routeList";
    private static final String ROUTE_LIST_CALLBACK = "ROUTE_LIST_CALLBACK";
    @BindView(R.id.fragment_route_selector_recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.fragment_select_route_name_tab) TextViewEx selectRouteName;
    @BindView(R.id.fragment_select_route_num_tab) TextViewEx selectRouteNum;
    List<Route> mRoutes;
    RoutesAdapter routesAdapter;
    /**
     * True while the name tab is selected. It starts true to match the adapter, which begins in
     * route-name mode.
     */
    boolean isInboundClicked = true;

    /**
     * Held only on the instance, so after the system recreates the fragment it is null and taps
     * report nothing.
     */
    private RouteSelectedCallback mRouteSelectedCallback;

    public static SelectRouteFragment newInstance(ArrayList<Route> routes, RouteSelectedCallback selectRouteCallback) {
        Bundle args = new Bundle();
        args.putSerializable(ROUTE_LIST_KEY, routes);
        SelectRouteFragment fragment = new SelectRouteFragment();
        fragment.mRouteSelectedCallback = selectRouteCallback;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_route_selector, viewGroup, false);
        // Binding must happen before initRecyclerView and initTabViews, which use the bound views.
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            mRoutes = (ArrayList<Route>) getArguments().getSerializable(ROUTE_LIST_KEY);
        }
        initRecyclerView();
        initTabViews();
        // The header string is flattened to one line and stripped of braces, so "Select\n{Route}"
        // becomes "Select Route". The same text goes to the activity title here and to appBarTitle
        // in onViewCreated.
        String headerTV = App.getContext().getString(R.string.header_select_route).replace("\n", " ").replace("{", "").replace("}", "");
        getActivity().setTitle(headerTV);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String headerTV = App.getContext().getString(R.string.header_select_route).replace("\n", " ").replace("{", "").replace("}", "");

        // appBarTitle comes from BaseFragment and may be null; in that case only the activity
        // title is set.
        if (appBarTitle != null) {
            appBarTitle.setVisibility(View.VISIBLE);
            appBarTitle.setText(headerTV);
        }

    }

    private void initRecyclerView() {
        routesAdapter = new RoutesAdapter(mRoutes);
        routesAdapter.setRecycleViewItemClickListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(App.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(App.getContext(), R.drawable.divider));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mRecyclerView.setAdapter(routesAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
        // Starts in route-name mode, matching the initial true of isInboundClicked. The tab
        // backgrounds are not restyled until a tab is clicked.
        routesAdapter.useRouteName();
    }

    @Override
    public void itemClicked(View view, int adapterItemPosition) {
        Route selectedRoute = null;
        // A null list or an out-of-range position is caught here. selectedRoute then stays null
        // and the callback is skipped.
        try {
            selectedRoute = mRoutes.get(adapterItemPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (mRouteSelectedCallback != null && selectedRoute != null) {
            mRouteSelectedCallback.routeSelected(selectedRoute);
        }
    }

    private void initTabViews() {
        selectRouteName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab announces its selection and updates both content descriptions, so
                // screen readers report which of the two tabs is active.
                selectRouteName.announceForAccessibility(getString(R.string.name_num_selector_name_selected));
                selectRouteName.setContentDescription(getString(R.string.name_num_selector_name_selected));
                selectRouteNum.setContentDescription(getString(R.string.name_num_selector_num_not_selected));
                updateTabSelection(selectRouteName);
                routesAdapter.useRouteName();
            }
        });
        selectRouteNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectRouteNum.announceForAccessibility(getString(R.string.name_num_selector_num_selected));
                selectRouteNum.setContentDescription(getString(R.string.name_num_selector_num_selected));
                selectRouteName.setContentDescription(getString(R.string.name_num_selector_name_not_selected));
                updateTabSelection(selectRouteNum);
                routesAdapter.useRouteNum();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        
        Bundle bundle = new Bundle();
        // The bundle carries no data; the request key alone is the signal to whatever listens on
        // the parent fragment manager.
        getParentFragmentManager().setFragmentResult("ScheduleFragmentRequestCode", bundle);
    }

    private void updateTabSelection(@NonNull TextViewEx clickedTabView) {
        // Compares references, so this is true for the name tab and false for the number tab; the
        // styling of both tabs below follows from it.
        isInboundClicked = selectRouteName == clickedTabView;

        // The clicked tab gets the selected background and white text, and the other tab gets the
        // unselected background and the secondary text color.
        selectRouteName.setBackgroundResource(isInboundClicked ? R.drawable.reserve_tab_selected : R.drawable.reserve_tab_unselected);
        selectRouteName.setTextColor(ResourcesCompat.getColor(getResources(), isInboundClicked ? R.color.colorWhite : R.color.header_text_secondary, null));

        selectRouteNum.setBackgroundResource(!isInboundClicked ? R.drawable.tab_selected : R.drawable.tab_unselected);
        selectRouteNum.setTextColor(ResourcesCompat.getColor(getResources(), isInboundClicked ? R.color.header_text_secondary : R.color.colorWhite, null));
    }

    /**
     * Serializable, but the callback is kept only in a field.
     */
    public interface RouteSelectedCallback extends Serializable {
        public void routeSelected(Route selectedRoute);
    }

}
