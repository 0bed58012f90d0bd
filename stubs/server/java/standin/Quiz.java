/*
 * Serves the test, quiz, competition and watch-history requests over the shared State tables,
 * registering each handler in routes. routes first turns every competition's start_day and end_day
 * into ISO quiz_start_date and quiz_end_date strings relative to today, which open, quizWinners
 * and winners compare as text, so those handlers rely on routes having run. Each attempt goes
 * through save as a quiz_scores row tagged by quiz_type; a competition attempt is created by join
 * and later filled by saveCompetition, which accepts only a matching score_id with no stored
 * mcq_data. Quiz competition winners rank by right_mcq descending, then by created_date.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import static standin.Backend.obj;
import static standin.State.s;

/**
 * Chapter MCQ tests, the practice subject quiz, the weekly quiz competitions, the monthly upload competitions and
 * the watch history. Tables: mcq_tests, mcq_questions (by mcq_test_id and chapter_id), quiz_competitions (of a
 * standard, questions by quiz_questions_ids), competitions, competition_entries (rank > 0: judged a winner).
 * Every attempt is a row of quiz_scores (shared with School, which keys its own by quiz_id) with quiz_type
 * "mcq", "quiz" or "competition". Competitions carry start_day/end_day (days from today).
 */
class Quiz {
    static final int PAGE = 10;

    static void routes(Backend b) {
        for (String table : new String[]{"quiz_competitions", "competitions"})
            for (JsonElement e : b.state.table(table)) {
                JsonObject row = e.getAsJsonObject();
                row.addProperty("quiz_start_date", LocalDate.now().plusDays(row.get("start_day").getAsLong()).toString());
                row.addProperty("quiz_end_date", LocalDate.now().plusDays(row.get("end_day").getAsLong()).toString());
            }
        b.on("GET_CHAPTER_TESTS_API", Quiz::tests);
        b.on("GET_TEST_MCQ_API", Quiz::testMcqs);
        b.on("SAVE_MCQ_SCORE_API", q -> {
            JsonObject test = School.row(q.state, "mcq_tests", "mcq_test_id", q.get("mcq_test_id"));
            return save(q, "mcq", obj("subject_id", q.get("subject_id"), "chapter_id", s(test, "chapter_id"), "mcq_test_id", q.get("mcq_test_id")));
        });
        b.on("GET_USER_SCORE_NEW_API", q -> obj("score_list", scores(q, "mcq", "")));
        b.on("GET_PRACTICE_API", Quiz::practice);
        b.on("GET_USER_QUIZ_SCORE_NEW_API", q -> obj("score_list", scores(q, "quiz", q.get("subject_id"))));
        b.on("GET_SUBJECT_QUIZ_NEW_API", Quiz::subjectQuiz);
        b.on("SAVE_QUIZ_SCORE_API", q -> {
            School.row(q.state, "subjects", "subject_id", q.get("subject_id"));
            return save(q, "quiz", obj("subject_id", q.get("subject_id"), "chapter_id", "0", "mcq_test_id", "0"));
        });
        b.on("GET_QUIZ_COMPETITION_LIST_NEW_API", Quiz::quizCompetitions);
        b.on("JOIN_QUIZ_COMPETITION_CHECK_API", Quiz::join);
        b.on("SAVE_QUIZ_COMPETITION_SCORE_API", Quiz::saveCompetition);
        b.on("GET_QUIZ_COMPETITION_WINNER_API", Quiz::quizWinners);
        b.on("GET_COMPETITION_LIST_API", Quiz::competitions);
        b.on("SUBMIT_COMPETITION_API", Quiz::submit);
        b.on("GET_COMPETITION_WINNERS_API", q -> {
            JsonObject last = winners(q.state);
            return obj("competition_winners", last, "show_winner", last != null);
        });
        b.on("GET_USER_WATCH_HISTORY_NEW_API", Quiz::history);
    }

    static String user(Req q) {
        return s(q.user(), "user_id");
    }

