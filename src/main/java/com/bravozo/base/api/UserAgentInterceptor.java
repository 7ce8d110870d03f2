package com.bravozo.base.api;

import android.content.Context;
import android.os.Build;

import com.bravozo.base.R;
import com.bravozo.base.utils.LayoutUtils;
import com.bravozo.base.utils.Utils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * This class is responsible for introducing user agent for each app.
 * it uses okhttp interceptor and creates a user agent string based on
 * the app name and version, the device and the Android version.
 *
 * Creates a User Agent Interceptor instance
 */
public final class UserAgentInterceptor implements Interceptor {
    private static final String USER_AGENT_HEADER_NAME = "User-Agent";
    private final String userAgentHeaderValue;

    public UserAgentInterceptor(Context context) {
        // For example: "App/1.2 (Maker Model; Android 13/API 33; Scale/2.75)". The value is
        // computed once for each interceptor instance.
        this.userAgentHeaderValue = toAscii(String.format(Locale.US,
                "%s/%s (%s %s; Android %s/API %d; Scale/%.2f)",
                context.getString(R.string.app_name),
                Utils.getVersionName(context),
                Build.MANUFACTURER,
                Build.MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                LayoutUtils.screenDensity()));
    }

    private static String toAscii(String value) {
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            sb.append(c == '\t' || (c >= 0x20 && c < 0x7f) ? c : '?');
        }
        return sb.toString();
    }

    @Override
    public Response intercept(final Interceptor.Chain chain) throws IOException {
        // Removing the header before adding it prevents duplicates, so this value replaces
        // OkHttp's default User-Agent. The interceptor runs at network level, so redirects and
        // retries carry it too.
        return chain.proceed(
                chain.request()
                        .newBuilder()
                        .removeHeader(USER_AGENT_HEADER_NAME)
                        .addHeader(USER_AGENT_HEADER_NAME, userAgentHeaderValue)
                        .build()
        );
    }
}
