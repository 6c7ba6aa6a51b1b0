/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * hands each message to sendMyNotification, which reads the notification payload, creates the
 * channel and posts the notification under a fixed id. Because the id never changes, a newer
 * notification replaces the one still showing instead of stacking. getFirebaseMessage posts the
 * same way from plain title and body strings.
 */
package live.durbar.durbarshop.service.push_notification;

import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;


import live.durbar.durbarshop.R;

public class MyFirebaseInstanceIDService extends FirebaseMessagingService {

@Override
public void onNewToken(String s) {
    // The new registration token goes only to the superclass; nothing here stores or sends it.
    super.onNewToken(s);
}

@Override
public void onMessageReceived(RemoteMessage message) {
    super.onMessageReceived(message);

    sendMyNotification(message);

}

private void sendMyNotification(RemoteMessage message) {
    // On Android 8 and later, nothing shows unless a channel with this id exists: it is created below.
    NotificationCompat.Builder mybuilder =
            new NotificationCompat.Builder(this, "myFirebaseChannel")
                    .setSmallIcon(R.mipmap.ic_launcher);

    RemoteMessage.Notification notification = message.getNotification();
    // A message without a notification payload is skipped here, and nothing is
    // shown for it.
    if (notification == null) {
        return;
    }
    RemoteMessage.Notification notification1 = notification;
    // A null title or body leaves that line empty. Auto-cancel removes the notification when the
    // user taps it.
    NotificationCompat.Builder mybuilder1 =
            mybuilder.setContentTitle(notification.getTitle())
                    .setContentText(message.getNotification().getBody())
                    .setAutoCancel(true);
    NotificationManagerCompat mYmanager = NotificationManagerCompat.from(this);
    // Creating a channel with an id that already exists does not duplicate it, so calling this for
    // every message is allowed.
    mYmanager.createNotificationChannel(new NotificationChannelCompat.Builder("myFirebaseChannel",
            NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(getString(R.string.app_name)).build());
    int not_id = 101;
    mYmanager.notify(not_id, mybuilder1.build());
}

    private void getFirebaseMessage(String title, String body) {
        Log.v("getFirebaseMessage", "okay");
        // Uses the same channel id and notification id but does not create the channel. It relies
        // on sendMyNotification having created that channel first.
        NotificationCompat.Builder mybuilder1 =
                new NotificationCompat.Builder(this, "myFirebaseChannel")
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true);
        NotificationManagerCompat mYmanager = NotificationManagerCompat.from(this);
        int not_id = 101;
        mYmanager.notify(not_id, mybuilder1.build());
    }
}
