/*
 * Hosts the app's screens in one activity: it swaps fragments into the container slot, routes app
 * links to native screens, other activities or an in-app WebView, and keeps the bottom navigation
 * bar, toolbar controls and ticket-count badge in step with the fragment on show. onCreate binds
 * views, wires the navigation bar, toolbar, badge, a back-stack accessibility listener and two
 * broadcast receivers, then picks a first screen from the launching intent. onResume makes sure a
 * user or guest token exists before init loads system parameters, routes, a PayPal client token
 * and paratransit data. Login and payment results return through onActivityResult and go to
 * callbacks that fragments register here, while connectivity changes upload tickets activated
 * offline, gated by the static firstConnect flag.
 */
package org.brarenor.mt.mobiletickets;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.snackbar.Snackbar;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.controls.CustomDrawerToggle;
import com.bravozo.base.controls.TextViewEx;
import com.bravozo.base.dataobjects.LeftDrawerNavigationItem;
import com.bravozo.base.interfaces.FragmentBackButtonActivity;
import com.bravozo.base.interfaces.ProgressBarActivity;
import com.bravozo.base.interfaces.SnackbarActivity;
import com.bravozo.base.interfaces.SnackbarCallback;
import com.bravozo.base.utils.NetworkStateChangeReceiver;

import io.card.payment.CardIOActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.brarenor.mt.mobiletickets.adapters.LeftDrawerRecyclerViewAdapter;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.models.CachedPaypalInfo;
import org.brarenor.mt.mobiletickets.api.models.MultiTicketsResponse;
import org.brarenor.mt.mobiletickets.api.models.ParatransitAccountInfo;
import org.brarenor.mt.mobiletickets.api.models.PayPalTokenResponse;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteLocation;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketError;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.dataobjects.OfflineTicketWrapper;
import org.brarenor.mt.mobiletickets.fragments.BuyTicketsFragment;
import org.brarenor.mt.mobiletickets.fragments.ChangePasswordFragment;
import org.brarenor.mt.mobiletickets.fragments.ChangeUsernameFragment;
import org.brarenor.mt.mobiletickets.fragments.CheckoutFragment;
import org.brarenor.mt.mobiletickets.fragments.EditProfileFragment;
import org.brarenor.mt.mobiletickets.fragments.InstitutionSignUpFragment;
import org.brarenor.mt.mobiletickets.fragments.InstitutionsFragment;
import org.brarenor.mt.mobiletickets.fragments.MoreFragment;
import org.brarenor.mt.mobiletickets.fragments.MyAccountFragment;
import org.brarenor.mt.mobiletickets.fragments.MyTicketsFragment;
import org.brarenor.mt.mobiletickets.fragments.MyTicketsHistoryFragment;
import org.brarenor.mt.mobiletickets.fragments.ParatransitAccountFragment;
import org.brarenor.mt.mobiletickets.fragments.ParatransitManualEntryFragment;
import org.brarenor.mt.mobiletickets.fragments.ParkingInfoFragment;
import org.brarenor.mt.mobiletickets.fragments.ScheduleFragment;
import org.brarenor.mt.mobiletickets.fragments.SelectTripFragment;
import org.brarenor.mt.mobiletickets.fragments.SmartBenefitsFragment;
import org.brarenor.mt.mobiletickets.fragments.WebViewFragment;
import org.brarenor.mt.mobiletickets.interfaces.PaymentRequestCallback;
import org.brarenor.mt.mobiletickets.utils.Utils;

import q.rorbin.badgeview.QBadgeView;

import rx.Subscriber;


/**
 * Implements the snackbar, progress, back-button, drawer-item, institution sign-up and
 * network-state callback interfaces, so fragments, adapters and receivers all call back into this
 * one host activity.
 */
public class MainActivity extends BaseActivity implements SnackbarActivity, ProgressBarActivity, FragmentBackButtonActivity, LeftDrawerRecyclerViewAdapter.OnItemClickListener, InstitutionSignUpFragment.OnFragmentInteractionListener, NetworkStateChangeReceiver.NetworkStateReceiverListener {

    /**
     * Set in onCreate from the cached system parameters and set again in init once fresh ones
     * load; being public static, it can be read without a reference to this activity.
     */
    public static SysParam titleSysParam;
    public static SysParam deepLinkSysParam;
    /**
     * True until the first onNetworkAvailable after a disconnect; onNetworkUnavailable sets it
     * back. Being static, its value outlives any single instance of this activity in the same
     * process.
     */
    private static boolean firstConnect = true;

    /**
     * Request code used when launching LoginActivity for a result; onActivityResult matches it,
     * then picks a screen from one of the result codes below.
     */
    public static final int LOGIN_ACTIVITY_REQUEST = 100;
    public static final int LOGIN_ACTIVITY_RESULT_PARATRANSIT = 104;
    public static final int LOGIN_ACTIVITY_RESULT_MY_ACCOUNT = 102;
    public static final int LOGIN_ACTIVITY_RESULT_MY_TICKETS = 103;
    /**
     * A login that returns this code runs mLoginCallback and stops, instead of opening a screen.
     */
    public static final int LOGIN_ACTIVITY_RESULT_CART = 101;
    public static final int LOGIN_ACTIVITY_RESULT_MORE = 109;
    public static final int PAYMENT_ACTIVITY_REQUEST = 105;
    /**
     * Request code for the runtime camera permission; onRequestPermissionsResult matches it to
     * handle a denial.
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 106;
    /**
     * Only the presence of this extra is checked in onCreate, where it opens the account screen
     * through handleURL; its value is never read.
     */
    public static final String MAIN_ACTIVITY_GO_TO_ACCOUNT = "GO_TO_ACCOUNT";
    public static final String MAIN_ACTIVITY_GO_TO_PORTAL = "GO_TO_PORTAL";
    /**
     * onActivityResult excludes this request code from the wallet-replace branch, so a
     * location-settings result never opens the smart benefits screen.
     */
    public static final int REQUEST_CHECK_LOCATION_SETTINGS = 300;

	/**
	 * These fields are filled by ButterKnife.bind in onCreate and are null before that call.
	 */
	@BindView(R.id.app_bar)
    Toolbar mToolbar;
	@BindView(R.id.activity_main)
    ConstraintLayout mMainLayout;
    @BindView(R.id.app_bar_title)
    TextViewEx appBarTitle;
    @BindView(R.id.activity_main_progress_bar)
    ProgressBar mProgressView;
    @BindView(R.id.navigation_view)
    BottomNavigationView bottomNavigationView;
    @BindView(R.id.toolbar_logout)
    TextViewEx mLogoutView;
    @BindView(R.id.toolbar_refresh)
    ImageView mToolbarRefresh;

