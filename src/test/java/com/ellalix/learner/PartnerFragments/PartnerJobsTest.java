/*
 * Drives the partner side of the app end to end through the inherited host, typing and tapping by
 * view id and asserting on the rendered screen text, while reading and seeding the backend's
 * in-memory state to check what the app stored or sent. The helpers chain: toPartnerLogin starts
 * the app and reaches the login form, signInHere fills and submits it, partnerSignIn does both,
 * and typeOtp fills the four one-digit code boxes. sent scans the backend's outbox to recover the
 * codes and passwords a user would receive, so sign-up, reset and password-change flows can be
 * finished. Two tests replace app with a new Host to begin a second session against the same
 * backend state.
 */
package com.ellalix.learner.PartnerFragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.PartnerActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.host.Host;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.gson.JsonObject;
import com.razorpay.PaymentData;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.Backend;
import standin.State;

public class PartnerJobsTest extends AppTestCase {

    /**
     * The fragment line the screen dump shows when the partner home fragment is on top; the
     * notifications test uses it to prove that back navigation returns to the dashboard.
     */
    private static final String HOME = "fragments: PartnerHomeFragment\n";

    /**
     * Looks the seeded partner row up on every call instead of caching it, so tests see later
     * edits and token removal, and get null once the account has been deleted.
     */
    private JsonObject kavita() {
        return backend.state.first("accounts", "partner_email", "kavita@example.com");
    }

    /** The last code or password the stand-in sent to this address. */
    private String sent(String to, String pattern) {
        // Keeps overwriting found while walking the whole outbox, so the latest matching message
        // wins; if no line both starts with "address:" and matches, the result is null.
        String found = null;
        for (String line : backend.state.outbox) {
            // The caller's pattern must contain one capturing group, since group(1) is what is
            // returned, as in "code is (\\d{4})" capturing the four digits.
            Matcher m = Pattern.compile(pattern).matcher(line);
            if (line.startsWith(to + ":") && m.find()) found = m.group(1);
        }
        return found;
    }

    /** Every command's screen, so a reply is seen whether it lands during a tap or the wait after it. */
    @Override
    protected String run(String... commands) {
        // Concatenates every command's output rather than returning only the last screen, so an
        // assertion passes if the text appears after any command in the batch; where only one
        // command's screen matters, tests call app.run directly instead.
        StringBuilder screens = new StringBuilder();
        for (String c : commands) screens.append(app.run(c));
        return screens.toString();
    }

    private String toPartnerLogin() {
        app.start();
        // The initial wait lets the launch screen settle before the partner account type and the
        // next button are tapped.
        return run("wait", "tap btn_partner", "tap btnNext");
    }

    private String partnerSignIn(String email, String password) {
        toPartnerLogin();
        return signInHere(email, password);
    }

    private String signInHere(String email, String password) {
        return run("type edtEmail " + email, "type edt_password " + password, "tap btn_login", "wait");
    }

    private String typeOtp(String code) {
        // Types one character into each of edtOtp1 to edtOtp4; the code needs at least four
        // characters or charAt throws.
        for (int i = 0; i < 4; i++) run("type edtOtp" + (i + 1) + " " + code.charAt(i));
        return run("show");
    }

    @Test
    public void signUpVerifiesTheMailedCodeThenSignsInWithTheMailedPassword() {
        toPartnerLogin();
        assertShows(run("tap btn_works", "tap btn_works", "wait", "tap img_video_thumb", "wait"), "PlayerActivity", "\"How partners earn\"");
        run("back", "back", "tap btn_join", "type edtFirstName neha", "type edtLastName shah",
                "type edtEmail neha@example.com", "type edtaddress Surat", "type edtMobile 9822200080",
                "type edtBusiness Shah Classes");
        assertShows(run("tap btnNext"), "agree");
        assertShows(run("tap txt_terms", "wait"), "PartnerTermsFragment", "Partners may not promise results");
        assertShows(run("back", "tap txt_policy", "wait"), "PartnerPrivacyPolicyFragment", "used for referrals and payouts");
        assertShows(run("back", "tap txt_desclaimer", "wait"), "PartnerDisclaimerFragment", "paid on completed purchases");
        run("back", "tap radio_terms", "tap radio_policy", "tap radio_desclaimer");
        assertShows(run("tap btnNext", "wait"), "PartnerOTPFragment", "We have sent a code to neha@example.com");
        // The sign-up has already created the account row, with first and last name joined into
        // partner_name.
        JsonObject neha = backend.state.first("accounts", "partner_email", "neha@example.com");
        assertEquals("Neha Shah", State.s(neha, "partner_name"));

        String code = sent("neha@example.com", "code is (\\d{4})");
        // Builds a wrong code by adding one, wrapping at 10000 and zero-padding: "0420" becomes
        // "0421" and "9999" becomes "0000", so it always differs from the mailed code yet stays
        // four digits.
        typeOtp(String.format("%04d", (Integer.parseInt(code) + 1) % 10000));
        assertShows(run("tap btnSignin", "wait"), "Invalid OTP");
        typeOtp(code);
        assertShows(run("tap btnSignin", "wait"), "Verified. Your password has been sent");
        assertShows(run("tap btnLogout"), "PartnerLoginFragment");

        // The end-of-line anchor with \S+ captures the whole password token that closes the mailed
        // message.
        String password = sent("neha@example.com", "password (\\S+)$");
        assertShows(run("type edtEmail neha@example.com", "type edt_password nope", "tap btn_login", "wait"),
                "Wrong password");
        // The expected referral code is a fixed prefix followed by the partner_id the backend
        // assigned to the new account.
        assertShows(run("type edt_password " + password, "tap btn_login", "wait"), "== PartnerActivity",
                "Welcome,\\nNeha Shah", "Referral code: NEHAS" + State.s(neha, "partner_id"));
    }

