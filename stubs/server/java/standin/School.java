package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static java.nio.charset.StandardCharsets.UTF_8;
import static standin.Backend.obj;
import static standin.State.s;

/**
 * Schools and teachers: joining a school by its code, the quizzes teachers create for a standard's division,
 * students' attempts (leaderboards, histories), and the question papers teachers generate, written as HTML
 * pages served at paper_url. Tables: schools, divisions, school_members, teacher_mcqs, school_quizzes,
 * quiz_scores, question_types, paper_questions, generated_papers. Seed quizzes carry test_day (days from today).
 */
class School {
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void routes(Backend b) {
        for (JsonElement e : b.state.table("school_quizzes")) {
            JsonObject quiz = e.getAsJsonObject();
            if (quiz.has("test_day")) {
                String day = LocalDate.now().plusDays(quiz.get("test_day").getAsLong()).toString();
                quiz.addProperty("test_date", day);
                quiz.addProperty("test_end_date", day);
            }
        }
        b.on("JOIN_SCHOOL_API", School::join);
        b.on("GET_QUIZ_API", School::quizzes);
        b.on("GET_QUIZ_QUESTION_API", q -> obj("quiz_question_list", questions(q.state, quiz(q))));
        b.on("SAVE_QUIZ_SCORE_SECOND_API", School::saveScore);
        b.on("GET_QUIZ_LEADERBOARD_API", q -> obj("leaderboard_data", leaderboard(q, quiz(q), false)));
        b.on("GET_TEACHER_TEST_LEADERBOARD_API", q -> obj("leaderboard_data", leaderboard(q, quiz(q), true)));
        b.on("GET_STUDENT_HISTORY_NEW_API", School::history);
        b.on("GET_QUIZ_DETAILS_API", School::attempt);
        b.on("GET_TEACHER_BOARD_API", School::boards);
        b.on("GET_TEACHER_CHAPTER_API", School::chapters);
        b.on("GET_CHAPTER_LIST_API", School::chapters);
        b.on("GET_TEACHER_CHAPTER_MCQ_QUE_API", School::chapterMcqs);
        b.on("TEACHER_CREATE_QUIZ_API", School::createQuiz);
        b.on("GET_TEACHER_QUIZ_API", School::teacherQuizzes);
        b.on("GET_TEACHER_QUIZ_QUESTIONS_API", q -> obj("question_list", questions(q.state, quiz(q))));
        b.on("GET_TEACHER_QUIZ_PAPER_PRINT_API", School::printQuiz);
        b.on("GET_SUBJECT_QUESTION_TYPE_API", School::types);
        b.on("GET_TYPE_WISE_QUESTION_API", School::typeWise);
        b.on("GENERATE_RANDOM_PAPER_API", School::randomPaper);
        b.on("GENERATE_MANUAL_PAPER_API", School::manualPaper);
        b.on("GET_MY_GENERATED_PAPER_API", School::myPapers);
        b.on("GENERATE_INLINE_ANSER_PAPER_API", School::reopenPaper);
    }

    static JsonObject row(State state, String table, String key, String value) {
        JsonObject r = state.first(table, key, value);
        if (r == null) throw new Fail("No such " + key.replace('_', ' ') + ": " + value);
        return r;
    }

