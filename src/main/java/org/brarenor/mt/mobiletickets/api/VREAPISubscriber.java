/*
 * Drives an Rx API call's feedback through an optional ApiLoader view or ApiActivity. onStart
 * shows progress, and onNext forwards each value to onSuccess. onError turns the failure into one
 * message, passes it to onFailure, and then shows it through the loader's retry state or the
 * activity's error dialog, whichever is set. Callers override onSuccess and onFailure; the base
 * onFailure only runs onCompleted to hide progress.
 */
package org.brarenor.mt.mobiletickets.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.bravozo.base.TTPApp;
import com.bravozo.base.api.LoginException;
import com.bravozo.base.api.TTPErrorResponse;
import com.bravozo.base.interfaces.ApiActivity;
import com.bravozo.base.utils.Utils;

import java.io.IOException;
import java.security.InvalidParameterException;

import org.brarenor.mt.mobiletickets.R;
import org.brarenor.mt.mobiletickets.api.models.VREErrorResponse;
import org.brarenor.mt.mobiletickets.controls.ApiLoader;

import retrofit2.HttpException;

import rx.Subscriber;

public class VREAPISubscriber<T> extends Subscriber<T> {

    private ApiLoader mApiLoaderView;
    private ApiActivity mCallerActivity;

    public static String SESSION_EXPIRED_MESSAGE = "Your session has expired. Please log in again.";

    public VREAPISubscriber() { }

    /**
     * Each constructor sets at most one of the two UI targets; the no-argument form sets neither,
     * so the callbacks reach only the overridable hooks.
     */
    public VREAPISubscriber(ApiLoader apiLoaderView) {
        this.mApiLoaderView = apiLoaderView;
    }

    public VREAPISubscriber(ApiActivity callerActivity) {
        if (ApiActivity.class.isAssignableFrom(callerActivity.getClass())) {
            mCallerActivity = callerActivity;
        } else {
            throw new InvalidParameterException();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mApiLoaderView != null) {
            mApiLoaderView.reset();
            mApiLoaderView.showProgress(true);
        }
        if (this.mCallerActivity != null) {
            this.mCallerActivity.showLoading();
        }
    }

    @Override
    public void onCompleted() {
        if (mApiLoaderView != null) {
            mApiLoaderView.showProgress(false);
        }
        if (mCallerActivity != null) mCallerActivity.hideLoading();
    }

    @Override
    public void onError(Throwable e) {
        String errorMessage = e.getMessage();
        // When offline, the connection message goes to onFailure, the loader and the dialog.
        if (!Utils.isOnline(TTPApp.getContext())) {
            errorMessage = TTPApp.getContext().getString(R.string.please_check_your_internet_connection);
            onFailure(new Throwable(errorMessage));
        } else {
            // For HTTP errors the response body is parsed as a TTPErrorResponse, and a non-empty
            // message from it replaces the exception's own message; a body that fails to read or
            // parse leaves that message in place.
            if (e instanceof HttpException) {
                HttpException he = (HttpException) e;
                errorMessage = e.getMessage();
                try {
                    Moshi moshi = new Moshi.Builder().build();
                    JsonAdapter<TTPErrorResponse> jsonAdapter = moshi.adapter(TTPErrorResponse.class);
                    TTPErrorResponse loginError = jsonAdapter.fromJson(((HttpException) e).response().errorBody().string());
                    if (loginError != null && loginError.getMessage() != null && !loginError.getMessage().equals("")) {
                        errorMessage = loginError.getMessage();
                    }
                } catch (IOException | JsonDataException e1) {
                    e1.printStackTrace();
                }

                // On 401 the session-expired text is used only when the body gave no message of
                // its own, and a LOGOUT_NOTIFICATION broadcast is sent through
                // LocalBroadcastManager.
                if (he.code() == 401) {
                    if (errorMessage.equals(e.getMessage())) {
                        errorMessage = TTPApp.getContext().getString(R.string.session_expired_please_login_again);
                    }
                    Intent intent = new Intent("LOGOUT_NOTIFICATION");
                    LocalBroadcastManager.getInstance(TTPApp.getContext()).sendBroadcast(intent);
                }

                // The failure carries both the chosen message and the HTTP status code, for
                // example a 401 with the session-expired text.
                onFailure(new VREErrorResponse(errorMessage, he.code()));
            } else if (e instanceof LoginException) {
                onFailure(e);
            } else {
                onFailure(e);
            }
        }
        // This UI update runs after onFailure, so the loader ends in its retry state with the same
        // message even though the base onFailure hid progress first.
        if (mApiLoaderView != null) {
            mApiLoaderView.showProgress(false);
            mApiLoaderView.setErrorMessage(errorMessage);
            mApiLoaderView.setRetryMessage(errorMessage);
            mApiLoaderView.showRetry();
        }
        if (mCallerActivity != null) {
            mCallerActivity.hideLoading();
            mCallerActivity.showDialogMessage("Error", errorMessage);
        }
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    /**
     * Default failure handling only ends the loading state; an override that skips super still
     * gets progress hidden afterwards by onError.
     */
    public void onFailure(Throwable e) {
        onCompleted();
    }

    public void onSuccess(T response) { }
}
