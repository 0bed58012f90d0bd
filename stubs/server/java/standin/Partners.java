/*
 * Registers handlers for the partner-app request names on a Backend, and all of them read and
 * write JSON rows in the shared State tables. A partner is an "accounts" row with user_type
 * "Partner": partner() finds one by any key, and me() takes the session account and fails with
 * codes 201/200 for any other kind. Sign-up runs in order. First, register stores the row with
 * partner_status "0" and sends an OTP kept in state.otps under the e-mail. Then verify consumes
 * that code, sets status "1" and sends a password made from the first eight characters of a fresh
 * token. Finally, signIn needs status "1" and that password, and stores a new token on the row.
 * Once a partner is active, sendOtp followed by verify replaces the password instead. view copies
 * a row without the HIDDEN fields and adds the PR wallet balance.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.util.ArrayList;
import java.util.List;

import static standin.Backend.obj;
import static standin.State.s;

/**
 * The partner app (PartnerFragments/*): sign-up with an e-mailed OTP and password, sign-in, dashboard, profile,
 * referred students, courses, events, notifications, password, own users. A partner is a row of "accounts" with
 * user_type "Partner" (user_id = partner_id, user_referral_code = referral_code), so sessions, the wallet (user_type
 * PR), feedback and account deletion go through the shared handlers.
 */
class Partners {
    private static final String[] HIDDEN = {"partner_password", "password", "token", "auth_token", "firebase_token"};
    private static final String[] PROFILE = {"partner_name", "partner_mobile", "partner_business", "partner_address",
            "website_link", "social_profile_link"};

    static void routes(Backend b) {
        b.on("PARTNER_REGISTER_API", Partners::register);
        b.on("VERIFY_PARTNER_OTP_API", Partners::verify);
        b.on("SEND_PARTNER_OTP_API", Partners::sendOtp);
        b.on("PARTNER_LOGIN_API", Partners::signIn);
        b.on("PARTNER_LOGOUT_API", Partners::signOut);
        b.on("PARTNER_HOME_API", Partners::home);
        b.on("UPDATE_PROFILE_PARTNER_API", Partners::update);
        b.on("PARTNER_CHANGE_PASSWORD_API", Partners::changePassword);
        b.on("PARTNER_REFERRALS_API", Partners::referrals);
        b.on("UPCOMING_COURSE_PARTNER_API", Partners::courses);
        b.on("GET_EVENTS_API", q -> obj("event_list", q.state.table("events")));
        b.on("GET_PARTNER_NOTIFICATION_API", q -> obj("notifications", mine(q, "notifications", "user_id")));
        b.on("CLEAR_PARTNER_NOTIFICATION_API", q -> {
            List<JsonObject> rows = mine(q, "notifications", "user_id");
            for (JsonObject row : rows) q.state.table("notifications").remove(row);
            return obj("message", rows.size() + " removed");
        });
        b.on("GET_PARTNER_USERS_API", q -> obj("partner_users", mine(q, "partner_users", "partner_id")));
        b.on("ADD_PARTNER_USER_API", Partners::addUser);
    }

    static JsonObject partner(State st, String key, String value) {
        for (JsonObject a : st.where("accounts", key, value)) if ("Partner".equals(s(a, "user_type"))) return a;
        return null;
    }

    /** The signed-in partner (Accesstoken); another kind of account has no partner session. */
    static JsonObject me(Req q) {
        JsonObject p = q.user();
        if (!"Partner".equals(s(p, "user_type"))) throw new Fail("Your session has ended. Please sign in again.", 201, 200);
        return p;
    }

    static JsonObject view(State st, JsonObject p) {
        JsonObject v = p.deepCopy();
        for (String key : HIDDEN) v.remove(key);
        v.addProperty("wallet", Offers.balance(st, "PR", s(p, "user_id")));
        return v;
    }

    private static List<JsonObject> mine(Req q, String table, String key) {
        return q.state.where(table, key, s(me(q), "user_id"));
    }

    private static String byEmail(Req q) {
        return q.get("partner_email").toLowerCase();
    }

    private static void otp(Req q, JsonObject p) {
        String code = q.state.otp();
        q.state.otps.put(s(p, "partner_email"), code);
        q.state.send(s(p, "partner_email"), "Your partner verification code is " + code);
    }

    private static void newPassword(Req q, JsonObject p, String text) {
        String password = q.state.token().substring(0, 8);
        p.addProperty("partner_password", password);
        q.state.send(s(p, "partner_email"), text + password);
    }