    @Test
    public void howToUseWithNoReplyIgnoresTheThumbnailAndIsTurnedWithTheDevice() {
        toPartnerLogin();
        // With the backend stopped, the how-to screen gets no reply; tapping its thumbnail and
        // rotating must still produce no error text.
        backend.stop();
        run("tap btn_works", "tap btn_works", "wait");
        String screen = run("tap img_video_thumb");
        assertFalse(screen, screen.contains("error"));
        assertShows(screen, "HowtouseFragment");
        screen = run("rotate");
        assertFalse(screen, screen.contains("error"));
    }

    @Test
    public void aForgottenPasswordIsReplacedByAMailedOne() {
        toPartnerLogin();
        run("tap txt_forget", "type edtEmail nobody@example.com");
        assertShows(run("tap btn_otp", "wait"), "No partner account with this e-mail");
        run("type edtEmail kavita@example.com", "tap btn_otp", "wait");
        typeOtp(sent("kavita@example.com", "code is (\\d{4})"));
        assertShows(run("tap btn_verify", "wait"), "A new password has been sent", "PartnerLoginFragment");

        String password = sent("kavita@example.com", "password is (\\S+)$");
        assertEquals(password, State.s(kavita(), "partner_password"));
        assertShows(run("type edtEmail kavita@example.com", "type edt_password " + password, "tap btn_login", "wait"),
                "== PartnerActivity");
    }

    @Test
    public void theDashboardShowsThePartnerAndPromptsForANewerVersion() {
        // Seeding a high android_version makes the dashboard offer the Update action tapped at the
        // end of this test.
        backend.state.db.getAsJsonObject("home").addProperty("android_version", 99);
        String home = partnerSignIn("kavita@example.com", "kavita123");
        assertShows(home, "Welcome,\\nKavita Rao", "Referral code: KAVITA60", "txt_user_count AppCompatTextView \"1\"",
                "txt_wallet AppCompatTextView \"₹250.0\"", "txt_notification_count AppCompatTextView \"2\"", "View users");
        // Signing in also stores the payment key from the backend under payment_id in secure
        // preferences.
        assertEquals("rzp_test_standin", SecurePreferences.getStringPreference(RuntimeEnvironment.getApplication(), "payment_id"));
        assertShows(run("tap \"Update\""), "leaves app: VIEW https://play.google.com/store/apps/details?id=com.ellalix.learner");
    }

    @Test
    public void anEditedProfileShowsOnTheDashboard() {
        partnerSignIn("kavita@example.com", "kavita123");
        // The first update carries a five-digit mobile, so the edit screen must stay up; only the
        // ten-digit retry is saved and reaches the dashboard.
        run("tap img_profile", "type edtFirstName Kavita R Rao", "type edtMobile 98222");
        assertShows(run("tap btnUpdate"), "EditPartnerProfileFragment");
        assertShows(run("type edtMobile 9822200099", "tap btnUpdate", "wait"), "Profile updated", "Welcome,\\nKavita R Rao");
        assertEquals("9822200099", State.s(kavita(), "partner_mobile"));
    }

