/*
 * Registers handlers for password, account deletion, standard, notification switches,
 * notifications, feedback, support chat, CMS, FAQ, how-to-use and ad enquiries, each acting on the
 * account q.user() returns, over State tables. notifySettings creates a row with every switch at 1
 * on first use, and notifyUpdate recomputes notify_all from the other switches. The notification
 * and feedback lists come back newest first by reversing table order. s3 keeps uploaded objects in
 * memory in state.objects.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static standin.Backend.obj;
import static standin.State.s;

/**
 * Account and settings (ChangePasswordFrag, DeleteBottomFrag, ChangeStdFragment, NotiSettingsFrag), notifications,
 * feedback, support chat, the CMS/FAQ/how-to-use pages and advertising enquiries; and an S3 stand-in (/s3/BUCKET/KEY)
 * that FeedBackFrag's AWS client uploads pictures to through BuildConfig.S3_ENDPOINT.
 */
class Profile {
    /** NotiSettingsFrag's notify_type values and the notification_status keys they switch. */
    private static final String[] NOTIFY = {"ALL", "notify_all", "V", "notify_video", "O", "notify_voice", "S", "notify_shortque",
            "L", "notify_longque", "M", "notify_mcq", "T", "notify_test", "P", "notify_pair", "G", "notify_grammar"};

    static void routes(Backend b) {
        b.on("PASSWORD_CHANGE_API", Profile::changePassword);
        b.on("DELETE_ACCOUNT_API", Profile::deleteAccount);
        b.on("CHANGE_BOARD_STANDARD_API", Profile::changeStandard);
        b.on("GET_NOTIFICATION_STATUS_API", q -> obj("notification_status", notifySettings(q)));
        b.on("NOTIFY_UPDATE_API", Profile::notifyUpdate);
        b.on("GET_NOTIFICATION_API", q -> obj("notifications", newestFirst(q.state.where("notifications", "user_id", s(q.user(), "user_id")))));
        b.on("CLEAR_NOTIFICATION_API", q -> remove(q.state.table("notifications"), q.state.where("notifications", "user_id", s(q.user(), "user_id"))));
        b.on("SEND_FEEDBACK_API", Profile::sendFeedback);
        b.on("GET_FEEDBACK_API", q -> obj("feedback_list", newestFirst(q.state.where("feedback", "user_id", s(q.user(), "user_id")))));
        b.on("GET_CONVERSATION_API", Profile::conversation);
        b.on("SEND_MESSAGE_API", Profile::sendMessage);
        b.on("GET_CMS_API", q -> obj("cms_list", q.state.table("cms")));
        b.on("GET_FAQ_API", Profile::faq);
        b.on("HOW_TO_USE_API", Profile::howToUse);
        b.on("ADVERTISE_SAVE_API", Profile::advertise);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static JsonArray newestFirst(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) list.add(rows.get(i));
        return list;
    }

    private static JsonObject remove(JsonArray table, List<JsonObject> rows) {
        for (JsonObject row : rows) table.remove(row);
        return obj("message", rows.size() + " removed");
    }

    static JsonObject changePassword(Req q) {
        JsonObject account = q.user();
        String password = q.get("new_password");
        if (!s(account, "password").equals(q.get("current_password"))) throw new Fail("Current password is wrong");
        if (password.isEmpty()) throw new Fail("Enter a new password");
        if (!password.equals(q.get("confirm_password"))) throw new Fail("New password and confirm password do not match");
        account.addProperty("password", password);
        return obj("message", "Password changed");
    }

    static JsonObject deleteAccount(Req q) {
        q.state.table("accounts").remove(q.user());
        return obj("message", "Your account has been deleted");
    }

    static JsonObject changeStandard(Req q) {
        JsonObject account = q.user(), std = q.state.first("standards", "std_id", q.get("standard_id"));
        String medium = q.get("user_medium_language");
        if (std == null || !s(std, "board_id").equals(q.get("board_id"))) throw new Fail("Choose your board and standard");
        if (Home.subjects(q.state, s(std, "std_id"), medium).isEmpty()) throw new Fail("No subjects in " + medium + " medium yet");
        account.addProperty("current_board_id", q.get("board_id"));
        account.addProperty("current_standard_id", s(std, "std_id"));
        account.addProperty("user_medium_language", medium);
        return obj("message", "Standard changed");
    }

    /** The account's notification switches (all on until changed). */
    private static JsonObject notifySettings(Req q) {
        String id = s(q.user(), "user_id");
        JsonObject row = q.state.first("notification_settings", "user_id", id);
        if (row == null) {
            q.state.table("notification_settings").add(row = obj("user_id", id));
            for (int i = 1; i < NOTIFY.length; i += 2) row.addProperty(NOTIFY[i], 1);
        }
        return row;
    }

