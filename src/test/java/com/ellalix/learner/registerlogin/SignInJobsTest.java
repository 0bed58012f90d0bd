/*
 * Drives the learner app's sign-in and sign-up screens end to end, in Robolectric, through
 * scripted UI steps and checks against the backend state and the secure preferences the app
 * writes. Each test starts the app and feeds step strings to run, whose returned screen text
 * assertShows matches. toMobileFrag is the shared path from the first screen to whatever screen
 * follows the mobile number. Which screen that is depends on the accounts the backend holds for
 * the number.
 */
package com.ellalix.learner.registerlogin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.State;

public class SignInJobsTest extends AppTestCase {

    /**
     * The Robolectric application context, so pref reads the preferences the app under test
     * writes.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private String pref(String key) {
        return SecurePreferences.getStringPreference(context, key);
    }

    /**
     * Waits past the splash, picks the student role, enters the number and submits it. Only the
     * last step's output is returned. The tests show the outcomes: an unknown number gives
     * RegisterFragment, 9876543210 gives SelectAccountFragment with two accounts, and 9123456780
     * leads to a screen with a forgot-password link.
     */
    private String toMobileFrag(String mobile) {
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile " + mobile, "tap btnNext");
    }

    @Test
    public void splashShowsTheVersionSavesTheTokenAndRoutesBySignIn() {
        assertShows(app.start(), "SplashActivity", "txt_version AppCompatTextView \"1.0\"");
        assertShows(run("wait"), "== LoginActivity", "FragmentLoginType");
        // The splash must have stored a push token before routing to login.
        assertFalse(pref("fcm_token").isEmpty());

        // Seeds a signed-in user of type 1, then starts a fresh host so the next launch reads
        // these preferences and skips login.
        SecurePreferences.savePreferences(context, "is_login", true);
        SecurePreferences.savePreferences(context, "user_type", 1);
        app = new com.ellalix.learner.host.Host();
        app.start();
        assertShows(run("wait"), "== PartnerActivity");
    }

    @Test
    public void aNewNumberRegistersAfterItsFieldsAreChecked() {
        app.start();
        assertShows(toMobileFrag("9000000001"), "RegisterFragment", "edtMobile AppCompatEditText \"9000000001\" (disabled)");
        // Submitting with empty fields must stop at the first-name check.
        assertShows(run("tap btnSignup"), "Enter your first name");
        assertShows(run("type edtFirstName Kiran", "type edtLastName Rao", "type edtPassword pass1",
                "type edt_con_pass pass2", "tap btnSignup"), "do not match");
        // The mismatched confirmation must not create an account on the backend.
        assertTrue(backend.state.where("accounts", "user_mobile", "9000000001").isEmpty());

        run("type edt_con_pass pass1", "tap btnSignup");
        JsonObject user = backend.state.first("accounts", "user_mobile", "9000000001");
        assertEquals("Kiran", State.s(user, "user_first_name"));
        assertShows(toMobileFrag("9000000001").substring(0), "TakePasswordFrag");
    }

    @Test
    public void signInPicksTheAccountRefusesAWrongPasswordAndOpensHome() {
        app.start();
        assertShows(toMobileFrag("9876543210"), "SelectAccountFragment", "Asha Patel", "Ravi Patel");
        // Row 0 is the first listed account, Asha.
        run("row recycle_user 0", "type edtPassword wrong");
        assertShows(run("tap btn_login"), "Wrong password", "TakePasswordFrag");
        assertShows(run("type edtPassword asha123", "tap btn_login"), "== HomeActivity", "Mathematics");

        JsonObject asha = backend.state.first("accounts", "user_id", "1");
        // After sign-in, the saved access and auth tokens must equal what the backend issued for
        // account 1.
        assertEquals(State.s(asha, "token"), pref("access_token"));
        assertEquals(State.s(asha, "auth_token"), pref("auth_token"));
        assertEquals("1", pref("user_id"));
        assertTrue(pref("user_data").contains("Asha"));
    }

    @Test
    public void aForgottenPasswordIsResetWithTheTextedCode() {
        app.start();
        toMobileFrag("9123456780");
        run("tap txt_forgot_password");
        assertShows(run("tap \"Proceed\""), "VerifyOTPFrag");
        // The texted code is read straight from the backend, keyed by mobile number.
        String otp = backend.state.otps.get("9123456780");
        assertNotNull(otp);
        // Chooses a code that always differs from the real one. If the real code is "1111", "2222"
        // is used, otherwise "1111". The loops below type one character per box into four boxes,
        // so both codes must have four characters.
        String wrong = otp.equals("1111") ? "2222" : "1111";
        for (int i = 0; i < 4; i++) run("type edtOtp" + (i + 1) + " " + wrong.charAt(i));
        // A wrong code keeps the user on the verify screen.
        assertShows(run("tap btnVerifyOtp"), "VerifyOTPFrag");
        for (int i = 0; i < 4; i++) run("type edtOtp" + (i + 1) + " " + otp.charAt(i));
        assertShows(run("tap btnVerifyOtp"), "ForgotChangePassFrag");
        run("type edt_new_pass newpass", "type edt_con_pass newpass", "tap btn_set");

        // The old password must now be refused and the new one accepted.
        run("type edtPassword teach123");
        assertShows(run("tap btn_login"), "Wrong password");
        assertShows(run("type edtPassword newpass", "tap btn_login"), "== HomeActivity");
    }