    @Test
    public void aStudentWithThePartnersCodeShowsInactiveThenActiveAfterAPurchase() {
        app.start();
        run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9822200090", "tap btnNext", "type edtFirstName Jay",
                "type edtLastName Shah", "type edtPassword jay123", "type edt_con_pass jay123", "type edtrefcode KAVITA60",
                "tap btnSignup");
        JsonObject jay = backend.state.first("accounts", "user_mobile", "9822200090");

        // A fresh Host opens a new app session on the same backend, so the student created above
        // is visible to the partner who signs in next.
        app = new Host();
        partnerSignIn("kavita@example.com", "kavita123");
        assertShows(run("tap layout_user", "tap layout_inactive"), "Jay Shah", "Rohan Mehta",
                "txt_inactive_count AppCompatTextView \"2\"", "txt_active_count AppCompatTextView \"0\"");
        // Adding a purchase dated today straight into the backend marks the new student active on
        // the next reload, with no purchase made in the app.
        backend.state.table("purchases").add(Backend.obj("purchase_id", "9", "user_id", State.s(jay, "user_id"),
                "offer_name", "Mathematics", "offer_amount", "299", "purchase_date", java.time.LocalDate.now().toString()));
        run("back", "tap layout_user");
        assertShows(run("show"), "Jay Shah", "Mathematics", "txt_active_count AppCompatTextView \"1\"");

