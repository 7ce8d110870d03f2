/*
 * Shared base for screens that need a loading spinner, alert dialogs, snackbars and location
 * access. One spinner dialog and the most recent alert dialog are kept in fields, and showing them
 * is skipped while the activity is finishing. The location service is bound in onStart and unbound
 * in onStop, so the location helpers return null or do nothing until the binding connects.
 * Location access runs as a chain: displayLocationSettingsRequest checks device settings,
 * checkLocationPermission checks or requests the runtime permission, and both the permission
 * result and a return from the settings screens lead back to checkLocationPermission, which may
 * report a boolean through the stored LocationRequestContract.
 */
package org.brarenor.mt.mobiletickets;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.snackbar.Snackbar;
import com.bravozo.base.TTPApp;
import com.bravozo.base.interfaces.ApiActivity;
import com.bravozo.base.interfaces.LoadingActivity;
import com.bravozo.base.interfaces.SnackbarCallback;

import dmax.dialog.SpotsDialog;

import org.brarenor.mt.mobiletickets.fragments.CheckoutFragment;
import org.brarenor.mt.mobiletickets.services.LocationService;

public class BaseActivity extends AppCompatActivity implements LoadingActivity, ApiActivity {


    /**
     * Request code shared by the settings-resolution dialog and the app-details settings screen;
     * onActivityResult answers either one by rechecking the permission.
     */
    public static final int REQUEST_CHECK_LOCATION_SETTINGS = 300;

    protected TTPApp app;

    /**
     * Spinner dialog, created in onCreate and replaced rather than restyled whenever its theme or
     * message changes, so it is non-null from onCreate on.
     */
    private AlertDialog mSpotsDialog;
    /**
     * Most recently built alert dialog; each showDialogMessage call overwrites it, so
     * dismissAlertDialog can only reach the latest one.
     */
    private AlertDialog dialog;

    /**
     * Set by displayLocationSettingsRequest; when false, a denial with no rationale reports false
     * instead of offering the settings screen.
     */
    private boolean locationRequired;
    /**
     * Text placed before the settings hint in the dialog shown when required permission is refused
     * without a rationale.
     */
    protected String permissionMessage;

    private AppCompatActivity mActivity;
    /**
     * Null until the service connection reports connected, and set back to null when it reports
     * disconnected.
     */
    private LocationService mLocationService;
    private ServiceConnection mConnection;
    /**
     * Set only by the connection callbacks and cleared after unbinding; stopLocationService
     * unbinds only when this is true.
     */
    private boolean mBounded;

    /**
     * Receives the outcome of the current location request; replaced on each
     * displayLocationSettingsRequest call.
     */
    private LocationRequestContract mLocationRequestContract;

    public interface LocationRequestContract {
        /**
         * Called with true when location permission is available and with false when the user
         * declines.
         */
        void locationResultCallback(boolean Action);
    }

