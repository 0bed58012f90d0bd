/*
 * Turns incoming Firebase data messages into local system notifications. onMessageReceived reads
 * the "message" entry of the data payload as a JSON object and passes it to sendNotification.
 * sendNotification reads the type, title and message, picks the activity that a tap opens, creates
 * the notification channel on Android O and later, and posts the notification only while the
 * stored "is_login" flag is true. Any failure while parsing or posting is logged and not rethrown.
 */
package com.ellalix.learner.fcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages with an empty data map carry nothing to parse, so they produce no notification.
        if (remoteMessage.getData().size() > 0) {
            try {
                Map<String, String> params = remoteMessage.getData();
                sendNotification("Easy education", new JSONObject(params.get("message")));
            } catch (Exception e) {
                Log.e(TAG, "Could not parse data message", e);
            }
        }

    }

    private void sendNotification(String name, JSONObject response) {

        try {

            String type = response.getString("type");
            String title = response.getString("title");
            String message = response.getString("message");

            Intent resultIntent;
            // Only the exact, case-sensitive type "PR" opens PartnerActivity; every other type,
            // including unknown ones, opens HomeActivity.
            if (type.equals("PR")) {
                resultIntent = new Intent(this, PartnerActivity.class);
            } else {
                resultIntent = new Intent(this, HomeActivity.class);
            }
            // If the target activity is already in the task, the activities above it are cleared
            // and that instance receives the intent.
            resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // FLAG_ONE_SHOT lets this PendingIntent fire only once, and FLAG_IMMUTABLE is required
            // for apps targeting Android 12 and later.
            final PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


            long when = System.currentTimeMillis();
            Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

            // Notification channels exist only from API 26. Creating an existing channel id again
            // on later messages keeps the settings the user has chosen.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel("channel-01", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(channel);
            }
            // The builder's channel id must match the channel created above; older Android
            // versions ignore it.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "channel-01")
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle(Html.fromHtml(title))
                    .setContentText(Html.fromHtml(message))
                    .setContentIntent(resultPendingIntent);
            Notification notification = builder.build();
            notification.defaults |= Notification.DEFAULT_SOUND;

            // When "is_login" is false, the built notification is discarded.
            boolean is_login = SecurePreferences.getBooleanPreference(getApplicationContext(),"is_login");
            if (is_login)
            {
                if (type.equalsIgnoreCase("PR") && SecurePreferences.getIntegerPreference(getApplicationContext(), "user_type") == 1) {
                    // The current time in milliseconds, cast to int, serves as the notification
                    // id, so each message normally gets a new id and does not replace earlier
                    // notifications.
                    notificationManager.notify((int) System.currentTimeMillis(), notification);
                } else {
                    notificationManager.notify((int) System.currentTimeMillis(), notification);
                }
            }

        } catch (Exception e) {
            // Only the exception message is logged, under the "DATA" tag.
            Log.d("DATA",""+e.getMessage());
        }

    }
}
