/*
 * Application base that, at startup, loads or creates an RSA key pair in the Android key store,
 * opens three private SharedPreferences files and exposes them through static getters, and listens
 * for a local logout broadcast. onCreate fills the static fields, so the getters and getContext
 * return null until it has run. A LOGOUT_NOTIFICATION local broadcast, which APISubscriber sends
 * on an HTTP 401, ends in logout(). logout() wipes the user and API preferences but keeps the
 * setting preferences. Subclasses extend it as the application class.
 */
package com.bravozo.base;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.security.KeyPairGeneratorSpec;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.bravozo.base.api.models.AccountCredentials;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.Calendar;

import javax.security.auth.x500.X500Principal;

public abstract class TTPApp extends MultiDexApplication {

    /**
     * Static so any class can reach them without a context; each is assigned once in onCreate.
     */
    protected static SharedPreferences mUserPreferences;
    protected static SharedPreferences mApiPreferences;
    protected static SharedPreferences mSettingPreferences;

    protected static final String OFFLINE_TICKETS_SHARED_PREFERENCES_KEY = "ACCESS_TOKEN_SHARED_PREFERENCES_KEY";
    protected static final String LAST_ACTIVITY_PREFERENCES_KEY = "last_active";

    public static final String CARDS_FOLDER = "cards";
    public static final String ICONS_FOLDER = "icons";
    public static final String BENEFIT_DOCUMENTS_FOLDER = "benefits";

    /**
     * Action of the local broadcast that triggers logout(); it must match the IntentFilter
     * registered in onCreate.
     */
    public static final String LOGOUT_NOTIFICATION = "LOGOUT_NOTIFICATION";

    public static final String ORIENTATION_CHANGE = "orientation_change";

    private static AccountCredentials mAccountCredentials;

    public static final int ORDER_ITEM = 100;
    public static final int ORDER_ITEM_HEADER = 300;

    private static Context mContext;
    public static Context getContext() {
        return mContext;
    }