    /** A chapter's tests in sequence; a test of a chapter the user may not open is locked (is_lock 0). */
    static JsonObject tests(Req q) {
        JsonObject chapter = School.row(q.state, "chapters", "chapter_id", q.get("chapter_id"));
        List<JsonObject> rows = new ArrayList<>(q.state.where("mcq_tests", "chapter_id", s(chapter, "chapter_id")));
        rows.sort(Comparator.comparingInt(t -> t.get("sequence").getAsInt()));
        List<String> played = new ArrayList<>();
        for (JsonElement e : scores(q, "mcq", "")) played.add(s(e.getAsJsonObject(), "mcq_test_id"));
        JsonArray list = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject test = row.deepCopy();
            String id = s(row, "mcq_test_id");
            test.addProperty("test_total_mcq", q.state.where("mcq_questions", "mcq_test_id", id).size());
            test.addProperty("is_lock", Content.open(q, chapter) ? 1 : 0);
            test.addProperty("is_played", played.contains(id));
            list.add(test);
        }
        return obj("chapter_mcq_test_list", list);
    }

    /** A test's questions; test "0" (a notification's question) gives all of the chapter's. */
    static JsonObject testMcqs(Req q) {
        String test = q.get("mcq_test_id");
        JsonArray list = new JsonArray();
        for (JsonObject row : q.state.where("mcq_questions", "chapter_id", q.get("chapter_id")))
            if (test.equals("0") || test.equals(s(row, "mcq_test_id"))) list.add(Content.item(q, row, "mcq_questions"));
        return obj("test_mcq_list", list);
    }

    /** Stores an attempt as sent: the counts and the answered questions (mcq_data). */
    static JsonObject save(Req q, String type, JsonObject score) {
        score.addProperty("score_id", q.state.nextId("quiz_scores", "score_id"));
        score.addProperty("quiz_type", type);
        score.addProperty("user_id", user(q));
        for (String key : new String[]{"total_mcq", "right_mcq", "wrong_mcq", "skip_mcq"}) score.addProperty(key, School.count(q, key));
        score.addProperty("mcq_data", q.get("mcq_data"));
        score.addProperty("created_date", LocalDateTime.now().format(School.STAMP));
        q.state.table("quiz_scores").add(score);
        return obj("message", "Your score is saved", "score_id", Long.parseLong(s(score, "score_id")));
    }

    /** The user's attempts of a type, newest first, with their subject and chapter; subjectId "" for all. */
    static JsonArray scores(Req q, String type, String subjectId) {
        JsonArray list = new JsonArray();
        List<JsonObject> rows = q.state.where("quiz_scores", "user_id", user(q));
        for (int i = rows.size() - 1; i >= 0; i--) {
            JsonObject row = rows.get(i);
            if (!type.equals(s(row, "quiz_type")) || !subjectId.isEmpty() && !subjectId.equals(s(row, "subject_id"))) continue;
            JsonObject v = row.deepCopy(), subject = q.state.first("subjects", "subject_id", s(row, "subject_id")),
                    chapter = q.state.first("chapters", "chapter_id", s(row, "chapter_id"));
            v.remove("mcq_data");
            v.addProperty("subject_name", subject == null ? "" : s(subject, "subject_name"));
            v.addProperty("chapter_title", chapter == null ? "" : s(chapter, "chapter_title"));
            list.add(v);
        }
        return list;
    }

    /** The practice tab: the papers of the user's standard and medium, and whether there are winners to show. */
    static JsonObject practice(Req q) {
        JsonObject account = q.user();
        JsonArray papers = new JsonArray();
        for (JsonObject subject : Home.subjects(q.state, s(account, "current_standard_id"), s(account, "user_medium_language")))
            for (JsonObject paper : q.state.where("papers", "subject_id", s(subject, "subject_id"))) papers.add(Content.media(q, paper.deepCopy()));
        return obj("paper_list", papers, "show_winner", winners(q.state) != null);
    }

    /** The questions of the subject's chapters the user may open. */
    static JsonObject subjectQuiz(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject chapter : q.state.where("chapters", "subject_id", q.get("subject_id")))
            if (Content.open(q, chapter))
                for (JsonObject row : q.state.where("mcq_questions", "chapter_id", s(chapter, "chapter_id")))
                    list.add(Content.item(q, row, "mcq_questions"));
        return obj("subject_quiz_list_new", list);
    }

    static boolean open(JsonObject row) {
        String today = LocalDate.now().toString();
        return s(row, "quiz_start_date").compareTo(today) <= 0 && s(row, "quiz_end_date").compareTo(today) >= 0;
    }

    static JsonObject attempt(State state, String competitionId, String userId) {
        for (JsonObject score : state.where("quiz_scores", "quiz_competition_id", competitionId))
            if (userId.equals(s(score, "user_id"))) return score;
        return null;
    }

    /** The open quiz competitions of the user's standard, with their questions and whether the user took part. */
    static JsonObject quizCompetitions(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject row : q.state.where("quiz_competitions", "std_id", s(q.user(), "current_standard_id"))) {
            if (!open(row)) continue;
            JsonObject v = row.deepCopy();
            JsonArray questions = new JsonArray();
            for (String id : s(row, "quiz_questions_ids").split(","))
                questions.add(Content.item(q, School.row(q.state, "mcq_questions", "question_id", id), "mcq_questions"));
            v.add("question_list", questions);
            v.addProperty("is_join", attempt(q.state, s(row, "quiz_competition_id"), user(q)) != null);
            list.add(v);
        }
        return obj("quiz_competition_list_new", list);
    }

    /** One try per user: joining opens the attempt the score is later saved into. */
    static JsonObject join(Req q) {
        JsonObject competition = School.row(q.state, "quiz_competitions", "quiz_competition_id", q.get("quiz_competition_id"));
        if (!open(competition)) throw new Fail("This quiz competition is closed");
        if (attempt(q.state, q.get("quiz_competition_id"), user(q)) != null) throw new Fail("You have already taken part in this quiz competition");
        return save(q, "competition", obj("quiz_competition_id", q.get("quiz_competition_id")));
    }

    static JsonObject saveCompetition(Req q) {
        JsonObject score = attempt(q.state, q.get("quiz_competition_id"), user(q));
        if (score == null || !s(score, "score_id").equals(q.get("score_id"))) throw new Fail("Join the quiz competition first");
        if (!s(score, "mcq_data").isEmpty()) throw new Fail("Your answers were already submitted");
        for (String key : new String[]{"total_mcq", "right_mcq", "wrong_mcq", "skip_mcq"}) score.addProperty(key, School.count(q, key));
        score.addProperty("mcq_data", q.get("mcq_data"));
        return obj("message", "Your score is saved");
    }

    /** Ranked scores of the given competition once it is over, else of the last one of its standard that is. */
    static JsonObject quizWinners(Req q) {
        JsonObject given = School.row(q.state, "quiz_competitions", "quiz_competition_id", q.get("quiz_competition_id")), past = null;
        String today = LocalDate.now().toString();
        for (JsonObject row : q.state.where("quiz_competitions", "std_id", s(given, "std_id")))
            if (s(row, "quiz_end_date").compareTo(today) < 0 && (past == null || s(row, "quiz_end_date").compareTo(s(past, "quiz_end_date")) > 0))
                past = row;
        JsonArray list = new JsonArray();
        if (past == null) return obj("quizcompetition_winners", list);
        List<JsonObject> scores = new ArrayList<>(q.state.where("quiz_scores", "quiz_competition_id", s(past, "quiz_competition_id")));
        scores.removeIf(score -> s(score, "mcq_data").isEmpty());
        scores.sort(Comparator.comparingInt((JsonObject score) -> -score.get("right_mcq").getAsInt()).thenComparing(score -> s(score, "created_date")));
        for (JsonObject score : scores) {
            JsonObject v = score.deepCopy(), account = School.row(q.state, "accounts", "user_id", s(score, "user_id"));
            v.remove("mcq_data");
            v.addProperty("user_name", s(account, "user_first_name") + " " + s(account, "user_last_name"));
            v.addProperty("user_profile", s(account, "user_profile"));
            list.add(v);
        }
        return obj("quizcompetition_winners", list);
    }

    static JsonObject competitions(Req q) {
        JsonArray list = new JsonArray();
        for (JsonElement e : q.state.table("competitions")) {
            JsonObject row = e.getAsJsonObject();
            if (!open(row)) continue;
            boolean joined = q.state.where("competition_entries", "user_id", user(q)).stream().anyMatch(x -> s(x, "comp_id").equals(s(row, "comp_id")));
            list.add(obj("comp_id", row.get("comp_id"), "comp_title", s(row, "comp_title"), "comp_description", s(row, "comp_description"), "is_join", joined));
        }
        return obj("competition_list", list);
    }

    /** Stores the uploaded file (served under its comp_file path) as the user's one entry to an open competition. */
    static JsonObject submit(Req q) {
        JsonObject competition = School.row(q.state, "competitions", "comp_id", q.get("comp_id"));
        if (!open(competition)) throw new Fail("This competition is closed");
        if (q.state.where("competition_entries", "user_id", user(q)).stream().anyMatch(x -> s(x, "comp_id").equals(q.get("comp_id"))))
            throw new Fail("You have already joined this competition");
        byte[] file = q.files.get("comp_file");
        if (file == null || file.length == 0) throw new Fail("Choose a file to upload");
        String id = q.state.nextId("competition_entries", "entry_id"), path = "uploads/competitions/" + id + "-" + q.get("comp_file");
        q.state.files.put(path, file);
        q.state.table("competition_entries").add(obj("entry_id", id, "comp_id", competition.get("comp_id"), "user_id", user(q),
                "comp_file", path, "rank", 0, "created_date", LocalDateTime.now().format(School.STAMP)));
        return obj("message", "Your entry is submitted");
    }

    /** The last finished competition that has winners: its title, and its description followed by the winners by rank. */
    static JsonObject winners(State state) {
        String today = LocalDate.now().toString();
        JsonObject last = null;
        List<JsonObject> ranked = new ArrayList<>();
        for (JsonElement e : state.table("competitions")) {
            JsonObject row = e.getAsJsonObject();
            List<JsonObject> won = new ArrayList<>();
            for (JsonObject entry : state.where("competition_entries", "comp_id", s(row, "comp_id")))
                if (entry.get("rank").getAsInt() > 0) won.add(entry);
            if (!won.isEmpty() && s(row, "quiz_end_date").compareTo(today) < 0
                    && (last == null || s(row, "quiz_end_date").compareTo(s(last, "quiz_end_date")) > 0)) {
                last = row;
                ranked = won;
            }
        }
        if (last == null) return null;
        ranked.sort(Comparator.comparingInt(entry -> entry.get("rank").getAsInt()));
        StringBuilder html = new StringBuilder(s(last, "comp_description"));
        for (JsonObject entry : ranked) {
            JsonObject account = School.row(state, "accounts", "user_id", s(entry, "user_id"));
            html.append("<p>").append(entry.get("rank").getAsInt()).append(". ").append(s(account, "user_first_name")).append(' ')
                    .append(s(account, "user_last_name")).append("</p>");
        }
        return obj("comp_id", last.get("comp_id"), "comp_title", s(last, "comp_title"), "comp_description", html.toString());
    }

    /** Where each progress type's items live: table, id, title field, answer field. */
    static final String[][] ITEMS = {{"V", "videos", "video_id", "video_title", ""}, {"O", "voiceovers", "voiceover_id", "voiceover_title", ""},
            {"S", "short_questions", "short_que_id", "short_question", "short_question_answer"},
            {"L", "long_questions", "long_que_id", "long_question", "long_question_answer"}, {"P", "pairs", "pair_id", "pair_question", "pair_answer"},
            {"G", "grammar", "grammar_id", "grammar_question", "grammar_answer"}, {"M", "mcq_questions", "question_id", "question_title", ""},
            {"MCQ", "mcq_questions", "question_id", "question_title", ""}, {"", "questions", "question_id", "question_title", "question_answer"}};

    /** The visits sent are stored first; then the user's visits of history_date, newest first, a page at a time. */
    static JsonObject history(Req q) {
        Content.visits(q, user(q));
        List<JsonObject> visits = new ArrayList<>();
        for (JsonObject visit : q.state.where("progress_history", "user_id", user(q)))
            if (day(s(visit, "progress_history_date")).equals(q.get("history_date"))) visits.add(visit);
        Collections.reverse(visits);
        int page = Integer.parseInt(q.get("pageno").isEmpty() ? "1" : q.get("pageno"));
        JsonArray list = new JsonArray();
        for (JsonObject visit : visits.subList(Math.min(visits.size(), (page - 1) * PAGE), Math.min(visits.size(), page * PAGE))) {
            String type = s(visit, "type");
            String[] at = Arrays.stream(ITEMS).filter(i -> i[0].equals(type) || i[0].isEmpty()).findFirst().get();
            JsonObject row = q.state.first(at[1], at[2], s(visit, "any_id"));
            if (row == null) continue;
            JsonObject v = Content.item(q, row, at[1]), subject = q.state.first("subjects", "subject_id", s(visit, "subject_id"));
            v.addProperty("type", type);
            v.addProperty("subject_id", s(visit, "subject_id"));
            v.addProperty("chapter_id", s(visit, "chapter_id"));
            v.addProperty("subject_name", subject == null ? "" : s(subject, "subject_name"));
            if (!type.equals("V")) {
                v.addProperty("question_title", s(row, at[3]));
                if (!at[4].isEmpty()) v.addProperty("question_answer", s(row, at[4]));
                v.addProperty("question_type", at[1].equals("mcq_questions") ? "M" : "Q");
            }
            list.add(v);
        }
        return obj("total_records", visits.size(), "history", list);
    }

    /** "2026-1-5  9:05:07" (as the app stamps visits) or "2026-01-05 ..." -> "2026-01-05". */
    static String day(String stamp) {
        String[] ymd = stamp.trim().split("[ T]")[0].split("-");
        return ymd.length < 3 ? "" : String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
    }
}
