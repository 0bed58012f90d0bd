/*
 * Handles offers, purchases, the wallet, referrals, the pro flag, house ads and app rating, all as
 * rows in the shared State tables. A Razorpay payment takes two calls in order: order stores an
 * "orders" row with status "created", and purchase or deposit then passes through paidOrder, which
 * accepts only that user's still-created order for the same amount and marks it paid. A wallet
 * balance is the sum of the "wallet" entries of one user_type and user_id, where Minus entries
 * count negative and PUWR entries count their wallet_amount. A subject counts as owned while a
 * purchase whose expiry_date is not before today lists it in its comma-separated purchase_item_id.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static standin.Backend.obj;
import static standin.State.s;

/**
 * Offers and purchases (SubscriptionTwoFragment, BottomPaymentFragment, HomeActivity billing, PurchaseHistoryFragment),
 * the student wallet (MyWalletFrag), refer-and-earn (ShareReferalFrag), the pro version, house ads and app rating.
 * Balances, unlocks and referral states are computed from the stored purchases, wallet entries and notices.
 */
class Offers {
    static void routes(Backend b) {
        b.on("GET_ALL_OFFER_LIST_API", Offers::offers);
        b.on("CHECK_COUPON_API", q -> obj("coupon_price", coupon(q, q.get("coupon_code")), "message", "Coupon applied"));
        b.on("GET_ORDER_KEY_API", Offers::order);
        b.on("PURCHASE_ITEM_API", Offers::purchase);
        b.on("MY_PURCHASE_LIST_API", Offers::purchases);
        b.on("GET_TRANSACTION_LIST_API", Offers::transactions);
        b.on("WITHDRAW_API", Offers::withdraw);
        b.on("DEPOSIT_API", Offers::deposit);
        b.on("UPDATE_PRO_JSON_API", Offers::pro);
        b.on("GET_MY_REFERRAL_API", Offers::referrals);
        b.on("NOTIFY_MY_REFERRAL_API", Offers::notifyReferral);
        b.on("ADVERTISE_CLICK_SAVE_API", Offers::adClick);
        b.on("RATING_API", Offers::rating);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static double amount(Req q, String key) {
        try {
            return Double.parseDouble(q.get(key));
        } catch (NumberFormatException e) {
            throw new Fail("Enter a valid amount");
        }
    }

    static String num(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static List<String> ids(String commaList) {
        return Arrays.asList(commaList.split("\\s*,\\s*"));
    }

    /** The user's purchases that have not expired. */
    static List<JsonObject> active(State st, String userId) {
        List<JsonObject> rows = st.where("purchases", "user_id", userId);
        rows.removeIf(p -> s(p, "expiry_date").compareTo(today()) < 0);
        return rows;
    }

    /** Whether one of the user's active purchases includes the subject (Content.purchased asks this). */
    static boolean owns(State st, String userId, String subjectId) {
        for (JsonObject p : active(st, userId)) if (ids(s(p, "purchase_item_id")).contains(subjectId)) return true;
        return false;
    }

    static JsonArray subjects(Req q, String ids) {
        JsonArray list = new JsonArray();
        for (String id : ids(ids)) {
            JsonObject subject = q.state.first("subjects", "subject_id", id);
            if (subject == null) continue;
            JsonObject v = subject.deepCopy();
            v.addProperty("subject_logo", q.image(s(subject, "subject_logo")));
            list.add(v);
        }
        return list;
    }

    static JsonObject offers(Req q) {
        JsonObject account = q.user();
        JsonArray list = new JsonArray();
        for (JsonObject offer : q.state.where("offers", "std_id", s(account, "current_standard_id"))) {
            if (!s(offer, "offer_language").equalsIgnoreCase(s(account, "user_medium_language"))) continue;
            JsonObject v = offer.deepCopy(), std = q.state.first("standards", "std_id", s(offer, "std_id"));
            v.add("subject_list", subjects(q, s(offer, "subject_ids")));
            v.add("std_name", std.get("std_name"));
            v.add("board_name", q.state.first("boards", "board_id", s(std, "board_id")).get("board_short_name"));
            v.addProperty("is_offer_purchase", false);
            for (JsonObject p : active(q.state, s(account, "user_id")))
                if (s(p, "offer_id").equals(s(offer, "offer_id"))) {
                    v.addProperty("is_offer_purchase", true);
                    v.add("expiry_date", p.get("expiry_date"));
                }
            list.add(v);
        }
        return obj("offer_list", list, "user_wallet", balance(q.state, "ST", s(account, "user_id")));
    }

    /** The discount a valid coupon code gives on the offer; refuses unknown, expired or inapplicable codes. */
    static double coupon(Req q, String code) {
        q.user();
        JsonObject c = q.state.first("coupons", "coupon_code", code.toUpperCase());
        if (c == null) throw new Fail("Invalid coupon code");
        if (s(c, "expiry_date").compareTo(today()) < 0) throw new Fail("This coupon has expired");
        if (!s(c, "offer_ids").isEmpty() && !ids(s(c, "offer_ids")).contains(q.get("offer_id")))
            throw new Fail("This coupon is not valid for this offer");
        JsonObject offer = q.state.first("offers", "offer_id", q.get("offer_id"));
        if (offer == null) throw new Fail("No such offer");
        double price = c.get("coupon_price").getAsDouble();
        if (price >= offer.get("offer_price").getAsDouble()) throw new Fail("This coupon is not valid for this offer");
        return price;
    }

    static JsonObject order(Req q) {
        JsonObject account = q.user();
        double amount = amount(q, "amount");
        if (amount <= 0) throw new Fail("Enter a valid amount");
        String id = "order_" + q.state.token().substring(0, 14);
        q.state.table("orders").add(obj("order_id", id, "user_id", s(account, "user_id"), "amount", amount,
                "status", "created", "created_date", now()));
        return obj("order_data", obj("orderId", id, "amount", Math.round(amount * 100), "currency", "INR"));
    }

    /** Marks the user's created order paid by a Razorpay payment; refuses a missing payment or another amount. */
    static void paidOrder(Req q, JsonObject account, double amount) {
        JsonObject order = q.state.first("orders", "order_id", q.get("razorpay_order_id"));
        if (order == null || !s(order, "user_id").equals(s(account, "user_id")) || !"created".equals(s(order, "status")))
            throw new Fail("No open payment order");
        if (Math.abs(order.get("amount").getAsDouble() - amount) > 0.005) throw new Fail("Amount does not match the order");
        String payment = q.get("razorpay_payment_id");
        if (payment.isEmpty() || payment.equals("-")) throw new Fail("Payment not received");
        order.addProperty("status", "paid");
        order.addProperty("payment_id", payment);
    }

    static JsonObject purchase(Req q) {
        JsonObject account = q.user(), offer = q.state.first("offers", "offer_id", q.get("offer_id"));
        String user = s(account, "user_id"), method = q.get("payment_method"), code = q.get("coupon_code");
        if (offer == null) throw new Fail("No such offer");
        for (JsonObject p : active(q.state, user))
            if (s(p, "offer_id").equals(s(offer, "offer_id"))) throw new Fail("You have already purchased this offer");
        double wallet = amount(q, "wallet_amount"), razorpay = amount(q, "razorpay_amount"), total = amount(q, "total_amount");
        double discount = code.isEmpty() ? 0 : coupon(q, code);
        String type;
        if (method.equals("GPay")) {
            String txn = q.get("pay_transaction_id");
            if (txn.isEmpty() || txn.equals("-") || q.state.first("purchases", "paytm_transaction_id", txn) != null)
                throw new Fail("Payment not received");
            type = "gpay";
        } else {
            double payable = offer.get("offer_price").getAsDouble() - discount;
            if (wallet < 0 || razorpay < 0 || Math.abs(wallet + razorpay - payable) > 0.005)
                throw new Fail("Amount does not match the offer price");
            if (wallet > balance(q.state, "ST", user) + 0.005) throw new Fail("Not enough balance in your wallet");
            if (razorpay > 0) paidOrder(q, account, razorpay);
            type = razorpay == 0 ? "PUW" : wallet > 0 ? "PUWR" : "PU";
        }
        String id = q.state.nextId("purchases", "purchase_id"), name = s(offer, "offer_name");
        q.state.table("purchases").add(obj("purchase_id", id, "user_id", user, "offer_id", s(offer, "offer_id"),
                "offer_name", name, "offer_amount", num(total), "purchase_item_id", s(offer, "subject_ids"), "type", type,
                "paytm_transaction_id", q.get("pay_transaction_id"), "razorpay_amount", razorpay, "wallet_amount", wallet,
                "coupon_code", code, "coupon_price", discount, "purchase_date", today(),
                "expiry_date", LocalDate.now().plusDays(offer.get("validity_days").getAsLong()).toString()));
        if (wallet > 0)
            entry(q.state, "ST", user, type, "Minus", type.equals("PUW") ? wallet : total, wallet, "Purchase", name);
        return obj("message", name + " purchased");
    }

    static JsonObject purchases(Req q) {
        List<JsonObject> list = q.state.where("purchases", "user_id", s(q.user(), "user_id"));
        Collections.reverse(list);
        for (int i = 0; i < list.size(); i++) {
            list.set(i, list.get(i).deepCopy());
            list.get(i).add("subjects", subjects(q, s(list.get(i), "purchase_item_id")));
        }
        return obj("my_purchased_list", list);
    }

    // ---- wallet: entries of a user_type ("ST" student, "PR" partner, as the request says) and user_id ----

    static double effect(JsonObject e) {
        double amount = e.get(s(e, "type").equals("PUWR") ? "wallet_amount" : "transaction_amount").getAsDouble();
        return s(e, "amount_prefix").equals("Minus") ? -amount : amount;
    }

    static double balance(State st, String userType, String userId) {
        double sum = 0;
        for (JsonObject e : st.where("wallet", "user_id", userId)) if (s(e, "user_type").equals(userType)) sum += effect(e);
        return Double.parseDouble(num(sum));
    }

    static void entry(State st, String userType, String userId, String type, String prefix, double amount, double wallet,
                      String title, String detail) {
        st.table("wallet").add(obj("transaction_id", st.nextId("wallet", "transaction_id"), "user_type", userType,
                "user_id", userId, "type", type, "amount_prefix", prefix, "transaction_amount", amount, "wallet_amount", wallet,
                "transaction_title", title, "transaction_detail", detail, "created_date", now()));
    }

    static JsonObject transactions(Req q) {
        String user = s(q.user(), "user_id");
        List<JsonObject> list = q.state.where("wallet", "user_id", user);
        list.removeIf(e -> !s(e, "user_type").equals(q.get("user_type")));
        Collections.reverse(list);
        return obj("transaction_list", list, "user_wallet", balance(q.state, q.get("user_type"), user));
    }

    static JsonObject withdraw(Req q) {
        String user = s(q.user(), "user_id"), account = q.get("account_number"), ifsc = q.get("ifsc_code").toUpperCase();
        double amount = amount(q, "withdraw_amount");
        if (!account.matches("\\d{9,18}")) throw new Fail("Enter a valid account number");
        if (!ifsc.matches("[A-Z]{4}0[A-Z0-9]{6}")) throw new Fail("Enter a valid IFSC code");
        if (q.get("account_holder_name").isEmpty()) throw new Fail("Enter the account holder's name");
        if (amount <= 0) throw new Fail("Enter a valid amount");
        if (amount > balance(q.state, q.get("user_type"), user)) throw new Fail("Not enough balance in your wallet");
        entry(q.state, q.get("user_type"), user, "WAR", "Minus", amount, 0, "Withdraw request",
                "To A/c ending " + account.substring(account.length() - 4) + ", " + ifsc);
        return obj("message", "Withdraw request of " + num(amount) + " sent");
    }

    static JsonObject deposit(Req q) {
        JsonObject account = q.user();
        double amount = amount(q, "total_amount");
        paidOrder(q, account, amount);
        entry(q.state, q.get("user_type"), s(account, "user_id"), "MNY", "Plus", amount, 0, "Added money", q.get("payment_notes"));
        return obj("message", "Money added");
    }

    static JsonObject pro(Req q) {
        JsonObject account = q.user(), data;
        try {
            data = JsonParser.parseString(q.get("purchase_jsondata")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("Payment not received");
        }
        if (s(data, "order_id").isEmpty()) throw new Fail("Payment not received");
        data.addProperty("user_id", s(account, "user_id"));
        data.addProperty("created_date", now());
        q.state.table("pro_purchases").add(data);
        account.addProperty("is_pro", 1);
        return obj("message", "Ads removed. Thank you!");
    }

    // ---- refer and earn ----

    static JsonObject referrals(Req q) {
        String me = s(q.user(), "user_id");
        JsonArray list = new JsonArray();
        for (JsonObject a : q.state.where("accounts", "referred_by", me)) {
            String id = s(a, "user_id");
            boolean notified = false;
            for (JsonObject n : q.state.where("referral_notices", "user_id", me)) notified |= id.equals(s(n, "referral_user_id"));
            list.add(obj("referral_id", id, "user_id", id, "referral_user_id", me, "user_first_name", s(a, "user_first_name"),
                    "user_last_name", s(a, "user_last_name"), "user_profile", s(a, "user_profile"),
                    "is_purchase", q.state.where("purchases", "user_id", id).isEmpty() ? 0 : 1,
                    "is_purchase_nofified", notified ? 1 : 0));
        }
        return obj("referrals", list);
    }

    static JsonObject notifyReferral(Req q) {
        JsonObject me = q.user(), friend = q.state.first("accounts", "user_id", q.get("user_id"));
        if (friend == null || !s(friend, "referred_by").equals(s(me, "user_id"))) throw new Fail("Not one of your referrals");
        for (JsonObject n : q.state.where("referral_notices", "user_id", s(me, "user_id")))
            if (s(n, "referral_user_id").equals(s(friend, "user_id"))) throw new Fail("Already notified");
        q.state.table("referral_notices").add(obj("user_id", s(me, "user_id"), "referral_user_id", s(friend, "user_id"),
                "created_date", now()));
        q.state.send(s(friend, "user_mobile"), s(me, "user_first_name") + " invited you: buy a course with code "
                + s(me, "user_referral_code") + " and you both earn a reward.");
        return obj("message", s(friend, "user_first_name") + " has been notified");
    }

    // ---- house ads and app rating ----

    /** Home's ad fields: the house ads of the standard (advertise_list) and the account's own google_ads/google_pay_status. */
    static void home(Req q, JsonObject account, String stdId, JsonObject reply) {
        JsonArray list = new JsonArray();
        for (JsonObject ad : q.state.where("advertisements", "std_id", stdId)) {
            JsonObject v = ad.deepCopy();
            v.addProperty("ad_image", q.image(s(ad, "ad_image")));
            list.add(v);
        }
        reply.add("advertise_list", list);
        for (String key : new String[]{"google_ads", "google_pay_status"}) if (account.has(key)) reply.add(key, account.get(key));
    }

    static JsonObject adClick(Req q) {
        JsonObject account = q.user(), ad = q.state.first("advertisements", "advetiser_id", q.get("advertise_id"));
        if (ad == null) throw new Fail("No such ad");
        if (!ids(s(ad, "ad_type")).contains(q.get("ad_type"))) throw new Fail("Wrong ad type");
        JsonObject click = obj("user_id", s(account, "user_id"), "created_date", now());
        for (String key : new String[]{"advertise_id", "ad_type", "open", "link_click", "whatspp_click"}) click.addProperty(key, q.get(key));
        q.state.table("ad_clicks").add(click);
        return obj();
    }

    static JsonObject rating(Req q) {
        JsonObject account = q.user();
        String rating = q.get("app_rating");
        if (!rating.isEmpty() && !(amount(q, "app_rating") >= 1 && amount(q, "app_rating") <= 5)) throw new Fail("Rate from 1 to 5");
        q.state.table("app_ratings").add(obj("user_id", s(account, "user_id"), "app_rating", rating, "created_date", now()));
        account.addProperty("is_rated", "1");
        return obj("message", "Thank you for rating us");
    }
}
