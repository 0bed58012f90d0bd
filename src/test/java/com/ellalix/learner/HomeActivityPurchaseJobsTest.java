/*
 * Exercises purchase, ad and rating flows end to end against the in-process backend. Each test
 * signs in an account already present in the backend and drives HomeActivity through screen
 * commands. It then checks both the text of the resulting screen and the rows the backend stored.
 * Store payments are simulated by calling onPurchasesUpdated directly with a Purchase built from
 * JSON, so the app's handling of the billing result runs without the store. AppTestCase starts a
 * fresh backend before each test.
 */
package com.ellalix.learner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.ProgressDialog;
import android.widget.RatingBar;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import standin.State;

/** Google Play purchases, the pro version, ads and the app rating, all relayed by HomeActivity. */
public class HomeActivityPurchaseJobsTest extends AppTestCase {

    /** Play Billing cannot pay here: the test plays the store's purchase callback for a product. */
    private String paidOnPlay(String sku, String orderId) throws Exception {
        // The order id and product id placed in this JSON are the values later assertions look for
        // in the backend's purchase rows.
        Purchase purchase = new Purchase("{\"orderId\":\"" + orderId + "\",\"packageName\":\"com.ellalix.learner\",\"productIds\":[\""
                + sku + "\"],\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-" + orderId + "\"}", "sig");
        ((HomeActivity) app.top()).onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(),
                Collections.singletonList(purchase));
        // The wait lets the app finish its follow-up requests to the backend before the screen is
        // read.
        return run("wait");
    }

    /**
     * True only while the latest dialog is a ProgressDialog that is still showing. It is used to
     * check that starting a purchase leaves no loading dialog open.
     */
    private static boolean progressShowing() {
        return ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing();
    }

    @Test
    public void anOfferBoughtOnGooglePlayStaysUnpaidUntilTheStorePays() throws Exception {
        signIn("9811100092", "nisha123");
        // Starting the buy creates one purchase row for user 92 before the store has reported
        // anything.
        run("wait", "tap lin_plandetail", "wait", "row rec_subject 0 relative_buy_now", "wait");
        assertFalse(progressShowing());
        assertEquals(1, backend.state.where("purchases", "user_id", "92").size());

        ((HomeActivity) app.top()).onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
        // A cancelled result with a null purchase list must only show the cancellation message.
        assertShows(run("wait"), "Cancelled By User");

        // After the paid callback the offer shows an expiry, and the next row checks that the
        // order id, the type "gpay" and the item ids "1,2,3" were recorded.
        assertShows(paidOnPlay("std10_complete", "GPA.1111-0001"), "0: \"Standard 10 Complete\"", "Expires on");
        // Index 1 is the row written by the paid callback; it comes after the row created when the
        // buy started.
        JsonObject purchase = backend.state.where("purchases", "user_id", "92").get(1);
        assertEquals("gpay", State.s(purchase, "type"));
        assertEquals("GPA.1111-0001", State.s(purchase, "paytm_transaction_id"));
        assertEquals("1,2,3", State.s(purchase, "purchase_item_id"));
    }

    @Test
    public void theProVersionIsBoughtOnGooglePlayAndTurnsAdsOff() throws Exception {
        signIn("9811100091", "dev123");
        assertShows(run("wait", "row recycle 0", "wait"), "txt_ad_title AppCompatTextView \"Sharp Minds Coaching\"");
        run("back", "tap lin_others", "tap lin_pro_version");
        assertShows(run("tap btn_buy_pro_app", "wait"), "PurchaseProVersionFragment");
        // No pro purchase row may exist before the store callback.
        assertTrue(backend.state.table("pro_purchases").isEmpty());

        String others = paidOnPlay("ads_free_app", "GPA.2222-0001");
        assertFalse(others.contains("PurchaseProVersionFragment"));
        // Pro status is checked in three places: the local is_pro preference, the account row and
        // the pro_purchases row holding the order id.
        assertEquals(1, SecurePreferences.getIntegerPreference(RuntimeEnvironment.getApplication(), "is_pro"));
        assertEquals(1, backend.state.first("accounts", "user_id", "91").get("is_pro").getAsInt());
        assertEquals("GPA.2222-0001", State.s(backend.state.table("pro_purchases").get(0).getAsJsonObject(), "order_id"));

        // A fresh Host starts the app again from its launcher. The missing banner and the direct
        // jump to the player then show that pro status holds after a restart.
        app = new com.ellalix.learner.host.Host();
        app.start();
        String subject = run("wait", "row recycle 0", "wait");
        assertFalse(subject.contains("Sharp Minds Coaching"));
        assertShows(run("tap img_play", "wait"), "== PlayerActivity");
    }

    @Test
    public void houseAdsShowAsBannerAndFullScreenAndCountClicksByTheirType() {
        signIn("9811100091", "dev123");
        assertShows(run("wait", "row recycle 0", "wait"), "txt_ad_title AppCompatTextView \"Sharp Minds Coaching\"");
        assertShows(run("tap img_play", "wait"), "FullScreenAdsFragment", "Book Corner");
        assertShows(run("tap rel_link_full_ad"), "leaves app: VIEW https://books.example/");
        assertShows(run("tap lin_close_ad", "wait"), "== PlayerActivity");
        assertShows(run("back", "tap lin_link"), "leaves app: VIEW https://coaching.example/");

        // Builds one "id type linkclick+open;" token per stored click. For example, "2 Full Screen
        // Image 10" is advertise 2 with link_click 1 and open 0.
        StringBuilder clicks = new StringBuilder();
        for (JsonObject c : backend.state.where("ad_clicks", "user_id", "91"))
            clicks.append(State.s(c, "advertise_id")).append(' ').append(State.s(c, "ad_type")).append(' ')
                    .append(State.s(c, "link_click")).append(State.s(c, "open")).append(';');
        // The expected order is banner opened, full-screen ad opened, full-screen link clicked,
        // banner link clicked.
        assertEquals("1 Banner 01;2 Full Screen Image 01;2 Full Screen Image 10;1 Banner 10;", clicks.toString());
    }

    @Test
    public void withGoogleAdsOnTheMissingAdLetsTheVideoPlay() {
        signIn("9811100092", "nisha123");
        // For this account the subject screen shows no house ad, and tapping play must still reach
        // the player.
        String subject = run("wait", "row recycle 1", "wait");
        assertShows(subject, "SubjectFragment", "Science");
        assertFalse(subject.contains("txt_ad_title"));
        assertShows(run("tap img_play", "wait"), "== PlayerActivity");
    }

    @Test
    public void aRatingIsStoredAndThePromptDoesNotComeBack() {
        signIn("9811100093", "tara123");
        // The rating prompt appears on this account's first home screen.
        assertShows(run("wait"), "rate_bar");
        String home = run("tap rate_bar", "wait");
        assertFalse(home.contains("rate_bar"));
        JsonObject rating = backend.state.table("app_ratings").get(0).getAsJsonObject();
        assertEquals("93", State.s(rating, "user_id"));
        assertEquals("1", State.s(backend.state.first("accounts", "user_id", "93"), "is_rated"));
        // Leaving home and coming back must not bring the prompt back, now that the account row
        // has is_rated 1.
        assertFalse(run("tap lin_others", "tap linear_home", "wait").contains("rate_bar"));
    }

    @Test
    public void aHalfStarRatingIsRoundedAndStoredOnce() {
        signIn("9811100093", "tara123");
        assertShows(run("wait"), "rate_bar");
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rate_bar)).setRating(2.5f);
        run("wait 2");
        assertEquals(1, backend.state.table("app_ratings").size());
        assertEquals("3.0", State.s(backend.state.table("app_ratings").get(0).getAsJsonObject(), "app_rating"));
    }
}
