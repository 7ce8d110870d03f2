/*
 * Firebase messaging service that passes refreshed push tokens to ConsumerAPI and turns data
 * messages carrying a ticket into in-app broadcasts. For each data entry whose key equals "ticket"
 * ignoring case, the value is parsed by Moshi into a RouteTicket. That ticket is sent through
 * LocalBroadcastManager with action NOTIFICATION_TICKET_UPDATED and the extra "ticket", so
 * receivers must register for that action.
 */
package org.brarenor.mt.mobiletickets.services;

import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.moshi.Moshi;
import com.bravozo.base.api.models.Ticket;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.brarenor.mt.mobiletickets.App;
import org.brarenor.mt.mobiletickets.api.ConsumerAPI;

public class TTPFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Used both as the action of the broadcast sent here and as the action receivers must filter
     * on.
     */
    public static final String NOTIFICATION_TICKET_UPDATED = "NOTIFICATION_TICKET_UPDATED";

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("Firebase", "refreshing token..");
        ConsumerAPI.getInstance().setPushTokenForDevice(s);
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d("Firebase", "Message Received....");

        remoteMessage.getData();
        for (Iterator<Map.Entry<String, String>> iterator = remoteMessage.getData().entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> entry = iterator.next();
            // The key match ignores case, so "Ticket" and "TICKET" also qualify.
            if (entry.getKey().toString().toLowerCase().equals("ticket")){
                try {
                    // Wrapping the value in JSONObject first throws JSONException unless it is a
                    // JSON object, and Moshi throws IOException on a shape it cannot read; either
                    // failure is printed and that entry is skipped with no broadcast.
                    Ticket notificationTicket = new Moshi.Builder().build().adapter(org.brarenor.mt.mobiletickets.api.models.RouteTicket.class).fromJson(new JSONObject(entry.getValue().toString()).toString());
                    Intent intent = new Intent(NOTIFICATION_TICKET_UPDATED);
                    intent.putExtra("ticket", notificationTicket);
                    LocalBroadcastManager.getInstance(App.getContext()).sendBroadcast(intent);
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            iterator.remove();
        }
    }
}