    @Test
    public void theCodeAndNewPasswordScreensTurnedWithTheDeviceStillResetThePassword() {
        app.start();
        toMobileFrag("9123456780");
        run("tap txt_forgot_password", "tap \"Proceed\"");
        // After the rotation the verify screen must still show the number the code was sent to.
        assertShows(run("rotate"), "VerifyOTPFrag", "9123456780");
        String otp = backend.state.otps.get("9123456780");
        for (int i = 0; i < 4; i++) run("type edtOtp" + (i + 1) + " " + otp.charAt(i));
        assertShows(run("tap btnVerifyOtp"), "ForgotChangePassFrag");
        run("rotate", "type edt_new_pass newpass", "type edt_con_pass newpass", "tap btn_set");
        assertShows(run("type edtPassword newpass", "tap btn_login"), "== HomeActivity");
    }

    @Test
    public void theSignUpAccountsAndPasswordScreensTurnedWithTheDeviceKeepTheNumber() {
        app.start();
        toMobileFrag("9000000001");
        // The rotated sign-up screen must keep the number locked in its field.
        assertShows(run("rotate"), "edtMobile AppCompatEditText \"9000000001\" (disabled)");
        run("type edtFirstName Kiran", "type edtLastName Rao", "type edtPassword pass1", "type edt_con_pass pass1", "tap btnSignup");
        assertEquals("Kiran", State.s(backend.state.first("accounts", "user_mobile", "9000000001"), "user_first_name"));

        toMobileFrag("9876543210");
        assertShows(run("rotate"), "SelectAccountFragment", "Asha Patel", "Ravi Patel");
        run("row recycle_user 0");
        assertShows(run("rotate"), "TakePasswordFrag", "9876543210");
        assertShows(run("type edtPassword asha123", "tap btn_login"), "== HomeActivity");
    }

    @Test
    public void aNewStudentCompletesTheProfile() {
        app.start();
        toMobileFrag("9876543210");
        // Row 1 is Ravi, whose profile is not yet complete, so login leads into the profile steps
        // rather than straight home.
        run("row recycle_user 1", "type edtPassword ravi123", "tap btn_login");
        run("tap edt_date", "tap txt_select", "type edtEmail ravi@example.com", "type edt_city Surat");
        assertShows(run("tap btn_next"), "SelectBoardFrag", "GSEB", "CBSE");
        // Board row 0 (GSEB) lists its standards. Standard 10 is shown as not yet available.
        assertShows(run("row recyclerview 0"), "Standard 10", "Coming soon");
        // Standard row 1 and the board picked above are stored on the backend as standard id "2"
        // and board id "1", as the checks below confirm.
        run("row recyclerview 1", "tap rel_gujarati");
        assertShows(run("tap btn_next"), "CompleteProfileFrag");
        assertEquals("Gujarati", pref("language"));

        JsonObject ravi = backend.state.first("accounts", "user_id", "2");
        assertEquals("2", State.s(ravi, "current_standard_id"));
        assertEquals("1", State.s(ravi, "current_board_id"));
        assertEquals("Gujarati", State.s(ravi, "user_medium_language"));
        assertShows(run("back"), "== HomeActivity");
    }

    @Test
    public void theStandardsTurnedWithTheDeviceStayListed() {
        app.start();
        toMobileFrag("9876543210");
        run("row recycle_user 1", "type edtPassword ravi123", "tap btn_login");
        run("tap edt_date", "tap txt_select", "type edtEmail ravi@example.com", "type edt_city Surat", "tap btn_next");
        assertShows(run("row recyclerview 0"), "Standard 10");
        // Rotation must keep both standards and the coming-soon label.
        assertShows(run("rotate"), "SelectStdFrag", "Standard 9", "Standard 10", "Coming soon");
    }

    @Test
    public void anInviteLinksCodeReachesTheSignUp() {
        // The outer link carries the invite link as an encoded parameter. The invitedby value,
        // ASHA1, must end up in the sign-up referral field.
        app.start(Uri.parse("https://learner.example/?link=" + Uri.encode("https://learner.example/app?invitedby=ASHA1")));
        assertShows(toMobileFrag("9000000002"), "edtrefcode AppCompatEditText \"ASHA1\"");
    }

    @Test
    public void signOutAndALostSessionReturnToTheStart() {
        assertShows(signIn("9123456780", "teach123"), "== HomeActivity");
        run("tap lin_others", "tap lin_myprofile", "tap lin_logout");
        assertShows(run("tap btnLogout"), "== SplashActivity");
        assertShows(run("wait"), "== LoginActivity");
        // Logging out must clear the saved access token.
        assertTrue(pref("access_token").isEmpty());

        assertShows(signIn("9123456780", "teach123"), "== HomeActivity");
        // Changes the backend's token for account 3, so it no longer equals the one the app saved.
        // The next home request then finds the session lost.
        backend.state.first("accounts", "user_id", "3").addProperty("token", "gone");
        run("tap lin_others", "tap linear_home", "wait");
        assertEquals(com.ellalix.learner.LoginActivity.class, app.top().getClass());
        // A lost session must both return to login and clear the saved login flag.
        assertFalse(SecurePreferences.getBooleanPreference(context, "is_login"));
    }

    @Test
    public void thePartnerSignInIsReachedFromTheFirstScreen() {
        app.start();
        // The partner button on the first screen leads to the partner login instead of the student
        // flow.
        assertShows(run("wait", "tap btn_partner", "tap btnNext"), "PartnerLoginFragment");
    }
}
