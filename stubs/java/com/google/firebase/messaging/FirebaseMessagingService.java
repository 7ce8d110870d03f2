// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.FirebaseMessagingService.
// Firebase is a host service not present here; this Service turns the Intents it is started with
// into calls of its hooks: MESSAGING_EVENT (see RemoteMessage.toIntent) -> onMessageReceived,
// NEW_TOKEN with a "token" extra -> onNewToken.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

public abstract class FirebaseMessagingService extends Service {

    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private static final String TAG = "FirebaseMessaging";

    /** Called for each push message received. */
    public void onMessageReceived(RemoteMessage message) {
        Log.d(TAG, "Message received with " + message.getData().size() + " data entries");
    }

    /** Called when the device gets a new push token. */
    public void onNewToken(String token) {
        Log.d(TAG, "New push token received");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                // The hooks run here on the thread that calls onStartCommand, which is the main
                // thread, while the real service runs them on a background worker thread.
                handleIntent(intent);
            }
        } finally {
            stopSelf(startId);
        }
        return START_NOT_STICKY;
    }

    private void handleIntent(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            }
        } else if (ACTION_MESSAGING_EVENT.equals(action)) {
            onMessageReceived(RemoteMessage.fromIntent(intent));
        } else {
            Log.w(TAG, "Unknown action " + action);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
