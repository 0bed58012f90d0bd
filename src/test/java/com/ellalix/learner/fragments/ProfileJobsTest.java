package com.ellalix.learner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;
import standin.State;

/** Profile, account, settings, notifications, feedback, support chat and the information pages. */
public class ProfileJobsTest extends AppTestCase {

    /**
     * Robolectric's application context, used only to read the values the app saved in
     * SecurePreferences.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Picks the first of the accounts listed for the mobile number before entering its password;
     * the final wait lets the home load finish before the caller's steps begin.
     */
    private String asha() {
        app.start();
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext",
                "row recycle_user 0", "type edtPassword asha123", "tap btn_login", "wait");
    }

    private JsonObject account() {
        // Looked up again on each call, so it returns null once the account row is deleted, as the
        // delete test relies on.
        return backend.state.first("accounts", "user_id", "1");
    }

    @Test
    public void myProfileShowsTheUserAndAnEditIsSavedUnlessTheNameIsEmpty() {
        asha();
        assertShows(run("tap lin_profile", "wait"), "MyProfileFrag", "\"Asha Patel\"", "\"asha@example.com\"");
        // The quoted single space checks that a whitespace-only first name is refused like an
        // empty one.
        run("tap rel_img", "type edtFirstName \" \"");
        assertShows(run("tap btnUpdate"), "Enter your first name");
        // The backend still holds the old name, proving the refused edit was never sent.
        assertEquals("Asha", State.s(account(), "user_first_name"));

        // Tapping txt_select accepts the date picker's preset value, which is what the stored
        // user_dob is compared against.
        run("type edtFirstName Asha", "type edtLastName Mehta", "type edt_city Vadodara", "tap edt_date", "tap txt_select");
        assertShows(run("tap btnUpdate", "wait"), "txt_name AppCompatTextView \"Asha Mehta\"");
        assertEquals("Mehta", State.s(account(), "user_last_name"));
        assertEquals("Vadodara", State.s(account(), "user_city"));
        assertEquals("1-1-1960", State.s(account(), "user_dob"));
        // Reopening the profile through another route shows the saved name, so it came back from
        // the server rather than from the edited fields.
        assertShows(run("back", "tap lin_others", "tap lin_myprofile"), "\"Asha Mehta\"");
    }

    @Test
    public void aPasswordChangeNeedsTheCurrentOneAndAMatchAndTheNewOneSignsIn() {
        asha();
        run("tap lin_profile", "tap lin_change_password", "type edtOld wrong1", "type edtNew asha456", "type edt_con_pass asha456");
        // Wrong current password is caught first; the mismatch check is reached only once the old
        // one is right.
        assertShows(run("tap btn_change"), "Current password is wrong");
        run("type edtOld asha123", "type edt_con_pass asha789");
        assertShows(run("tap btn_change"), "do not match");
        // Both refusals leave the stored password untouched.
        assertEquals("asha123", State.s(account(), "password"));

        run("type edt_con_pass asha456", "tap btn_change", "wait");
        assertEquals("asha456", State.s(account(), "password"));
        assertShows(run("tap lin_logout", "tap btnLogout", "wait"), "== LoginActivity");
        // Logging out removes the token from the account row on the backend.
        assertFalse(account().has("token"));
        // Signing in again with the new password reaching HomeActivity proves the change took
        // effect on the server.
        assertShows(run("tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext", "row recycle_user 0",
                "type edtPassword asha456", "tap btn_login"), "== HomeActivity", "Mathematics");
    }

    @Test
    public void deletingTheAccountRemovesItAndReturnsToTheStart() {
        asha();
        run("tap lin_others", "tap lin_myprofile", "tap lin_delete_ac");
        // The splash screen shows the deletion message first; the wait after it moves on to the
        // login screen.
        assertShows(run("tap btn_delete"), "== SplashActivity", "Your account has been deleted");
        assertNull(account());
        assertShows(run("wait"), "== LoginActivity");
        // The cached user data is emptied along with the backend row.
        assertEquals("", SecurePreferences.getStringPreference(context, "user_data"));
    }

    @Test
    public void changingTheStandardShowsItsSubjectsAtHome() {
        asha();
        assertShows(run("tap lin_others", "tap lin_setting", "tap lin_change_std", "wait"), "Class 10", "CBSE");
        // Choosing a standard asks for confirmation; the confirm button reuses the btnLogout id.
        assertShows(run("tap \"Class 10\""), "Do you want to change your standard?");
        String home = run("tap btnLogout", "wait");
        // Two subject rows, one of them Science, for the newly chosen standard.
        assertShows(home, "== HomeActivity", "recycle RecyclerView 2 rows", "Science");
        // Needed because "Science" alone would also match inside "Social Science", the subject
        // that must be gone.
        assertFalse(home.contains("Social Science"));
        assertEquals("3", State.s(account(), "current_standard_id"));
        assertEquals("2", State.s(account(), "current_board_id"));
    }

    @Test
    public void settingsStoreTheVideoQualityAndTheTheme() {
        asha();
        run("tap lin_others", "tap lin_setting", "tap lin_video_quality", "tap layout_high");
        // The choice is saved locally as the string "high", and reopening the dialog shows the
        // matching radio button checked.
        assertEquals("high", SecurePreferences.getStringPreference(context, "default_video_quality"));
        assertShows(run("tap lin_video_quality"), "radio_high AppCompatRadioButton [x]");

        // Turning dark mode on recreates the home screen, which is why HomeActivity and
        // HomeFragment show afterwards.
        assertShows(run("tap layout_low", "tap switch_button_dark", "wait"), "== HomeActivity", "HomeFragment");
        assertEquals("DarkMode", SecurePreferences.getStringPreference(context, "DarkMode"));
        assertShows(run("tap lin_others", "tap lin_setting"), "\"Light mode\"", "switch_button_dark SwitchButton [x]");
        // Finds the settings fragment among the shown ones to read its background; get() throws if
        // none is present, failing the test.
        View page = ((HomeActivity) app.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingFragment).findFirst().get().getView();
        assertEquals(context.getColor(R.color.custom_black), ((ColorDrawable) page.getBackground()).getColor());
    }

    @Test
    public void notificationsListOpenClearAndTheirSwitchesAreKept() {
        asha();
        // Two notifications for user 1; the second row opens a video.
        assertShows(run("tap img_notification", "wait"), "rec_notification RecyclerView 2 rows", "Exam tips", "New video in Real Numbers");
        assertShows(run("row rec_notification 1", "wait"), "VideoViewFrag");
        run("back", "tap txt_clear_all", "wait");
        // Clear all deletes only user 1's notifications; the single row of user 3 remains.
        assertTrue(backend.state.where("notifications", "user_id", "1").isEmpty());
        assertEquals(1, backend.state.where("notifications", "user_id", "3").size());
        assertFalse(run("show").contains("rec_notification"));

        run("back", "tap lin_others", "tap lin_setting");
        // All switches start on.
        assertShows(run("tap lin_notification", "wait"), "s_all Switch [x]", "s_video Switch [x]");
        // Turning video off also unchecks the all switch, and the backend records notify_video as
        // 0.
        assertShows(run("tap lin_video", "wait"), "s_all Switch [ ]", "s_video Switch [ ]", "s_vo Switch [x]");
        assertEquals(0, backend.state.first("notification_settings", "user_id", "1").get("notify_video").getAsInt());
        // Reopening the page keeps video off while other switches stay on, so the state came from
        // the backend.
        assertShows(run("back", "tap lin_notification", "wait"), "s_video Switch [ ]", "s_grammar Switch [x]");
        run("tap lin_all", "wait");
        // Tapping all turns video back on in the backend.
        assertEquals(1, backend.state.first("notification_settings", "user_id", "1").get("notify_video").getAsInt());
    }

    @Test
    public void feedbackWithAPictureIsUploadedStoredAndListed() throws Exception {
        asha();
        assertShows(run("tap lin_others", "tap lin_feedback", "wait"), "FeedBackFrag", "btn_sendfeedback");
        run("tap btn_sendfeedback");
        // Sending the empty form stores no feedback row.
        assertTrue(backend.state.table("feedback").isEmpty());

        // Row 1 of the type list is the Videos type checked later; linear_add then lin_gallery
        // opens the picker answered by the next step.
        run("tap edt_feedback_type", "row rec_list 1", "type edt_experience The videos are clear", "type edt_feature Offline notes",
                "tap linear_add", "tap lin_gallery");
        // Feeds the gallery picker an OK result with a PNG file; lin_remove appearing shows the
        // picture was attached.
        assertShows(run("result OK stubs/server/files/placeholder.png"), "lin_remove");
        run("tap btn_sendfeedback", "wait 3", "wait");
        JsonObject sent = backend.state.first("feedback", "user_id", "1");
        assertEquals("Videos", State.s(sent, "feedback_type"));
        String url = State.s(sent, "feedback_image");
        // The picture URL points into the bucket under the app's S3 endpoint.
        assertTrue(url, url.startsWith(com.ellalix.learner.BuildConfig.S3_ENDPOINT + "/sample-bucket/"));
        byte[] picture = backend.state.objects.get(url.substring(url.indexOf("sample-bucket/")));
        // 0xFF 0xD8 begin every JPEG stream, so the picked PNG was re-encoded as JPEG before
        // upload.
        assertEquals((byte) 0xFF, picture[0]);
        assertEquals((byte) 0xD8, picture[1]);

        // The list shows the experience and feature texts joined by a newline, with the new entry
        // still Pending.
        assertShows(run("tap lin_feedback", "wait"), "rec_feedback RecyclerView 1 rows", "The videos are clear\\nOffline notes", "Pending");
    }

    @Test
    public void supportChatSendsAndPollsOnlyNewMessages() {
        asha();
        // One greeting message is loaded when the chat opens.
        assertShows(run("tap lin_others", "tap lin_chat", "wait"), "rec_chat RecyclerView 1 rows", "Hello Asha");
        run("type edt_message When is the next test?", "tap btn_send");
        // After the poll the list has two rows, the student's own message included.
        assertShows(run("wait 3"), "rec_chat RecyclerView 2 rows", "When is the next test?");
        // A reply added on the backend acts as a message arriving from the support side, marked
        // AD.
        backend.state.table("conversations").add(Backend.obj("conv_id", 3, "user_id", "1", "chat_from", "AD",
                "message", "On Monday", "created_date", "2026-12-16 10:00:00"));
        // Exactly one more row after the next poll, so messages already shown are not added twice.
        assertShows(run("wait 3"), "rec_chat RecyclerView 3 rows", "On Monday");
        // The student's own message is stored as ST.
        assertEquals("ST", State.s(backend.state.first("conversations", "message", "When is the next test?"), "chat_from"));
    }

    @Test
    public void aReplyBeingTypedStaysWhenAMessageArrives() {
        asha();
        run("tap lin_others", "tap lin_chat", "wait", "type edt_message See you then");
        backend.state.table("conversations").add(Backend.obj("conv_id", 2, "user_id", "1", "chat_from", "AD",
                "message", "On Monday", "created_date", "2026-12-16 10:00:00"));
        // The new message arrives while edt_message still holds the draft, and the draft text is
        // kept.
        assertShows(run("wait 3"), "rec_chat RecyclerView 2 rows", "On Monday", "\"See you then\"");
    }

    @Test
    public void informationPagesShowTheirContentAndTheAdvertisingFormIsChecked() {
        asha();
        run("tap lin_profile");
        assertShows(run("tap lin_terms_service", "wait"), "Terms of Service");
        assertShows(run("back", "tap lin_privacy_policy", "wait"), "Privacy Policy");
        assertShows(run("back", "tap lin_cancellation_refund_policy", "wait"), "Cancellation and Refund Policy");
        run("back", "back", "tap lin_others");
        assertShows(run("tap lin_faq", "wait", "row rec_list 0"), "Open Others, then Settings");
        assertShows(run("back", "tap lin_howto_use", "wait"), "How to use the app");
        assertShows(run("tap img_video_thumb"), "== PlayerActivity");
        // Outside apps are not opened; the screen text records the intent action and data instead.
        assertShows(run("back", "back", "tap lin_about", "tap layout_contact"), "DIAL tel:9000000000");
        assertShows(run("back", "tap lin_recruitment", "tap txt_link"), "VIEW https://learning-portal.example/career");
        assertShows(run("back", "tap lin_rate"), "market://details?id=com.ellalix.learner");
        assertShows(run("tap lin_youtube", "tap \"Subscribe\""), "sub_confirmation=1");

        run("back", "tap lin_advertise_with_us", "type edtUserName Ravi Shah", "tap btnSubmitAd");
        // With only the name filled in, the form is refused and nothing is stored.
        assertTrue(backend.state.table("advertise_enquiries").isEmpty());
        run("type edtOrganizationName Shah Books", "type edtEmail ravi@shahbooks.example", "type edtMobile 9898989898",
                "type edtWebsite https://shahbooks.example", "type edtAdDetail Banner for guides", "tap btnSubmitAd", "wait");
        // Once every field is filled, an enquiry row is stored for user 1.
        assertEquals("Shah Books", State.s(backend.state.first("advertise_enquiries", "user_id", "1"), "ad_org_name"));
    }

    @Test
    public void anEndedSessionSignsOutFromTheProfileScreens() {
        asha();
        // Removing both token fields on the backend ends the session server-side while the app
        // still holds its token.
        account().remove("token");
        account().remove("auth_token");
        assertShows(run("tap img_notification", "wait"), "== LoginActivity");
        // The next request that needs the session sends the app to login and empties the stored
        // access token.
        assertEquals("", SecurePreferences.getStringPreference(context, "access_token"));
    }
}
