/*
 * Static helpers that convert card type codes, round decimals, open another app or its store page,
 * show web pages in a Custom Tab and show short toasts.
 */
package org.brarenor.mt.mobiletickets.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.browser.customtabs.CustomTabsIntent;

import io.card.payment.CardType;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.apache.commons.lang3.StringUtils;
import org.brarenor.mt.mobiletickets.R;

public abstract class Utils {
    /**
     * Codes 3 to 6 map to AMEX, VISA, MASTERCARD and DISCOVER; any other code gives null.
     */
    public static CardType getCardTypeFromInt(int id) {
        switch (id) {
            case 3: return CardType.AMEX;
            case 4: return CardType.VISA;
            case 5: return CardType.MASTERCARD;
            case 6: return CardType.DISCOVER;
        }
        return null;
    }

    /**
     * Inverse of getCardTypeFromInt; other types give 0, and a null cardType throws
     * NullPointerException in the switch.
     */
    public static int getIdFromCardType(CardType cardType) {
        switch (cardType) {
            case AMEX: return 3;
            case VISA: return 4;
            case MASTERCARD: return 5;
            case DISCOVER: return 6;
            default: return 0;
        }
    }

    public static double round(double value, int places) {
        if (places < 0) throw new IllegalArgumentException();

        // new BigDecimal(double) keeps the exact binary value, so round(2.675, 2) gives 2.67
        // because 2.675 is stored slightly below it, while round(1.5, 0) gives 2.0.
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(places, RoundingMode.HALF_UP);
        return bd.doubleValue();
    }

    private static boolean appIsInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean appInstalled;
        // getPackageInfo throws NameNotFoundException when the package is absent, which is read as
        // not installed.
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }

    /**
     * The link is treated as a package name. An installed app gets its launch intent, which
     * Android returns as null when the app has no launcher activity; otherwise the method builds a
     * market details intent. An empty link gives null.
     */
    public static Intent getTransLocAppFromDeepLink(Context context, String link) {
        if(link.isEmpty()) {
            return null;
        }

        Intent intent;
        if (appIsInstalled(context, link)) {
            intent = context.getPackageManager().getLaunchIntentForPackage(link);
        } else {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + link));
        }

        return intent;
    }

    public static void startCustomTabAction(final Context context, String urlString, String errorMessage) {
        if (!StringUtils.isEmpty(urlString) && !StringUtils.contains(urlString, "http")) {
            urlString = "BASE_URL" + urlString;
        }

        // An empty address, or one URLUtil rejects, shows errorMessage and returns without
        // launching anything.
        if (StringUtils.isEmpty(urlString) || !URLUtil.isValidUrl(urlString)) {
            showToast(context, errorMessage);
            return;
        }

        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(context.getResources().getColor(R.color.colorPrimary));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(context, Uri.parse(urlString));
    }

    public static void showToast(Context context, String message) {
        // A null or empty message shows nothing.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }
}