    static JsonObject register(Req q) {
        String email = byEmail(q);
        for (String key : new String[]{"partner_name", "partner_email", "partner_mobile", "partner_business", "partner_address"})
            if (q.get(key).isEmpty()) throw new Fail("Fill in every field");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Enter a valid e-mail address");
        JsonObject p = partner(q.state, "partner_email", email);
        if (p != null && "1".equals(s(p, "partner_status"))) throw new Fail("A partner with this e-mail already exists");
        if (p == null) {
            String id = q.state.nextId("accounts", "user_id"), code = q.get("partner_name").replaceAll("[^A-Za-z]", "").toUpperCase();
            p = obj("user_id", id, "partner_id", id, "user_type", "Partner", "partner_email", email,
                    "referral_code", code.substring(0, Math.min(5, code.length())) + id, "partner_commission", 10,
                    "partner_uniqid", "PR" + id, "partner_profile", "", "social_profile_link", "", "website_link", "",
                    "created_date", Profile.now());
            p.add("user_referral_code", p.get("referral_code"));
            q.state.table("accounts").add(p);
        }
        for (String key : PROFILE) if (q.params.containsKey(key)) p.addProperty(key, q.get(key));
        p.addProperty("user_first_name", q.get("partner_name"));
        p.addProperty("partner_status", "0");
        otp(q, p);
        return obj("partner_id", s(p, "partner_id"), "message", "We have sent a code to " + email);
    }

    /** Sign-up (partner_id) or forgotten password (partner_email): a right code mails a new password. */
    static JsonObject verify(Req q) {
        JsonObject p = q.params.containsKey("partner_id") ? partner(q.state, "partner_id", q.get("partner_id"))
                : partner(q.state, "partner_email", byEmail(q));
        if (p == null) throw new Fail("No such partner");
        String sent = q.state.otps.get(s(p, "partner_email"));
        if (sent == null || !sent.equals(q.get("otp_code"))) throw new Fail("Invalid OTP");
        q.state.otps.remove(s(p, "partner_email"));
        if ("1".equals(s(p, "partner_status"))) {
            newPassword(q, p, "Your new partner password is ");
            return obj("message", "A new password has been sent to " + s(p, "partner_email"));
        }
        p.addProperty("partner_status", "1");
        if (!q.get("firebase_token").isEmpty()) p.addProperty("firebase_token", q.get("firebase_token"));
        newPassword(q, p, "Welcome! Sign in to the partner app with your password ");
        return obj("message", "Verified. Your password has been sent to " + s(p, "partner_email"));
    }

    static JsonObject sendOtp(Req q) {
        JsonObject p = partner(q.state, "partner_email", byEmail(q));
        if (p == null || !"1".equals(s(p, "partner_status"))) throw new Fail("No partner account with this e-mail");
        otp(q, p);
        return obj("message", "We have sent a code to " + s(p, "partner_email"));
    }

    static JsonObject signIn(Req q) {
        JsonObject p = partner(q.state, "partner_email", byEmail(q));
        if (p == null || !"1".equals(s(p, "partner_status"))) throw new Fail("No partner account with this e-mail");
        if (!s(p, "partner_password").equals(q.get("partner_password"))) throw new Fail("Wrong password");
        p.addProperty("token", q.state.token());
        if (!q.get("token").isEmpty()) p.addProperty("firebase_token", q.get("token"));
        JsonObject reply = view(q.state, p);
        reply.add("token", p.get("token"));
        reply.addProperty("message", "Signed in");
        return reply;
    }

    static JsonObject signOut(Req q) {
        JsonObject p = partner(q.state, "partner_id", q.get("partner_id"));
        if (p == null) throw new Fail("No such partner");
        p.remove("token");
        return obj("message", "Signed out");
    }

    static JsonObject home(Req q) {
        JsonObject p = me(q), home = q.state.db.getAsJsonObject("home");
        if (!q.get("token").isEmpty()) p.addProperty("firebase_token", q.get("token"));
        JsonObject how = q.state.first("how_to_use", "type", "PR");
        return obj("total_notification", String.valueOf(q.state.where("notifications", "user_id", s(p, "user_id")).size()),
                "total_referral", String.valueOf(q.state.where("accounts", "referred_by", s(p, "user_id")).size()),
                "partner_detail", view(q.state, p), "how_to_use", how == null ? new JsonObject() : how,
                "android_version", home.get("android_version"), "Razorpay_ID", home.get("Razorpay_ID"),
                "mobile_number", home.get("mobile_number"));
    }

    static JsonObject update(Req q) {
        JsonObject p = me(q);
        if (q.get("partner_name").isEmpty()) throw new Fail("Enter your name");
        if (!q.get("partner_mobile").matches("\\d{10,}")) throw new Fail("Enter a valid mobile number");
        for (String key : PROFILE) if (q.params.containsKey(key)) p.addProperty(key, q.get(key));
        p.addProperty("user_first_name", q.get("partner_name"));
        return obj("message", "Profile updated", "partner_detail", view(q.state, p));
    }