    static JsonObject notifyUpdate(Req q) {
        JsonObject row = notifySettings(q);
        String type = q.get("notify_type"), status = q.get("notify_status");
        if (!status.equals("0") && !status.equals("1")) throw new Fail("Invalid status");
        boolean all = true;
        for (int i = 0; i < NOTIFY.length; i += 2) {
            if (type.equals("ALL") || type.equals(NOTIFY[i])) row.addProperty(NOTIFY[i + 1], Integer.parseInt(status));
            if (i > 0) all &= row.get(NOTIFY[i + 1]).getAsInt() == 1;
        }
        row.addProperty("notify_all", all ? 1 : 0);
        return obj("message", "Notification setting saved");
    }

    static JsonObject sendFeedback(Req q) {
        JsonObject account = q.user();
        if (q.get("feedback_type").isEmpty() || q.get("feedback").isEmpty()) throw new Fail("Choose a category and write your feedback");
        q.state.table("feedback").add(obj("feedback_id", q.state.nextId("feedback", "feedback_id"), "user_id", s(account, "user_id"),
                "feedback_type", q.get("feedback_type"), "feedback", q.get("feedback"), "suggested_feature", q.get("suggest_feature"),
                "feedback_image", q.get("feedback_image"), "feedback_reply", "", "created_at", now()));
        return obj("message", "Thank you for your feedback");
    }

    /** The account's messages newer than chat_id (conv_id ascending), as SupportChatFragment polls them. */
    static JsonObject conversation(Req q) {
        String id = s(q.user(), "user_id");
        long after = q.get("chat_id").isEmpty() ? 0 : Long.parseLong(q.get("chat_id"));
        JsonArray list = new JsonArray();
        for (JsonObject row : q.state.where("conversations", "user_id", id))
            if (row.get("conv_id").getAsLong() > after) list.add(row);
        return obj("conversation", list);
    }

    static JsonObject sendMessage(Req q) {
        JsonObject account = q.user();
        if (q.get("message").isEmpty()) throw new Fail("Type a message");
        q.state.table("conversations").add(obj("conv_id", Long.parseLong(q.state.nextId("conversations", "conv_id")),
                "user_id", s(account, "user_id"), "chat_from", "ST", "message", q.get("message"), "created_date", now()));
        return obj("message", "Sent");
    }

    static JsonObject faq(Req q) {
        JsonArray list = new JsonArray();
        for (JsonElement e : q.state.table("faqs"))
            if (q.get("language").isEmpty() || q.get("language").equalsIgnoreCase(s(e.getAsJsonObject(), "language"))) list.add(e);
        return obj("faq_list", list);
    }

    /** The how-to-use entry for the type (ST/PR), preferring the student's board and medium. */
    static JsonObject howToUse(Req q) {
        JsonObject found = null;
        for (JsonObject row : q.state.where("how_to_use", "type", q.get("type")))
            if (found == null || s(row, "board_id").equals(q.get("board_id")) && s(row, "language").equalsIgnoreCase(q.get("language")))
                found = row;
        if (found == null) throw new Fail("No guide yet");
        JsonObject v = found.deepCopy();
        for (String key : new String[]{"thumb_path", "low_video_path", "high_video_path"}) v.addProperty(key, q.image(s(found, key)));
        return obj("how_to_use", v);
    }

    static JsonObject advertise(Req q) {
        String[] keys = {"ad_username", "ad_org_name", "ad_org_email", "ad_org_website", "ad_org_mobile", "ad_detail"};
        JsonObject row = obj("user_id", s(q.user(), "user_id"), "ad_from", q.get("ad_from"), "created_at", now());
        for (String key : keys) {
            if (q.get(key).isEmpty()) throw new Fail("Fill in every field");
            row.addProperty(key, q.get(key));
        }
        q.state.table("advertise_enquiries").add(row);
        return obj("message", "Thank you. Our team will contact you soon.");
    }

    /** S3 stand-in: PUT stores the object (aws-chunked bodies decoded) and answers its MD5 as ETag; GET returns it. */
    static void s3(Backend b, HttpExchange ex) throws IOException {
        // The Authorization header and the chunk-signature values are never checked, so every
        // request is accepted, whereas S3 rejects requests whose signatures do not verify; any
        // method other than PUT is also served as a GET.
        String key = ex.getRequestURI().getPath().substring("/s3/".length());
        byte[] body = ex.getRequestBody().readAllBytes();
        if (ex.getRequestMethod().equals("PUT")) {
            if (ex.getRequestHeaders().getFirst("x-amz-decoded-content-length") != null) body = unchunk(body);
            b.state.objects.put(key, body);
            try {
                StringBuilder md5 = new StringBuilder();
                for (byte x : MessageDigest.getInstance("MD5").digest(body)) md5.append(String.format("%02x", x));
                ex.getResponseHeaders().set("ETag", "\"" + md5 + "\"");
            } catch (Exception e) {
                throw new IOException(e);
            }
            body = new byte[0];
        } else if ((body = b.state.objects.get(key)) == null) {
            // A missing key answers 404 with an empty body, whereas S3 sends an XML NoSuchKey
            // error document.
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Decodes aws-chunked content: "SIZE-HEX;chunk-signature=...\r\nDATA\r\n" ... until a chunk of size 0. */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int p = 0;
        while (p < in.length) {
            int eol = p;
            while (in[eol] != '\r') eol++;
            String header = new String(in, p, eol - p, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0], 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            p = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }
}