        // Opens both date pickers and accepts their preset dates, giving a one-day range; it is
        // run twice with different tabs selected.
        String[] today = {"tap img_filter", "tap txt_from_date", "tap \"OK\"", "tap txt_to_date", "tap \"OK\""};
        run(today);
        // app.run instead of run, so only the screen produced by the filter's update is checked.
        assertShows(app.run("tap btnUpdate"), "Jay Shah");
        assertShows(run("tap layout_inactive"), "Rohan Mehta");
        run(today);
        // The inactive tab filtered to the same range must drop the other referred user.
        assertFalse(app.run("tap btnUpdate").contains("Rohan Mehta"));
        // Picking another year row for the start date widens the range, so that user is listed
        // again.
        run("tap img_filter", "tap txt_from_date", "tap date_picker_header_year", "row android:date_picker_year_picker 100",
                "tap \"OK\"", "tap txt_to_date", "tap \"OK\"");
        assertShows(app.run("tap btnUpdate"), "Rohan Mehta");
    }

    @Test
    public void theWalletWithdrawsAndAddsMoneyThroughRazorpay() {
        partnerSignIn("kavita@example.com", "kavita123");
        // Row 0 of the dashboard list opens the wallet; the amount is left empty on purpose so the
        // first withdraw attempt is refused.
        run("row recyclerview 0", "tap layout_funds", "type edt_ac_no 123456789012", "type edt_ifsc_code SBIN0001234");
        assertShows(run("tap btnWithdraw"), "Enter an amount");
        // Withdrawing 100 from the seeded balance of 250 leaves the 150 shown on the wallet line.
        assertShows(run("type edt_amt 100", "type edt_ac_name Kavita Rao", "tap btnWithdraw", "wait"),
                "Withdraw request of 100 sent", "txt_wallet AppCompatTextView \"₹150.0\"", "Withdrawal requested");

        run("tap layout_deposit", "type edt_amt_add 200", "type edt_reference Top up");
        assertShows(run("tap btnAddMoney", "wait"), "leaves app: com.razorpay.CheckoutActivity");
        // The add-money tap creates an order row for the partner in the created state; since
        // checkout leaves the app, the success callback is invoked directly below.
        JsonObject order = backend.state.first("orders", "user_id", "60");
        assertEquals("created", State.s(order, "status"));

        PaymentData paid = new PaymentData();
        ((PartnerActivity) app.top()).onPaymentSuccess("pay_test1", paid);
        // The 200 deposit on top of the remaining 150 gives the 350 shown, and the order row is
        // then marked paid.
        assertShows(run("wait"), "txt_wallet AppCompatTextView \"₹350.0\"", "\"Add money\" | \"₹200.0\"");
        assertEquals("paid", State.s(order, "status"));
    }

    @Test
    public void theReferralCodeIsSharedAndAReferralIsNotified() {
        partnerSignIn("kavita@example.com", "kavita123");
        assertShows(run("row recyclerview 1", "wait"), "ShareReferalFrag", "KAVITA60", "Rohan Mehta");
        assertShows(run("row rcy_my_referrals 0 txt_btn_notify", "wait"), "Rohan has been notified");
        // The notify action must send a message to the referred user's mobile that carries the
        // partner's referral code.
        assertTrue(backend.state.outbox.stream().anyMatch(l -> l.startsWith("9822200061:") && l.contains("KAVITA60")));
    }

    @Test
    public void upcomingCoursesListBySubjectAndByBoard() {
        partnerSignIn("kavita@example.com", "kavita123");
        assertShows(run("row recyclerview 2", "wait"), "\"Mathematics\" | \"Standard 10 | GSEB\" | \"6Videos | 3Voice-over");
        // The board tab groups courses by board; its second row must list that board's subjects
        // and not repeat the first tab's grouping.
        String board = run("tap layout_board", "row recyclerview 1");
        assertShows(board, "\"CBSE\" | \"1\" | \"Mathematics\" | \"Class 10 | CBSE\"", "Physics");
        assertFalse(board.contains("Standard 10 | GSEB\" | \"2"));
    }

    @Test
    public void eventsListAndOpenTheirLink() {
        partnerSignIn("kavita@example.com", "kavita123");
        assertShows(run("row recyclerview 3", "wait"), "Partner meet, Surat", "10 Jan 2027", "Board exam webinar");
        assertShows(run("row recyclerview 0"), "WebFragment", "txt_title AppCompatTextView \"Partner meet, Surat\"");
    }

    @Test
    public void aPlainHttpEventLinkOpensOnHttpsWithItsPathKept() {
        // Changing the event link to plain http before sign-in lets the test read, through the
        // WebView shadow, the URL actually loaded.
        backend.state.first("events", "event_id", "1").addProperty("event_link", "http://partners.example/events/http-meet");
        partnerSignIn("kavita@example.com", "kavita123");
        run("row recyclerview 3", "wait", "row recyclerview 0");
        WebView page = ((FragmentActivity) app.top()).getSupportFragmentManager().findFragmentByTag("WebFragment").getView().findViewById(R.id.webview1);
        assertEquals("https://partners.example/events/http-meet", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void recruitmentAboutFeedbackAndHowToUseOpenInThePartnerApp() {
        partnerSignIn("kavita@example.com", "kavita123");
        assertShows(run("row recyclerview 4", "tap txt_link"), "RecruitmentFragment", "leaves app: VIEW");
        assertShows(run("back", "row recyclerview 6", "tap lin_about"), "Fragment_About", "txt_abt_contact_mobile AppCompatTextView \"9000000000\"");
        assertShows(run("back", "tap lin_howto_use", "wait"), "HowtouseFragment", "How partners earn");
        run("back", "tap lin_feedback", "wait", "type edt_feedback_type General", "type edt_experience Easy to share codes",
                "type edt_feature Payout dates");
        run("tap btn_sendfeedback", "wait");
        // The sent feedback is stored under the partner's user id, the same id the wallet order
        // lookup uses.
        assertEquals("Easy to share codes", State.s(backend.state.first("feedback", "user_id", "60"), "feedback"));
    }

    @Test
    public void notificationsListAndClear() {
        partnerSignIn("kavita@example.com", "kavita123");
        String list = run("tap layout_notification", "wait");
        assertShows(list, "\"Diwali bonus\" | \"Earn 15% on every purchase this week.\"", "Payout sent");
        assertShows(run("row rec_notification 0"), "PartnerNotificationFrag");
        run("tap txt_clear_all");
        // app.run after clearing, so only the screen after the reload must lack the cleared item;
        // the backend rows must be gone too.
        assertFalse(app.run("wait").contains("Diwali bonus"));
        assertTrue(backend.state.where("notifications", "user_id", "60").isEmpty());
        assertShows(run("back", "tap layout_user", "back"), HOME);
    }

    @Test
    public void aChangedPasswordReplacesTheOldOne() {
        partnerSignIn("kavita@example.com", "kavita123");
        run("row recyclerview 6", "tap lin_change_password", "type edtOld wrong", "type edtNew kavita456");
        assertShows(run("tap btn_change", "wait"), "Old password is wrong");
        assertShows(run("type edtOld kavita123", "tap btn_change", "wait"), "Password changed", "PartnerSettingFragment");
        // Logs out from the settings list and returns to the partner login so the old password can
        // be tried against the changed one.
        run("wait", "back", "row recyclerview 7", "tap btnLogout", "wait", "tap btn_partner", "tap btnNext");
        assertShows(run("type edtEmail kavita@example.com", "type edt_password kavita123", "tap btn_login", "wait"), "Wrong password");
        assertShows(signInHere("kavita@example.com", "kavita456"), "== PartnerActivity");
    }

    @Test
    public void settingsSwitchTheThemeRateAndDeleteTheAccount() {
        partnerSignIn("kavita@example.com", "kavita123");
        Activity before = app.top();
        run("row recyclerview 6", "tap switch_button_dark");
        // The theme switch recreates the activity: the top instance changes but is still a
        // PartnerActivity.
        assertNotSame(before, app.top());
        assertTrue(app.top() instanceof PartnerActivity);
        assertEquals("2", SecurePreferences.getStringPreference(RuntimeEnvironment.getApplication(), "theme_type"));
        assertShows(run("row recyclerview 6", "tap lin_rate"), "leaves app: VIEW market://details?id=com.ellalix.learner");
        // Confirming deletion removes the account row from the backend and then returns to the
        // login activity.
        run("tap lin_delete", "tap btn_delete", "wait");
        assertNull(kavita());
        assertShows(run("wait"), "== LoginActivity");
    }

    @Test
    public void anAccountDeletionTurnedWithTheDeviceStillDeletesThePartner() {
        partnerSignIn("kavita@example.com", "kavita123");
        // Rotating while the delete dialog is open checks that the recreated dialog's button still
        // reaches the backend.
        run("row recyclerview 6", "tap lin_delete", "rotate", "tap btn_delete", "wait");
        assertNull(kavita());
    }

    @Test
    public void settingsOpenedInDarkModeOfferTheLightMode() {
        partnerSignIn("kavita@example.com", "kavita123");
        // The preference is written after sign-in but before settings open, and the settings
        // screen labels its switch from that stored value.
        SecurePreferences.savePreferences(RuntimeEnvironment.getApplication(), "theme_type", "2");
        assertShows(run("row recyclerview 6"), "switch_button_dark", "txt_theme AppCompatTextView \"Light mode\"");
    }

    @Test
    public void thePartnersOwnUsersListAndOneIsAdded() {
        partnerSignIn("kavita@example.com", "kavita123");
        assertShows(run("row recyclerview 5", "wait"), "PartnerViewUsersFragment", "\"Ishaan Verma\" | \"GSEB | Standard 10\"");
        run("tap fab", "type edtFirstName Anil Kumar", "type edtEmail anil@example.com", "type edtMobile 98222",
                "type edtBoard GSEB", "type edtStd Standard 9");
        // The five-digit mobile typed above must be refused before anything is added.
        assertShows(run("tap btnAdd", "wait"), "Enter a valid mobile number");
        assertShows(run("type edtMobile 9822200072", "tap btnAdd", "wait"), "Anil Kumar added",
                "\"Anil Kumar\" | \"GSEB | Standard 9\"");
        assertEquals("Anil Kumar", State.s(backend.state.first("partner_users", "pr_user_mobile", "9822200072"), "pr_user_name"));
    }

    @Test
    public void logOutReturnsToTheStartAndAPartnerPushOpensThePartnerApp() {
        partnerSignIn("kavita@example.com", "kavita123");
        String token = State.s(kavita(), "token");
        assertFalse(token.isEmpty());
        run("row recyclerview 7");
        assertShows(run("tap btnLogout", "wait"), "== LoginActivity", "FragmentLoginType");
        // Log-out must clear the token on the backend row and the is_login flag on the device.
        assertFalse(kavita().has("token"));
        assertFalse(SecurePreferences.getBooleanPreference(RuntimeEnvironment.getApplication(), "is_login"));

        partnerSignIn("kavita@example.com", "kavita123");
        // A push of type PR after signing in again posts a notification and lands in the partner
        // activity.
        assertShows(run("push PR Payout \"Your payout is on its way\""), "notification: \"Payout\"", "PartnerActivity");
    }

    @Test
    public void aTakenEmailIsRefusedAndAnEndedSessionReturnsToTheStart() {
        toPartnerLogin();
        run("tap btn_works", "tap btn_join", "type edtFirstName kavita", "type edtLastName rao",
                "type edtEmail Kavita@example.com", "type edtaddress Surat", "type edtMobile 9822200081",
                "type edtBusiness Rao Classes", "tap radio_terms", "tap radio_policy", "tap radio_desclaimer");
        // The seeded e-mail with a capital first letter is still taken, so the sign-up stays on
        // its form.
        assertShows(run("tap btnNext", "wait"), "A partner with this e-mail already exists", "PartnerSignUpFragment");

        app = new Host();
        partnerSignIn("kavita@example.com", "kavita123");
        // Removing the token on the backend ends the session; the next request made by opening
        // notifications must send the app back to login and clear is_login.
        kavita().remove("token");
        run("tap layout_notification");
        assertShows(run("wait"), "== LoginActivity");
        assertFalse(SecurePreferences.getBooleanPreference(RuntimeEnvironment.getApplication(), "is_login"));
    }
}