    static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split(",")) if (!id.trim().isEmpty()) out.add(id.trim());
        return out;
    }

    /** The account's school as the app's SchoolModel (with its standard and division), or JSON null. */
    static JsonElement of(State state, JsonObject account) {
        JsonObject member = state.first("school_members", "user_id", s(account, "user_id"));
        if (member == null) return JsonNull.INSTANCE;
        JsonObject school = row(state, "schools", "school_id", s(member, "school_id")).deepCopy();
        school.remove("school_code");
        JsonObject dev = state.first("divisions", "dev_id", s(member, "dev_id"));
        school.addProperty("std_name", dev == null ? "" : s(row(state, "standards", "std_id", s(dev, "std_id")), "std_name"));
        school.addProperty("dev_name", dev == null ? "" : s(dev, "dev_name"));
        school.addProperty("user_referral_code", s(account, "user_referral_code"));
        return school;
    }

    static JsonObject join(Req q) {
        JsonObject account = q.user();
        JsonObject school = null;
        for (JsonElement e : q.state.table("schools"))
            if (s(e.getAsJsonObject(), "school_code").equalsIgnoreCase(q.get("school_code"))) school = e.getAsJsonObject();
        if (school == null) throw new Fail("Invalid school code. Please check it with your school.");
        JsonObject dev = null;
        for (JsonObject d : q.state.where("divisions", "school_id", s(school, "school_id")))
            if (dev == null && s(d, "std_id").equals(s(account, "current_standard_id"))) dev = d;
        if (dev == null) throw new Fail(s(school, "school_name") + " has no class for your standard.");
        q.state.table("school_members").remove(q.state.first("school_members", "user_id", s(account, "user_id")));
        q.state.table("school_members").add(obj("user_id", s(account, "user_id"), "school_id", s(school, "school_id"), "dev_id", s(dev, "dev_id")));
        return obj("message", "You have joined " + s(school, "school_name"), "school", of(q.state, account));
    }

    static JsonObject quiz(Req q) {
        return row(q.state, "school_quizzes", "quiz_id", q.get("quiz_id"));
    }

    /** A quiz as the app's QuizListDataModel, for the student or teacher lists. */
    static JsonObject quizView(Req q, JsonObject quiz, String userId) {
        JsonObject v = quiz.deepCopy(), subject = row(q.state, "subjects", "subject_id", s(quiz, "subject_id"));
        JsonObject dev = row(q.state, "divisions", "dev_id", s(quiz, "dev_id"));
        int count = ids(s(quiz, "question_ids")).size();
        List<JsonObject> scores = q.state.where("quiz_scores", "quiz_id", s(quiz, "quiz_id"));
        boolean played = false;
        for (JsonObject score : scores) played |= s(score, "user_id").equals(userId);
        v.addProperty("school_quiz_id", s(quiz, "quiz_id"));
        v.addProperty("test_total_mcq", count);
        v.addProperty("total_mcq", count);
        v.addProperty("subject_name", s(subject, "subject_name"));
        v.addProperty("subject_logo", q.image(s(subject, "subject_logo")));
        v.addProperty("color_one", s(subject, "color_one"));
        v.addProperty("color_two", s(subject, "color_two"));
        v.addProperty("color_three", s(subject, "color_one"));
        v.addProperty("std_name", s(row(q.state, "standards", "std_id", s(quiz, "std_id")), "std_name"));
        v.addProperty("dev_name", s(dev, "dev_name"));
        v.addProperty("total_participate", scores.size());
        v.addProperty("is_played", played);
        return v;
    }

    static JsonObject quizzes(Req q) {
        JsonObject account = q.user();
        JsonObject member = q.state.first("school_members", "user_id", s(account, "user_id"));
        JsonArray list = new JsonArray();
        if (member != null)
            for (JsonObject quiz : q.state.where("school_quizzes", "dev_id", s(member, "dev_id")))
                list.add(quizView(q, quiz, s(account, "user_id")));
        return obj("quiz_list", list);
    }

    static JsonArray questions(State state, JsonObject quiz) {
        JsonArray list = new JsonArray();
        for (String id : ids(s(quiz, "question_ids"))) list.add(mcq(state, row(state, "teacher_mcqs", "mcq_id", id)));
        return list;
    }

    static JsonObject mcq(State state, JsonObject mcq) {
        JsonObject v = mcq.deepCopy();
        v.addProperty("chapter_title", s(row(state, "chapters", "chapter_id", s(mcq, "chapter_id")), "chapter_title"));
        return v;
    }

    static int count(Req q, String key) {
        return (int) Double.parseDouble(q.get(key).isEmpty() ? "0" : q.get(key));
    }

    static JsonObject saveScore(Req q) {
        JsonObject account = q.user(), quiz = quiz(q);
        int right = count(q, "right_mcq"), wrong = count(q, "wrong_mcq");
        double obtain = "1".equals(s(quiz, "is_nagative_mark")) ? right - wrong * quiz.get("nagative_mark_value").getAsDouble() : right;
        JsonObject score = obj("score_id", q.state.nextId("quiz_scores", "score_id"), "quiz_id", s(quiz, "quiz_id"),
                "user_id", s(account, "user_id"), "subject_id", q.get("subject_id"), "total_mcq", count(q, "total_mcq"),
                "right_mcq", right, "wrong_mcq", wrong, "skip_mcq", count(q, "skip_mcq"), "test_time", q.get("test_time"),
                "obtain_mark", obtain, "mcq_data", q.get("mcq_data"), "created_date", LocalDateTime.now().format(STAMP));
        q.state.table("quiz_scores").add(score);
        return obj("message", "Your score is saved", "score_id", Long.parseLong(s(score, "score_id")));
    }

    /** Attempts best first; the teacher screen takes full profile URLs, the student one paths. */
    static JsonArray leaderboard(Req q, JsonObject quiz, boolean fullUrls) {
        List<JsonObject> scores = new ArrayList<>(q.state.where("quiz_scores", "quiz_id", s(quiz, "quiz_id")));
        scores.sort((a, b) -> Double.compare(b.get("obtain_mark").getAsDouble(), a.get("obtain_mark").getAsDouble()));
        JsonArray list = new JsonArray();
        for (JsonObject score : scores) {
            JsonObject user = row(q.state, "accounts", "user_id", s(score, "user_id")), v = score.deepCopy();
            v.remove("mcq_data");
            v.addProperty("user_id", Long.parseLong(s(score, "user_id")));
            v.addProperty("user_name", s(user, "user_first_name") + " " + s(user, "user_last_name"));
            v.addProperty("student_name", s(v, "user_name"));
            v.addProperty("student_rollno", "");
            v.addProperty("user_profile", fullUrls ? q.image(s(user, "user_profile")) : s(user, "user_profile"));
            list.add(v);
        }
        return list;
    }

    static JsonObject history(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject score : q.state.where("quiz_scores", "user_id", s(q.user(), "user_id"))) {
            if (s(score, "quiz_id").isEmpty()) continue;
            JsonObject quiz = row(q.state, "school_quizzes", "quiz_id", s(score, "quiz_id")), v = score.deepCopy();
            v.remove("mcq_data");
            v.addProperty("quiz_title", s(quiz, "quiz_title"));
            v.addProperty("mcq_test_detail", s(quiz, "quiz_detail"));
            v.add("is_nagative_mark", quiz.get("is_nagative_mark"));
            list.add(v);
        }
        return obj("quiz_list", list);
    }

    static JsonObject attempt(Req q) {
        JsonObject score = row(q.state, "quiz_scores", "score_id", q.get("score_id"));
        if (!s(score, "user_id").equals(s(q.user(), "user_id"))) throw new Fail("This attempt is not yours.");
        return obj("mcq_data", s(score, "mcq_data"));
    }

    /** The teacher's school, or a refusal. */
    static JsonObject teacherSchool(Req q) {
        JsonObject member = q.state.first("school_members", "user_id", s(q.user(), "user_id"));
        if (member == null) throw new Fail("You are not a teacher of any school.");
        return row(q.state, "schools", "school_id", s(member, "school_id"));
    }

    /** Boards -> standards (subjects, divisions) the teacher's school teaches. */
    static JsonObject boards(Req q) {
        List<JsonObject> devs = q.state.where("divisions", "school_id", s(teacherSchool(q), "school_id"));
        JsonArray boards = new JsonArray();
        for (JsonElement be : q.state.table("boards")) {
            JsonObject board = be.getAsJsonObject().deepCopy();
            JsonArray stds = new JsonArray();
            for (JsonObject std : q.state.where("standards", "board_id", s(board, "board_id"))) {
                JsonArray divisions = new JsonArray(), subjects = new JsonArray();
                for (JsonObject d : devs)
                    if (s(d, "std_id").equals(s(std, "std_id"))) divisions.add(obj("dev_id", Long.parseLong(s(d, "dev_id")), "dev_name", s(d, "dev_name")));
                if (divisions.isEmpty()) continue;
                for (JsonObject subject : q.state.where("subjects", "std_id", s(std, "std_id")))
                    subjects.add(obj("subject_id", s(subject, "subject_id"), "subject_name", s(subject, "subject_name")));
                JsonObject v = std.deepCopy();
                v.add("std_subject_list", subjects);
                v.add("std_division_list", divisions);
                stds.add(v);
            }
            board.add("standard_list", stds);
            if (!stds.isEmpty()) boards.add(board);
        }
        return obj("board_list", boards);
    }

    static JsonObject chapters(Req q) {
        q.user();
        return obj("chapter_list", q.state.where("chapters", "subject_id", q.get("subject_id")));
    }

    static JsonObject chapterMcqs(Req q) {
        q.user();
        JsonArray list = new JsonArray();
        for (String chapter : ids(q.get("chapter_id")))
            for (JsonObject m : q.state.where("teacher_mcqs", "chapter_id", chapter)) list.add(mcq(q.state, m));
        return obj("quiz_question_list", list);
    }

    static JsonObject createQuiz(Req q) {
        JsonObject teacher = q.user(), school = teacherSchool(q);
        JsonObject dev = row(q.state, "divisions", "dev_id", q.get("dev_id"));
        if (!s(dev, "school_id").equals(s(school, "school_id"))) throw new Fail("This division is not of your school.");
        if ((date(q.get("test_end_date")) + pad(q.get("test_end_time"))).compareTo(date(q.get("test_date")) + pad(q.get("test_time"))) <= 0)
            throw new Fail("The quiz must end after it starts.");
        List<String> picked = ids(q.get("question_ids"));
        if (picked.isEmpty()) {
            for (String chapter : ids(q.get("chapter_id")))
                for (JsonObject m : q.state.where("teacher_mcqs", "chapter_id", chapter)) picked.add(s(m, "mcq_id"));
            Collections.shuffle(picked);
            picked = picked.subList(0, Math.min(picked.size(), count(q, "test_questions")));
        }
        if (picked.isEmpty()) throw new Fail("The chosen chapters have no questions.");
        JsonObject quiz = obj("quiz_id", q.state.nextId("school_quizzes", "quiz_id"), "school_id", s(school, "school_id"),
                "created_by", s(teacher, "user_id"), "board_id", q.get("board_id"), "std_id", q.get("std_id"),
                "dev_id", q.get("dev_id"), "subject_id", q.get("subject_id"), "chapter_id", q.get("chapter_id"),
                "quiz_title", q.get("mcq_test_title"), "quiz_detail", q.get("mcq_test_detail"),
                "test_minute", count(q, "test_minute"), "test_date", date(q.get("test_date")),
                "test_end_date", date(q.get("test_end_date")), "test_time", pad(q.get("test_time")),
                "test_end_time", pad(q.get("test_end_time")), "generate_type", q.get("generate_type"),
                "question_ids", String.join(",", picked), "is_nagative_mark", q.get("is_nagative_mark"),
                "nagative_mark_value", Double.parseDouble(q.get("nagative_mark_value")), "test_join_code", q.state.token().substring(0, 6).toUpperCase(),
                "created_date", LocalDateTime.now().format(STAMP));
        q.state.table("school_quizzes").add(quiz);
        return obj("message", "Quiz created for " + s(dev, "dev_name"), "quiz_id", Long.parseLong(s(quiz, "quiz_id")));
    }

    /** "9:05:00" -> "09:05:00", as the app's lists read "HH:mm:ss". */
    static String pad(String time) {
        return time.length() == 7 ? "0" + time : time;
    }

    /** "2026-12-5" (the form's unpadded day) -> "2026-12-05". */
    static String date(String day) {
        return LocalDate.parse(day, DateTimeFormatter.ofPattern("yyyy-M-d")).toString();
    }

    static JsonObject teacherQuizzes(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject quiz : q.state.where("school_quizzes", "created_by", s(q.user(), "user_id")))
            list.add(quizView(q, quiz, ""));
        return obj("quiz_list", list);
    }

    // ---- papers ----

    static JsonObject printQuiz(Req q) {
        JsonObject quiz = quiz(q), paper = obj("paper_title", s(quiz, "quiz_title"), "subject_id", s(quiz, "subject_id"));
        JsonArray qs = new JsonArray();
        for (JsonElement m : questions(q.state, quiz)) {
            JsonObject o = m.getAsJsonObject();
            qs.add(obj("question_title", s(o, "mcq_question") + "<ol type=\"A\"><li>" + s(o, "mcq_option1") + "</li><li>" + s(o, "mcq_option2")
                    + "</li><li>" + s(o, "mcq_option3") + "</li><li>" + s(o, "mcq_option4") + "</li></ol>"));
        }
        paper.add("sections", section("", qs.size(), group("Choose the right answer", qs.size(), qs)));
        return obj("paper_url", write(q, paper, "quiz-" + s(quiz, "quiz_id"), false));
    }

    static JsonArray section(String name, double mark, JsonObject... groups) {
        JsonArray list = new JsonArray();
        list.add(obj("section_name", name, "section_mark", mark, "groups", Arrays.asList(groups)));
        return list;
    }

    static JsonObject group(String title, double mark, JsonArray questions) {
        return obj("question_title", title, "type_mark", mark, "question_list", questions);
    }

    static List<JsonObject> bank(Req q, String chapterIds) {
        List<JsonObject> out = new ArrayList<>();
        for (String chapter : ids(chapterIds)) out.addAll(q.state.where("paper_questions", "chapter_id", chapter));
        return out;
    }

    static JsonObject types(Req q) {
        q.user();
        List<JsonObject> bank = bank(q, q.get("chapter_ids"));
        JsonArray list = new JsonArray();
        for (JsonElement te : q.state.table("question_types")) {
            JsonObject type = te.getAsJsonObject().deepCopy();
            long n = bank.stream().filter(x -> s(x, "type_id").equals(s(type, "type_id"))).count();
            type.addProperty("total_questions", n);
            if (n > 0) list.add(type);
        }
        return obj("type_list", list);
    }

    static JsonObject typeWise(Req q) {
        q.user();
        List<JsonObject> bank = bank(q, q.get("chapter_id"));
        JsonArray list = new JsonArray();
        for (JsonElement te : q.state.table("question_types")) {
            JsonObject type = te.getAsJsonObject();
            JsonArray qs = new JsonArray();
            for (JsonObject x : bank) {
                if (!s(x, "type_id").equals(s(type, "type_id"))) continue;
                JsonObject v = x.deepCopy();
                v.addProperty("chapter_title", s(row(q.state, "chapters", "chapter_id", s(x, "chapter_id")), "chapter_title"));
                v.addProperty("section", s(type, "section"));
                v.addProperty("optional", "N");
                v.addProperty("question_type_title", s(type, "question_title"));
                qs.add(v);
            }
            if (!qs.isEmpty()) list.add(obj("question_title", s(type, "question_title"), "question_list", qs));
        }
        return obj("question_type_data", list);
    }

    static JsonObject randomPaper(Req q) {
        q.user();
        List<JsonObject> bank = bank(q, q.get("chapter_ids"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : JsonParser.parseString(q.get("paper_data")).getAsJsonObject().getAsJsonArray("question_data")) {
            JsonObject ask = e.getAsJsonObject();
            JsonObject type = row(q.state, "question_types", "type_id", s(ask, "type_id"));
            List<JsonObject> pool = new ArrayList<>();
            for (JsonObject x : bank) if (s(x, "type_id").equals(s(type, "type_id"))) pool.add(x);
            Collections.shuffle(pool);
            int n = Math.min(pool.size(), (int) Double.parseDouble(s(ask, "total_question")));
            JsonArray picked = new JsonArray();
            for (JsonObject x : pool.subList(0, n)) {
                picked.add(x.deepCopy());
                picked.get(picked.size() - 1).getAsJsonObject().addProperty("question_mark", s(ask, "mark"));
            }
            double total = n * Double.parseDouble(s(ask, "mark"));
            sections.addAll(section("NONE".equals(s(ask, "section")) ? "" : s(ask, "section"), total, group(s(type, "question_title"), total, picked)));
        }
        JsonObject paper = newPaper(q, sections);
        paper.addProperty("paper_mark", q.get("paper_mark"));
        boolean answers = q.get("with_answer").equals("YES");
        return obj("paper_url", write(q, paper, s(paper, "paper_id") + (answers ? "-answer" : ""), answers), "paper_id", paper.get("paper_id"));
    }

    static JsonObject manualPaper(Req q) {
        q.user();
        JsonObject data = JsonParser.parseString(q.get("paper_data")).getAsJsonObject().getAsJsonObject("question_paper");
        JsonArray sections = new JsonArray();
        for (JsonElement se : data.getAsJsonArray("sections")) {
            JsonObject sec = se.getAsJsonObject();
            JsonObject[] groups = new JsonObject[sec.getAsJsonArray("questions_titles").size()];
            for (int i = 0; i < groups.length; i++) {
                JsonObject g = sec.getAsJsonArray("questions_titles").get(i).getAsJsonObject();
                groups[i] = group(s(g, "question_title"), Double.parseDouble(s(g, "type_mark")), g.getAsJsonArray("question_list"));
            }
            sections.addAll(section(s(sec, "section_name").replace("SECTION NONE", ""), Double.parseDouble(s(sec, "section_mark")), groups));
        }
        JsonObject paper = newPaper(q, sections);
        for (String key : new String[]{"paper_date", "paper_subject", "standard_name", "paper_mark", "exam_type"}) paper.addProperty(key, s(data, key));
        paper.addProperty("subject_name", s(data, "paper_subject"));
        paper.addProperty("std_name", s(data, "standard_name"));
        String id = s(paper, "paper_id"), plain = write(q, paper, id, false), answer = write(q, paper, id + "-answer", true);
        return obj("paper_url", plain, "paper_url_answer", answer, "paper_url_inline", answer, "paper_url_original", plain, "paper_id", paper.get("paper_id"));
    }

    static JsonObject newPaper(Req q, JsonArray sections) {
        JsonObject paper = obj("paper_id", q.state.nextId("generated_papers", "paper_id"), "user_id", s(q.user(), "user_id"),
                "paper_title", q.get("paper_title"), "subject_id", q.get("subject_id"), "subject_name", q.get("subject_name"),
                "std_name", q.get("standard_name"), "standard_name", q.get("standard_name"), "paper_date", q.get("paper_date"),
                "exam_type", q.get("exam_type"), "generate_date", LocalDateTime.now().format(STAMP), "sections", sections);
        q.state.table("generated_papers").add(paper);
        return paper;
    }

    static JsonObject myPapers(Req q) {
        JsonArray list = new JsonArray();
        for (JsonObject paper : q.state.where("generated_papers", "user_id", s(q.user(), "user_id"))) {
            JsonObject v = paper.deepCopy();
            v.remove("sections");
            list.add(v);
        }
        return obj("my_paper_list", list);
    }

    static JsonObject reopenPaper(Req q) {
        JsonObject paper = row(q.state, "generated_papers", "paper_id", q.get("paper_id"));
        if (!s(paper, "user_id").equals(s(q.user(), "user_id"))) throw new Fail("This paper is not yours.");
        boolean answer = q.get("type").equals("answer");
        return obj("paper_url", write(q, paper, s(paper, "paper_id") + (answer ? "-answer" : ""), answer));
    }

    /** Writes the paper as an HTML page served at papers/NAME.html; returns its URL. */
    static String write(Req q, JsonObject paper, String name, boolean withAnswers) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(s(paper, "paper_title")).append("</title></head><body><h2>").append(s(paper, "paper_title")).append("</h2><p>")
                .append(s(paper, "standard_name")).append(" ").append(s(paper, "subject_name")).append(" ").append(s(paper, "paper_date"))
                .append(paper.has("paper_mark") ? " Marks: " + s(paper, "paper_mark") : "").append("</p>");
        int n = 0;
        for (JsonElement se : paper.getAsJsonArray("sections")) {
            JsonObject sec = se.getAsJsonObject();
            if (!s(sec, "section_name").isEmpty()) h.append("<h3>").append(s(sec, "section_name")).append("</h3>");
            for (JsonElement ge : sec.getAsJsonArray("groups")) {
                JsonObject g = ge.getAsJsonObject();
                h.append("<h4>").append(s(g, "question_title")).append(" (").append(s(g, "type_mark")).append(" marks)</h4><ol start=\"").append(n + 1).append("\">");
                for (JsonElement x : g.getAsJsonArray("question_list")) {
                    JsonObject question = x.getAsJsonObject();
                    JsonObject known = q.state.first("paper_questions", "question_id", s(question, "question_id"));
                    h.append("<li>").append(s(question, "question_title")).append(s(question, "question_mark").isEmpty() ? "" : " [" + s(question, "question_mark") + "]");
                    if (withAnswers && known != null) h.append("<p><b>Answer:</b> ").append(s(known, "question_answer")).append("</p>");
                    h.append("</li>");
                    n++;
                }
                h.append("</ol>");
            }
        }
        q.state.files.put("papers/" + name + ".html", h.append("</body></html>").toString().getBytes(UTF_8));
        return q.base + "papers/" + name + ".html";
    }
}
