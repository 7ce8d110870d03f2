/*
 * Keeps one connectivity flag and a listener list. Every broadcast refreshes the flag through
 * Utils.isOnline and tells each listener, and addListener replays the flag to a newcomer.
 * Listeners hear about every broadcast, even when the state did not change.
 */
package com.bravozo.base.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

/**
 * Connectivity broadcast receiver that tells its listeners whether the device is online after
 * each connectivity change. Register it for ConnectivityManager.CONNECTIVITY_ACTION.
 */
public class NetworkStateChangeReceiver extends BroadcastReceiver {

    public interface NetworkStateReceiverListener {
        void onNetworkAvailable();

        void onNetworkUnavailable();
    }

    private final List<NetworkStateReceiverListener> mListeners = new ArrayList<>();
    /**
     * Null until the first broadcast arrives.
     */
    private Boolean mConnected;

    @Override
    public void onReceive(Context context, Intent intent) {
        // The state is recomputed from the connectivity manager, not read from the intent extras.
        mConnected = Utils.isOnline(context);
        // A copy, so a listener may remove itself while being told.
        for (NetworkStateReceiverListener listener : new ArrayList<>(mListeners)) {
            notifyState(listener);
        }
    }

    private void notifyState(NetworkStateReceiverListener listener) {
        // Before the first broadcast nothing is known, so no callback fires.
        if (mConnected == null || listener == null) {
            return;
        }
        if (mConnected) {
            listener.onNetworkAvailable();
        } else {
            listener.onNetworkUnavailable();
        }
    }

    /**
     * A listener added after a broadcast was received is told the last known state at once.
     */
    public void addListener(NetworkStateReceiverListener listener) {
        // Duplicates (judged by equals) and null are ignored, so a listener is told only once per
        // broadcast.
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
            notifyState(listener);
        }
    }

    /**
     * Removing a listener that is not registered does nothing.
     */
    public void removeListener(NetworkStateReceiverListener listener) {
        mListeners.remove(listener);
    }
}
