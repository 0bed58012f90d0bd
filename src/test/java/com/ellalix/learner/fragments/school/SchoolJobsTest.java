/*
 * Covers the student's School tab: joining with a six-character code, today's and upcoming
 * quizzes, taking a quiz, its leaderboard and the attempt history. signInAsha(joined) can seed a
 * school membership before the app starts, so the first home load already sees it, and typeCode()
 * fills the six code boxes one character each before verifying. Tests that need earlier attempts
 * add quiz_scores rows first, taking fresh ids from nextId, then check screen text and the backend
 * rows the app wrote.
 */
package com.ellalix.learner.fragments.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.ellalix.learner.AppTestCase;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

import standin.Backend;
import standin.State;

/** The student's School tab: joining, today's quizzes, taking one, its leaderboard and the history. */
public class SchoolJobsTest extends AppTestCase {

    /** Asha (9876543210 has two accounts) signs in; joined puts her in Sunrise School's 10-A first. */
    private void signInAsha(boolean joined) {
        // Added before the app starts so the first home load already shows the school.
        if (joined) backend.state.table("school_members").add(Backend.obj("user_id", "1", "school_id", "11", "dev_id", "1"));
        app.start();
        run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext", "row recycle_user 0",
                "type edtPassword asha123", "tap btn_login", "wait");
    }

    private String typeCode(String code) {
        // One character per box, edtOtp1 to edtOtp6; a code shorter than six characters makes
        // charAt throw.
        for (int i = 0; i < 6; i++) run("type edtOtp" + (i + 1) + " " + code.charAt(i));
        return run("tap btnVerifyCode");
    }

    private List<JsonObject> scores(String userId) {
        return backend.state.where("quiz_scores", "user_id", userId);
    }

    @Test
    public void joinsSchoolWithItsCodeAndKeepsItAfterTheNextHomeLoad() {
        signInAsha(false);
        assertShows(run("tap lin_school"), "JoinSchoolWithCodeFragment");
        String screen = typeCode("SUN999");
        // A wrong code keeps the join screen and shows an error.
        assertShows(screen, "JoinSchoolWithCodeFragment", "Invalid school code");
        screen = typeCode("SUN123");
        assertShows(screen, "SchoolFragment", "Sunrise Public School", "Standard 10 / A", "Real Numbers quick quiz");
        // Joining stores a membership row for user 1 with dev_id 1.
        assertEquals("1", State.s(backend.state.first("school_members", "user_id", "1"), "dev_id"));
        run("tap linear_home", "wait");
        // After a fresh home load the tab opens the school directly, so the membership came from
        // the backend.
        assertShows(run("tap lin_school"), "SchoolFragment", "Sunrise Public School");
    }

    @Test
    public void listsTodaysAndUpcomingQuizzesAndRefusesClosedOnes() {
        signInAsha(true);
        String screen = run("tap lin_school");
        assertShows(screen, "rvTodayQuiz RecyclerView 3 rows", "Real Numbers quick quiz", "Midnight drill",
                "rvQuiz RecyclerView 1 rows", "Polynomials test");
        // Row 1's time is over and row 2 has not started; both are refused.
        assertShows(run("row rvTodayQuiz 1 linearLeaderboardOrPlay"), "The quiz time is over");
        assertShows(run("row rvTodayQuiz 2 linearLeaderboardOrPlay"), "The quiz has not started yet");
        // Neither refused quiz opened its intro screen.
        assertFalse(run("show").contains("QuizIntroFragment"));
    }

    @Test
    public void takesQuizAndSavesTheScoreUnderTheQuizSubject() {
        signInAsha(true);
        run("tap lin_school", "row rvTodayQuiz 0 linearLeaderboardOrPlay");
        assertShows(run("tap btn_start"), "QuizQuestionFragment", "1. Which of these is irrational?", "1 / 3");
        // On question 1 option 2 is replaced by option 1; then option 3 and option 1 on the next
        // two, giving 2 right and 1 wrong.
        run("tap rel_ans2", "tap rel_ans1", "tap lin_next_que", "tap rel_ans3", "tap lin_next_que", "tap rel_ans1");
        String screen = run("tap lin_next_que");
        assertShows(screen, "QuizResultFragment", "txt_total_right AppCompatTextView \"2\"", "txt_total_wrong AppCompatTextView \"1\"");
        List<Fragment> shown = ((AppCompatActivity) app.top()).getSupportFragmentManager().getFragments();
        // Exactly one result fragment, so the result screen was not added twice.
        assertEquals(1, shown.stream().filter(f -> f instanceof QuizResultFragment).count());
        JsonObject score = scores("1").get(0);
        // The score is filed under the quiz's subject.
        assertEquals("1", State.s(score, "subject_id"));
        assertEquals(2, score.get("right_mcq").getAsInt());
        assertShows(run("tap img_close"), "SchoolFragment", "Leaderboard");
    }

    @Test
    public void leaderboardShowsOnlyTheStudentsOwnScore() {
        // A full score for quiz 1 seeded before sign-in, with a fresh id from nextId.
        backend.state.table("quiz_scores").add(Backend.obj("score_id", backend.state.nextId("quiz_scores", "score_id"), "quiz_id", "1", "user_id", "1", "subject_id", "1",
                "total_mcq", 3, "right_mcq", 3, "wrong_mcq", 0, "skip_mcq", 0, "test_time", "0:40", "obtain_mark", 3.0,
                "mcq_data", "[]", "created_date", "2026-12-01 11:00:00"));
        signInAsha(true);
        run("tap lin_school");
        String screen = run("row rvTodayQuiz 0 linearLeaderboardOrPlay");
        // The seeded score tops the list; the other member with no score shows a dash.
        assertShows(screen, "LeaderBoardFragment", "rvWinner RecyclerView 2 rows", "0: \"Asha Patel\" | \"Score 3\"",
                "1: \"Ravi Patel\" | \"-\"");
    }

    @Test
    public void historyListsAttemptsAndOpensOneAttemptsAnswers() {
        // An attempt at quiz 1 with one answered question and a test time of two minutes five
        // seconds.
        backend.state.table("quiz_scores").add(Backend.obj("score_id", backend.state.nextId("quiz_scores", "score_id"), "quiz_id", "1", "user_id", "1", "subject_id", "1",
                "total_mcq", 3, "right_mcq", 1, "wrong_mcq", 1, "skip_mcq", 1, "test_time", "2:05", "obtain_mark", 1.0,
                "mcq_data", "[{\"mcq_question\":\"<p>Which of these is irrational?</p>\",\"mcq_right_answer\":\"1\",\"user_answer\":2,\"is_skip\":false}]",
                "created_date", "2026-12-01 11:00:00"));
        // A row without quiz_id, an mcq score, which the history below does not list.
        backend.state.table("quiz_scores").add(Backend.obj("score_id", backend.state.nextId("quiz_scores", "score_id"), "quiz_type", "mcq", "user_id", "1"));
        signInAsha(true);
        run("tap lin_school");
        String screen = run("tap linearSchoolQuizHistory");
        // One row only, with the stored test time shown in minutes and seconds.
        assertShows(screen, "StudentQuizHistoryFragment", "rvHistory RecyclerView 1 rows", "Real Numbers quick quiz", "2 min 05 sec");
        // The search filters by quiz title, so a word from no title leaves no rows.
        assertShows(run("type edt_search polynomials"), "rvHistory RecyclerView 0 rows");
        run("type edt_search quick");
        // Opening the matching row shows that attempt's answers under the quiz title.
        screen = run("row rvHistory 0");
        assertShows(screen, "NewViewQuizDataFragment", "quiz_title AppCompatTextView \"Real Numbers quick quiz\"");
    }
}
