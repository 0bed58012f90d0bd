/*
 * Tests buying and money flows for students: offers and their prices, checkout with coupons,
 * wallet and Razorpay, purchase history, wallet withdrawals and deposits, and referrals. Each test
 * signs in, drives the screens with run commands, and checks the screen text and the "purchases",
 * "wallet", "orders" and referral rows in backend.state. Razorpay's checkout screen is only
 * started, never run; paidByRazorpay then calls HomeActivity.onPaymentSuccess so the app finishes
 * the payment with the backend. Unlock state is read from the "subject_list" the app keeps in
 * SecurePreferences, which changes only after the home screen reloads.
 */
package com.ellalix.learner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.model.ResponseModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.razorpay.PaymentData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import standin.State;

/** Offers, checkout with coupon, wallet and Razorpay, purchase history, the student wallet and refer-and-earn. */
public class OffersJobsTest extends AppTestCase {

    /**
     * Picks the first account listed for the mobile number and returns the screen after signing
     * in.
     */
    private String signInAsha() {
        app.start();
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext",
                "row recycle_user 0", "type edtPassword asha123", "tap btn_login", "wait");
    }

    /** Razorpay's checkout cannot pay here: the test plays its success callback. */
    private String paidByRazorpay(String paymentId) {
        ((HomeActivity) app.top()).onPaymentSuccess(paymentId, new PaymentData());
        // Returns the screen text as it stands after the callback, without further taps.
        return run("show");
    }

    /**
     * Sums user 1's wallet rows into a balance: rows of type "PUWR" count their wallet_amount,
     * every other row its transaction_amount, and "Minus" rows are subtracted; the seeded rows of
     * 100 and 500 give 600.
     */
    private double wallet(String userId) {
        double sum = 0;
        for (JsonObject e : backend.state.where("wallet", "user_id", userId)) {
            double amount = e.get(State.s(e, "type").equals("PUWR") ? "wallet_amount" : "transaction_amount").getAsDouble();
            sum += State.s(e, "amount_prefix").equals("Minus") ? -amount : amount;
        }
        return sum;
    }

    /** The subjects' is_lock (1 open) and any_purchase as the app received them with the home reply. */
    private void assertLocks(String isLock, String anyPurchase) {
        // Builds one digit per subject in list order, then compares "isLock anyPurchase", for
        // example "000 000" for three subjects that are locked and not bought.
        StringBuilder locks = new StringBuilder(), bought = new StringBuilder();
        for (SubjectModel s : new Gson().fromJson(SecurePreferences.getStringPreference(RuntimeEnvironment.getApplication(),
                "subject_list"), ResponseModel.class).getSubjectlist()) {
            locks.append(s.getIsLock());
            bought.append(s.isAnypurchase() ? 1 : 0);
        }
        assertEquals(isLock + " " + anyPurchase, locks + " " + bought);
    }

    @Test
    public void offersShowPricesDiscountAndWhatIsBoughtFromThePlanAndOthersTabs() {
        signIn("9811100092", "nisha123");
        assertShows(run("wait", "tap lin_plandetail", "wait"), "SubscriptionTwoFragment",
                "0: \"Standard 10 Complete\" | \"₹999.0/-\" | \"₹1499.0/-\" | \"33 % off\" | \"Offer valid till : 31 Mar 2027\"",
                "1: \"Mathematics\" | \"₹299.0/-\" | \"Every Mathematics chapter for a year\\n\\n\" | \"Expires on\\n20 Nov 2027\"");
        assertShows(run("row rec_subject 1 relative_buy_now"), "Already purchased");
        assertShows(run("back", "back", "tap lin_others", "tap lin_purchase", "wait"), "SubscriptionTwoFragment",
                "0: \"Standard 10 Complete\"", "Expires on");
    }

    @Test
    public void aCheckoutWithCouponWalletAndRazorpayStaysUnpaidUntilPaidThenUnlocksTheSubjects() {
        signInAsha();
        String[] toVideos = {"row recycle 0", "wait", "row recycle 2", "wait", "row recycle 0", "wait"};
        run(toVideos);
        assertShows(run("row recycle 0 rel_row"), "PurchaseOptFrag", "txt_subjectname AppCompatTextView \"Mathematics\"");
        run("tap btn_pur_subject", "wait", "row rec_subject 0 relative_buy_now", "tap txt_coupon", "type edt_coupon NOPE");
        // An unknown code is refused before any coupon is applied.
        assertShows(run("tap btn_apply"), "Invalid coupon code");
        run("type edt_coupon save100", "tap btn_apply", "wait");
        String sheet = run("tap layout_checkbox_wallet");
        // Worked total: the 999 offer less the 100 coupon is 899; the 600 wallet balance covers
        // part of it, leaving 299 to pay through Razorpay.
        assertShows(sheet, "txt_total AppCompatTextView \"₹899.0\"", "From Razorpay ₹299.0");
        assertShows(run("tap layout_continue"), "leaves app: com.razorpay.CheckoutActivity");
        // Starting checkout stores no purchase; only the success callback does.
        assertTrue(backend.state.where("purchases", "user_id", "1").isEmpty());

        assertShows(paidByRazorpay("pay_T1"), "Standard 10 Complete purchased");
        JsonObject purchase = backend.state.first("purchases", "user_id", "1");
        assertEquals("PUWR", State.s(purchase, "type"));
        assertEquals("SAVE100", State.s(purchase, "coupon_code").toUpperCase());
        // The purchase used the whole wallet, so the balance goes from 600 to 0.
        assertEquals(0.0, wallet("1"), 0.001);
        assertShows(run("wait"), "\"Standard 10 Complete\" | \"₹999.0/-\"", "Expires on");

        // The stored subject list is still the one from before payment, so every subject stays
        // locked until home reloads.
        assertLocks("000", "000");
        run("back", "back", "back", "back", "tap linear_home", "wait");
        assertLocks("111", "111");
        run(toVideos);
        // With the subjects unlocked, the same video row opens the video instead of the purchase
        // screen.
        assertShows(run("row recycle 0 rel_row"), "VideoViewFrag");
    }

    @Test
    public void theWalletPaysAloneAndForgedOrExpiredPaymentsAreRefused() {
        signInAsha();
        run("tap lin_plandetail", "wait", "row rec_subject 0 relative_buy_now", "tap txt_coupon", "type edt_coupon DIWALI20");
        assertShows(run("tap btn_apply"), "This coupon has expired");
        run("type edt_coupon MATHS50");
        assertShows(run("tap btn_apply"), "not valid for this offer");
        // A payment id with no open order is refused and stores nothing.
        assertShows(paidByRazorpay("pay_forged"), "No open payment order");
        assertTrue(backend.state.where("purchases", "user_id", "1").isEmpty());

        run("wait", "back", "row rec_subject 1 relative_buy_now", "tap layout_checkbox_wallet");
        assertShows(run("tap layout_continue"), "Mathematics purchased", "Expires on");
        assertEquals("PUW", State.s(backend.state.first("purchases", "user_id", "1"), "type"));
        // The wallet pays the 299 subject on its own: 600 − 299 leaves 301, and the purchase type
        // is "PUW".
        assertEquals(301.0, wallet("1"), 0.001);
    }

    @Test
    public void purchaseHistoryListsTheStoredPurchasesAndOneDetail() {
        signIn("9811100092", "nisha123");
        run("wait", "tap lin_others", "tap lin_myprofile", "wait");
        assertShows(run("tap lin_my_purchase", "wait"), "0: \"₹299.0\" | \"Mathematics\" | \"20 Nov 2026\" | \"Mathematics\"");
        assertShows(run("row recyclerview 0"), "PurchaseHistoryBottomFrag", "txt_from AppCompatTextView \"From Google Play\"",
                "txt_trans_id AppCompatTextView \"GPA.3301-2211-0001\"", "txt_expire_date AppCompatTextView \"20 Nov 2027\"");
    }

    @Test
    public void theWalletShowsItsBalanceWithdrawsAndAddsMoneyAfterAPayment() {
        signInAsha();
        String wallet = run("tap lin_others", "tap lin_myprofile", "wait", "tap lin_mywallet", "wait");
        assertShows(wallet, "txt_wallet AppCompatTextView \"₹600.0\"", "\"Referral reward\" | \"100.0\"", "\"Added money\" | \"500.0\"");

        run("tap linearWithdraw", "type edt_ac_no 12345", "type edt_ifsc_code SBIN0001234", "type edt_amt 200",
                "type edt_ac_name Asha Patel");
        // Each check runs in turn: a five-digit account number fails first, then a malformed IFSC
        // code, then an amount above the 600 balance.
        assertShows(run("tap btnWithdraw"), "Enter the account number");
        run("type edt_ac_no 123456789012", "type edt_ifsc_code 12345678901");
        assertShows(run("tap btnWithdraw"), "Enter a valid IFSC code");
        run("type edt_ifsc_code SBIN0001234", "type edt_amt 900");
        assertShows(run("tap btnWithdraw"), "Not enough balance");
        // A refused withdrawal leaves the balance unchanged.
        assertEquals(600.0, wallet("1"), 0.001);
        run("type edt_amt 200");
        // The accepted 200 brings the balance to 400, and the entry names the last four digits of
        // the account number.
        assertShows(run("tap btnWithdraw"), "Withdraw request of 200 sent", "₹400.0");
        assertShows(run("tap linearTrans", "wait"), "0: \"1\" | \"Withdraw request\" | \"200.0\"", "To A/c ending 9012, SBIN0001234");

        run("tap linearDeposit", "type edt_amt_add 150", "type edt_reference Pocket money");
        assertShows(run("tap btnAddMoney"), "leaves app: com.razorpay.CheckoutActivity");
        // Starting a deposit does not change the balance until the payment callback; after it, 400
        // + 150 = 550 and the order is marked paid.
        assertEquals(400.0, wallet("1"), 0.001);
        assertShows(paidByRazorpay("pay_W1"), "Money added", "₹550.0");
        assertShows(run("tap linearTrans", "wait"), "0: \"1\" | \"Added money\" | \"150.0\"", "Pocket money");
        assertEquals("paid", State.s(backend.state.first("orders", "user_id", "1"), "status"));
    }

    @Test
    public void referralsListFriendsWhoUsedMyCodeNotifyOneAndShareTheInviteLink() {
        signInAsha();
        String list = run("tap lin_others", "tap lin_referal", "wait");
        assertShows(list, "txt_referal_code AppCompatTextView \"ASHA1\"", "0: \"Dev Mehta\" | \"Notify me\"", "1: \"Nisha Joshi\" | \"Notified\"");
        // Notifying a referred user stores a referral_notices row for user 91 and appends a text
        // message for that user to the outbox.
        assertShows(run("row rcy_my_referrals 0 txt_btn_notify", "wait"), "0: \"Dev Mehta\" | \"Notified\"");
        assertNotNull(backend.state.first("referral_notices", "referral_user_id", "91"));
        assertTrue(backend.state.outbox.get(backend.state.outbox.size() - 1).startsWith("9811100091: Asha invited you"));
        assertShows(run("tap txt_help"), "HowWorksBottomSheet", "txt_work");

        run("back");
        // The click is performed directly, and the main looper is idled so the share intent is
        // recorded before it is read.
        app.top().findViewById(R.id.lin_share_refer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The invite link carries the referral code as a URL-encoded "invitedby=" parameter inside
        // the shared text.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("invitedby%3DASHA1"));
    }
}
