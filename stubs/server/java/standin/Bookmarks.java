package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.util.Collections;
import java.util.List;

import static standin.Backend.obj;
import static standin.State.s;

/**
 * Each account's bookmarks (table "bookmarks": bookmark_id, user_id, mark_id, type, chapter_id, subject_id, created_at).
 * Both toggles (ADD_BOOKMARK_CONTENT_API from videos, MCQs, question bank, flash cards; ADD_OR_REMOVE_BOOKMARK_API from
 * voice-overs, short/long questions, pairs, grammar) add the item when it is not bookmarked and remove it when it is.
 * Lists by type: GET_BOOKMARK_CONTENT_API (Bookmarks tab: V under "bookmarked", FQ and Q under "bookmarked_list") and
 * GET_BOOKMARK_LIST_API (MyBookmarkFrag pages: O, S, L, P, G under "bookmarked"; nothing stores M); the filters list the subjects and
 * chapters that hold the account's bookmarks.
 */
class Bookmarks {
    /** Bookmark type, the content table it marks, and that table's id field; Q is a question-bank question or an MCQ. */
    static final String[][] KINDS = {{"V", "videos", "video_id"}, {"O", "voiceovers", "voiceover_id"},
            {"S", "short_questions", "short_que_id"}, {"L", "long_questions", "long_que_id"}, {"P", "pairs", "pair_id"},
            {"G", "grammar", "grammar_id"}, {"FQ", "flash_cards", "question_id"}, {"Q", "questions", "question_id"},
            {"Q", "mcq_questions", "question_id"}};

    static void routes(Backend b) {
        b.on("ADD_BOOKMARK_CONTENT_API", Bookmarks::toggle);
        b.on("ADD_OR_REMOVE_BOOKMARK_API", Bookmarks::toggle);
        b.on("GET_BOOKMARK_CONTENT_API", q -> obj(q.get("type").equals("V") ? "bookmarked" : "bookmarked_list", list(q)));
        b.on("GET_BOOKMARK_LIST_API", q -> obj("bookmarked", list(q)));
        b.on("GET_BOOKMARK_FILTER_API", Bookmarks::filter);
        b.on("GET_BOOKMARK_FILTERS_API", Bookmarks::filter);
    }

    /** The kind row whose table holds the item of this type and id, or null. */
    static String[] kind(State state, String type, String id) {
        for (String[] k : KINDS) if (k[0].equals(type) && state.first(k[1], k[2], id) != null) return k;
        return null;
    }

    static List<JsonObject> mine(Req q) {
        return q.state.where("bookmarks", "user_id", s(q.user(), "user_id"));
    }

    static JsonObject toggle(Req q) {
        String type = q.get("type"), id = q.get("mark_id");
        String[] k = kind(q.state, type, id);
        if (k == null) throw new Fail("This content is no longer available");
        for (JsonObject row : mine(q))
            if (type.equals(s(row, "type")) && id.equals(s(row, "mark_id"))) {
                q.state.table("bookmarks").remove(row);
                return obj("message", "Bookmark removed");
            }
        JsonObject item = q.state.first(k[1], k[2], id), chapter = q.state.first("chapters", "chapter_id", s(item, "chapter_id"));
        q.state.table("bookmarks").add(obj("bookmark_id", q.state.nextId("bookmarks", "bookmark_id"), "user_id",
                s(q.user(), "user_id"), "mark_id", id, "type", type, "chapter_id", s(item, "chapter_id"),
                "subject_id", chapter == null ? "" : s(chapter, "subject_id"), "created_at", Profile.now()));
        return obj("message", "Bookmark added");
    }

    /** The account's bookmarks of the requested type, newest first, each as its content row plus the bookmark's fields. */
    static JsonArray list(Req q) {
        String type = q.get("type");
        JsonArray list = new JsonArray();
        List<JsonObject> rows = mine(q);
        Collections.reverse(rows);
        for (JsonObject row : rows) {
            String[] k = kind(q.state, s(row, "type"), s(row, "mark_id"));
            if (!type.equals(s(row, "type")) || k == null) continue;
            JsonObject v = Content.item(q, q.state.first(k[1], k[2], s(row, "mark_id")), k[1]);
            for (String key : new String[]{"bookmark_id", "mark_id", "type", "subject_id", "created_at"}) v.add(key, row.get(key));
            JsonObject subject = q.state.first("subjects", "subject_id", s(row, "subject_id"));
            v.addProperty("subject_name", subject == null ? "" : s(subject, "subject_name"));
            v.addProperty("subject_price", subject == null ? 0 : subject.get("subject_price").getAsInt());
            v.addProperty("total_hours", s(v, k[1].equals("voiceovers") ? "voiceover_duration" : "video_duration"));
            if (k[1].equals("questions") || k[1].equals("mcq_questions")) {
                JsonObject kindOf = q.state.first("content_types", "type_id", s(v, "type_id"));
                v.addProperty("type_short_title", kindOf == null ? "MCQ" : s(kindOf, "type_short_title"));
                v.addProperty("question_type", k[1].equals("mcq_questions") ? "M" : "Q");
            }
            list.add(v);
        }
        return list;
    }

    /** Subjects, each with its chapters, that hold at least one of the account's bookmarks. */
    static JsonObject filter(Req q) {
        List<JsonObject> marks = mine(q);
        JsonArray subjects = new JsonArray();
        for (JsonElement e : q.state.table("subjects")) {
            JsonObject subject = e.getAsJsonObject();
            JsonArray chapters = new JsonArray();
            for (JsonObject chapter : q.state.where("chapters", "subject_id", s(subject, "subject_id")))
                if (marks.stream().anyMatch(m -> s(m, "chapter_id").equals(s(chapter, "chapter_id"))))
                    chapters.add(obj("chapter_id", s(chapter, "chapter_id"), "chapter_title", s(chapter, "chapter_title")));
            if (chapters.size() > 0)
                subjects.add(obj("subject_id", s(subject, "subject_id"), "subject_name", s(subject, "subject_name"), "chapters", chapters));
        }
        return obj("bookmark_filter_list", subjects);
    }
}
