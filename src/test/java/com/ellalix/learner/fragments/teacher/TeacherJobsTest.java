/*
 * Drives the teacher's side of the app through the host's text commands and checks both the
 * printed screen and the rows and files the backend holds afterwards. Each test signs in as a
 * teacher and opens the dashboard first, then works through quiz creation, quiz history or paper
 * generation. Shared helpers wrap the time picker and read back the page the web viewer loaded
 * from the backend's file map. Some tests change backend tables before signing in so the app reads
 * the edited data. Others switch the network off, stop the backend or rotate the device, then
 * check that the screen stays put or returns home without an error line.
 */
package com.ellalix.learner.fragments.teacher;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;

import standin.Backend;
import standin.State;

/** The teacher's tab: dashboard, creating quizzes, their history, and generated question papers. */
public class TeacherJobsTest extends AppTestCase {

    /**
     * Signs in, then taps the teacher tile; the returned text is the screen printed after that
     * tap, so callers can assert on the dashboard directly.
     */
    private String dashboard() {
        signIn("9123456780", "teach123");
        return run("tap lin_teacher");
    }

    /** Sets the open time picker to 23:59 and confirms it. */
    private void endTimeLate() {
        // The tap opens the time picker; updateTime sets 23:59 on the newest dialog, and "button1"
        // is the framework id of the dialog's positive button, so its tap confirms the choice.
        run("tap edt_end_time");
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).updateTime(23, 59);
        run("tap button1");
    }

    /** The page the paper viewer opened, as the stand-in wrote it. */
    private String paperShown() {
        // Finds the viewer by fragment tag on the top activity and reads the URL its shadow
        // WebView last loaded; the assert makes a page loaded from anywhere but the local backend
        // fail here.
        Fragment f = ((AppCompatActivity) app.top()).getSupportFragmentManager().findFragmentByTag("WebViewFragment");
        String url = shadowOf((WebView) f.getView().findViewById(R.id.webview)).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://127.0.0.1:"));
        // The part of the URL from "papers/" onward is both the first line of the result and the
        // key into the backend's file map; the stored bytes follow, decoded as UTF-8, so one
        // assert can match the path and the page's HTML together.
        return url.substring(url.indexOf("papers/")) + "\n" + new String(backend.state.files.get(url.substring(url.indexOf("papers/"))), UTF_8);
    }

    @Test
    public void dashboardShowsTheSchoolAndFourTiles() {
        assertShows(dashboard(), "TeacherDashboardFragment", "txtSchoolName AppCompatTextView \"Sunrise Public School\"",
                "rvTeacherDashboardMenu RecyclerView 4 rows", "Create quiz", "Quiz history", "Generate paper", "Paper history");
    }

    /**
     * The first quiz has hand-picked questions; the second uses the random generate type, which
     * skips the question step.
     */
    @Test
    public void createsHandPickedAndRandomQuizzesAndRefusesAnEndBeforeTheStart() {
        dashboard();
        run("row rvTeacherDashboardMenu 0");
        // Tapping next with no date or times filled must keep the form open and show the
        // end-before-start message.
        assertShows(run("tap btn_next"), "CreateQuizFormFragment", "The end time must be after the start time");
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // The date picker's month is zero-based, hence getMonthValue() - 1; the following tap on
        // button1 confirms tomorrow's date.
        run("row spinner_standard 1", "tap edt_date");
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).updateDate(tomorrow.getYear(), tomorrow.getMonthValue() - 1, tomorrow.getDayOfMonth());
        run("tap button1");
        endTimeLate();
        run("type edt_total_time 10", "type edt_total_que_ask 2", "type edt_quiz_title Real numbers recap",
                "type edt_description HCF and LCM", "tap btn_next", "row rec_chapters 0", "tap btn_next");
        // Rows 1 and 2 of the question list are picked; the assertion below expects the saved quiz
        // to list question ids 2 and 3.
        run("row rec_questions 1", "row rec_questions 2");
        assertShows(run("tap btn_generate_quiz"), "Quiz created for A");
        JsonObject quiz = backend.state.first("school_quizzes", "quiz_title", "Real numbers recap");
        assertEquals("2,3", State.s(quiz, "question_ids"));
        assertEquals(tomorrow.toString(), State.s(quiz, "test_date"));
        // Only a date was chosen, so the end date is expected to equal the start date, and the
        // picker's 23:59 is stored with seconds as 23:59:00.
        assertEquals(tomorrow.toString(), State.s(quiz, "test_end_date"));
        assertEquals("23:59:00", State.s(quiz, "test_end_time"));

        // Spinner row 1 of the generate type chooses random questions; next on the chapter step
        // then creates the quiz and returns straight to the dashboard.
        run("row rvTeacherDashboardMenu 0", "row spinner_standard 1", "row spinner_generate_type 1");
        endTimeLate();
        run("type edt_total_time 5", "type edt_total_que_ask 2", "type edt_quiz_title Random recap",
                "type edt_description Any two", "tap btn_next", "row rec_chapters 1");
        assertShows(run("tap btn_next"), "TeacherDashboardFragment", "Quiz created for A");
        quiz = backend.state.first("school_quizzes", "quiz_title", "Random recap");
        assertEquals("Random", State.s(quiz, "generate_type"));
        // The pattern accepts any two of ids 4 and 5 in either order, so the test does not depend
        // on the random draw.
        assertTrue(State.s(quiz, "question_ids").matches("[45],[45]"));
    }

    @Test
    public void chapterStepOpenedOfflineIgnoresNext() {
        dashboard();
        run("row rvTeacherDashboardMenu 0", "row spinner_standard 1");
        endTimeLate();
        run("type edt_total_time 5", "type edt_total_que_ask 2", "type edt_quiz_title Offline recap",
                "type edt_description Any two", "online off");
        assertShows(run("tap btn_next"), "SelectChapterFragment");
        String screen = run("tap btn_next");
        assertFalse(screen, screen.contains("error"));
        assertShows(screen, "SelectChapterFragment");
    }

    @Test
    public void aQuizPlayedAndAChapterStepTurnedWithTheDeviceComeBackHome() {
        dashboard();
        run("row rvTeacherDashboardMenu 1");
        // Rotating on the quiz screen recreates the activity, which is expected to come back
        // showing only HomeFragment.
        assertShows(run("row rvHistory 0 txtPlayBySelf"), "TeacherQuizFragment");
        String screen = run("rotate");
        assertFalse(screen, screen.contains("error"));
        assertShows(screen, "fragments: HomeFragment\n");
        run("tap lin_teacher", "row rvTeacherDashboardMenu 0", "row spinner_standard 1");
        endTimeLate();
        run("type edt_total_time 5", "type edt_total_que_ask 2", "type edt_quiz_title Turned recap", "type edt_description Any two");
        assertShows(run("tap btn_next"), "SelectChapterFragment");
        // The same must hold when the device turns on the chapter step of quiz creation.
        screen = run("rotate");
        assertFalse(screen, screen.contains("error"));
        assertShows(screen, "fragments: HomeFragment\n");
    }

    @Test
    public void quizHistorySearchesShowsTheLeaderboardPrintsAndPlaysTheQuiz() {
        dashboard();
        assertShows(run("row rvTeacherDashboardMenu 1"), "rvHistory RecyclerView 4 rows", "Real Numbers quick quiz", "RN7Q2K");
        // The search box filters the four history rows down to one; "pl4t" matches a single quiz.
        assertShows(run("type edt_search pl4t"), "rvHistory RecyclerView 1 rows", "Polynomials test");
        run("type edt_search quick");
        // Searching "quick" first leaves that quiz as row 0, whose tap opens its leaderboard with
        // the quiz code shown.
        assertShows(run("row rvHistory 0"), "LeaderBoardSchoolFragment", "Ravi Patel", "txt_quiz_code AppCompatTextView \"RN7Q2K\"");
        run("back");
        // The print action on the row opens the web viewer, and the page it loaded is read back
        // from the backend's files.
        assertShows(run("row rvHistory 0 txtPrintPaper"), "WebViewFragment");
        assertShows(paperShown(), "papers/quiz-1.html", "Real Numbers quick quiz", "The HCF of 12 and 18 is");
        assertShows(run("back"), "TeacherDashboardFragment");
        run("row rvTeacherDashboardMenu 1");
        assertShows(run("row rvHistory 0 txtPlayBySelf"), "TeacherQuizFragment", "1. Which of these is irrational?");
    }

    @Test
    public void generatesRandomAndHandPickedPapers() {
        dashboard();
        // A random paper that includes answers, drawn from chapters 0 and 1.
        run("row rvTeacherDashboardMenu 2", "type edt_title Unit test 1", "tap edt_date", "tap button1", "row spinner_standard 1",
                "tap linearRandom", "tap linearQuestionPaperWithAns", "tap btnNext", "row rec_chapters 0", "row rec_chapters 1");
        // The form lists each question type with the number of questions available for it.
        assertShows(run("tap btn_next"), "DynamicFormFragment", "Short answers ( 5 )", "Long answers ( 2 )");
        run("type edt_ask 2", "type edt_mark 2", "tap btn_generate");
        String paper = paperShown();
        assertShows(paper, "papers/1-answer.html", "Unit test 1", "Standard 10 Mathematics", "Answer the following in short");
        // Splitting yields one more piece than there are matches, so exactly two questions and two
        // answers are expected.
        assertEquals(2, paper.split("<li>").length - 1);
        assertEquals(2, paper.split("Answer:").length - 1);
        // Back from the viewer must land on the dashboard, not on the paper details form it came
        // through.
        String screen = run("back");
        assertShows(screen, "TeacherDashboardFragment");
        assertFalse(screen.contains("PaperDetailsFillUpFragment"));

        run("row rvTeacherDashboardMenu 2", "type edt_title Unit test 2", "tap edt_date", "tap button1", "row spinner_standard 1",
                "tap linearManual", "tap btnNext", "row rec_chapters 0", "tap btn_next", "row expandableListView 0",
                "row expandableListView 1 lin_main", "row expandableListView 2 lin_main", "row expandableListView 2 linearMarksArea");
        // Picking row 2 of the marks list for the third question brings the button's running total
        // to 5.0 marks.
        assertShows(run("row list_marks 2"), "Generate paper || 5.0 marks");
        run("tap btn_generate_paper");
        paper = paperShown();
        assertShows(paper, "papers/2.html", "SECTION A", "Define an irrational number. [2]", "Find the HCF of 96 and 404. [3]", "(5.0 marks)");
        // A paper without answers must contain no answer lines and no question text that was left
        // unpicked.
        assertFalse(paper.contains("composite") || paper.contains("Answer:"));
    }

    @Test
    public void aClearedAskedCountTakesItsRowOutOfTheRandomPaperTotal() {
        dashboard();
        run("row rvTeacherDashboardMenu 2", "type edt_title Unit test 5", "tap edt_date", "tap button1", "row spinner_standard 1",
                "tap linearRandom", "tap btnNext", "row rec_chapters 0", "tap btn_next", "type edt_ask 2", "type edt_mark 2");
        // The total is asked count times mark: 2 × 2 = 4.0.
        assertShows(run("show"), "txt_total AppCompatTextView \"4.0\"");
        // An empty asked count must zero that row's share, giving 0.0 rather than keeping the old
        // product.
        assertShows(run("type edt_ask \"\""), "txt_total AppCompatTextView \"0.0\"");
    }

    @Test
    public void chapterStepWithNoReplyIgnoresNext() {
        dashboard();
        run("row rvTeacherDashboardMenu 2", "type edt_title Unit test 6", "tap edt_date", "tap button1", "row spinner_standard 1");
        // Stopping the backend leaves the chapter request without a reply; "wait" lets the app
        // settle before the step is checked.
        backend.stop();
        assertShows(run("tap btnNext", "wait"), "ChapterSelectionsFragment");
        String screen = run("tap btn_next");
        assertFalse(screen, screen.contains("error"));
        assertShows(screen, "ChapterSelectionsFragment");
    }

    @Test
    public void handPickedPaperTakesAQuestionWithoutAMarkAndKeepsNaSectionQuestions() {
        // Both edits come before sign-in so the app reads them: one question type gets an N/A
        // section, and one question loses its mark.
        backend.state.first("question_types", "type_id", "1").addProperty("section", "N/A");
        backend.state.first("paper_questions", "question_id", "3").addProperty("question_mark", "");
        dashboard();
        run("row rvTeacherDashboardMenu 2", "type edt_title Unit test 3", "tap edt_date", "tap button1", "row spinner_standard 1",
                "tap linearManual", "tap btnNext", "row rec_chapters 0", "tap btn_next", "row expandableListView 0");
        // A first pick of row 3 totals 0.0 marks; the following taps unpick it and pick rows 1 and
        // 2, bringing the total to 4.0.
        assertShows(run("row expandableListView 3 lin_main"), "Generate paper || 0.0 marks");
        run("row expandableListView 3 lin_main", "row expandableListView 1 lin_main");
        assertShows(run("row expandableListView 2 lin_main"), "Generate paper || 4.0 marks");
        run("tap btn_generate_paper");
        assertShows(paperShown(), "Define an irrational number. [2]", "Find the HCF of 96 and 404. [2]", "(4.0 marks)");
    }

    @Test
    public void paperDetailsDropTheSubjectOfAStandardLeftForOneWithoutSubjects() {
        // Standard 1 is left with no subjects in the backend.
        backend.state.table("subjects").asList().removeIf(x -> State.s(x.getAsJsonObject(), "std_id").equals("1"));
        dashboard();
        // Moving the standard from row 1 back to row 0 must drop the subject picked for the first,
        // so next stays on the details form asking to select a subject.
        run("row rvTeacherDashboardMenu 2", "type edt_title Unit test 4", "tap edt_date", "tap button1", "row spinner_standard 1",
                "row spinner_standard 0");
        String screen = run("tap btnNext");
        assertShows(screen, "Select subject", "PaperDetailsFillUpFragment");
        assertFalse(screen, screen.contains("ChapterSelectionsFragment"));
    }

    @Test
    public void reopensOwnGeneratedPapersWithOrWithoutAnswers() {
        // One section with one group and one question, as the history screen reads a stored paper.
        String sections = "[{\"section_name\":\"A\",\"section_mark\":2,\"groups\":[{\"question_title\":\"Answer in short\",\"type_mark\":2,"
                + "\"question_list\":[{\"question_id\":\"2\",\"question_title\":\"<p>Find the HCF of 96 and 404.</p>\"}]}]}]";
        // Two papers are stored with different user ids; the history is expected to list only the
        // signed-in teacher's one.
        for (String[] p : new String[][]{{"1", "3", "Unit test 1"}, {"2", "1", "Someone else's paper"}}) {
            JsonObject paper = Backend.obj("paper_id", p[0], "user_id", p[1], "paper_title", p[2], "subject_name", "Mathematics",
                    "std_name", "Standard 10", "generate_date", "2026-12-01 08:00:00");
            paper.add("sections", JsonParser.parseString(sections));
            backend.state.table("generated_papers").add(paper);
        }
        dashboard();
        assertShows(run("row rvTeacherDashboardMenu 3"), "rec_papers RecyclerView 1 rows", "Unit test 1", "01-12-2026");
        run("row rec_papers 0 lin_more", "tap lin_paper_with_answer");
        // The answer page shows the question's answer even though the stored section JSON carries
        // none.
        assertShows(paperShown(), "papers/1-answer.html", "Find the HCF of 96 and 404.", "Answer:</b> <p>4</p>");
        run("back", "row rvTeacherDashboardMenu 3", "row rec_papers 0 lin_more", "tap lin_question_paper");
        String paper = paperShown();
        assertShows(paper, "papers/1.html", "Find the HCF of 96 and 404.");
        // The question-only page must carry no answer lines.
        assertFalse(paper.contains("Answer:"));
    }
}
