/*
 * Shows the home dashboard, where each tapped tile opens a web path through
 * MainActivity.handleURL. refreshScreen makes the paratransit button visible only when the
 * "ParatransitEnabledConsumer" parameter is "1" and an approved paratransit account is present. It
 * runs on every resume and on each local "PARATRANSIT_INFO_REFRESHED_NOTIFICATION" broadcast. The
 * button's visibility then decides whether the buy-tickets tile opens the paratransit path or the
 * buy-tickets path.
 */
package org.brarenor.mt.mobiletickets.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.utils.LayoutUtils;

import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.MainActivity;
import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.SysParams;

public class DashboardFragment extends BaseFragment {

    String answersEventName = "Dashboard Item Tapped";

    @BindView(R.id.fragment_dashboard_buy_tickets) ImageButton buyTicketsButton;
    @BindView(R.id.fragment_dashboard_paratransit) ImageButton paratransitButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view;
        // The layout is chosen by orientation when the view is created. Both layouts must contain
        // every id the binding class requires, or binding throws.
        if(LayoutUtils.isLandscape(App.getContext()))
            view = inflater.inflate(R.layout.fragment_dashboard_landscape, container, false);
        else
            view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);
        super.setView(view);

        // Registered on each view creation and paired with the unregister call in onDestroyView,
        // so each view has exactly one live registration.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(mParatransitRefreshedReceiver,
                        new IntentFilter("PARATRANSIT_INFO_REFRESHED_NOTIFICATION"));

        return view;

    }
    @Override
    public void onResume() {
        super.onResume();
        // Re-checks paratransit eligibility on resume to pick up changes made while the screen was
        // away.
        refreshScreen();
    }

    private BroadcastReceiver mParatransitRefreshedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            refreshScreen();
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mParatransitRefreshedReceiver);
    }

    private void refreshScreen() {
        int defaultItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());

        SysParam sysParam = SysParams.getSysParam("ParatransitEnabledConsumer");

        // All four checks must pass to show the button, and any failing one hides it. Example:
        // value "1" with an account that is not approved gives GONE.
        if (sysParam != null && sysParam.getValue().equalsIgnoreCase("1") && App.getParatransitAccountInfo() != null && App.getParatransitAccountInfo().isApproved()) {
            paratransitButton.setVisibility(View.VISIBLE);
            defaultItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150, getResources().getDisplayMetrics());
        } else {
            paratransitButton.setVisibility(View.GONE);
            defaultItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 243, getResources().getDisplayMetrics());
        }
    }

    /**
     * The relative path is turned into a full web URL by App.getUrlForWebFromString and handed to
     * the hosting MainActivity.
     */
    private void openScreen(String screenName, String url) {
        getMainActivity().handleURL(App.getUrlForWebFromString(url));
    }

    @OnClick(R.id.fragment_dashboard_buy_tickets_view)
    void buyTicketsButtonPressed() {
        // Routing depends on the visibility set by refreshScreen: a visible paratransit button
        // sends this tile to "/paratransit/".
        if (paratransitButton.getVisibility() == View.VISIBLE)
            openScreen("ParatransitController", "/paratransit/");
        else
            openScreen("Buy Tickets", "/buy-tickets/");
    }

    @OnClick(R.id.fragment_dashboard_my_tickets_view)
    void myTicketsButtonPressed() {
        openScreen("My Tickets", "/members/my-tickets/");
    }

    @OnClick(R.id.fragment_dashboard_my_account_view)
    void myAccountButtonPressed() {
        openScreen("My Account", "/members/");
    }

    /**
     * The cast assumes the host activity is a MainActivity; any other host throws
     * ClassCastException.
     */
    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }
}
