/*
 * Serves as the application object: it holds process-wide static state and stores user, settings
 * and API data in shared preferences and in a credentials file. The stored data covers the main
 * activity, menu links, paratransit info and parameters, ticket count, offline tickets and
 * credentials, written as Gson JSON or through SharedPreferencesAdapter. Setting paratransit
 * account info or paratransit parameters, and finishing the paratransit part of refreshSysParams,
 * each send a local broadcast under PARATRANSIT_INFO_REFRESHED_NOTIFICATION. onCreate preloads the
 * offline activated tickets and creates an empty menu list. logout ends the API session, resets
 * the ticket count, trims cache folders and clears the paratransit info. The cached ticket,
 * parameter and route getters never return null lists, and credentials are written with the public
 * half of the base class key pair and read back with the private half.
 */
package org.brarenor.mt.mobiletickets;

import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.bravozo.base.TTPApp;
import com.bravozo.base.api.APISubscriber;
import com.bravozo.base.api.models.AccountCredentials;
import com.bravozo.base.api.models.SysParam;
import com.bravozo.base.utils.SharedPreferencesAdapter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.brarenor.mt.mobiletickets.api.ConsumerAPI;
import org.brarenor.mt.mobiletickets.api.controllers.InstitutionController;
import org.brarenor.mt.mobiletickets.api.controllers.PaymentOptionsController;
import org.brarenor.mt.mobiletickets.api.controllers.TicketController;
import org.brarenor.mt.mobiletickets.api.models.CachedPaypalInfo;
import org.brarenor.mt.mobiletickets.api.models.LeftNavigationLinkItem;
import org.brarenor.mt.mobiletickets.api.models.MemberIdentificationType;
import org.brarenor.mt.mobiletickets.api.models.MemberProfile;
import org.brarenor.mt.mobiletickets.api.models.ParatransitAccountInfo;
import org.brarenor.mt.mobiletickets.api.models.Route;
import org.brarenor.mt.mobiletickets.api.models.RouteTicket;
import org.brarenor.mt.mobiletickets.api.models.TicketInspection;
import org.brarenor.mt.mobiletickets.api.models.TicketType;
import org.brarenor.mt.mobiletickets.dataobjects.OfflineTicketWrapper;
import org.brarenor.mt.mobiletickets.dataobjects.OfflineTicketsWrapper;
import org.brarenor.mt.mobiletickets.utils.FileObjectAdapter;
import org.brarenor.mt.mobiletickets.utils.FileUtils;

import rx.Subscriber;

public class App extends TTPApp {

    private static final String ACCOUNT_CREDENTIALS_FOLDER = "credentials";
    private static final String ACCOUNT_CREDENTIALS_FILENAME = "credentials";
    protected static final String FIRST_TIME_SHARED_PREFERENCE_KEY = "FIRST_TIME_SHARED_PREFERENCE_KEY";
    protected static final String USER_EMAIL_SHARED_PREFERENCE_KEY = "USER_EMAIL_SHARED_PREFERENCE_KEY";
    protected static final String USER_PROFILE_SHARED_PREFERENCE_KEY = "USER_PROFILE_SHARED_PREFERENCE_KEY";
    protected static final String PAYPAL_CLIENT_TOKEN_SHARED_PREFERENCE_KEY = "PAYPAL_CLIENT_TOKEN_SHARED_PREFERENCE_KEY";
    protected static final String ID_TYPES_SHARED_PREFERENCE_KEY = "ID_TYPES_SHARED_PREFERENCE_KEY";
    protected static final String OFFLINE_AVAILABLE_TICKETS_SHARED_PREFERENCES_KEY = "OFFLINE_AVAILABLE_TICKETS_SHARED_PREFERENCES_KEY";
    protected static final String OFFLINE_EXPIRED_TICKETS_SHARED_PREFERENCES_KEY = "OFFLINE_EXPIRED_TICKETS_SHARED_PREFERENCES_KEY";
    protected static final String OFFLINE_SYS_PARAMS_SHARED_PREFERENCES_KEY = "OFFLINE_SYS_PARAMS_SHARED_PREFERENCES_KEY";
    protected static final String OFFLINE_ROUTES_SHARED_PREFERENCES_KEY = "OFFLINE_ROUTES_SHARED_PREFERENCES_KEY";
    protected static final String OFFLINE_TICKETS_SHARED_PREFERENCES_KEY = "OFFLINE_TICKETS_SHARED_PREFERENCES_KEY";
    protected static final String USER_ADDRESS_SHARED_PREFERENCE_KEY = "USER_ADDRESS_SHARED_PREFERENCE_KEY";
    protected static final String USER_BIO_ENABLED_PREFERENCE_KEY = "USER_BIO_ENABLED_PREFERENCE_KEY";
    protected static final String USER_LOGGED_IN_PRIOR_KEY = "USER_LOGGED_IN_PRIOR_KEY";
    private static final String BASE_KEY_STORE_ALIAS = "base_certificate";

