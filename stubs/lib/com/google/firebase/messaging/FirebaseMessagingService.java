// Stand-in for Firebase Cloud Messaging's service (FCM's servers are out of reach here): the app's
// subclass is handed its data messages directly (the start command's `push`, and tests).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
