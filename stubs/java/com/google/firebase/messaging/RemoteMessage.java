// Stand-in for Firebase Cloud Messaging's com.google.firebase.messaging.RemoteMessage: a push
// message's data map. It is built from a data map (or from the MESSAGING_EVENT Intent that
// toIntent makes) and handed to FirebaseMessagingService.onMessageReceived.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private final Map<String, String> data;

    public RemoteMessage(Map<String, String> data) {
        this.data = data == null ? new LinkedHashMap<>() : new LinkedHashMap<>(data);
    }

    /** The message's key/value payload; the same mutable map on every call. */
    public Map<String, String> getData() {
        return data;
    }

    /** The MESSAGING_EVENT Intent that delivers this message to a FirebaseMessagingService. */
    public Intent toIntent() {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        return intent;
    }

    static RemoteMessage fromIntent(Intent intent) {
        Map<String, String> data = new LinkedHashMap<>();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Every non-null extra becomes a data entry here, but the real RemoteMessage leaves
            // reserved keys, such as from and those starting with google. or gcm., out of getData.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value != null) {
                    data.put(key, value.toString());
                }
            }
        }
        return new RemoteMessage(data);
    }
}
