/*
 * Account handlers each read the request's parameters, work on the shared in-memory State tables,
 * and either return a reply object or throw Fail, which Backend turns into a refusal. signIn
 * writes fresh token and auth_token values onto the stored account, and Req.user later finds the
 * session by those, so setUpProfile needs a prior sign-in. resetPassword removes the OTP that
 * sendOtp stored for the account's mobile number, so each code allows one reset.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Backend.Fail;
import standin.Backend.Req;

import static standin.Backend.obj;
import static standin.State.s;

/** Sign-in, registration, password reset and profile set-up (registerlogin/*), and sign-out (MyProfileFrag). */
class Accounts {
    private static final String[] HIDDEN = {"password", "token", "auth_token", "firebase_token", "referred_by"};
    private static final String[] PROFILE = {"user_first_name", "user_last_name", "user_email", "user_city", "user_dob",
            "user_gender", "current_board_id", "current_standard_id", "user_medium_language", "notify_me", "login_type"};

    static void routes(Backend b) {
        b.on("CHECK_MOBILE_API", Accounts::accounts);
        b.on("GET_ACCOUNTS_API", Accounts::accounts);
        b.on("SEND_OTP_API", Accounts::sendOtp);
        b.on("REGISTER_USER_API", Accounts::register);
        b.on("VERIFY_PASSWORD_API", Accounts::signIn);
        b.on("FORGOT_RESET_PASSWORD_API", Accounts::resetPassword);
        b.on("GET_BOARD_LIST_API", Accounts::boards);
        b.on("SET_UP_PROFILE_API", Accounts::setUpProfile);
        b.on("USER_LOGOUT_API", Accounts::signOut);
    }

    /** An account as UserModel reads it, without secrets. */
    static JsonObject view(JsonObject account) {
        JsonObject v = account.deepCopy();
        for (String key : HIDDEN) v.remove(key);
        boolean complete = !s(account, "current_standard_id").isEmpty() && !s(account, "user_medium_language").isEmpty();
        v.addProperty("is_profile_complete", complete ? "1" : "0");
        return v;
    }

    private static String mobile(Req q) {
        return q.get("mobile_number").isEmpty() ? q.get("user_mobile") : q.get("mobile_number");
    }

    static JsonObject accounts(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject account : q.state.where("accounts", "user_mobile", mobile(q))) list.add(view(account));
        return obj("user_accounts", list);
    }

    static JsonObject sendOtp(Req q) {
        String mobile = mobile(q), otp = q.state.otp();
        if (mobile.isEmpty()) throw new Fail("Enter your mobile number");
        q.state.otps.put(mobile, otp);
        q.state.send(mobile, "Your verification code is " + otp);
        return obj("message", "OTP sent to " + mobile, "last_otp", otp);
    }

    static JsonObject register(Req q) {
        String first = q.get("user_first_name"), last = q.get("user_last_name"), mobile = q.get("user_mobile"),
                code = q.get("referral_code");
        if (first.isEmpty() || last.isEmpty() || mobile.isEmpty() || q.get("password").isEmpty())
            throw new Fail("Name, mobile number and password are required");
        for (JsonObject a : q.state.where("accounts", "user_mobile", mobile))
            if (first.equalsIgnoreCase(s(a, "user_first_name")) && last.equalsIgnoreCase(s(a, "user_last_name")))
                throw new Fail("An account for " + first + " " + last + " already exists on this number");
        JsonObject referrer = q.state.first("accounts", "user_referral_code", code);
        if (!code.isEmpty() && referrer == null) throw new Fail("Invalid referral code");
        String id = q.state.nextId("accounts", "user_id");
        q.state.table("accounts").add(q.state.defaults("account_defaults", obj("user_id", id,
                "user_first_name", first, "user_last_name", last, "user_mobile", mobile, "password", q.get("password"),
                "user_referral_code", first.replaceAll("[^A-Za-z]", "").toUpperCase() + id,
                "referred_by", referrer == null ? "" : s(referrer, "user_id"), "created_date", Profile.now())));
        return obj("message", "Registered. Sign in with your password.");
    }

    static JsonObject signIn(Req q) {
        JsonObject account = q.state.first("accounts", "user_id", q.get("user_id"));
        if (account == null) throw new Fail("No such account");
        if (!s(account, "password").equals(q.get("password"))) throw new Fail("Wrong password");
        account.addProperty("token", q.state.token());
        account.addProperty("auth_token", q.state.token());
        account.addProperty("firebase_token", q.get("firebase_token"));
        JsonObject reply = view(account);
        reply.add("token", account.get("token"));
        reply.add("auth_token", account.get("auth_token"));
        reply.addProperty("message", "Signed in");
        return reply;
    }

    static JsonObject resetPassword(Req q) {
        JsonObject account = q.state.first("accounts", "user_id", q.get("user_id"));
        String password = q.get("new_password").isEmpty() ? q.get("password") : q.get("new_password");
        if (account == null) throw new Fail("No such account");
        if (password.isEmpty()) throw new Fail("Enter a new password");
        if (q.params.containsKey("confirm_password") && !password.equals(q.get("confirm_password")))
            throw new Fail("New password and confirm password do not match");
        if (q.state.otps.remove(s(account, "user_mobile")) == null) throw new Fail("Verify your mobile number first");
        account.addProperty("password", password);
        return obj("message", "Password changed. Sign in with your new password.");
    }

    static JsonObject boards(Req q) {
        JsonArray list = new JsonArray();
        for (JsonElement e : q.state.table("boards")) {
            JsonObject board = e.getAsJsonObject().deepCopy();
            JsonArray stds = new JsonArray();
            for (JsonObject std : q.state.where("standards", "board_id", s(board, "board_id"))) {
                JsonObject v = std.deepCopy();
                v.add("board_short_name", board.get("board_short_name"));
                v.add("board_long_name", board.get("board_long_name"));
                for (String medium : Home.MEDIA)
                    v.addProperty("total_subject_" + medium.toLowerCase(), Home.subjects(q.state, s(std, "std_id"), medium).size());
                stds.add(v);
            }
            board.addProperty("board_logo", q.image(s(board, "board_logo")));
            board.add("standard_list", stds);
            list.add(board);
        }
        return obj("board_list", list);
    }

    static JsonObject setUpProfile(Req q) {
        JsonObject account = q.user(), std = q.state.first("standards", "std_id", q.get("current_standard_id"));
        if (std == null || !s(std, "board_id").equals(q.get("current_board_id"))) throw new Fail("Choose your board and standard");
        for (String key : PROFILE) if (q.params.containsKey(key)) account.addProperty(key, q.get(key));
        JsonObject reply = view(account);
        reply.addProperty("message", "Profile saved");
        return reply;
    }

    static JsonObject signOut(Req q) {
        try {
            JsonObject account = q.user();
            account.remove("token");
            account.remove("auth_token");
        } catch (Fail alreadyEnded) {
        }
        return obj("message", "Signed out");
    }
}