    /**
     * Intent action for the local broadcast sent after paratransit account info or paratransit
     * system parameters change.
     */
    public static final String PARATRANSIT_INFO_REFRESHED_NOTIFICATION = "PARATRANSIT_INFO_REFRESHED_NOTIFICATION";

    public static String TAG = "com.bravozo.consumer";


    /**
     * Kept only in memory; logout resets it to zero.
     */
    private static int mUserTicketCount;
    private static List<LeftNavigationLinkItem> mLeftNavLinkItems;
    private static MainActivity mMainActivity;
    private static ParatransitAccountInfo paratransitAccountInfo;
    private static SysParamsParatransit sysParamsParatransit;
    /**
     * Memoized credentials, filled by getAccountCredentials from the credentials file or by
     * setAccountCredentials; null until one of those yields a value.
     */
    private static AccountCredentials mAccountCredentials;
    /**
     * In-memory copy of the offline activated tickets, filled lazily by getOfflineActivatedTickets
     * and replaced by setOfflineActivatedTickets so memory and storage match.
     */
    private static OfflineTicketWrapper mOfflineActivatedTickets;


    public static MainActivity getMainActivity() {
        return mMainActivity;
    }

    public static void setMainActivity(MainActivity mainActivity) {
        App.mMainActivity = mainActivity;
    }

    public static List<LeftNavigationLinkItem> getLeftNavLinkItems() {
        return mLeftNavLinkItems;
    }

    public static void setLeftNavigationLinkItems(List<LeftNavigationLinkItem> items) {
        App.mLeftNavLinkItems = items;
    }

    public static ParatransitAccountInfo getParatransitAccountInfo() {
        return paratransitAccountInfo;
    }

    /**
     * The value is stored before the broadcast goes out, so anything reacting to it reads the new
     * value; passing null, as logout does, still broadcasts.
     */
    public static void setParatransitAccountInfo(ParatransitAccountInfo accountInfo) {
        App.paratransitAccountInfo = accountInfo;
        Intent intent = new Intent(PARATRANSIT_INFO_REFRESHED_NOTIFICATION);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(App.getContext());
        localBroadcastManager.sendBroadcast(intent);
    }
    public static SysParamsParatransit getSysParamsParatransit() {
        return sysParamsParatransit;
    }
    /**
     * Same order as setParatransitAccountInfo: store first, then send the shared refresh action.
     */
    public static void setSysParamsParatransit(SysParamsParatransit sysParams) {
        App.sysParamsParatransit = sysParams;
        Intent intent = new Intent(PARATRANSIT_INFO_REFRESHED_NOTIFICATION);
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(App.getContext());
        localBroadcastManager.sendBroadcast(intent);
    }

    @Override
    public void onCreate() {
        // Base setup runs first; then offline tickets are read from storage while the static field
        // is still null, and the menu list is given an empty value so getLeftNavLinkItems is not
        // null before the first menu load.
        super.onCreate();

        // initialize offline data
        mOfflineActivatedTickets = getOfflineActivatedTickets();

        // initialize left navigation list before using it
        mLeftNavLinkItems = new ArrayList<>();
    }

