/*
 * Hosts the ticket-activation fragment, first asking for location settings when the device is
 * online. onCreate reads a system parameter that decides whether location is mandatory. It then
 * either loads the fragment directly when offline, or loads it from the location callback,
 * finishing the activity instead if location was required but not enabled. loadFragment and the
 * hasLoaded flag keep the fragment from being added more than once. The fragment reports
 * route-selector mode through setRouteSelectorMode, which changes how back presses close the
 * activity.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.utils.Utils;

import org.brarenor.mt.mobiletickets.fragments.ActivateTicketFragment;

public class ActivateTicketActivity extends BaseActivity implements
        ActivateTicketFragment.OnFragmentInteractionListener {

    /**
     * Set by the fragment via setRouteSelectorMode; while false, any back press finishes the
     * activity.
     */
    private boolean hasRoutes = false;

    private static final int PERMISSIONS_REQUEST_LOCATION = 201;
    private static final int REQUEST_CHECK_LOCATION_SETTINGS = 300;

    private Context context;
    private Bundle bundle;

    private SysParam locationSysParam;
    private boolean hasLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_ticket);
        ButterKnife.bind(this);

        context = getApplicationContext();
        bundle = this.getIntent().getExtras();

        // Location is forced only when this parameter exists and its value is exactly "1"; a
        // missing parameter or any other value leaves it optional.
        locationSysParam = SysParams.getSysParam("ConsumerForceLocationForTicketActivation");
        boolean forceLocation = false;
        if (locationSysParam != null) {
            if (locationSysParam.getValue().equals("1")) {
                forceLocation = true;
            }
        }

        if (Utils.isOnline(App.getContext())) {
            // A copy for the callback, since the anonymous class can only capture an effectively
            // final local.
            boolean locationRequired = forceLocation;
            ((BaseActivity) this.getActivity()).displayLocationSettingsRequest("Your location needs to be turned on, in order to verify your ticket when boarding the train", forceLocation, new LocationRequestContract() {
                @Override
                public void locationResultCallback(boolean locationEnabled) {
                    // When location is optional, the fragment loads even if the user leaves
                    // location off.
                    if (locationRequired && !locationEnabled)
                        finish();
                    else
                    {
                        loadFragment();
                        hasLoaded = true;
                    }
                }
            });
        }
        else {
            // When offline, no location prompt is shown and the fragment loads straight away.
            loadFragment();
            hasLoaded = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!hasRoutes) {
            finish();
        } else {
            // With routes enabled, back presses pop fragments, and the activity closes only when
            // one entry remains after super has run.
            int backStackCount = getSupportFragmentManager().getBackStackEntryCount();
            if (backStackCount == 1) finish();
        }
    }

    private void loadFragment() {
        ActivateTicketFragment fragment;
        // Stops a second fragment from being added if this is reached again after a load.
        if (hasLoaded)
            return;

        fragment = new ActivateTicketFragment();

        fragment.setArguments(bundle);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.container, fragment, fragment.getClass().getName());
        transaction.commit();
    }

    @Override
    public void setRouteSelectorMode(boolean isEnabled) {
        hasRoutes = isEnabled;
    }
}
