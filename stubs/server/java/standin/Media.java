package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Backend.Fail;
import standin.Backend.Req;

import static standin.Backend.obj;
import static standin.State.s;

/**
 * The player's live views (PlayerActivity: "View" on open, "NotView" on back) counted on the video or voice-over row,
 * whose live_view the lists then show; and the app's latest release for the home reply: "home".android_version (the
 * system property android_version, when set, stands for a newer release) with its notes from "update_notes"
 * (version_code, language, update_status 1 = published).
 */
class Media {
    static void routes(Backend b) {
        Long version = Long.getLong("android_version");
        if (version != null) b.state.db.getAsJsonObject("home").addProperty("android_version", version);
        b.on("LIVE_VIEW_API", Media::liveView);
    }

    static JsonObject liveView(Req q) {
        q.user();
        String id = q.get("video_id");
        JsonObject row = q.state.first("videos", "video_id", id);
        if (row == null) row = q.state.first("voiceovers", "voiceover_id", id);
        if (row == null) throw new Fail("This content is no longer available");
        int views = row.has("live_view") ? row.get("live_view").getAsInt() : 0;
        switch (q.get("action")) {
            case "View": views++; break;
            case "NotView": views = Math.max(0, views - 1); break;
            default: throw new Fail("Unknown action");
        }
        row.addProperty("live_view", views);
        return obj("live_view", views);
    }

    /** The published notes of the release the reply names, in the account's medium. */
    static JsonArray notes(Req q, JsonObject account, JsonObject reply) {
        JsonArray list = new JsonArray();
        for (JsonObject note : q.state.where("update_notes", "version_code", s(reply, "android_version")))
            if (s(note, "update_status").equals("1") && s(note, "language").equalsIgnoreCase(s(account, "user_medium_language"))) {
                JsonObject v = note.deepCopy();
                v.addProperty("update_image", q.image(s(note, "update_image")));
                list.add(v);
            }
        return list;
    }
}