    /**
     * Requests the menu through ConsumerAPI; a result that passes the ArrayList class check
     * replaces the menu items, cast unchecked to LeftNavigationLinkItem, any other result is only
     * logged, and errors log their message, with String.valueOf turning a null message into
     * "null".
     */
    private void refreshMenu() {
        ConsumerAPI.getInstance().getMenu(new Subscriber<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.v(TAG, String.valueOf(e.getMessage()));
            }

            @Override
            public void onNext(Object o) {
                if (o.getClass().isAssignableFrom(ArrayList.class)) {
                    Log.v(TAG, "Menu List Updated");
                    setLeftNavigationLinkItems((List<LeftNavigationLinkItem>) o);
                } else {
                    Log.v(TAG, "Timer down");
                }
            }
        });
    }

    /**
     * Stores the general parameters in the SysParams singleton; only when
     * ParatransitEnabledConsumer is present with value "1" in any case does a second request for
     * paratransit parameters start. The outer base onSuccess runs right after that request is
     * started, not after it finishes.
     */
    public void refreshSysParams() {

        ConsumerAPI.getInstance().getSystemParams(new APISubscriber<List<SysParam>>() {
            @Override
            public void onSuccess(List<SysParam> sysParams) {
                SysParams.getInstance().setSysParams(sysParams);

                SysParam sysParam = SysParams.getSysParam("ParatransitEnabledConsumer");
                if (sysParam != null && sysParam.getValue().equalsIgnoreCase("1")) {
                    ConsumerAPI.getInstance().getParatransitSystemParams(new APISubscriber<List<SysParam>>() {
                        @Override
                        public void onSuccess(List<SysParam> sysParams) {
                            SysParamsParatransit.getInstance().setSysParams(sysParams);
                            super.onSuccess(sysParams);
                        }

                        // The refresh broadcast goes out when the paratransit request completes,
                        // after onSuccess has stored its parameters in SysParamsParatransit.
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            Intent intent = new Intent(PARATRANSIT_INFO_REFRESHED_NOTIFICATION);
                            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(App.getContext());
                            localBroadcastManager.sendBroadcast(intent);
                        }
                    });
                }

                super.onSuccess(sysParams);
            }
        });
    }

    /**
     * Sets the flag read by isUserVisitedBefore, kept in settings preferences rather than user
     * preferences.
     */
    public static void reportFirstTimeVisit() {
        getSettingPreferences().edit().putBoolean(FIRST_TIME_SHARED_PREFERENCE_KEY, true).apply();
    }

    /**
     * Reads false until reportFirstTimeVisit has run, because the default is false.
     */
    public static Boolean isUserVisitedBefore() {
        return getSettingPreferences().getBoolean(FIRST_TIME_SHARED_PREFERENCE_KEY, false);
    }

    public static void setUserEmail(String email) {
        getUserPreferences().edit().putString(USER_EMAIL_SHARED_PREFERENCE_KEY, email).apply();
    }

    public static String getUserEmail() {
        // Returns an empty string, not null, when no email is stored.
        return getUserPreferences().getString(USER_EMAIL_SHARED_PREFERENCE_KEY, "");
    }

    /**
     * Stores the profile as Gson JSON; null hands putString a null value, which removes the entry,
     * so getUserProfile then returns null.
     */
    public static void setUserProfile(MemberProfile memberProfile) {
        String memberProfileJSon = memberProfile == null ? null : (new Gson().toJson(memberProfile));
        getUserPreferences().edit().putString(USER_PROFILE_SHARED_PREFERENCE_KEY, memberProfileJSon).apply();
    }

    public static MemberProfile getUserProfile() {
        String memberProfileJSon = getUserPreferences().getString(USER_PROFILE_SHARED_PREFERENCE_KEY, null);
        if (memberProfileJSon != null)
            return new Gson().fromJson(memberProfileJSon, MemberProfile.class);
        return null;
    }

    /**
     * Same JSON-in-preferences pattern as setUserProfile, applied to the cached payment client
     * token info; null removes the entry.
     */
    public static void cachePaypalClientToken(CachedPaypalInfo paypalInfo) {
        String paypalCacheInfo = paypalInfo == null ? null : (new Gson().toJson(paypalInfo));
        getUserPreferences().edit().putString(PAYPAL_CLIENT_TOKEN_SHARED_PREFERENCE_KEY, paypalCacheInfo).apply();
    }

    public static CachedPaypalInfo getCachedPaypalClientToken() {
        String paypalInfoCacheJSon = getUserPreferences().getString(PAYPAL_CLIENT_TOKEN_SHARED_PREFERENCE_KEY, null);
        if (paypalInfoCacheJSon != null)
            return new Gson().fromJson(paypalInfoCacheJSon, CachedPaypalInfo.class);
        return null;
    }

    public static void setIdentificationTypes(List<MemberIdentificationType> identificationTypes) {
        String identificationTypesJSon = identificationTypes == null ? null : (new Gson().toJson(identificationTypes));
        getUserPreferences().edit().putString(ID_TYPES_SHARED_PREFERENCE_KEY, identificationTypesJSon).apply();
    }

    /**
     * The TypeToken keeps the generic element type so Gson builds MemberIdentificationType objects
     * instead of maps; returns null when nothing is stored.
     */
    public static List<MemberIdentificationType> getIdentificationTypes() {
        String identificationTypesJSon = getUserPreferences().getString(ID_TYPES_SHARED_PREFERENCE_KEY, null);
        Type type = new TypeToken<List<MemberIdentificationType>>() {
        }.getType();
        if (identificationTypesJSon != null)
            return new Gson().fromJson(identificationTypesJSon, type);
        return null;
    }

    /**
     * Each stored name is lowercased but the argument is not, so the argument must be lowercase:
     * "card" matches a stored "Card", while "Card" matches nothing. Returns the first match's id,
     * or 0 when the list is missing, empty or has no match.
     */
    public static int getIdentificationTypeIdByName(String name) {
        List<MemberIdentificationType> identificationTypes = getIdentificationTypes();
        if (identificationTypes != null && !identificationTypes.isEmpty()) {
            for (MemberIdentificationType identificationType : identificationTypes) {
                if (identificationType.getName().toLowerCase().equals(name)) {
                    return identificationType.getMemberIdentificationTypeId();
                }
            }
        }
        return 0;
    }

    @Override
    public void logout() {
        // Base logout runs first, then the API session ends, the count resets, each listed class's
        // cache folder is trimmed, and paratransit info is cleared last, which also sends the
        // refresh broadcast.
        super.logout();
        ConsumerAPI.getInstance().logout();
        mUserTicketCount = 0;

        invalidateCache(PaymentOptionsController.class);
        invalidateCache(TicketController.class);
        invalidateCache(ParatransitAccountInfo.class);
        invalidateCache(InstitutionController.class);
        setParatransitAccountInfo(null);
    }

    public static void setUserTicketCount(int count) {
        mUserTicketCount = count;
    }

    public static int getUserTicketCount() {
        return mUserTicketCount;
    }

    /**
     * Reads a public static field named cacheFolder from the given class by reflection and trims
     * that folder; if the field is missing or unreadable, the stack trace is printed and nothing
     * is trimmed.
     */
    public static void invalidateCache(Class clazz) {
        try {
            String path = clazz.getField("cacheFolder").get(null).toString();
            FileUtils.trimCacheFolder(getContext(), path);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * isAvailable picks the key, true for available tickets and false for expired ones; the whole
     * list is wrapped and replaces what was stored under that key in user preferences.
     */
    public static void setCachedUserTickets(List<TicketType> tickets, boolean isAvailable) {
        SharedPreferencesAdapter<OfflineTicketsWrapper> adapter = new SharedPreferencesAdapter<>(mUserPreferences);
        adapter.save(new OfflineTicketsWrapper(tickets), isAvailable?OFFLINE_AVAILABLE_TICKETS_SHARED_PREFERENCES_KEY:OFFLINE_EXPIRED_TICKETS_SHARED_PREFERENCES_KEY, OfflineTicketsWrapper.class);

    }

    /**
     * Never returns null: a missing wrapper, a null list or an empty list all yield a new empty
     * ArrayList the caller may modify.
     */
    public static List<TicketType> getCachedUserTickets(boolean isAvailable) {
        OfflineTicketsWrapper tickets = new SharedPreferencesAdapter<OfflineTicketsWrapper>(mUserPreferences)
                .load(isAvailable?OFFLINE_AVAILABLE_TICKETS_SHARED_PREFERENCES_KEY:OFFLINE_EXPIRED_TICKETS_SHARED_PREFERENCES_KEY, OfflineTicketsWrapper.class);
        if (tickets == null) {
            tickets = new OfflineTicketsWrapper();
        }

        List<TicketType> ticketTypes = tickets.getOfflineTickets();
        if (CollectionUtils.isEmpty(ticketTypes)) ticketTypes = new ArrayList<>();

        return ticketTypes;
    }

    /**
     * Loads the available list and, in each ticket type, copies the given ticket's inspections
     * onto the first item with the same ticket id. The break leaves only the inner loop, so a
     * matching item in another type is updated too, and the list is saved back even when nothing
     * matched.
     */
    public static void updateInspectionsInCachedList(RouteTicket ticket) {
        List<TicketType> ticketTypes = getCachedUserTickets(true);
        if (!CollectionUtils.isEmpty(ticketTypes)) {
            for (TicketType ticketType : ticketTypes) {
                if (!CollectionUtils.isEmpty(ticketType.getItems())) {
                    for (RouteTicket ticketItem : ticketType.getItems()) {
                        if (ticketItem.getTicketId().equals(ticket.getTicketId())) {
                            ticketItem.setInspections(ticket.getInspections());
                            break;
                        }
                    }
                }
            }
        }

        setCachedUserTickets(ticketTypes, true);
    }

    /**
     * Returns the inspections of the first cached available item whose ticket id matches, or an
     * immutable empty list when none does.
     */
    public static List<TicketInspection> getInspectionsInCachedList(RouteTicket ticket) {
        List<TicketType> ticketTypes = getCachedUserTickets(true);
        if (!CollectionUtils.isEmpty(ticketTypes)) {
            for (TicketType ticketType : ticketTypes) {
                if (!CollectionUtils.isEmpty(ticketType.getItems())) {
                    for (RouteTicket ticketItem : ticketType.getItems()) {
                        if (ticketItem.getTicketId().equals(ticket.getTicketId())) {
                            return ticketItem.getInspections();
                        }
                    }
                }
            }
        }

        return Collections.emptyList();
    }

    /**
     * System parameters and routes go to API preferences, while tickets and offline activated
     * tickets go to user preferences.
     */
    public static void cacheSysParams(List<SysParam> sysParams) {
        SharedPreferencesAdapter<CachedSysParam> adapter = new SharedPreferencesAdapter<>(mApiPreferences);
        adapter.save(new CachedSysParam(sysParams), OFFLINE_SYS_PARAMS_SHARED_PREFERENCES_KEY, CachedSysParam.class);

    }

    /**
     * Like getCachedUserTickets, falls back to a new empty list when no wrapper or no entries are
     * stored.
     */
    public static List<SysParam> getCachedSysParams() {
        CachedSysParam params = new SharedPreferencesAdapter<CachedSysParam>(mApiPreferences)
                .load(OFFLINE_SYS_PARAMS_SHARED_PREFERENCES_KEY, CachedSysParam.class);
        if (params == null) {
            params = new CachedSysParam();
        }

        List<SysParam> sysParams = params.getSysParams();
        if (CollectionUtils.isEmpty(sysParams)) sysParams = new ArrayList<>();

        return sysParams;
    }

    /**
     * The list is wrapped in one CachedRoutes object so the adapter saves it under a single key.
     */
    public static void cacheRoutes(List<Route> routes) {
        SharedPreferencesAdapter<CachedRoutes> adapter = new SharedPreferencesAdapter<>(mApiPreferences);
        adapter.save(new CachedRoutes(routes), OFFLINE_ROUTES_SHARED_PREFERENCES_KEY, CachedRoutes.class);

    }

    public static List<Route> getCachedRoutes() {
        CachedRoutes routes = new SharedPreferencesAdapter<CachedRoutes>(mApiPreferences)
                .load(OFFLINE_ROUTES_SHARED_PREFERENCES_KEY, CachedRoutes.class);
        if (routes == null) {
            routes = new CachedRoutes();
        }

        List<Route> routeList = routes.getRoutes();
        if (CollectionUtils.isEmpty(routeList)) routeList = new ArrayList<>();

        return routeList;
    }

    /**
     * Reads storage only while the in-memory copy is null, so once set, later calls return the
     * same object without rereading. If nothing is stored, a new empty wrapper is cached and
     * returned, so the result is never null.
     */
    public static OfflineTicketWrapper getOfflineActivatedTickets() {
        if (mOfflineActivatedTickets == null) {
            mOfflineActivatedTickets = new SharedPreferencesAdapter<OfflineTicketWrapper>(mUserPreferences)
                    .load(OFFLINE_TICKETS_SHARED_PREFERENCES_KEY, OfflineTicketWrapper.class);
        }
        if (mOfflineActivatedTickets == null) {
            mOfflineActivatedTickets = new OfflineTicketWrapper();
        }

        return mOfflineActivatedTickets;
    }

    /**
     * Saves first and then replaces the in-memory copy, so later getOfflineActivatedTickets calls
     * return this exact object.
     */
    public static void setOfflineActivatedTickets(OfflineTicketWrapper offlineActivatedTickets) {
        SharedPreferencesAdapter<OfflineTicketWrapper> adapter = new SharedPreferencesAdapter<>(mUserPreferences);
        adapter.save(offlineActivatedTickets, OFFLINE_TICKETS_SHARED_PREFERENCES_KEY, OfflineTicketWrapper.class);

        App.mOfflineActivatedTickets = offlineActivatedTickets;
    }

    /**
     * If the link does not begin with "http", prefix VRE's main url to it
     *
     * @param url the link to open
     * @return the url to place into a web view
     */
    public static String getUrlForWebFromString(String url) {
        // Any string starting with "http", including https links, is returned unchanged; otherwise
        // the fixed site root is prefixed, so "/fares" becomes the root followed by "/fares". The
        // argument must not be null.
        if (url.startsWith("http")) {
            return url;
        } else {
            return "https://www.brarenor.org" + url;
        }
    }

    /**
     * The file is read only while the cached value is null, so when nothing loads, the next call
     * tries the file again.
     */
    public static AccountCredentials getAccountCredentials() {

            if (mAccountCredentials == null) {
                mAccountCredentials = new FileObjectAdapter<AccountCredentials>(ACCOUNT_CREDENTIALS_FOLDER)
                        .load(ACCOUNT_CREDENTIALS_FILENAME, AccountCredentials.class);
            }

        return mAccountCredentials;
    }

    public static void setAccountCredentials(String username, String password) throws IOException {
        // The in-memory value is replaced before the file write, so it already holds the new
        // credentials even if saving throws IOException.
        mAccountCredentials = new AccountCredentials(username, password, mKeyPair.getPublic());
        new FileObjectAdapter<AccountCredentials>(ACCOUNT_CREDENTIALS_FOLDER)
                .save(mAccountCredentials, ACCOUNT_CREDENTIALS_FILENAME, AccountCredentials.class);
    }

    /**
     * Hands the private half of the same key pair to the stored credentials to read the username;
     * getPassword does the same for the password, and both need credentials stored or loaded
     * first.
     */
    public static String getUsername() {
        AccountCredentials credentials = getAccountCredentials();

        PrivateKey key = mKeyPair.getPrivate();

        return credentials.getUsername(key);
    }

    public static String getPassword() {
        AccountCredentials credentials = getAccountCredentials();

        PrivateKey key = mKeyPair.getPrivate();

        return credentials.getPassword(key);
    }

    public static void setBioEnabled(boolean enabled) {
        getSettingPreferences().edit().putBoolean(USER_BIO_ENABLED_PREFERENCE_KEY, enabled).apply();
    }

    /**
     * Defaults to true, so the bio flag counts as enabled until setBioEnabled(false) is called.
     */
    public static boolean isBioEnabled() {
        return getSettingPreferences().getBoolean(USER_BIO_ENABLED_PREFERENCE_KEY, true);
    }

    /**
     * The key is the constant followed by the username, giving each username its own flag; for
     * username "ann" the key is USER_LOGGED_IN_PRIOR_KEYann.
     */
    public static void setUserPreviouslyLoggedIn(String username) {
        getSettingPreferences().edit().putBoolean(USER_LOGGED_IN_PRIOR_KEY + username, true).apply();
    }

    /**
     * Reads the same per-username key as setUserPreviouslyLoggedIn and returns false for any
     * username never stored.
     */
    public static boolean getUserPreviouslyLoggedIn(String username) {
        return getSettingPreferences().getBoolean(USER_LOGGED_IN_PRIOR_KEY + username, false);
    }

    public static final String AMTRAK_STEP_UP_TICKET_TYPE = "AmtrakStepUp";
}