	private MenuItem menuItem;
    private CustomDrawerToggle mActionBarDrawerToggle;
    private Subscriber mSubscriber;
    private ParatransitAccountInfo mParatransitAccountInfo;
    /**
     * Set by a fragment before it starts the payments activity; onActivityResult hands the chosen
     * card lists to it.
     */
    private PaymentRequestCallback mPaymentRequestCallback;
    private ArrayList<LeftDrawerNavigationItem> drawerNavigationItems;
    private LeftDrawerRecyclerViewAdapter mAdapter;
    private Button mLogoutButton;
    /**
     * Kept so the start-screen check in onCreate can tell a fresh start (null) from a recreation
     * that restores its own fragments.
     */
    private Bundle savedInstanceState;
    private Class<?> currentNavSelection;
    String answersEventName = "Menu Item Tapped";
	private BottomNavigationMenuView bottomNavigationMenuView;
	private View badgeView;
	private QBadgeView qBadgeView;

    /**
     * Registered in onCreate and unregistered in onDestroy; the two calls must stay paired or the
     * receiver leaks past the activity.
     */
    private NetworkStateChangeReceiver networkStateReceiver;


    private RecyclerView mNavigationRecyclerView;


    public ParatransitAccountInfo getParatransitAccountInfo() {
        return mParatransitAccountInfo;
    }

    public Toolbar getToolbar() {
        return mToolbar;
    }

    /**
     * Holds one callback at a time; a later setLoginCallback replaces the earlier one. It runs
     * only for a cart login result when the user is logged in.
     */
    private LoginActivity.onLoginActivityResult mLoginCallback;
    public void setLoginCallback(LoginActivity.onLoginActivityResult callback) {
        mLoginCallback = callback;
    }

    /**
     * Holds one callback at a time; a later call replaces the earlier one, so only the most recent
     * fragment to register gets the payment result.
     */
    public void setPaymentRequestCallback(PaymentRequestCallback callback) {
        mPaymentRequestCallback = callback;
    }

    /**
     * On the local paratransit-refreshed broadcast it calls initNavBar again, which re-attaches
     * the bottom navigation listener.
     */
    private final BroadcastReceiver mParatransitRefreshedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initNavBar();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NdefRecord rtdRecord = NdefRecord.createApplicationRecord("com.bravozo.consumer");
        NdefMessage message = new NdefMessage(rtdRecord);

        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(R.layout.activity_main);
        this.savedInstanceState = savedInstanceState;
        // Reads whatever parameters are already cached so they are usable at once; init overwrites
        // both after it fetches fresh values from the API.
        titleSysParam = SysParams.getSysParam("TransLocMenuTitle");
        deepLinkSysParam = SysParams.getSysParam("TransLocDeepLinkAndroid");
        // Binding must come before initNavBar, initToolbar and initBadge, which all use bound
        // views.
        ButterKnife.bind(this);
        App.setMainActivity(this);
        initNavBar();
        initToolbar();
        initBadge();