    public AppCompatActivity getActivity() {
        return mActivity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = (TTPApp) getApplication();
        mActivity = this;
        // Built here so the spinner exists before any showLoading call.
        mSpotsDialog = new SpotsDialog.Builder()
                .setContext(this)
                .setTheme(R.style.SpotDialog)
                .build();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start binds with a fresh ServiceConnection, paired with unbinding in onStop.
        initLocationService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        stopLocationService();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Hides the keyboard from the focused view when the activity leaves the foreground;
        // nothing happens without a focused view.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive())
            if (getCurrentFocus() != null)
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!isFinishing())
            if (mSpotsDialog != null) {
                mSpotsDialog.dismiss();

                mSpotsDialog = new SpotsDialog.Builder()
                        .setContext(this)
                        .setTheme(R.style.SpotDialog)
                        .build();
            }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
        dismissAlertDialog();
    }

    public void dismissAlertDialog() {
        // Dismisses only a showing dialog, and only while the activity is not finishing.
        if ((dialog != null) && dialog.isShowing() && (getActivity() != null) && !getActivity().isFinishing())
            dialog.dismiss();
    }

    public void showSnackBar(String msg, String actionName, SnackbarCallback callback, boolean isStatic) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_LONG);

        // isStatic replaces the long timeout with an indefinite duration.
        if (isStatic)
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);

        // Without a callback no action button is added, so actionName is ignored.
        if (callback != null) {
            snackbar.setAction(actionName, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onActionButton();
                }
            });
            snackbar.setActionTextColor(Color.WHITE);
        }

        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.DKGRAY);
        // Finds the message view by the material library's snackbar_text id to recolour it for the
        // dark grey background.
        TextView textView = sbView.findViewById(R.id.snackbar_text);

        textView.setTextColor(Color.WHITE);

        snackbar.show();
    }

    @Override
    public void showDialogMessage(String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        // title and msg must be non-null because equals is called on them; an empty string leaves
        // that part out.
        if (!title.equals(""))
            builder.setTitle(title);
        if (!msg.equals(""))
            builder.setMessage(msg);

        // A null listener means OK only closes the dialog.
        builder.setPositiveButton("OK", null);

        dialog = builder.create();
        if (!isFinishing())
            dialog.show();
    }

    @Override
    public void showDialogMessage(String title, String msg, String buttonLeft, DialogInterface.OnClickListener
            dialogClickLeft, String buttonRight, DialogInterface.OnClickListener dialogClickRight) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompatAlertDialogStyle);

        if (!title.equals(""))
            builder.setTitle(title);
        if (!msg.equals(""))
            builder.setMessage(msg);

        // Each button is added only when its label is non-empty and its listener is non-null; the
        // left one is neutral and the right one positive.
        if (!buttonLeft.equals("") && dialogClickLeft != null)
            builder.setNeutralButton(buttonLeft, dialogClickLeft);

        if (!buttonRight.equals("") && dialogClickRight != null)
            builder.setPositiveButton(buttonRight, dialogClickRight);

        dialog = builder.create();
        // Neither outside taps nor the back key close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // On a finishing activity the dialog is built and stored but not shown.
        if (!isFinishing())
            dialog.show();
    }

    protected void hideKeyBoard() {
        // Any failure, such as getCurrentFocus returning null when no view has focus, is
        // swallowed.
        try {
            InputMethodManager inputManager
                    = (InputMethodManager) TTPApp.getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void showLoading() {
        if (!isFinishing())
            if (mSpotsDialog != null) {
                // A showing spinner is dismissed first and then shown again on the same instance.
                if (mSpotsDialog.isShowing())
                    hideLoading();

                mSpotsDialog.show();
            }
    }

    @Override
    public void showLoadingWithMessage(String customMessage) {
        if (!isFinishing())
            if (mSpotsDialog != null) {
                // Dismisses the current spinner and replaces it with one carrying the message; the
                // new one is built without a theme and stays in use for later showLoading calls.
                hideLoading();
                mSpotsDialog = new SpotsDialog.Builder()
                        .setContext(this)
                        .setMessage(customMessage)
                        .build();
                mSpotsDialog.show();
            }
    }

    @Override
    public void hideLoading() {
        // Does nothing once the activity is finishing.
        if (mSpotsDialog != null && mSpotsDialog.isShowing())
            if (!isFinishing())
                mSpotsDialog.dismiss();
    }

    @Override
    public void setLoadingStyle(@StyleRes int style) {
        // The style only takes effect on a new dialog, so the spinner is rebuilt rather than
        // restyled.
        if (mSpotsDialog != null)
            mSpotsDialog = new SpotsDialog.Builder()
                    .setContext(this)
                    .setTheme(style)
                    .build();
    }


    public Location getLastLocation() {
        // Returns null until the location service has connected.
        if (mLocationService == null)
            return null;
        return mLocationService.getLastLocation();
    }

    public void connectGoogleClient() {
        // This and disconnectGoogleClient do nothing while the service is not connected.
        if (mLocationService != null)
            mLocationService.connectGoogleApiClient();
    }

    public void disconnectGoogleClient() {
        if (mLocationService != null)
            mLocationService.disconnectGoogleApiClient();
    }

    /** Makes the toolbar the action bar, without its title, with a white back arrow that goes back. */
    protected void initBackToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable back = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        back.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
    }

    protected void initLocationService() {
        // The fields are set from these callbacks, which arrive asynchronously after bindService
        // returns.
        mConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                mBounded = true;
                LocationService.LocalBinder mLocalBinder = (LocationService.LocalBinder) service;
                // The cast to the service's LocalBinder requires the service to run in this
                // process.
                mLocationService = mLocalBinder.getLocationServiceInstance();
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                mBounded = false;
                mLocationService = null;
            }
        };

        Intent mIntent = new Intent(this, LocationService.class);
        // BIND_AUTO_CREATE creates the service if it is not already running.
        bindService(mIntent, mConnection, BIND_AUTO_CREATE);
    }

    protected void stopLocationService() {
        // Guards unbindService, which throws IllegalArgumentException for a connection that is not
        // registered.
        if (mBounded) {
            unbindService(mConnection);
            mBounded = false;
        }
    }

    private static final int PERMISSIONS_REQUEST_LOCATION = 201;

    public void checkLocationPermission() {
        // Before Android M location permission is granted at install, so true is reported at once
        // without connecting the Google client.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            setLocationResult(true);
            return;
        }
        // Already granted: connect the client and report true; otherwise the answer arrives later
        // in onRequestPermissionsResult.
        if (TTPApp.getContext().checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            connectGoogleClient();
            setLocationResult(true);
            return;
        }
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSIONS_REQUEST_LOCATION);
    }

    /**
     * Stores the required flag, message and callback for the later permission steps, then asks
     * Google Play services whether device location settings meet a high-accuracy request.
     */
    public void displayLocationSettingsRequest(String permMessage, boolean isRequired, LocationRequestContract locationRequestContract) {
        locationRequired = isRequired;
        permissionMessage = permMessage;
        mLocationRequestContract = locationRequestContract;
        final GoogleApiClient googleApiClient = new GoogleApiClient.Builder(getActivity()).addApi(LocationServices.API).build();
        // The client is disconnected in the result callback once the settings answer arrives.
        googleApiClient.connect();

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Intervals are in milliseconds: updates every 10 s, no faster than every 5 s.
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final Status status = locationSettingsResult.getStatus();
                googleApiClient.disconnect();

                // SUCCESS moves on to the permission check; RESOLUTION_REQUIRED shows the system
                // dialog and continues in onActivityResult; SETTINGS_CHANGE_UNAVAILABLE only logs,
                // and any other code does nothing, so in those cases the contract is not called.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        checkLocationPermission();

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            status.startResolutionForResult(BaseActivity.this.getActivity(), REQUEST_CHECK_LOCATION_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            Log.i(App.TAG, "PendingIntent unable to execute request.");
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        Log.i(App.TAG, "Location settings are inadequate, and cannot be fixed here. Dialog not created.");
                        break;
                }
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Only the location request code is handled; other codes are ignored.
        if (requestCode == PERMISSIONS_REQUEST_LOCATION) {


            // An empty grantResults, as after an interrupted request, falls to the denial branch;
            // if permissions is also empty nothing is reported.
            if ((grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                connectGoogleClient();
                setLocationResult(true);
            } else if (permissions != null && permissions.length != 0) {
                // With a rationale due, the dialog's Allow asks again, which returns here, and
                // Cancel reports false.
                if (shouldShowRequestPermissionRationale(permissions[0])) {
                    showDialogMessage("Location Permission Required",
                            "This is required to verify your ticket when boarding the train",
                            "Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    setLocationResult(false);
                                }
                            }, "Allow", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    BaseActivity.this.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            PERMISSIONS_REQUEST_LOCATION);
                                    dialog.dismiss();
                                }
                            });
                } else {
                    // Without a rationale the request is not repeated: optional location just
                    // reports false, while required location offers the app settings screen.
                    if (!locationRequired) {
                        setLocationResult(false);
                        return;
                    }

                    showDialogMessage("Location Permission Required",
                            permissionMessage + " Tap on settings to allow access.",
                            "Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    setLocationResult(false);
                                }
                            }, "Settings", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens this app's details page in system settings; returning
                                    // with REQUEST_CHECK_LOCATION_SETTINGS makes onActivityResult
                                    // recheck the permission.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + BuildConfig.APPLICATION_ID));
                                    startActivityForResult(intent, REQUEST_CHECK_LOCATION_SETTINGS);

                                    dialog.dismiss();
                                }
                            });
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return with REQUEST_CHECK_LOCATION_SETTINGS, whatever the resultCode, reruns
        // checkLocationPermission, which reports the outcome or asks for the permission again.
        super.onActivityResult(requestCode, resultCode, data);

        // Requests with code LOAD_PAYMENT_DATA_REQUEST_CODE are forwarded to every attached fragment; other codes go only to
        // super.
        if (requestCode == REQUEST_CHECK_LOCATION_SETTINGS)
            checkLocationPermission();
        // Forward this request's results to every attached fragment
        else if (requestCode == CheckoutFragment.LOAD_PAYMENT_DATA_REQUEST_CODE)
            for (Fragment fragment : getSupportFragmentManager().getFragments())
                fragment.onActivityResult(requestCode, resultCode, data);


    }

    private void setLocationResult(boolean Action) {
        // Does nothing when no contract was registered, as when checkLocationPermission runs
        // without a prior displayLocationSettingsRequest.
        if (mLocationRequestContract != null)
            mLocationRequestContract.locationResultCallback(Action);
    }

}
