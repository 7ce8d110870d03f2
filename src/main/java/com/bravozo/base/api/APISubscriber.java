/*
 * Rx subscriber base for API calls that turns errors into user-facing messages before passing them
 * to onFailure, and forwards each item to onSuccess. onError and onNext are final, so subclasses
 * override onSuccess and onFailure instead.
 */
package com.bravozo.base.api;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import com.bravozo.base.R;
import com.bravozo.base.TTPApp;
import com.bravozo.base.utils.Utils;

import java.io.IOException;

import retrofit2.HttpException;

import rx.Subscriber;

public class APISubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public final void onError(Throwable e) {
        // Connectivity is checked first; when offline, any error becomes the check-your-connection
        // message.
        if (Utils.isOnline(TTPApp.getContext())) {
            if (e instanceof HttpException) {
                HttpException exception = (HttpException) e;
                // Default message, replaced below only by a non-empty message from the server's
                // JSON error body.
                String errorMessage = exception.getMessage();

                try {
                    TTPErrorResponse errorResponse = new Moshi.Builder()
                            .build().adapter(TTPErrorResponse.class)
                            .fromJson(exception.response().errorBody().string());

                    if (errorResponse != null && errorResponse.getMessage() != null && !errorResponse.getMessage().equals("")) {
                        errorMessage = errorResponse.getMessage();
                    }

                } catch (IOException | JsonDataException e1) {
                    // An unreadable or malformed body is only logged, and the default message
                    // stays.
                    e1.printStackTrace();
                }

                if (exception.code() == 401) {
                    // auth error, sign user out and go to login activity
                    if (errorMessage.equals(e.getMessage())) {
                        errorMessage = TTPApp.getContext().getString(R.string.session_expired_please_login_again);
                    }

                    // TTPApp's registered receiver reacts to this by calling logout.
                    final Intent intent = new Intent(TTPApp.LOGOUT_NOTIFICATION);
                    LocalBroadcastManager.getInstance(TTPApp.getContext()).sendBroadcast(intent);
                }

                onFailure(new Exception(errorMessage));
            } else if (e instanceof LoginException) {
                onFailure(e);
            } else {
                onFailure(e);
            }
        } else {
            onFailure(new Throwable(TTPApp.getContext().getString(R.string.please_check_your_internet_connection)));
        }
    }

    @Override
    public final void onNext(T t) {
        onSuccess(t);
    }

    public void onSuccess(T object) {

    }

    /**
     * The default ends the call by invoking onCompleted; an override that skips super skips that
     * call too.
     */
    public void onFailure(Throwable errorMessage) {
        onCompleted();
    }
}
