package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.util.HashSet;
import java.util.Set;

import static standin.Backend.obj;
import static standin.State.s;

/**
 * Subjects' chapters and each kind of chapter content (SubjectFragment, ChapterFragment, BlueprintFragment, video,
 * voice-over, question-bank, short/long question, pair, grammar, book and flash-card screens, SearchFragment), their
 * ratings and the teacher's offline sync. Seed tables, each row keyed by chapter_id: "videos" (with video_parts_list),
 * "voiceovers" (with voiceover_parts_list), "questions" (question bank, by type_id of "content_types"),
 * "short_questions", "long_questions", "pairs", "grammar", "books", "flash_cards"; "mcq_tests" is only counted here.
 * By subject: "blueprints", "papers"; a purchase of the subject (Offers) opens its paid chapters (is_free 0).
 * Visits arrive as progress_data (Home) into "progress_history"; ratings go to "ratings".
 */
class Content {
    /** Tables counted for a subject's progress, each with its id field. */
    static final String[] ITEMS = {"videos", "video_id", "voiceovers", "voiceover_id", "questions", "question_id",
            "short_questions", "short_que_id", "long_questions", "long_que_id", "pairs", "pair_id", "grammar", "grammar_id",
            "books", "audiopdf_id"};
    /** Fields holding a path under /uploads/ that the app loads as a URL. */
    static final String[] MEDIA = {"video_thumb", "video_url", "video_url_high", "voiceover_thumb", "voiceover_url",
            "audio_url", "long_question_audio", "audiopdf_audio", "audiopdf_pdf", "paper_pdf_link", "blog_image",
            "content_image", "content_video_low", "content_video_high", "chapter_video_thumb", "chapter_video_path"};

    static void routes(Backend b) {
        b.on("GET_CHAPTER_NEW_API", q -> obj("chapter_list", chapters(q, q.get("subject_id"))));
        b.on("GET_CHAPTER_BLUEPRINT_API", q -> {
            JsonObject row = q.state.first("blueprints", "subject_id", q.get("subject_id"));
            JsonObject reply = new JsonObject();
            reply.add("blueprint", row);
            return reply;
        });
        b.on("GET_CHAPTER_CONTENT_API", Content::content);
        b.on("GET_CHAPTER_VIDEO_SINGLE_API", q -> obj("video_list", single(q, "videos", "video_id", q.get("video_id"))));
        b.on("GET_CHAPTER_VOICE_OVER_LIST_API", q -> obj("voiceover_list", list(q, "voiceovers", q.get("chapter_id"))));
        b.on("GET_CHAPTER_VOICE_OVER_SINGLE_API", q -> obj("voiceover_list", single(q, "voiceovers", "voiceover_id", q.get("voiceover_id"))));
        b.on("GET_CHAPTER_SHORT_QUE_LIST_API", q -> obj("short_question_list", list(q, "short_questions", q.get("chapter_id"))));
        b.on("GET_CHAPTER_LONG_QUE_LIST_API", q -> obj("long_question_list", list(q, "long_questions", q.get("chapter_id"))));
        b.on("GET_PAIR_LIST_API", q -> obj("pairs_list", list(q, "pairs", q.get("chapter_id"))));
        b.on("GET_GRAMMAR_API", q -> obj("grammar_list", list(q, "grammar", q.get("chapter_id"))));
        b.on("GET_FLASH_CARDS_API", Content::flashCards);
        b.on("ADD_RATING_API", Content::rate);
        b.on("GET_SEARCH_API", Content::search);
        b.on("GET_CHAPTER_MASTER_CONTENT_NEW_API", Content::master);
    }