    static JsonObject changePassword(Req q) {
        JsonObject p = me(q);
        if (!s(p, "partner_password").equals(q.get("old_password"))) throw new Fail("Old password is wrong");
        if (q.get("new_password").length() < 6) throw new Fail("Use at least 6 characters");
        p.addProperty("partner_password", q.get("new_password"));
        return obj("message", "Password changed");
    }

    /** Students who signed up with the partner's code: active once they bought something, inactive before. */
    static JsonObject referrals(Req q) {
        JsonObject p = me(q);
        JsonArray active = new JsonArray(), inactive = new JsonArray();
        for (JsonObject a : q.state.where("accounts", "referred_by", s(p, "user_id"))) {
            String id = s(a, "user_id");
            JsonObject std = q.state.first("standards", "std_id", s(a, "current_standard_id"));
            JsonObject board = std == null ? null : q.state.first("boards", "board_id", s(std, "board_id"));
            JsonObject u = obj("user_id", id, "referral_id", id, "referral_user_id", s(p, "user_id"),
                    "referral_code", s(p, "referral_code"), "user_name", s(a, "user_first_name") + " " + s(a, "user_last_name"),
                    "user_type", s(a, "user_type"), "created_date", s(a, "created_date"),
                    "std_name", std == null ? "" : s(std, "std_name"),
                    "board_short_name", board == null ? "" : s(board, "board_short_name"),
                    "board_long_name", board == null ? "" : s(board, "board_long_name"));
            List<JsonObject> bought = q.state.where("purchases", "user_id", id);
            if (bought.isEmpty()) {
                u.addProperty("is_purchase", 0);
                inactive.add(u);
                continue;
            }
            double total = 0;
            List<String> names = new ArrayList<>();
            for (JsonObject b : bought) {
                total += Double.parseDouble(s(b, "offer_amount"));
                names.add(s(b, "offer_name"));
            }
            u.addProperty("is_purchase", 1);
            u.addProperty("purchase_date", s(bought.get(0), "purchase_date"));
            u.addProperty("subject_list", String.join(", ", names));
            u.addProperty("transaction_amount", total);
            u.addProperty("price", Math.round(total));
            u.addProperty("referral_price", Math.round(total * p.get("partner_commission").getAsDouble() / 100));
            active.add(u);
        }
        return obj("active_users", active, "inactive_users", inactive);
    }

    private static int count(State st, String table, List<String> chapters) {
        int n = 0;
        for (JsonElement e : st.table(table)) if (chapters.contains(s(e.getAsJsonObject(), "chapter_id"))) n++;
        return n;
    }

    /** Every subject as a course, with its standard, board and content counts; and the boards. */
    static JsonObject courses(Req q) {
        me(q);
        JsonArray list = new JsonArray();
        for (JsonElement e : q.state.table("subjects")) {
            JsonObject subject = e.getAsJsonObject(), std = q.state.first("standards", "std_id", s(subject, "std_id"));
            JsonObject board = q.state.first("boards", "board_id", s(std, "board_id"));
            List<String> chapters = new ArrayList<>();
            for (JsonObject c : q.state.where("chapters", "subject_id", s(subject, "subject_id"))) chapters.add(s(c, "chapter_id"));
            list.add(obj("subject_id", s(subject, "subject_id"), "subject_name", s(subject, "subject_name"),
                    "std_name", s(std, "std_name"), "board_short_name", s(board, "board_short_name"),
                    "total_videos", count(q.state, "videos", chapters), "total_voice_over", count(q.state, "voiceovers", chapters),
                    "total_mcq", count(q.state, "questions", chapters), "total_short_questions", count(q.state, "short_questions", chapters),
                    "total_long_questions", count(q.state, "long_questions", chapters),
                    "total_audiopdf", count(q.state, "books", chapters), "total_pairs", count(q.state, "pairs", chapters)));
        }
        return obj("course_list", list, "board_data", q.state.table("boards"));
    }

    static JsonObject addUser(Req q) {
        JsonObject p = me(q);
        for (String key : new String[]{"user_name", "user_board", "user_standard", "user_mobile"})
            if (q.get(key).isEmpty()) throw new Fail("Fill in every field");
        if (!q.get("user_mobile").matches("\\d{10}")) throw new Fail("Enter a valid mobile number");
        for (JsonObject u : q.state.where("partner_users", "partner_id", s(p, "user_id")))
            if (s(u, "pr_user_mobile").equals(q.get("user_mobile"))) throw new Fail("This user is already added");
        q.state.table("partner_users").add(obj("pr_user_id", q.state.nextId("partner_users", "pr_user_id"),
                "partner_id", s(p, "user_id"), "pr_user_name", q.get("user_name"), "pr_user_board", q.get("user_board"),
                "pr_user_standard", q.get("user_standard"), "pr_user_mobile", q.get("user_mobile"), "pr_user_status", "1",
                "created_date", Profile.now()));
        return obj("message", q.get("user_name") + " added");
    }
}
