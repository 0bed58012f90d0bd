/*
 * Sends push messages through the host and checks the posted notification: none before sign-in,
 * then a notification whose target depends on the message type once a student has signed in.
 * Signing in also uploads the FCM token, which must match the token stored for that account on the
 * backend.
 */
package com.ellalix.learner.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.helper.SecurePreferences;

import org.junit.Test;

import standin.State;

/** Push notifications: FCM data messages become notifications for a signed-in user. */
public class PushJobsTest extends AppTestCase {

    @Test
    public void pushPostsANotificationThatOpensHomeOrPartnerOnceSignedIn() {
        app.start();
        // Before any sign-in a push posts nothing.
        assertShows(run("push N Hello World"), "(no notification posted)");
        run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9811100092", "tap btnNext", "wait",
                "type edtPassword nisha123", "tap btn_login", "wait");
        String token = SecurePreferences.getStringPreference(app.top(), "fcm_token");
        assertFalse(token.isEmpty());
        assertEquals(token, State.s(backend.state.first("accounts", "user_id", "92"), "firebase_token"));

        // HTML tags in the body are stripped from the notification text.
        assertShows(run("push N \"New video\" A new <b>video</b> is up"), "notification: \"New video\" \"A new video is up\" opens .HomeActivity");
        PendingIntent tap = shadowOf((NotificationManager) app.top().getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).contentIntent;
        // The tap intent must not be mutable, since recent Android releases reject FLAG_MUTABLE
        // combined with FLAG_IMMUTABLE.
        assertEquals("Android 12+ refuses FLAG_MUTABLE with FLAG_IMMUTABLE", 0, shadowOf(tap).getFlags() & PendingIntent.FLAG_MUTABLE);
        assertShows(run("push PR Payout Your payout is done"), "notification: \"Payout\" \"Your payout is done\" opens .PartnerActivity");
        // The type is matched case-sensitively: a lower-case "pr" falls back to the home activity.
        assertShows(run("push pr Payout lower-case type"), "opens .HomeActivity");
    }
}