    /** A subject's chapters in sequence, each with its lock and the content types it has (type_list). */
    static JsonArray chapters(Req q, String subjectId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : q.state.where("chapters", "subject_id", subjectId)) {
            JsonObject chapter = media(q, row.deepCopy());
            chapter.addProperty("is_lock", open(q, row) ? 1 : 0);
            JsonArray types = new JsonArray();
            for (JsonElement e : q.state.table("content_types")) {
                JsonObject type = e.getAsJsonObject().deepCopy();
                int count = count(q.state, s(type, "question_type"), s(type, "type_id"), s(row, "chapter_id"));
                type.addProperty("total_count", count);
                if (count > 0) types.add(type);
            }
            chapter.add("type_list", types);
            list.add(chapter);
        }
        return list;
    }

    /** Rows of a chapter for a content type: videos, MCQ tests, books, or question-bank questions of that type_id. */
    static int count(State state, String questionType, String typeId, String chapterId) {
        switch (questionType) {
            case "Video": return state.where("videos", "chapter_id", chapterId).size();
            case "MCQ": return state.where("mcq_tests", "chapter_id", chapterId).size();
            case "Book": return state.where("books", "chapter_id", chapterId).size();
            default:
                int n = 0;
                for (JsonObject row : state.where("questions", "chapter_id", chapterId)) if (typeId.equals(s(row, "type_id"))) n++;
                return n;
        }
    }

    /** Whether the signed-in account may open the chapter: it is free, or its subject was bought. */
    static boolean open(Req q, JsonObject chapter) {
        return s(chapter, "is_free").equals("1") || purchased(q.state, s(q.user(), "user_id"), s(chapter, "subject_id"));
    }

    static boolean purchased(State state, String userId, String subjectId) {
        return Offers.owns(state, userId, subjectId);
    }

    static JsonObject media(Req q, JsonObject row) {
        for (String key : MEDIA) {
            String v = s(row, key);
            if (!v.isEmpty() && !v.startsWith("http")) row.addProperty(key, q.image(v));
        }
        return row;
    }

    /** A content row as the app reads it: absolute media URLs, the chapter's lock, the user's bookmark and rating. */
    static JsonObject item(Req q, JsonObject row, String table) {
        JsonObject v = media(q, row.deepCopy()), chapter = q.state.first("chapters", "chapter_id", s(row, "chapter_id"));
        v.addProperty("is_lock", chapter == null || open(q, chapter) ? 1 : 0);
        if (chapter != null) {
            v.addProperty("subject_id", s(chapter, "subject_id"));
            v.addProperty("chapter_title", s(chapter, "chapter_title"));
        }
        String id = s(row, key(table));
        v.addProperty("is_bookmark", !q.state.where("bookmarks", "user_id", s(q.user(), "user_id")).stream()
                .filter(b -> id.equals(s(b, "mark_id"))).findAny().isEmpty());
        if (table.equals("questions")) v.addProperty("type", s(row, "question_type"));
        if (table.equals("videos") || table.equals("voiceovers")) {
            String prefix = table.equals("videos") ? "video" : "voiceover";
            v.addProperty(prefix + "_rating", rating(q.state, id, table.equals("videos") ? "V" : "O"));
            for (JsonElement part : v.getAsJsonArray(prefix + "_parts_list")) part.getAsJsonObject().addProperty(prefix + "_id", id);
        }
        return v;
    }

    static String key(String table) {
        for (int i = 0; i < ITEMS.length; i += 2) if (ITEMS[i].equals(table)) return ITEMS[i + 1];
        return "question_id";
    }

    static JsonArray list(Req q, String table, String chapterId) {
        JsonArray list = new JsonArray();
        for (JsonObject row : q.state.where(table, "chapter_id", chapterId)) list.add(item(q, row, table));
        return list;
    }

    static JsonArray single(Req q, String table, String key, String id) {
        JsonObject row = q.state.first(table, key, id);
        if (row == null) throw new Fail("This content is no longer available");
        JsonArray list = new JsonArray();
        list.add(item(q, row, table));
        return list;
    }

    static JsonObject content(Req q) {
        String chapter = q.get("chapter_id");
        switch (q.get("type_name")) {
            case "Video": return obj("video_list", list(q, "videos", chapter));
            case "Book": return obj("audiopdf_list", list(q, "books", chapter));
            default:
                JsonArray list = new JsonArray();
                for (JsonElement e : list(q, "questions", chapter))
                    if (q.get("type_id").equals(s(e.getAsJsonObject(), "type_id"))) list.add(e);
                return obj("content_list", list);
        }
    }

    /** Cards of one chapter of the subject; chapter_id "0" (nothing picked yet) gives none. */
    static JsonObject flashCards(Req q) {
        JsonArray list = new JsonArray();
        JsonObject subject = q.state.first("subjects", "subject_id", q.get("subject_id"));
        for (JsonElement e : list(q, "flash_cards", q.get("chapter_id"))) {
            JsonObject card = e.getAsJsonObject();
            if (!s(card, "subject_id").equals(q.get("subject_id"))) continue;
            card.addProperty("subject_name", s(subject, "subject_name"));
            list.add(card);
        }
        if (list.size() == 0) throw new Fail("No flash cards in this chapter");
        return obj("flashcard_question_data", list);
    }

    static JsonObject rate(Req q) {
        String id = q.get("rating_id"), type = q.get("rating_type");
        int rating = Integer.parseInt(q.get("rating"));
        if (rating < 1 || rating > 5) throw new Fail("Choose a rating from 1 to 5");
        if (q.state.first(type.equals("O") ? "voiceovers" : "videos", type.equals("O") ? "voiceover_id" : "video_id", id) == null)
            throw new Fail("This content is no longer available");
        String user = s(q.user(), "user_id");
        q.state.table("ratings").add(obj("user_id", user, "rating_id", id, "rating_type", type, "rating", rating,
                "content", q.get("content"), "created_at", Profile.now()));
        return obj("message", "Thank you for your rating");
    }

    /** The mean of the stored ratings of a video ("V") or voice-over ("O"), one decimal; "0" when none. */
    static String rating(State state, String id, String type) {
        double sum = 0;
        int n = 0;
        for (JsonObject r : state.where("ratings", "rating_id", id))
            if (type.equals(s(r, "rating_type"))) {
                sum += r.get("rating").getAsInt();
                n++;
            }
        return n == 0 ? "0" : String.format("%.1f", sum / n);
    }

    /** Subjects of the standard whose name or a chapter title contains the words; each with its matching chapters. */
    static JsonObject search(Req q) {
        String text = q.get("search").toLowerCase(), std = q.get("standard_id");
        JsonObject account = q.user(), standard = q.state.first("standards", "std_id", std);
        JsonArray result = new JsonArray();
        for (JsonObject subject : Home.subjects(q.state, std, s(account, "user_medium_language"))) {
            boolean byName = s(subject, "subject_name").toLowerCase().contains(text);
            JsonArray chapters = new JsonArray();
            for (JsonObject chapter : q.state.where("chapters", "subject_id", s(subject, "subject_id")))
                if (byName || s(chapter, "chapter_title").toLowerCase().contains(text)) chapters.add(chapter);
            if (!byName && chapters.size() == 0) continue;
            JsonObject v = subject.deepCopy();
            v.addProperty("std_name", standard == null ? "" : s(standard, "std_name"));
            v.add("chapters", chapters);
            result.add(v);
        }
        return obj("search_result", result);
    }

    /** Everything of one chapter for the teacher's offline copy, under the keys ChapterFragment.callChapterMasterContentApi reads. */
    static JsonObject master(Req q) {
        String chapter = q.get("chapter_id");
        JsonArray shortQuestions = list(q, "short_questions", chapter), tests = new JsonArray();
        for (JsonObject test : q.state.where("mcq_tests", "chapter_id", chapter)) tests.add(test);
        return obj("short_question_list", shortQuestions, "short_question", shortQuestions,
                "long_question", list(q, "long_questions", chapter), "book_list", list(q, "books", chapter),
                "grammar_list", list(q, "grammar", chapter), "pair_list", list(q, "pairs", chapter),
                "videos", list(q, "videos", chapter), "mcq_test", tests, "question_bank", list(q, "questions", chapter));
    }

    /** Stores the visits the app sends as progress_data (a JSON array string), once per (type, item). */
    static void visits(Req q, String userId) {
        String data = q.get("progress_data");
        if (data.isEmpty()) return;
        for (JsonElement e : com.google.gson.JsonParser.parseString(data).getAsJsonArray()) {
            JsonObject visit = e.getAsJsonObject();
            visit.addProperty("user_id", userId);
            if (!q.state.table("progress_history").contains(visit)) q.state.table("progress_history").add(visit);
        }
    }

    /** Per cent of a subject's content items the user has visited. */
    static int progress(State state, String userId, String subjectId) {
        Set<String> seen = new HashSet<>();
        for (JsonObject visit : state.where("progress_history", "user_id", userId))
            if (subjectId.equals(s(visit, "subject_id"))) seen.add(s(visit, "type") + "/" + s(visit, "any_id"));
        int total = 0;
        for (JsonObject chapter : state.where("chapters", "subject_id", subjectId))
            for (int i = 0; i < ITEMS.length; i += 2) total += state.where(ITEMS[i], "chapter_id", s(chapter, "chapter_id")).size();
        return total == 0 ? 0 : Math.min(100, seen.size() * 100 / total);
    }
}