    /**
     * Registered with LocalBroadcastManager in onCreate, so only broadcasts sent inside this
     * process reach it.
     */
    private BroadcastReceiver mLogoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            logout();
        }
    };

    /**
     * Stays null if key generation or lookup fails, because initKeyStore catches and only prints
     * every exception.
     */
    protected static KeyPair mKeyPair;
    private static final String BASE_KEY_STORE_ALIAS = "base_certificate";

    // Base Implementation requires MultiDex
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initKeyStore();
        initFileSystem();

        // The application context lives as long as the process, so holding it statically keeps no
        // activity alive.
        mContext = getApplicationContext();
        mUserPreferences = getSharedPreferences("userSettings", Context.MODE_PRIVATE);
        mApiPreferences = getSharedPreferences("apiPreferences", Context.MODE_PRIVATE);
        mSettingPreferences = getSharedPreferences("settingPreferences", Context.MODE_PRIVATE);
        // Needs mUserPreferences, so it must run after the preferences are opened; afterwards no
        // last-active time is stored.
        resetLastActiveTime();

        LocalBroadcastManager.getInstance(this).registerReceiver(mLogoutReceiver, new IntentFilter(LOGOUT_NOTIFICATION));

    }

    public static SharedPreferences getUserPreferences() {
        return mUserPreferences;
    }

    public static SharedPreferences getApiPreferences() {
        return mApiPreferences;
    }

    public static SharedPreferences getSettingPreferences() {
        return mSettingPreferences;
    }

    /**
     * Removes the entry rather than overwriting it, so readers find the key absent.
     */
    public static void resetLastActiveTime() {
        getUserPreferences().edit().remove(LAST_ACTIVITY_PREFERENCES_KEY).apply();
    }

    /**
     * Both clears are applied asynchronously; setting preferences survive a logout.
     */
    public void logout() {
        mUserPreferences.edit().clear().apply();
        mApiPreferences.edit().clear().apply();
    }

    /**
     * Asks the launcher to pin a home-screen shortcut through the legacy INSTALL_SHORTCUT
     * broadcast. intentExtra must be the fully qualified class name of an activity in this
     * package, which the shortcut starts with ACTION_MAIN. A launcher that ignores this broadcast
     * adds nothing.
     */
    public void addShortcut(Context context, String intentExtra) {
        //Adding shortcut for the given activity class on Home screen
        Intent shortcutIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, applicationInfo.loadLabel(getPackageManager()));

        // A false "duplicate" extra asks the launcher not to add a second shortcut with the same
        // name.
        shortcutIntent.putExtra("duplicate", false);
        ComponentName launcherComponent = new ComponentName(applicationInfo.packageName, intentExtra);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, new Intent(Intent.ACTION_MAIN).setComponent(launcherComponent));

        // The icon and the label both come from this application's manifest entry.
        Intent.ShortcutIconResource iconResource = Intent.ShortcutIconResource.fromContext(context, applicationInfo.icon);
        shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, iconResource);
        context.sendBroadcast(shortcutIntent);
        //End adding shortcut
    }

    ///////////////////////////
    //////FILE/////KEY STUFF///
    ///////////////////////////
    private void initFileSystem() {
        // Any exception here is swallowed, so startup continues whatever the directory checks do.
        try {
            if (!mContext.getDir(CARDS_FOLDER, Context.MODE_PRIVATE).exists()) {
                File cardImages = new File(CARDS_FOLDER);
            }
            if (!mContext.getDir(CARDS_FOLDER, Context.MODE_PRIVATE).exists()) {
                File iconImages = new File(ICONS_FOLDER);
            }
            if (!mContext.getDir(CARDS_FOLDER, Context.MODE_PRIVATE).exists()) {
                File iconImages = new File(BENEFIT_DOCUMENTS_FOLDER);
            }
        } catch (Exception ignored) {
        }
    }

    private void initKeyStore() {
        try {
            KeyStore keyStore;
            // AndroidKeyStore is the platform key store provider, and load(null) must be called
            // before the store can be queried.
            keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);

            // if we dont have a key tied to the App
            if (!keyStore.containsAlias(BASE_KEY_STORE_ALIAS)) {
                KeyPairGenerator keyPairGenerator;
                try {
                    keyPairGenerator = KeyPairGenerator.getInstance("RSA", "AndroidKeyStore");
                    try {
                        Calendar start = Calendar.getInstance();
                        Calendar end = Calendar.getInstance();
                        // The certificate is valid from now until three years ahead. For example,
                        // a key made on a given day expires on the same day three years later.
                        end.add(Calendar.YEAR, 3);
                        // The spec yields a self-signed certificate with serial number 1 and the
                        // given subject. generateKeyPair returns the pair and also stores it in
                        // the key store under the alias.
                        keyPairGenerator.initialize(new KeyPairGeneratorSpec.Builder(this)
                                .setAlias(BASE_KEY_STORE_ALIAS)
                                .setSubject(new X500Principal("CN=CoreSource, O=Android Authority"))
                                .setSerialNumber(BigInteger.ONE).setStartDate(start.getTime())
                                .setEndDate(end.getTime())
                                .build());
                        mKeyPair = keyPairGenerator.generateKeyPair();

                    } catch (InvalidAlgorithmParameterException e) {
                        e.printStackTrace();
                    }
                } catch (NoSuchProviderException e) {
                    e.printStackTrace();
                }
            }
            // we have a key tied to our app
            else {
                try {
                    // Reads the stored entry without a password. A null entry makes the next line
                    // throw the NullPointerException that is handled below.
                    KeyStore.PrivateKeyEntry privateKeyEntry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(BASE_KEY_STORE_ALIAS, null);
                    mKeyPair = new KeyPair(privateKeyEntry.getCertificate().getPublicKey(), privateKeyEntry.getPrivateKey());
                } catch (UnrecoverableEntryException e) {
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    Log.e("Private Key Error", "Certain devices dont like this");
                    e.printStackTrace();
                }
            }

        } catch (KeyStoreException | CertificateException | IOException e) {
            // These failures are only printed, which leaves mKeyPair null.
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

}
