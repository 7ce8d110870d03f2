/*
 * Builds Retrofit service implementations for one server API and keeps the access tokens those
 * services send. Each create method assembles a fresh OkHttpClient with a TLS socket factory,
 * timeouts, an authenticator, a header and cache interceptor and a user-agent interceptor, then
 * hands it to Retrofit. The interceptor and authenticator read the user token (cached in a field
 * and persisted in user preferences) or, when none is stored, a guest token kept in API
 * preferences. login and getGuestAccessTokenFromAPI fetch tokens through a separate minimal client
 * and store them via wrapping subscribers, which refreshAccessToken reuses when the authenticator
 * fires. context, baseURL, clientId and clientSecret are read here but never assigned, so they
 * must be set before any service or token call.
 */
package com.bravozo.base.api;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.bravozo.base.TTPApp;
import com.bravozo.base.api.controllers.AccessTokenController;
import com.bravozo.base.api.controllers.PushToken;
import com.bravozo.base.api.models.AccessToken;
import com.bravozo.base.api.models.DevicePushToken;
import com.bravozo.base.utils.SharedPreferencesAdapter;
import com.bravozo.base.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.HttpException;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Contains the base API for sending requests to TTP Servers.
 */
public class TTPAPI {
    /**
     * Used for the content resolver (device id), the cache directory, the package name in the
     * Accept header, connectivity checks and the user-agent interceptor.
     */
    protected Context context;

    protected Class apiInterface;

    /**
     * Sent as the Version header by both request interceptors in this class.
     */
    public static final String API_VERSION = "1";
    /**
     * Grant types are passed to the token endpoint and also stamped onto stored tokens, so
     * refreshAccessToken can tell a guest token by comparing its grant type with
     * GUEST_API_GRANT_TYPE.
     */
    public static final String API_GRANT_TYPE = "password";
    public static final String API_REFRESH_GRANT_TYPE = "refresh_token";
    /**
     * The authenticator stops retrying once responseCount exceeds this; with 3, responses 1 to 3
     * are retried and the fourth challenge returns null, giving up to three retries after the
     * original request.
     */
    public static final int MAX_RETRY_COUNT = 3;
    public static final String GUEST_API_GRANT_TYPE = "client_credentials";

    /**
     * Multipliers for expressing cache ages in seconds, the unit the Cache-Control max-age and
     * max-stale values use; for example 2 * HOURS gives 7200.
     */
    public static final int SECONDS = 1;
    public static final int MINUTES = 60;
    public static final int HOURS = 3600;
    public static final int DAYS = 86400;

    protected String clientId;
    protected String clientSecret;

    protected static final String ACCESS_TOKEN_SHARED_PREFERENCES_KEY = "ACCESS_TOKEN_SHARED_PREFERENCES_KEY";
    protected static final String GUEST_ACCESS_TOKEN_SHARED_PREFERENCES_KEY = "GUEST_ACCESS_TOKEN_SHARED_PREFERENCES_KEY";
    /**
     * In-memory copy of the user token, loaded lazily from preferences; after logout it is null
     * again, so getAccessToken goes back to preferences on every call.
     */
    private AccessToken accessToken;

    /**
     * Compared case-insensitively in getAuthorizationHeader; with the empty default a guest token
     * is never placed in the Authorization header.
     */
    protected String appName = "";

    public interface ProgressListener {
        void update(long bytesRead, long contentLength, boolean done);
    }

    /**
     * Holds the platform default trust managers; element 0 is cast to X509TrustManager wherever a
     * client is built.
     */
    final TrustManager[] trustAllCerts = defaultTrustManagers();