        final FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // After every back-stack change, only the top fragment stays visible to accessibility
            // services; every fragment below it is hidden together with its descendants, so a
            // screen reader doesn't read screens stacked underneath.
            fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
                @Override
                public void onBackStackChanged() {
                    List<Fragment> fragmentList = fragmentManager.getFragments();
                    if (fragmentList != null && !fragmentList.isEmpty()) {
                        // The last entry of getFragments is taken as the visible one; for a list
                        // of MyTickets then BuyTickets, BuyTickets is marked important and
                        // MyTickets is hidden with its descendants.
                        Fragment topFragment = fragmentList.get(fragmentList.size() - 1);
                        for (Fragment fragment : fragmentList) {
                            if (fragment == topFragment) {
                                fragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                            } else {
                                fragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
                            }
                        }
                    }
                }
            });
        }

        // Registered with the local broadcast manager, so only broadcasts sent inside this app
        // reach it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mParatransitRefreshedReceiver,
                new IntentFilter("PARATRANSIT_INFO_REFRESHED_NOTIFICATION"));

        networkStateReceiver = new NetworkStateChangeReceiver();
        networkStateReceiver.addListener(this);
        // Connectivity broadcasts reach the receiver, which calls onNetworkAvailable or
        // onNetworkUnavailable on this activity as its listener.
        this.registerReceiver(networkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        // Runtime permissions exist from API 23 on; below that the camera permission is granted at
        // install. The answer arrives in onRequestPermissionsResult under
        // PERMISSIONS_REQUEST_CAMERA.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if (App.getContext().checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, PERMISSIONS_REQUEST_CAMERA);
            }
        }

        //region Intents
        if (getIntent().hasExtra(MAIN_ACTIVITY_GO_TO_ACCOUNT)) {
            handleURL(App.getUrlForWebFromString("/members/"));
        }

        // Copies the three reduced-fare extras onto a new intent, with defaults of true and 0 when
        // the flag or type is absent; a missing name is passed on as null.
        if (getIntent().hasExtra("REDUCED_FARES_TYPE_INTENT_DATA")) {
            Intent i = new Intent(this, ReducedFareActivity.class);
            i.putExtra("IS_REDUCED_FARE_REQUESTED", getIntent().getBooleanExtra("IS_REDUCED_FARE_REQUESTED", true));
            i.putExtra("REDUCED_FARES_TYPE_INTENT_DATA", getIntent().getIntExtra("REDUCED_FARES_TYPE_INTENT_DATA", 0));
            i.putExtra("REDUCED_FARES_NAME_INTENT_DATA", getIntent().getStringExtra("REDUCED_FARES_NAME_INTENT_DATA"));
            startActivity(i);
        }

        if (getIntent().hasExtra(MAIN_ACTIVITY_GO_TO_PORTAL)) {
            // Open the transit portal in the browser
            Intent openUrl = new Intent(Intent.ACTION_VIEW);
            openUrl.setData(Uri.parse("https://www.transit-portal.example"));
            startActivity(openUrl);
        }

        String action = getIntent().getAction();
        // A guest login needs the extra both present and true. It shows My Tickets with SMART_SIGN
        // false after clearing the back stack, and skips both the login check and the badge ticket
        // fetch.
        if (getIntent().hasExtra("com.bravozo.loginactivity.GUEST_LOGIN") && getIntent().getBooleanExtra("com.bravozo.loginactivity.GUEST_LOGIN", false)) {
            MyTicketsFragment myTicketsFragment = new MyTicketsFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("SMART_SIGN", false);
            myTicketsFragment.setArguments(bundle);
            loadFragment(myTicketsFragment, myTicketsFragment.getClass().getName(), true);
        } else if (this.savedInstanceState == null || Intent.ACTION_VIEW.equals(action) || NfcAdapter.ACTION_TAG_DISCOVERED.equals(action)|| NfcAdapter.ACTION_NDEF_DISCOVERED.equals(action)) {
            // When starting for the first time show the my tickets fragment
            if (!ConsumerAPI.getInstance().isLoggedIn()) {
                // Go to LoginActivity, coming from my tickets
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.putExtra("com.bravozo.loginactivity.CALLED_FROM_MY_TICKETS", true);
                startActivity(loginIntent);
                // Finishing means that backing out of LoginActivity won't land on an empty main
                // screen.
                finish();
            } else {
                MyTicketsFragment myTicketsFragment = new MyTicketsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("SMART_SIGN", false);
                myTicketsFragment.setArguments(bundle);
                loadFragment(myTicketsFragment, myTicketsFragment.getClass().getName(), true);

                // Loads the active tickets so the badge shows the current count.
                getUserTickets();
            }
        }
        //endregion
    }

    /**
     * Undoes both registrations made in onCreate; unregistering a receiver that was never
     * registered would throw, so the two lifecycle methods must stay in step.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mParatransitRefreshedReceiver);
        networkStateReceiver.removeListener(this);
        this.unregisterReceiver(networkStateReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // With a login or any stored access token, init runs at once; otherwise a guest token is
        // requested first and init runs from onCompleted, so it waits until that request finishes.
        if (ConsumerAPI.getInstance().isLoggedIn() || ConsumerAPI.getInstance().getAccessToken() != null) {
            init();
        } else {
            APISubscriber<Void> subscriber = new APISubscriber<Void>() {

                // region APISubscriber Abstraction
                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                }

                @Override
                public void onSuccess(Void items) {
                    super.onSuccess(items);
                }

                @Override
                public void onCompleted() {
                    super.onCompleted();
                    // Initialize once the guest token request has finished
                    MainActivity.this.init();
                }
                // endregion
            };

            ConsumerAPI.getInstance().getGuestAccessTokenFromAPI(subscriber);
        }
    }

    /**
     * Fetches a PayPal client token and caches it with an expiry 12 hours after the response
     * arrives; init uses that expiry to decide when to fetch again.
     */
    private void getPaypalClientToken() {
        APISubscriber<PayPalTokenResponse> payPalTokenResponseAPISubscriber = new APISubscriber<PayPalTokenResponse>() {
            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
                Log.e("PAYPAL_TOKEN_ERROR", String.valueOf(e.getMessage()));
            }

            @Override
            public void onSuccess(PayPalTokenResponse payPalTokenResponse) {
                super.onSuccess(payPalTokenResponse);
                // A null response caches nothing, so the next init still finds no token and asks
                // again if the user is logged in.
                if (payPalTokenResponse != null) {
                    Calendar calendar = Calendar.getInstance();
                    // Example: a token received at 09:00 gets an expiry of 21:00 the same day,
                    // stored as epoch milliseconds next to the token.
                    calendar.add(Calendar.HOUR, 12); // cache the token for 12 hours

	                CachedPaypalInfo cachedPaypalInfo = new CachedPaypalInfo(calendar.getTimeInMillis(), payPalTokenResponse.getClientToken());
                    App.cachePaypalClientToken(cachedPaypalInfo);
                }
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }
        };

        ConsumerAPI.getInstance().getPayPalClientToken(payPalTokenResponseAPISubscriber);
    }

    /**
     * Loads system parameters; once they arrive, it stores them, re-reads the two menu parameters,
     * caches routes and refreshes the PayPal token if needed. The paratransit refresh and
     * logout-button update below run straight away without waiting for the parameters.
     */
    void init() {
        ConsumerAPI.getInstance().getSystemParams(new APISubscriber<List<SysParam>>() {
            @Override
            public void onSuccess(List<SysParam> sysParamList) {
                super.onSuccess(sysParamList);
                SysParams.setSysParams(sysParamList);
                titleSysParam = SysParams.getSysParam("TransLocMenuTitle");
                deepLinkSysParam = SysParams.getSysParam("TransLocDeepLinkAndroid");
                ConsumerAPI.getInstance().getRoutes(new APISubscriber<List<Route>>() {
		            @Override
		            public void onSuccess(List<Route> routes) {
			            super.onSuccess(routes);
			            // Routes are stored in App only when the request succeeds; a failure
			            // leaves the earlier cache in place.
			            App.cacheRoutes(routes);
		            }
	            });

                CachedPaypalInfo cachedPaypalInfo = App.getCachedPaypalClientToken();
                // Because && binds tighter than ||, a fetch happens when the token is missing or
                // expired and the user is logged in, or when a cached entry has an empty token
                // whatever the login state. Example: an expired token for a guest is not fetched,
                // but an empty cached token is.
                if ((cachedPaypalInfo == null || cachedPaypalInfo.getExpirationDate() < System.currentTimeMillis())
                        && ConsumerAPI.getInstance().isLoggedIn()
                        || (cachedPaypalInfo != null && TextUtils.isEmpty(cachedPaypalInfo.getPaypalClientToken()))) {
                    MainActivity.this.getPaypalClientToken();
                }
            }
        });

        refreshParatransitAccount();
        refreshLogoutButton();
    }

    private void cacheRoutes() {
        APISubscriber<List<Route>> subscriber = new APISubscriber<List<Route>>() {
            // region APISubscriber Abstraction
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
            }

            @Override
            public void onFailure(Throwable e) {
                super.onFailure(e);
            }

            @Override
            public void onSuccess(List<Route> items) {
                super.onSuccess(items);
            }
            // endregion
        };

        ConsumerAPI.getInstance().getRoutes(subscriber);
    }



    @Override
    protected void onPause() {
        super.onPause();
        if (mSubscriber != null)
            mSubscriber.unsubscribe();
    }

    /**
     * Hides the progress bar and any loading indicator first, so they don't stay over the screen
     * being returned to.
     */
    @Override
    public void onBackPressed() {
        showProgress(false, null);
        hideLoading();
        // Pop the back stack if there is a back stack, else close the application
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // With exactly one entry an explicit pop is requested before the default handling;
            // with more, the pop is left to super.onBackPressed. In both cases the up arrow is
            // hidden, and fragments that need it turn it back on through setFragmentBackButton or
            // refreshToolbar.
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                getSupportFragmentManager().popBackStack();
            }
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            super.onBackPressed();
        } else {
            // With an empty back stack the default handling finishes the activity.
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == LOGIN_ACTIVITY_REQUEST) {
            // A login result only acts when the user is now logged in; a cancelled or failed login
            // does nothing here.
            if (ConsumerAPI.getInstance().isLoggedIn()) {

                // A cart result runs the stored callback and returns. With no callback set it
                // falls through to the chain below, which has no cart branch, so it ends in the
                // default My Account screen.
                if (resultCode == LOGIN_ACTIVITY_RESULT_CART) {
                    if (mLoginCallback != null) {
                        mLoginCallback.callback();
                        return;
                    }
                }

                if (resultCode == LOGIN_ACTIVITY_RESULT_MY_TICKETS) {
                    loadFragment(new MyTicketsFragment(), MyTicketsFragment.class.getName());
                } else if (resultCode == LOGIN_ACTIVITY_RESULT_PARATRANSIT) {
                    loadParatransitFragment();
                }else if (resultCode == LOGIN_ACTIVITY_RESULT_MORE) {
                    loadFragment(new MoreFragment(), MoreFragment.class.getName());
                } else {
                    // Default, we go to my account
                    loadFragment(new MyAccountFragment(), MyAccountFragment.class.getName());
                }
            }
        } else if (requestCode == PAYMENT_ACTIVITY_REQUEST) {
            // When card entry is cancelled, the payment callback is not called at all.
            if (resultCode == CardIOActivity.RESULT_ENTRY_CANCELED) {
                return;
            }

            // Both lists arrive as raw, unchecked lists; an extra that was not put is read as null
            // and passed on as null.
            if (mPaymentRequestCallback != null && data != null) {
                List selectedCardList = (List) data.getSerializableExtra("com.bravozo.paymentsactivity.result");
                List unsavedCardList = (List) data.getSerializableExtra("UNSAVED_CARD_LIST_INTENT");
                mPaymentRequestCallback.setPayment(selectedCardList, unsavedCardList);
            }
        } else if (requestCode != REQUEST_CHECK_LOCATION_SETTINGS && resultCode == WalletDetailsActivity.RESULT_WALLET_REPLACE_SB) {
            handleURL(App.getUrlForWebFromString("/members/smart-benefits/"));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            // Only a denial is handled: an empty result array (a cancelled request) and a grant
            // both do nothing.
            case PERMISSIONS_REQUEST_CAMERA: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    // The Settings button opens this app's details page in the system settings,
                    // where the user can grant the camera by hand; Cancel just closes the dialog.
                    showDialogMessage("Camera Permission Required", "This is required to visually verify your ticket when boarding the train. Tap on settings to allow access", "Cancel", (dialog, which) -> dialog.dismiss(), "Settings", (dialog, which) -> {
                        Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:org.brarenor.mt.mobiletickets"));
                        startActivity(intent);
                        dialog.dismiss();
                    });
                }
            }
        }
    }

    /**
     * Only logs out through the app object; unlike the logout path in handleURL, it shows no
     * confirmation and does not restart the activity.
     */
    public void logoutUser() {
        app.logout();
    }

    /**
     * Attaches the shared tab listener; setSelectedNavigationItem removes and re-adds this same
     * listener around selections made in code.
     */
    private void initNavBar() {
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
    }

	/**
	 * Returning true marks the tapped tab as selected; an unknown id returns false and the
	 * selection stays. Each tap builds a new fragment, but loadFragment drops it when a fragment
	 * of the same class is already shown.
	 */
	BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener = item -> {
		switch (item.getItemId()) {
			case R.id.navigation_buy_tickets:
				loadFragment(new BuyTicketsFragment(), BuyTicketsFragment.class.getName());
				return true;
			case R.id.navigation_schedule:
				loadFragment(new ScheduleFragment(), ScheduleFragment.class.getName());
				return true;
			case R.id.navigation_my_tickets:
				loadFragment(new MyTicketsFragment(), MyTicketsFragment.class.getName());
				return true;
			case R.id.navigation_my_account:
				loadFragment(new MyAccountFragment(), MyAccountFragment.class.getName());
				return true;
			case R.id.navigation_more:
				loadFragment(new MoreFragment(), MoreFragment.class.getName());
				return true;

		}
		return false;
	};

    /**
     * Keeps the existing back stack; the new screen is pushed on top.
     */
    public void loadFragment(Fragment fragment, String className) {
        loadFragment(fragment, className, false);
    }

    /**
     * Replaces the fragment in the container, tagged with className, unless one of the two guards
     * below returns first. With eraseBack, all entries are popped first, and the new transaction
     * is still added to the stack, so the stack then holds one entry.
     */
    public void loadFragment(Fragment fragment, String className, boolean eraseBack) {
        FragmentManager manager = getSupportFragmentManager();
        Fragment oldFragment = manager.findFragmentById(R.id.container);

        // Opening Buy Tickets while the trip selection screen is showing is ignored, so that
        // screen stays in place.
        if (oldFragment != null && oldFragment.getTag() != null
                && fragment instanceof BuyTicketsFragment && oldFragment instanceof SelectTripFragment) {
            return;
        }

        // A same-tag request is dropped; since openWebView tags with the URL, opening the same URL
        // twice in a row does nothing, while a different URL replaces the WebView.
        if (oldFragment != null && oldFragment.getTag() != null
                && oldFragment.getTag().equals(className)) {
            return;
        }

        if (eraseBack && manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }

        FragmentTransaction transaction = manager.beginTransaction();

        // The four animations are enter, exit, pop-enter and pop-exit: new screens slide in from
        // the right, and back navigation slides the old one in from the left.
        transaction.setCustomAnimations(R.animator.enter_from_right, R.animator.exit_to_left, R.animator.enter_from_left, R.animator.exit_to_right);
        transaction.replace(R.id.container, fragment, className);
        transaction.addToBackStack(null);
        // Allowing state loss lets this run from async callbacks after onSaveInstanceState, at the
        // cost that the transaction may be lost if the activity is then recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Sets the up arrow and the two right-hand toolbar controls to match the fragment now in the
     * container; branches that hide a control also clear its click listener where needed, so a
     * listener from the previous screen can't fire.
     */
    public void refreshToolbar() {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment currentFragment = fragmentManager.findFragmentById(R.id.container);

        if (currentFragment != null) {
            if (currentFragment instanceof MoreFragment) {
                mToolbarRefresh.setVisibility(View.GONE);
                mLogoutView.setVisibility(View.VISIBLE);
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                // On the More screen the text control toggles between Login and Logout by session
                // state; Login starts LoginActivity for a result, and onActivityResult then routes
                // the returned code.
                if (!ConsumerAPI.getInstance().isLoggedIn()) {
                    mLogoutView.setText("Login");
                    mLogoutView.setOnClickListener(view -> {
                        // The intent is built on the app object but started from this activity, so
                        // the login result comes back to onActivityResult here.
                        Intent goToLogin = new Intent(app, LoginActivity.class);
                        goToLogin.putExtra("com.bravozo.loginactivity.CALLED_FROM_MORE", true);
                        getActivity().startActivityForResult(goToLogin, LOGIN_ACTIVITY_REQUEST);
                    });
                } else {
                    mLogoutView.setText("Logout");
                    mLogoutView.setOnClickListener(view -> {
                        // Logout goes through handleURL so it shares that path's confirmation
                        // dialog and activity restart.
                        handleURL(App.getUrlForWebFromString("/members/logout/"));
                    });
                }
            } else if (currentFragment instanceof ParkingInfoFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mToolbarRefresh.setVisibility(View.VISIBLE);
                // This listener keeps the fragment found at refresh time, whereas the My Tickets
                // and My Account listeners look the fragment up again on each tap.
                mToolbarRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((ParkingInfoFragment) currentFragment).updateView();
                    }
                });
                mLogoutView.setVisibility(View.GONE);
            } else if (currentFragment instanceof MyTicketsFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                mLogoutView.setVisibility(View.GONE);
                mLogoutView.setOnClickListener(null);
                mToolbarRefresh.setVisibility(View.VISIBLE);
                mToolbarRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyTicketsFragment myTicketsFragment = ((MyTicketsFragment) fragmentManager.findFragmentById(R.id.container));
                        // Reloads the tickets with its first argument set to true.
                        myTicketsFragment.loadTickets(true, null);
                    }
                });
            } else if (currentFragment instanceof MyAccountFragment) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                mToolbarRefresh.setVisibility(View.GONE);
                // The account refresh control appears only for a logged-in user; guests see
                // neither control.
                if (ConsumerAPI.getInstance().isLoggedIn()) {
                    mToolbarRefresh.setVisibility(View.VISIBLE);
                    mToolbarRefresh.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MyAccountFragment myAccountFragment = ((MyAccountFragment) fragmentManager.findFragmentById(R.id.container));
                            myAccountFragment.getMemberProfile();
                        }
                    });
                }
                mLogoutView.setVisibility(View.GONE);
            } else if (currentFragment instanceof BuyTicketsFragment || currentFragment instanceof CheckoutFragment
                        || currentFragment instanceof ChangeUsernameFragment || currentFragment instanceof ChangePasswordFragment
                        || currentFragment instanceof EditProfileFragment || currentFragment instanceof WebViewFragment ||
	            currentFragment instanceof SmartBenefitsFragment) {
                // These screens get only the up arrow; both right-hand controls are hidden.
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
                mToolbarRefresh.setVisibility(View.GONE);
                mLogoutView.setVisibility(View.GONE);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                mToolbarRefresh.setVisibility(View.GONE);
                mToolbarRefresh.setOnClickListener(null);
                mLogoutView.setVisibility(View.GONE);
                mLogoutView.setOnClickListener(null);
            }
        } else {
            mToolbarRefresh.setVisibility(View.GONE);
            mToolbarRefresh.setOnClickListener(null);
            mLogoutView.setVisibility(View.GONE);
            mLogoutView.setOnClickListener(null);
        }
    }

    /**
     * Installs the toolbar as the action bar and tints the back arrow white with SRC_ATOP, which
     * keeps the arrow's shape and replaces its colour. The navigation click calls onBackPressed,
     * so the up arrow and the device back button share one path.
     */
    private void initToolbar() {
        setSupportActionBar(mToolbar);
        Drawable upArrow = ContextCompat.getDrawable(App.getContext(), R.drawable.back_arrow);
        upArrow.setColorFilter(ContextCompat.getColor(App.getContext(), R.color.colorWhite), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        mToolbar.setNavigationOnClickListener(view -> onBackPressed());
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    /**
     * Counts active tickets over all ticket types, stores the total in App and refreshes the
     * badge. Example: types holding 2 and 3 tickets give 5; an empty response gives 0, which hides
     * the badge.
     */
    private void getUserTickets() {
        APISubscriber<List<TicketType>> subscriber = new APISubscriber<List<TicketType>>(){
            @Override
            public void onSuccess(List<TicketType> items) {
                super.onSuccess(items);
                int totalTickets = 0;
                for (TicketType ticketType: items) {
                    totalTickets += ticketType.getItems().size();
                }
                App.setUserTicketCount(totalTickets);
                setBadgeNumber();
            }
        };
        ConsumerAPI.getInstance().getActiveTickets(subscriber, false);
    }

    /**
     * Takes the bottom bar's first child as its menu view, and that view's first child as the
     * first tab, then binds a badge to it at the top end, offset by a resource value.
     */
    private void initBadge() {
        bottomNavigationMenuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        badgeView = bottomNavigationMenuView.getChildAt(0);
        qBadgeView = new QBadgeView(this);
        qBadgeView.setBadgeGravity(Gravity.END| Gravity.TOP);
        qBadgeView.setGravityOffset(getResources().getInteger(R.integer.badgeGravityOffset), 0, true);
        qBadgeView.setBadgeBackgroundColor(ContextCompat.getColor(App.getContext(), R.color.colorTabBarBadge));
        qBadgeView.bindTarget(badgeView);

        // Shows the count already cached in App, before any ticket request completes.
        setBadgeNumber();
    }

	/**
	 * Reads the cached count from App, so getUserTickets must store its total before calling this.
	 */
	public void setBadgeNumber() {
		int itemCount = App.getUserTicketCount();
		refreshBadgeNumber(itemCount);
	}

    /**
     * Zero clears and hides the badge; any other value, such as 7, is shown as the text "7".
     */
    public void refreshBadgeNumber(int newCount) {
        if (newCount == 0) {
            qBadgeView.setBadgeText("");
            qBadgeView.setVisibility(View.GONE);
        } else {
            qBadgeView.setBadgeText(String.valueOf(newCount));
            qBadgeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lets a fragment turn the up arrow back on, since onBackPressed and several toolbar branches
     * turn it off.
     */
    @Override
    public void setFragmentBackButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Uses the paratransit account cached in App by refreshParatransitAccount. An approved user
     * gets the manual-entry screen on a cleared back stack; anyone else gets an error dialog.
     */
    void loadParatransitFragment() {
        if (App.getParatransitAccountInfo().isApproved()) {
            ParatransitManualEntryFragment paratransitFragment = new ParatransitManualEntryFragment();
            loadFragment(paratransitFragment, paratransitFragment.getClass().getName(), true);
        } else {
            String paratransitNotApproved = getString(R.string.you_are_not_an_approved_paratransit_user);

            SysParam paratransitProgram = SysParams.getSysParam("ParatransitProgramName");
            // A non-empty program name replaces the default message. The three parts are joined
            // with no added spaces, so any spacing must come from the two string resources around
            // the name.
            if (paratransitProgram != null && paratransitProgram.getValue().length() > 0) {
                paratransitNotApproved = getString(R.string.you_are_not_an_approved) + paratransitProgram.getValue() + getString(R.string.user);
            }

            String errorCaps = getString(R.string.error_caps);
            showDialogMessage(errorCaps, paratransitNotApproved);
        }
    }

    /**
     * Looks up the tapped drawer item by its adapter position, performs its navigation, then
     * closes any open drawers if the drawer view is found.
     */
    @Override
    public void onItemClick(LeftDrawerRecyclerViewAdapter.MenuItemHolder item, int position) {
        LeftDrawerNavigationItem navItem = (LeftDrawerNavigationItem) mAdapter.getNavigationItems().get(position);

        performNavigation(navItem);

        // Close the navigation drawer
        DrawerLayout mDrawerLayout = (DrawerLayout) getActivity().findViewById(R.id.activity_main);
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawers();
        }
    }

    /**
     * The listener is removed while the tab is selected in code, so setSelectedItemId only
     * highlights the tab and loads no fragment; it is then re-attached for taps.
     */
    public void setSelectedNavigationItem(int navigationItem) {
        if (bottomNavigationView != null) {
            bottomNavigationView.setOnNavigationItemSelectedListener(null);
            bottomNavigationView.setSelectedItemId(navigationItem);
            bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);
        }
    }

    /**
     * Hands the URL to any app that handles ACTION_VIEW; if none can, startActivity throws
     * ActivityNotFoundException.
     */
    public void openUrlInBrowser(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public Class<?> getCurrentNavSelection() {
        return currentNavSelection;
    }

    /**
     * Sets the button to Logout or Login by session state; it does nothing while the button is
     * null.
     */
    private void refreshLogoutButton() {
        if (mLogoutButton != null) {
            String logoutTitle = getString( ConsumerAPI.getInstance().isLoggedIn() ? R.string.logout : R.string.login_nocaps);
            mLogoutButton.setText(logoutTitle);
        }
    }

    /**
     * A drawer item with a non-empty URL is expanded by App.getUrlForWebFromString and routed
     * through handleURL; an item with a null or empty URL only shows a not-available dialog.
     */
    private void performNavigation(LeftDrawerNavigationItem item) {

        // Depending on the type of navigation we will have specific navigation flow
        if (item.getUrl() != null && !item.getUrl().equals("")) {
            String url = App.getUrlForWebFromString(item.getUrl());
            handleURL(url);
        } else {
            // We display a message like the Feature is not yet available
            showDialogMessage(item.getTitle(), getString(R.string.not_available_in_this_build), getString(R.string.ok), (dialog, which) -> {
            }, "", null);
        }
    }

    /**
     * Shows a snackbar on the content root; the duration is long unless indefiniteDuration keeps
     * it until dismissed. The action button is added only when a callback is given, so
     * actionButtonTitle is ignored without one.
     */
    @Override
    public void showSnackBar(String message, String actionButtonTitle, SnackbarCallback callback, boolean indefiniteDuration) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

        if (indefiniteDuration) {
            snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
        }

        if (callback != null) {
            snackbar.setAction(actionButtonTitle, view -> callback.onActionButton());
            snackbar.setActionTextColor(Color.WHITE);
        }

        // Customizing snackbar.
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(Color.DKGRAY);

        // The message text view is found by the Material library's own id, so its colour can be
        // set to white on the dark grey background.
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(App.getContext(), R.color.colorWhite));

        snackbar.show();
    }

    /**
     * Cross-fades the optional form view against the progress bar over the system short animation
     * time. Example: show=true makes the form invisible fading to alpha 0 and the progress bar
     * visible fading to alpha 1; show=false does the reverse.
     */
    @Override
    public void showProgress(final boolean show, final View formView) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        if (formView != null) {
            formView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            formView.animate().setDuration(shortAnimTime).alpha(
                    show ? 0 : 1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility is set again when the fade ends, which leaves the final state
                    // right even if another animation changed it meanwhile.
                    formView.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
                }
            });
        }

        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        mProgressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Displays a WebView fragment with the URL target set
     */
    public void openWebView(String url, boolean addToBackStack) {
        Bundle b = new Bundle();
        b.putString("com.bravozo.fragments.webviewfragment", url);
        WebViewFragment f = new WebViewFragment();
        f.setArguments(b);

        loadFragment(f, url, addToBackStack);
    }

    /**
     * Routes a URL to a native screen when its host is the site App.getUrlForWebFromString builds
     * links on or its scheme equals the app name. Any other URL, and any unknown path, opens in the
     * in-app WebView. Any exception while routing is printed and otherwise ignored.
     */
    public void handleURL(String urlString) {
        // A null URL is ignored without any message.
        if(urlString==null){return;}
        try {
            Uri uri = Uri.parse(urlString);
            String path;
            //noinspection EqualsBetweenInconsistentTypes
            if (!Uri.parse(App.getUrlForWebFromString("/")).getHost().equals(uri.getHost()) && !uri.getScheme().equals(App.getContext().getString(R.string.app_name))) {
                openWebView(urlString, true);
                return;
            }

            path = uri.getPath();
            // Adds a trailing slash so both forms match; for example /schedule becomes /schedule/.
            if (!path.endsWith("/")) {
                path = path + "/";
            }

            // The root path clears the whole back stack and only highlights the My Tickets tab;
            // selecting it in code loads no fragment.
            if (path.equals("/")) {
                // Clear the whole back stack
                this.getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                // Select the My Tickets tab
                this.setSelectedNavigationItem(R.id.navigation_my_tickets);
            } else if (path.equals("/buy-tickets/")) {
                // Show the Buy Tickets Fragment
                BuyTicketsFragment buyTicketsFragment = new BuyTicketsFragment();
                this.loadFragment(buyTicketsFragment, buyTicketsFragment.getClass().getName(), true);
            } else if (path.equals("/paratransit/")) {
                // Show the Paratransit Fragment
                if (ConsumerAPI.getInstance().isLoggedIn()) {
                    loadParatransitFragment();
                } else {
                    Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("com.bravozo.loginactivity.CALLED_FROM_PARATRANSIT", true);
                    this.startActivityForResult(intent, LOGIN_ACTIVITY_REQUEST);
                }
            } else if (path.equals("/parking-info/")) {
                ParkingInfoFragment parkingInfoFragment = ParkingInfoFragment.newInstance();
                this.loadFragment(parkingInfoFragment, parkingInfoFragment.getClass().getName());
            } else if (path.equals("/train-status/")) {
                Intent trainStatusIntent = new Intent(this, TrainStatusActivity.class);
                this.startActivity(trainStatusIntent);
            } else if (path.equals("/schedule/")) {
                // Show the Schedule Fragment
                ScheduleFragment scheduleFragment = new ScheduleFragment();
                this.loadFragment(scheduleFragment, scheduleFragment.getClass().getName(), true);
            } else if (path.equals("/members/my-tickets/")) {
                // Show the User's Tickets Fragment
                if (!ConsumerAPI.getInstance().isLoggedIn()) {
                    // Go to LoginActivity, coming from my tickets
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    loginIntent.putExtra("com.bravozo.loginactivity.CALLED_FROM_MY_TICKETS", true);
                    startActivityForResult(loginIntent, LOGIN_ACTIVITY_REQUEST);
                } else {
                    // Show the My Tickets fragment
                    MyTicketsFragment myTicketsFragment = new MyTicketsFragment();
                    this.loadFragment(myTicketsFragment, myTicketsFragment.getClass().getName(), true);
                }
            } else if (path.equals("/members/")) {
                // Show the My Account Fragment
                if (!ConsumerAPI.getInstance().isLoggedIn()) {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivityForResult(loginIntent, LOGIN_ACTIVITY_REQUEST);
                } else {
                    MyAccountFragment myAccountFragment = new MyAccountFragment();
                    this.loadFragment(myAccountFragment, myAccountFragment.getClass().getName(), true);
                }
            } else if (path.equals("/members/smart-benefits/")) {
	            SmartBenefitsFragment smartBenefitsFragment = new SmartBenefitsFragment();
	            // Unlike Buy Tickets or Schedule, this screen is pushed on the current back stack
	            // instead of clearing it.
	            this.loadFragment(smartBenefitsFragment, smartBenefitsFragment.getClass().getName(), false);
            } else if (path.equals("/checkout/")) {
                if (!ConsumerAPI.getInstance().isLoggedIn()) {
                    Intent loginIntent = new Intent(this, LoginActivity.class);
                    startActivityForResult(loginIntent, LOGIN_ACTIVITY_REQUEST);
                } else {
                    CheckoutFragment checkoutFragment = CheckoutFragment.newInstance(false, false);
                    this.loadFragment(checkoutFragment, checkoutFragment.getClass().getName(), true);
                }
            } else if (path.equals("/members/manage-payments/")) {
                Intent paymentIntent = new Intent(this, PaymentsActivity.class);
                paymentIntent.putExtra("com.bravozo.paymentsactivity.manage", true);
                startActivity(paymentIntent);
            } else if (path.equals("/members/address-book/")) {
                Intent paymentIntent = new Intent(this, AddressBookActivity.class);
                paymentIntent.putExtra("com.bravozo.paymentsactivity.manage", true);
                startActivity(paymentIntent);
            } else if (path.equals("/members/ticket-history/")) {
                MyTicketsHistoryFragment myTicketsHistoryFragment = new MyTicketsHistoryFragment();
                this.loadFragment(myTicketsHistoryFragment, myTicketsHistoryFragment.getClass().getName(), false);
            } else if (path.equals("/members/paratransit/")) {
                ParatransitAccountFragment paratransitAccountFragment = new ParatransitAccountFragment();
                this.loadFragment(paratransitAccountFragment, paratransitAccountFragment.getClass().getName(), false);
            } else if (path.equals("/members/mataplus/")) {
                Intent profileIntent = new Intent(this, ReducedFareActivity.class);
                profileIntent.putExtra("REDUCED_FARES_TYPE_INTENT_DATA", App.getIdentificationTypeIdByName("mataplus"));
                profileIntent.putExtra("IS_REDUCED_FARE_REQUESTED", false);
                profileIntent.putExtra("REDUCED_FARES_NAME_INTENT_DATA", "MATAplus");
                startActivity(profileIntent);
            } else if (path.equals("/members/reducedfare/")) {
                Intent profileIntent = new Intent(this, ReducedFareActivity.class);
                profileIntent.putExtra("IS_REDUCED_FARE_REQUESTED", false);
                profileIntent.putExtra("REDUCED_FARES_TYPE_INTENT_DATA", 0);
                profileIntent.putExtra("REDUCED_FARES_NAME_INTENT_DATA", "REDUCED FARE");
                startActivity(profileIntent);
            } else if (path.contains("/members/fare_id/")) {
                int id_type = Integer.parseInt(uri.getQueryParameter("id_type"));
                Intent profileIntent = new Intent(this, UserIdActivity.class);
                profileIntent.putExtra("USER_ID_TYPE", id_type);
                startActivity(profileIntent);
            } else if (path.contains("/members/institution-type/")) {
                // Find the institution type
                StringTokenizer tokenizer = new StringTokenizer(urlString, "=");
                String id = "";
                while (tokenizer.hasMoreElements()) {
                    id = tokenizer.nextToken();
                }
                InstitutionsFragment institutionsFragment = InstitutionsFragment.newInstance(id);
                this.loadFragment(institutionsFragment, institutionsFragment.getClass().getName(), false);
            } else if (path.equals("/members/change-email/")) {
                ChangeUsernameFragment changeUsernameFragment = new ChangeUsernameFragment();
                this.loadFragment(changeUsernameFragment, changeUsernameFragment.getClass().getName(), false);
            } else if (path.contains("transloc://")) {
                String transLocLink = path.replace("transloc://", "");
                transLocLink = transLocLink.replace("/", "");
                Intent intent = Utils.getTransLocAppFromDeepLink(this, transLocLink);
                if (intent != null) {
                    startActivity(intent);
                }
            } else if (path.equals("/members/change-password/")) {
                ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
                this.loadFragment(changePasswordFragment, changePasswordFragment.getClass().getName(), false);
            } else if (path.equals("/members/update-profile/")) {
                EditProfileFragment editProfileFragment = new EditProfileFragment();
                this.loadFragment(editProfileFragment, editProfileFragment.getClass().getName(), false);
            } else if (path.equals("/members/logout/")) {
                // A logged-in user is asked to confirm; confirming logs out, starts a new
                // MainActivity and finishes this one, so no screen from the old session stays in
                // this activity. A guest is sent to LoginActivity instead.
                if (ConsumerAPI.getInstance().isLoggedIn()) {
                    showDialogMessage(getString(R.string.logout), getString(R.string.are_you_sure_you_want_to_logout), getString(R.string.cancel_nocaps), (dialog, which) -> {}, getString(R.string.logout), (dialog, which) -> {
                        app.logout();
                        startActivity(new Intent(getActivity(), MainActivity.class));
                        getActivity().finish();
                    });
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            } else {
                // Any path on the site host that matches no route opens in the WebView.
                openWebView(urlString, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a logged-in user's account is fetched; on success it is stored in App, where
     * loadParatransitFragment reads it. For a guest the stored value is left as it is.
     */
    void refreshParatransitAccount() {
        if (ConsumerAPI.getInstance().isLoggedIn()) {
            ConsumerAPI.getInstance().getParatransitAccountInfo(new APISubscriber<ParatransitAccountInfo>() {
                @Override
                public void onSuccess(ParatransitAccountInfo paratransitAccountInfo) {
                    super.onSuccess(paratransitAccountInfo);
                    App.setParatransitAccountInfo(paratransitAccountInfo);
                }

                @Override
                public void onFailure(Throwable e) {
                    super.onFailure(e);
                }
            });
        }
    }

    /**
     * Finds the institutions screen by the class-name tag loadFragment gave it, refreshes its list
     * if it is present, then pops one entry to return to it.
     */
    @Override
    public void successfulSignUp() {
        InstitutionsFragment institutionsFragment = (InstitutionsFragment) getSupportFragmentManager().findFragmentByTag(InstitutionsFragment.class.getName());
        if (institutionsFragment != null) {
            institutionsFragment.refreshList();
        }
        // Go back to Institutions Fragment
        getSupportFragmentManager().popBackStack();
    }


	/**
	 * The firstConnect gate stops repeated connectivity broadcasts from uploading the same tickets
	 * again; onNetworkUnavailable re-opens it. The flag is cleared even when there are no pending
	 * tickets.
	 */
	@Override
	public void onNetworkAvailable() {
		if (firstConnect) {
            Log.e("NetworkChange", "Connected");

			Map<String, RouteTicket> existingTickets = App.getOfflineActivatedTickets().getOfflineActivatedTickets();
			if (existingTickets != null && existingTickets.size() > 0) {
                Log.e("NetworkChange", "Activating Pending Tickets");
                for (RouteTicket routeTicket : existingTickets.values()) {
                    // Each pending ticket is stamped with the last known location when one exists;
                    // without a location the ticket keeps whatever location it already had.
                    Location location = getLastLocation();
                    if (location != null) {
                        Log.e("NetworkChange", "Getting location");
                        RouteLocation rl = new RouteLocation();
                        rl.setLat(location.getLatitude());
                        rl.setLng(location.getLongitude());
                        rl.setSpeed(location.getSpeed());
                        // Location time is in milliseconds and converted to whole seconds by
                        // integer division; 1,700,000,000,123 becomes 1,700,000,000.
                        rl.setTime(location.getTime() / 1000L);
                        rl.setHeading(location.getBearing());

                        routeTicket.setLocation(rl);
                    }
                }
				// The tickets are copied into a new list, so the stored map can later be changed
				// in onSuccess without touching the list being sent.
				activateTickets(new ArrayList<>(existingTickets.values()));
			}
			firstConnect = false;
		}
	}

	@Override
	public void onNetworkUnavailable() {
        Log.e("NetworkChange", "Not Connected");
		firstConnect = true;

	}

	/**
	 * Sends the pending tickets only when the device reports being online; otherwise nothing is
	 * sent and they stay stored for the next connection.
	 */
	private void activateTickets(List<RouteTicket> routeTickets) {
		APISubscriber<MultiTicketsResponse> subscriber = new APISubscriber<MultiTicketsResponse>() {
			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onFailure(Throwable e) {
				super.onFailure(e);
			}

			@Override
			public void onSuccess(MultiTicketsResponse multiTicketsResponse) {
				super.onSuccess(multiTicketsResponse);

				StringBuilder errorMessage = new StringBuilder();
				// Works on the map stored in App, not on the list that was sent, and only when
				// that map still holds tickets; an empty map leaves storage untouched and shows no
				// dialog.
				Map<String, RouteTicket> routeTicketMap = App.getOfflineActivatedTickets().getOfflineActivatedTickets();
				if (routeTicketMap != null && routeTicketMap.size() > 0) {
					if (!CollectionUtils.isEmpty(multiTicketsResponse.getErroredTickets())) {
						for (TicketError ticketError : multiTicketsResponse.getErroredTickets()) {
							// Only errors marked to skip retry drop their ticket; other errored
							// tickets stay stored and are retried on the next connection. Every
							// error message is still collected, one per line.
							if (ticketError.doSkipRetry()) {
								routeTicketMap.remove(ticketError.getTicket().getTicketId());
							}
							errorMessage.append(ticketError.getMessage()).append("\n");
						}
					}

					if (!CollectionUtils.isEmpty(multiTicketsResponse.getProcessedTickets())) {
						for (RouteTicket routeTicketResponse : multiTicketsResponse.getProcessedTickets()) {
							// Tickets the server processed are removed by id, so the map keeps
							// only tickets still waiting to be activated.
							routeTicketMap.remove(routeTicketResponse.getTicketId());
						}
					}

					// Writes the pruned map back so App storage matches what remains.
					App.setOfflineActivatedTickets(new OfflineTicketWrapper(routeTicketMap));

					// Shows the collected error lines in a single dialog, and only when at least
					// one error came back.
					if (!TextUtils.isEmpty(errorMessage.toString())) {
						MainActivity.this.showDialogMessage(getString(R.string.offline_tickets_activation_errors_title), errorMessage.toString());
					}
				}
			}
		};

		if (com.bravozo.base.utils.Utils.isOnline(App.getContext())) {
			ConsumerAPI.getInstance().activateTickets(routeTickets, subscriber);
		}
	}

}
