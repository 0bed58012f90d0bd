/*
 * Builds the home dashboard and the small account actions beside it. home starts from a copy of
 * the seed's "home" object, first stores any progress_data sent (Content.visits), takes the
 * standard from standard_id or else the account's current_standard_id, and adds the subjects of
 * that standard in the account's medium, each with chapters, progress and a purchase flag. It then
 * adds papers, blogs, release notes, ads and account flags. Subject progress, password setting and
 * an app-rating handler are also registered here.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import standin.Backend.Fail;
import standin.Backend.Req;

import java.util.ArrayList;
import java.util.List;

import static standin.Backend.obj;
import static standin.State.s;

/** The home dashboard HomeFragment loads for students and teachers, and its per-subject progress. */
class Home {
    static final String[] MEDIA = {"English", "Gujarati"};

    static void routes(Backend b) {
        b.on("GET_STUDENT_HOME_API", Home::home);
        b.on("GET_TEACHER_HOME_API", Home::home);
        b.on("GET_SUBJECT_PROGRESS_API", Home::progress);
        b.on("PASSWORD_SET_API", Home::setPassword);
        b.on("RATING_API", q -> {
            q.user().addProperty("is_rated", "1");
            q.user().addProperty("app_rating", q.get("app_rating"));
            return obj("message", "Thank you for rating the app");
        });
    }

    /** Subjects of a standard in one medium (subject_language_type). */
    static List<JsonObject> subjects(State state, String stdId, String medium) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject subject : state.where("subjects", "std_id", stdId))
            if (medium.equalsIgnoreCase(s(subject, "subject_language_type"))) list.add(subject);
        return list;
    }

    /**
     * The seed's "home" fields plus the account's subjects (with chapters), the content types, the standard's
     * papers and blogs, and flags. The progress_data sent is stored first.
     */
    static JsonObject home(Req q) {
        JsonObject account = q.user(), reply = q.state.db.getAsJsonObject("home").deepCopy();
        String std = q.get("standard_id").isEmpty() ? s(account, "current_standard_id") : q.get("standard_id");
        Content.visits(q, s(account, "user_id"));
        JsonArray list = new JsonArray();
        for (JsonObject subject : subjects(q.state, std, s(account, "user_medium_language"))) {
            JsonObject v = subject.deepCopy();
            JsonArray chapters = new JsonArray();
            for (JsonObject chapter : q.state.where("chapters", "subject_id", s(subject, "subject_id"))) chapters.add(chapter);
            v.addProperty("subject_logo", q.image(s(subject, "subject_logo")));
            v.add("chapters", chapters);
            v.addProperty("progress", Content.progress(q.state, s(account, "user_id"), s(subject, "subject_id")));
            boolean bought = Content.purchased(q.state, s(account, "user_id"), s(subject, "subject_id"));
            v.addProperty("any_purchase", bought);
            v.addProperty("is_lock", bought ? 1 : 0);
            list.add(v);
        }
        reply.add("subject_list", list);
        reply.add("active_section_new", q.state.table("content_types"));
        JsonArray papers = new JsonArray(), blogs = new JsonArray();
        for (JsonObject paper : q.state.where("papers", "std_id", std)) {
            JsonObject subject = q.state.first("subjects", "subject_id", s(paper, "subject_id"));
            if (subject != null && s(subject, "subject_language_type").equalsIgnoreCase(s(account, "user_medium_language")))
                papers.add(Content.media(q, paper.deepCopy()));
        }
        for (JsonObject blog : q.state.where("blogs", "std_id", std)) blogs.add(Content.media(q, blog.deepCopy()));
        reply.add("paper_list", papers);
        reply.add("update_note", Media.notes(q, account, reply));
        reply.add("blog_data", blogs);
        for (String key : new String[]{"is_rated", "is_pro", "is_email_verified"}) reply.add(key, account.get(key));
        Offers.home(q, account, std, reply);
        reply.addProperty("is_password_set", s(account, "password").isEmpty() || s(account, "is_password_set").equals("0") ? 0 : 1);
        reply.add("school", School.of(q.state, account));
        reply.addProperty("total_message", String.valueOf(q.state.where("notifications", "user_id", s(account, "user_id")).size()));
        return reply;
    }

    static JsonObject progress(Req q) {
        return obj("progress_value", Content.progress(q.state, s(q.user(), "user_id"), q.get("subject_id")));
    }

    /** PasswordSetFragment: an account that has none (or must replace a given one) sets its password. */
    static JsonObject setPassword(Req q) {
        String password = q.get("new_password");
        if (password.isEmpty()) throw new Fail("Enter a new password");
        if (!password.equals(q.get("confirm_password"))) throw new Fail("The passwords do not match");
        JsonObject account = q.user();
        account.addProperty("password", password);
        account.addProperty("is_password_set", "1");
        return obj("message", "Your password is set");
    }
}