    /**
     * Initialising the factory with a null KeyStore selects the system's default trust store; a
     * missing algorithm or keystore failure is rethrown unchecked, so it surfaces when an instance
     * is constructed.
     */
    private static TrustManager[] defaultTrustManagers() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            return factory.getTrustManagers();
        } catch (NoSuchAlgorithmException | KeyStoreException e) {
            throw new IllegalStateException(e);
        }
    }

    protected String baseURL;

    /**
     * Returns access token of current login user
     * @return
     */
    public AccessToken getAccessToken() {
        // Lazy load: a null field triggers a preferences read on each call until a non-null token
        // is found.
        if(accessToken == null) {
            accessToken = (AccessToken) new SharedPreferencesAdapter<>(TTPApp.getUserPreferences()).load(ACCESS_TOKEN_SHARED_PREFERENCES_KEY, AccessToken.class);
        }
        return accessToken;
    }

    /**
     * Set access token of current login user
     * @param accessToken
     */
    public void setAccessToken(AccessToken accessToken) {
        this.accessToken = accessToken;
        // Persists even a null token, which is how logout clears the stored login as well as the
        // field.
        new SharedPreferencesAdapter<>(TTPApp.getUserPreferences()).save(accessToken, ACCESS_TOKEN_SHARED_PREFERENCES_KEY, AccessToken.class);
    }

    /**
     * Returns either user is login or not
     * @return
     */
    public Boolean isLoggedIn() {
        // Logged in means a stored token exists and its access token string is non-empty; a stored
        // token with a null or empty string counts as logged out.
        AccessToken accessToken = getAccessToken();
        if (accessToken == null) {
            return false;
        } else if (accessToken.getAccessToken() != null && accessToken.getAccessToken().length() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Logout user from the app
     */
    public void logout() {
        setAccessToken(null);
    }

    /**
     * Returns main subscriber for getting guest access token
     * @param subscriber
     * @return
     */
    private Subscriber<AccessToken> getGuestAccessTokenSubscriber(final Subscriber subscriber) {
        // Wraps the caller's subscriber so the received token is stored before the caller is told;
        // the caller gets onNext(null), never the token itself, and a null caller is allowed.
        return new Subscriber<AccessToken>() {
            @Override
            public void onStart() {
                super.onStart();
                if (subscriber != null) {
                    subscriber.onStart();
                }

            }

            @Override
            public void onCompleted() {
                if (subscriber != null) {
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Error text defaults to a generic message; for an HTTP error the body is parsed
                // as LoginErrorResponse and its errorDescription replaces the default, while
                // unreadable or malformed bodies keep the default.
                e.printStackTrace();
                String message = "An error occurred";
                if (e instanceof HttpException) {
                    HttpException ex = (HttpException) e;
                    try {
                        LoginErrorResponse response = new Moshi.Builder().build().adapter(LoginErrorResponse.class).fromJson(ex.response().errorBody().string());
                        if (response != null && response.errorDescription != null) {
                            message = response.errorDescription;
                        }
                    } catch (IOException | JsonDataException e1) {
                        e1.printStackTrace();
                    }
                }
                if (subscriber != null) {
                    subscriber.onError(new LoginException(message, e));
                }
            }

            @Override
            public void onNext(AccessToken accessToken) {
                // Stamping the creation time and guest grant type before saving lets isExpired and
                // refreshAccessToken treat this token as a guest token later.
                accessToken.setGeneratedTimeStamp(System.currentTimeMillis());
                accessToken.setGrantType(GUEST_API_GRANT_TYPE);
                setGuestAccessToken(accessToken);
                if (subscriber != null) {
                    subscriber.onNext(null);
                }
            }
        };
    }

    /***
     * Set guest access token
     * @param guestAccessToken
     */
    public void setGuestAccessToken(AccessToken guestAccessToken) {
        // Guest tokens live in API preferences rather than user preferences and have no in-memory
        // copy, so every getGuestAccessToken call reads preferences.
        new SharedPreferencesAdapter<>(TTPApp.getApiPreferences()).save(guestAccessToken, GUEST_ACCESS_TOKEN_SHARED_PREFERENCES_KEY, AccessToken.class);
    }

    /***
     * Get guest access token
     * @return
     */
    public AccessToken getGuestAccessToken() {
        return (AccessToken) new SharedPreferencesAdapter<>(TTPApp.getApiPreferences()).load(GUEST_ACCESS_TOKEN_SHARED_PREFERENCES_KEY, AccessToken.class);
    }


    /***
     * Fetch guest access token from API
     * @param subscriber
     */
    public void getGuestAccessTokenFromAPI(Subscriber subscriber) {
        // Ensures a device id is stored first so the request and later refreshes send the same id.
        setDeviceId();
        Observable<AccessToken> getGuestAccessToken = this.getAccessTokenController().getGuestAccessToken(GUEST_API_GRANT_TYPE, clientId, clientSecret, getDeviceId());
        // toBlocking makes this call wait until the token has been fetched and saved, even though
        // the request runs on the io scheduler; refreshAccessToken relies on that when it calls
        // this from the authenticator.
        getGuestAccessToken.subscribeOn(Schedulers.io())
                .toBlocking()
                .subscribe(getGuestAccessTokenSubscriber(subscriber));
    }

    /**
     * Get authorization string for login user
     * @return
     */
    private String getAuthorizationHeader() {
        // The user token takes priority; a guest token is used only when there is no user token
        // and appName matches one of two names, otherwise the empty string is returned, which also
        // makes the authenticator give up. Example: token type Bearer and token abc give "Bearer
        // abc".
        String authorizationHeader = "";
        if (getAccessToken() == null) {
            if (!TextUtils.isEmpty(appName) && (appName.toLowerCase().equals("mata application") ||
                    appName.toLowerCase().equals("vre application"))) {
                AccessToken guestAccessToken = getGuestAccessToken();
                if (guestAccessToken != null) {

                    authorizationHeader = guestAccessToken.getTokenType()+" "+guestAccessToken.getAccessToken();
                    Log.d("Access Token Guest", String.valueOf(guestAccessToken.getTokenType()));

                }
            }
        } else {
            authorizationHeader = getAccessToken().getTokenType() + " " + getAccessToken().getAccessToken();
        }
        return authorizationHeader;
    }



    /**
     * Stores ANDROID_ID only if no id is saved yet, so the first stored value is kept across later
     * calls.
     */
    public void setDeviceId() {
        Log.d("XYZ", "Set Device Id: " + TTPApp.getApiPreferences().getString("USER_DEVICE_ID", null));
        if (TTPApp.getApiPreferences().getString("USER_DEVICE_ID", null) == null)
            TTPApp.getApiPreferences().edit().putString("USER_DEVICE_ID", Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID)).apply();

    }

    /**
     * Falls back to the current ANDROID_ID when nothing is stored, without saving it.
     */
    public String getDeviceId() {
        Log.d("XYZ", "Get Device Id: " + TTPApp.getApiPreferences().getString("USER_DEVICE_ID", null));
        return TTPApp.getApiPreferences().getString("USER_DEVICE_ID", Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID));
    }

    /**
     * Function to create service based on passed API interface by requesting to network based on forceNetwork parameter
     * @param controller
     * @param forceNetwork
     * @param <S>
     * @return
     */
    protected <S> S createService(Class<S> controller, boolean forceNetwork) {
        return createServiceFunctionality(controller, forceNetwork, null);
    }

    protected <S> S createServiceWithUserAccessToken(Class<S> controller, boolean forceNetwork, AccessToken parameterAccessToken){
        return createServiceFunctionality(controller, forceNetwork, parameterAccessToken);
    }




    /**
     * Creates service implementation for passed controller
     * @param controller
     * @param forceNetwork
     * @param parameterAccessToken
     * @param <S>
     * @return
     */
    protected <S> S createServiceFunctionality(Class<S> controller, boolean forceNetwork, AccessToken parameterAccessToken) {

        // Cache settings are read reflectively from public static fields on the controller
        // interface; the first missing field stops the lookup, so values read before it keep their
        // found values and the rest stay at these defaults.
        int cacheMaxAge = 0;
        int cacheMaxStale = 0;
        String cacheFolder = "responses";
        try {
            cacheMaxAge = controller.getField("cacheMaxAge").getInt(null);
            cacheMaxStale = controller.getField("cacheMaxStale").getInt(null);
            cacheFolder = controller.getField("cacheFolder").get(null).toString();
        } catch (Exception e) {
            Log.d("TTPAPI", "Cache not set for " + controller.getName());
        }

        Interceptor cachedInterceptor;
        // With an explicit token the interceptor always sends that token; otherwise it looks the
        // header up per request.
        if(parameterAccessToken==null){
             cachedInterceptor = this.buildCustomInterceptor(cacheMaxAge, cacheMaxStale, forceNetwork, null);
        }
        else{
             cachedInterceptor = this.buildCustomInterceptorWithToken(cacheMaxAge, cacheMaxStale, forceNetwork, null, parameterAccessToken);
        }



        OkHttpClient.Builder okhttpclient = new OkHttpClient.Builder();
        try {
            // If the TLS socket factory cannot be created the error is only logged and the builder
            // keeps OkHttp's default socket factory.
            okhttpclient.sslSocketFactory(new TLSSocketFactory(), (X509TrustManager) trustAllCerts[0]);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        okhttpclient.connectTimeout(30, TimeUnit.SECONDS);
        okhttpclient.readTimeout(1, TimeUnit.MINUTES);


        // Called on an authentication challenge; an explicit token overrides the looked-up header,
        // and a retry is built only while the response count is within MAX_RETRY_COUNT and there
        // is a non-empty header, after a blocking refresh attempt.
        okhttpclient.authenticator( (Route route,  Response response) -> {
            String authorizationHeader = getAuthorizationHeader();
            if(parameterAccessToken!=null){
                authorizationHeader = parameterAccessToken.getTokenType()+" "+ parameterAccessToken.getAccessToken();
            }

            if (responseCount(response) <= MAX_RETRY_COUNT && authorizationHeader.length() > 0) {
                refreshAccessToken();
                return response.request().newBuilder()
                        .header("Authorization", authorizationHeader)
                        .build();

            } else {
                return null;
            }
        });
        // The same interceptor runs as an application interceptor and as a network interceptor, so
        // requests served from cache still get headers, and network responses get rewritten cache
        // headers before the cache stores them.
        okhttpclient.addInterceptor(cachedInterceptor)
                .addNetworkInterceptor(cachedInterceptor)
                .addNetworkInterceptor(new UserAgentInterceptor(context))
                .build();
        // A 10 MiB disk cache under the app cache directory in cacheFolder is attached only when
        // the controller declares a non-zero cacheMaxAge.
        if (cacheMaxAge != 0) {
            File baseDir = new File(context.getCacheDir(), cacheFolder);
            okhttpclient.cache(new Cache(baseDir, 10 * 1024 * 1024));
        }




        // BASIC logging records request and response lines only, not headers or bodies.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient doTasksbuilder = okhttpclient.addInterceptor(httpLoggingInterceptor).build();




        // Moshi converts JSON bodies and the RxJava adapter lets controller methods return
        // Observables.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(doTasksbuilder)
                .build();

        return retrofit.create(controller);
    }

    /**
     * Function to create service based on passed API interface
     * @param controller
     * @param <S>
     * @return
     */
    protected <S> S createService(Class<S> controller) {
        return createService(controller, false);
    }

    /**
     * Function to create service for file download based on passed API interface
     * @param controller
     * @param listener
     * @param <S>
     * @return
     */
    protected <S> S createFileDownloadService(Class<S> controller, final ProgressListener listener) {
        // Downloads bypass caching (ages 0) and force the network; only this application-level
        // interceptor carries the listener, while the network-level one gets null, so progress is
        // reported from the outer body wrapper.
        Interceptor customInterceptor = this.buildCustomInterceptor(0, 0, true, listener);
        // Initialize client and interceptors
        OkHttpClient.Builder okhttpclient = new OkHttpClient.Builder();
        try {
            okhttpclient.sslSocketFactory(new TLSSocketFactory(), (X509TrustManager) trustAllCerts[0]);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Longer limits than regular services: 60 seconds to connect and 30 minutes per read, to
        // allow large downloads.
        okhttpclient.connectTimeout(60, TimeUnit.SECONDS);
        okhttpclient.readTimeout(30, TimeUnit.MINUTES);


        // Unlike createServiceFunctionality, this authenticator has no explicit-token override and
        // always uses getAuthorizationHeader.
        okhttpclient.authenticator(new Authenticator() {
            @Override
            public Request authenticate(Route route, okhttp3.Response response) throws IOException {
                String authorizationHeader = getAuthorizationHeader();
                if (responseCount(response) <= MAX_RETRY_COUNT && authorizationHeader.length() > 0) {
                    refreshAccessToken();
                    return response.request().newBuilder()
                            .header("Authorization", authorizationHeader)
                            .build();

                } else {
                    return null;
                }
            }
        });
        okhttpclient.addInterceptor(customInterceptor)
                .addNetworkInterceptor(this.buildCustomInterceptor(0, 0, true, null))
                .addNetworkInterceptor(new UserAgentInterceptor(context))
                .build();
        // The Retrofit instance built next adds no converter factory, so this controller can use
        // only Retrofit's built-in body types such as ResponseBody.
        OkHttpClient doTasksbuilder = okhttpclient.build();

        // Build Retrofit
        Retrofit r = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(doTasksbuilder)
                .build();

        return r.create(controller);
    }

    /**
     * Build custom interceptor instance for network calls
     * @param cacheMaxAge
     * @param cacheMaxStale
     * @param forceNetwork
     * @param listener
     * @return
     */
    protected Interceptor buildCustomInterceptor(final int cacheMaxAge, final int cacheMaxStale,
                                                 final boolean  forceNetwork, final ProgressListener listener) {
        // Passing a null token makes the interceptor resolve the Authorization header on each
        // request.
        return buildCustomInterceptorFuntionality(cacheMaxAge, cacheMaxStale, forceNetwork, listener, null);
    }

    /**
     * Build custom interceptor instance for network calls with Access Token
     * @param cacheMaxAge
     * @param cacheMaxStale
     * @param forceNetwork
     * @param listener
     * @param parameterAccessToken
     * @return
     */
    protected Interceptor buildCustomInterceptorWithToken(final int cacheMaxAge, final int cacheMaxStale, final boolean forceNetwork, final ProgressListener listener, final AccessToken parameterAccessToken){
        return buildCustomInterceptorFuntionality(cacheMaxAge, cacheMaxStale, forceNetwork, listener, parameterAccessToken);
    }

    /**
     * Builds the interceptor that sets the common headers, cache control and
     * progress reporting for network calls
     * @param cacheMaxAge
     * @param cacheMaxStale
     * @param forceNetwork
     * @param listener
     * @return
     */
    private Interceptor buildCustomInterceptorFuntionality(final int cacheMaxAge, final int cacheMaxStale, final boolean forceNetwork, final ProgressListener listener, final AccessToken parameterAccessToken){
        // Each request is rebuilt with the same URL, method and body plus the common headers, then
        // its response body is wrapped for progress reporting.
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                Request request = chain.request();

                final Request.Builder requestBuilder;
                HttpUrl url = request.url().newBuilder().build();

                // The Accept header names a vendor media type from the package name, e.g. a
                // package com.example.app gives application/vnd.com.example.app+json.
                requestBuilder = request.newBuilder()
                        .header("Accept",
                                String.format("application/vnd.%s+json",
                                        context.getApplicationContext().getPackageName()))
                        .header("Version", TTPAPI.API_VERSION)
                        .method(request.method(), request.body())
                        .url(url);

                // Force a network request when asked and online, otherwise apply the cache headers
                if (forceNetwork && Utils.isOnline(context)) {
                    // Forcing the network needs connectivity; when offline the request falls
                    // through to setRequestCache, so a cached response can still be served.
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                } else {
                    setRequestCache(requestBuilder, cacheMaxAge, cacheMaxStale);
                }

                //Sending Accept Language Header
                if (("es".equals(Locale.getDefault().getLanguage())) || ("en".equals(Locale.getDefault().getLanguage()))) {
                    // Only Spanish or English device languages are sent; other locales send no
                    // language header.
                    requestBuilder.header("accept-language", Locale.getDefault().getLanguage());
                }

                // Access Token Code
                requestBuilder.header("Authorization", parameterAccessToken != null
                        ? parameterAccessToken.getTokenType() + " " + parameterAccessToken.getAccessToken()
                        : getAuthorizationHeader());

                // By this point the Authorization header holds the bound token or a fresh
                // per-request lookup, so a token saved by login or a refresh applies to the next
                // request without rebuilding the service.
                okhttp3.Response response = chain.proceed(requestBuilder.build());

                Response.Builder responseBuilder;
                // Only cacheable services have their response Cache-Control rewritten, so the
                // cache stores them by this class's ages whatever the server sent.
                if (cacheMaxAge != 0) {
                    responseBuilder = response.newBuilder();
                    setResponseCache(responseBuilder, cacheMaxAge, cacheMaxStale);
                }
                else {
                    responseBuilder = response.newBuilder();
                }
                // Every response body is wrapped; with a null listener the wrapper only forwards
                // bytes.
                responseBuilder.body(new ProgressResponseBody(response.body(), listener));
                return responseBuilder.build();
            }
        };
    }

    /**
     * Set request cache parameter based on connectivity and passed cacheMaxAge
     * @param requestBuilder
     * @param cacheMaxAge
     * @param cacheMaxStale
     */
    protected void setRequestCache(Request.Builder requestBuilder, int cacheMaxAge, int cacheMaxStale) {
        // Online requests accept cached copies up to cacheMaxAge seconds; offline ones demand a
        // cached copy at most cacheMaxStale seconds stale. Example: 300 online gives "public,
        // max-age=300"; a zero age leaves the request headers unchanged.
        String cacheHeaderValue;
        if (cacheMaxAge != 0) {
            if (Utils.isOnline(context)) {
                cacheHeaderValue = String.format("public, max-age=%d", cacheMaxAge);
            } else {
                cacheHeaderValue = String.format("public, only-if-cached, max-stale=%d", cacheMaxStale);
            }
            requestBuilder.removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheHeaderValue);
        }
    }

    /**
     * Set reponse cache parameter based on connectivity and passed cacheMaxAge
     * @param responseBuilder
     * @param cacheMaxAge
     * @param cacheMaxStale
     */
    protected void setResponseCache(Response.Builder responseBuilder, int cacheMaxAge, int cacheMaxStale) {
        String cacheHeaderValue;
        if (cacheMaxAge != 0) {
            if (Utils.isOnline(context)) {
                cacheHeaderValue = String.format("public, max-age=%d", cacheMaxAge);
            } else {
                cacheHeaderValue = String.format("public, only-if-cached, max-stale=%d", cacheMaxStale);
            }
            responseBuilder.removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", cacheHeaderValue);

        }
    }

    /**
     * Function to get controller of AccessTokenController
     * @return
     */
    private AccessTokenController getAccessTokenController() {
        // A separate client for token calls: no authenticator, cache or Authorization header, so a
        // failed token request cannot trigger another refresh; credentials travel only as call
        // arguments.
        OkHttpClient.Builder okhttpclient = new OkHttpClient.Builder();
        try {
            okhttpclient.sslSocketFactory(new TLSSocketFactory(), (X509TrustManager) trustAllCerts[0]);
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder().build();
                Request newRequest = request.newBuilder()
                        .header("Accept", String.format("application/vnd.%s+json", context.getApplicationContext().getPackageName()))
                        .header("Version", TTPAPI.API_VERSION)
                        .method(request.method(), request.body())
                        .url(url).build();
                Response response = chain.proceed(newRequest);
                return response.newBuilder()
                        .build();
            }
        };
        okhttpclient.addInterceptor(interceptor).build();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        OkHttpClient doTasksbuilder = okhttpclient.addInterceptor(httpLoggingInterceptor).build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL)
                .addConverterFactory(MoshiConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(doTasksbuilder)
                .build();

        return retrofit.create(AccessTokenController.class);
    }

    /**
     * Returns main subscriber for getting access token
     * @param subscriber
     * @return
     */
    private Subscriber<AccessToken> getAccessTokenSubscriber(final Subscriber subscriber) {
        // Same wrapping as the guest subscriber, but the token is stored as the user token with
        // the password grant type, including tokens obtained through a refresh.
        return new Subscriber<AccessToken>() {
            @Override
            public void onStart() {
                super.onStart();
                if (subscriber != null) {
                    subscriber.onStart();
                }

            }

            @Override
            public void onCompleted() {
                if (subscriber != null) {
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                String message = "An error occurred";
                if (e instanceof HttpException) {
                    HttpException ex = (HttpException) e;
                    try {
                        LoginErrorResponse response = new Moshi.Builder().build().adapter(LoginErrorResponse.class).fromJson(ex.response().errorBody().string());
                        if (response != null && response.errorDescription != null) {
                            message = response.errorDescription;
                        }
                    } catch (IOException | JsonDataException e1) {
                        e1.printStackTrace();
                    }
                }
                if (subscriber != null) {
                    subscriber.onError(new LoginException(message, e));
                }
            }

            @Override
            public void onNext(AccessToken accessToken) {
                accessToken.setGeneratedTimeStamp(System.currentTimeMillis());
                accessToken.setGrantType(API_GRANT_TYPE);
                setAccessToken(accessToken);
                if (subscriber != null) {
                    subscriber.onNext(null);
                }
            }
        };
    }


    /**
     * Function to fetch count of responses passed from server
     * @param response
     * @return
     */
    protected int responseCount(Response response) {
        // Counts the current response plus every prior response in its chain; after two retries
        // the chain holds three responses, giving 3.
        int result = 1;
        while ((response = response.priorResponse()) != null) {
            result++;
        }
        return result;
    }

    /**
     * Logs the user in and stores the received access token
     * @param username
     * @param password
     * @param subscriber
     */
    public void login(String username, String password, Subscriber subscriber) {
        // Runs asynchronously: the request goes on the io scheduler and callbacks arrive on the
        // main thread, unlike the blocking guest fetch.
        setDeviceId();

        Observable<AccessToken> getAccessToken = this.getAccessTokenController().getAccessToken(API_GRANT_TYPE, username, password, this.clientId, this.clientSecret, getDeviceId());
        getAccessToken.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getAccessTokenSubscriber(subscriber));
    }

    /**
     * Fetches a token without storing it and without setDeviceId, handing the raw token straight
     * to the caller's subscriber.
     */
    public void getAccessTokenWithoutSetting(String username, String password, Subscriber subscriber) {
        Observable<AccessToken> getAccessToken = this.getAccessTokenController().getAccessToken(API_GRANT_TYPE, username, password, this.clientId, this.clientSecret, getDeviceId());
        getAccessToken.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    /**
     * Runs inside the authenticator on the calling thread; the user token wins over the guest
     * token, and the stored result replaces whichever one was current.
     */
    private void refreshAccessToken(){
        Log.i("TTPAPI" , "Inside Refresh Token");
        AccessToken currentAccessToken;
        if(this.getAccessToken() == null){
            currentAccessToken = this.getGuestAccessToken();
        }else{
            currentAccessToken = this.getAccessToken();
        }
        if (currentAccessToken != null) {
            Log.i("TTPAPI" , "Access Token Found");
            // A refresh token is exchanged synchronously, and the result is saved as a guest token
            // when no user token exists, otherwise as the user token.
            if (currentAccessToken.getRefreshToken() != null) {
                Log.e("TTPAPI" , "refreshing new auth access Token");
                Observable<AccessToken> getAccessToken = this.getAccessTokenController().refreshAccessToken(API_REFRESH_GRANT_TYPE , currentAccessToken.getRefreshToken(), this.clientId, this.clientSecret, getDeviceId());
                getAccessToken
                        .toBlocking()
                        .subscribe(this.getAccessToken() == null ? getGuestAccessTokenSubscriber(null) : getAccessTokenSubscriber(null));
            } else if(GUEST_API_GRANT_TYPE.equals(currentAccessToken.getGrantType()) && currentAccessToken.isExpired()){
                Log.i("TTPAPI" , "Guest Access Token Expired. Refreshing");
                this.getGuestAccessTokenFromAPI(null);
            } else{
                Log.i("TTPAPI" , "Nothing to refresh");
            }
        }
    }


    /*                                                                     *
    * *********************** Subscribers for API Calls *******************
    * *********************************************************************/

    public void setPushTokenForDevice(String pushToken) {
        // The push token is posted together with the device id through a service using PushToken's
        // cache settings; every callback only defers to APISubscriber.
        DevicePushToken devicePushToken = new DevicePushToken(getDeviceId(), pushToken);
        createService(PushToken.class).postPushToken(devicePushToken).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new APISubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        super.onFailure(e);
                    }

                    @Override
                    public void onSuccess(Void aVoid) {
                        super.onSuccess(aVoid);
                    }
                });
    }

    /**
     * Reports download progress by counting bytes as the consumer reads through the wrapped
     * source; type and length pass straight through to the wrapped body.
     */
    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody responseBody;
        private final ProgressListener progressListener;
        private BufferedSource bufferedSource;

        public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
            this.responseBody = responseBody;
            this.progressListener = progressListener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // The counting source is created once and reused, so repeated source() calls share one
            // running total instead of restarting the count.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

        private Source source(Source source) {
            return new ForwardingSource(source) {
                long totalBytesRead = 0L;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    // End of stream (-1) adds nothing and reports done. Example: a 1000-byte body
                    // read as 600 then 400 reports 600/1000, 1000/1000, then 1000/1000 done;
                    // contentLength is -1 when unknown.
                    long bytesRead = super.read(sink, byteCount);
                    // read() returns the number of bytes read, or -1 if this source is exhausted.
                    totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                    if (progressListener != null) {
                        progressListener.update(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                    }
                    return bytesRead;
                }
            };
        }
    }

}
