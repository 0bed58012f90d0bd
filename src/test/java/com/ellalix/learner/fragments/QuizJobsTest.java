package com.ellalix.learner.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.HomeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;

import standin.Backend;
import standin.State;

/** MCQ tests, all scores, the practice quiz, the weekly and monthly competitions and the watch history. */
public class QuizJobsTest extends AppTestCase {

    /**
     * Picks the first account listed for the mobile number, then waits for the home load.
     */
    private void signInAsha() {
        app.start();
        run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext", "row recycle_user 0",
                "type edtPassword asha123", "tap btn_login", "wait");
    }

    /** Home -> Mathematics -> Real Numbers -> MCQ Tests. */
    private String openRealNumbersTests() {
        // Each wait lets the next list load before the following row tap.
        return run("row recycle 0", "wait", "row recycle 0", "wait", "row recycle 1", "wait");
    }

    private List<JsonObject> attempts(String type) {
        List<JsonObject> rows = backend.state.where("quiz_scores", "quiz_type", type);
        // Keeps user 1's rows only, so scores of other users with the same type are not counted.
        rows.removeIf(r -> !State.s(r, "user_id").equals("1"));
        return rows;
    }

    private static void assertCounts(JsonObject score, int total, int right, int wrong, int skip) {
        // Array form reports all four counters together on failure, in the order total, right,
        // wrong, skip.
        assertArrayEquals(new int[]{total, right, wrong, skip}, new int[]{score.get("total_mcq").getAsInt(),
                score.get("right_mcq").getAsInt(), score.get("wrong_mcq").getAsInt(), score.get("skip_mcq").getAsInt()});
    }

    @Test
    public void chapterMcqTestCountsAnswersAndSkipsAndSavesTheScore() {
        signInAsha();
        assertShows(openRealNumbersTests(), "MCQTestListFrag", "Real Numbers: test 1\" | \"4 MCQ\"");
        assertShows(run("row rec_testlist 0", "wait"), "McqFragment", "txt_question WebView \"Which of these is irrational?\"");
        // Question 1 is answered with option 1.
        run("tap txt_ans1");
        assertShows(run("tap img_explanation"), "ExplanationFrag", "√2 cannot be written as p/q.");
        run("back", "tap btn_next");
        // Moving on from question 2 without an answer counts it as skipped; question 3 has only
        // three options.
        assertFalse("a three-option question hides the fourth", run("tap btn_next").contains("txt_ans4"));
        // Question 3 gets option 3 and question 4 option 4; with question 2 skipped this gives 2
        // right, 1 wrong and 1 skip out of 4.
        run("tap txt_ans3", "tap btn_next", "tap txt_ans4");
        assertShows(run("tap btn_next", "wait"), "ResultFrag", "txt_result_out AppCompatTextView \"2/4\"");
        JsonObject score = attempts("mcq").get(0);
        assertCounts(score, 4, 2, 1, 1);
        // Subject 1, chapter 101 and test 1 joined so a single comparison checks where the score
        // was filed.
        assertEquals("1 101 1", State.s(score, "subject_id") + " " + State.s(score, "chapter_id") + " " + State.s(score, "mcq_test_id"));
        // A retest starts over at question 1.
        assertShows(run("tap btn_retest", "wait"), "McqFragment", "txt_current AppCompatTextView \"1\"", "Which of these is irrational?");
    }

    @Test
    public void aResultTurnedWithTheDeviceComesBackHome() {
        signInAsha();
        openRealNumbersTests();
        run("row rec_testlist 0", "wait", "tap txt_ans1", "tap btn_next", "tap btn_next", "tap txt_ans3", "tap btn_next", "tap txt_ans4");
        assertShows(run("tap btn_next", "wait"), "ResultFrag");
        // Turning the device on the result screen must not raise an error.
        String screen = run("rotate");
        assertFalse(screen, screen.contains("error"));
        // The newline after HomeFragment means it is the only fragment listed.
        assertShows(screen, "fragments: HomeFragment\n");
    }

    @Test
    public void testOpenedOfflineWithNoQuestionsIgnoresTheExplanationTap() {
        signInAsha();
        openRealNumbersTests();
        // Offline, the test opens with zero questions.
        run("online off");
        assertShows(run("row rec_testlist 0", "wait"), "McqFragment", "rec_question_no RecyclerView 0 rows");
        // With no question loaded, the explanation tap must do nothing and leave the test screen
        // in place.
        String screen = run("tap img_explanation");
        assertFalse(screen, screen.contains("error"));
        assertShows(screen, "McqFragment");
    }

    @Test
    public void allScoresListTheTestAttemptsAndOpenOnesAnswers() {
        // One answered question whose right answer is option 1, "6", while the user chose option
        // 2.
        String answers = "[{\"question_id\":7012,\"question_title\":\"HCF of 12 and 18 is\",\"option_one\":\"6\",\"option_two\":\"3\","
                + "\"option_three\":\"36\",\"option_four\":\"2\",\"right_answer\":1,\"explaination\":\"Common factors\","
                + "\"is_skip\":false,\"is_right\":false,\"user_answer\":2}]";
        // Seeded before sign-in: one mcq score and one practice quiz score for user 1.
        backend.state.table("quiz_scores").add(Backend.obj("score_id", "10", "quiz_type", "mcq", "user_id", "1", "subject_id", "1",
                "chapter_id", "101", "mcq_test_id", "1", "total_mcq", 1, "right_mcq", 0, "wrong_mcq", 1, "skip_mcq", 0,
                "mcq_data", answers, "created_date", "2026-12-10 10:00:00"));
        backend.state.table("quiz_scores").add(Backend.obj("score_id", "11", "quiz_type", "quiz", "user_id", "1", "subject_id", "1",
                "total_mcq", 2, "right_mcq", 2, "wrong_mcq", 0, "skip_mcq", 0, "mcq_data", "[]", "created_date", "2026-12-11 10:00:00"));
        signInAsha();
        // Only one row is listed from the two seeded scores, the mcq one, showing 0 out of 1.
        assertShows(run("tap lin_profile", "wait", "tap lin_all_score", "wait"), "AllScoreFragment", "rec_list RecyclerView 1 rows",
                "\"Mathematics | Real Numbers\" | \"10 Dec 2026\" | \"0/1\"");
        // The details page shows option 1 as the right answer along with the explanation.
        assertShows(run("row rec_list 0 btn_see_detail", "wait"), "NewViewQuizDataFragment", "1. HCF of 12 and 18 is",
                "txt_right_answer WebView \"6\"", "txt_explanation WebView \"Common factors\"");
    }

    @Test
    public void practiceQuizOfAPickedSubjectSavesTheAttemptAndListsIt() {
        signInAsha();
        run("tap lin_practice", "wait", "tap layout_practice", "wait", "tap lin_filter");
        assertShows(run("row rvList 1", "wait"), "PracticeQuizFragment", "txt_subject_name AppCompatTextView \"Science\"");
        assertShows(run("tap btn_take_score", "wait"), "SubjectQuizFragment", "\"1 /2\"", "Rusting of iron is");
        // answered, then visited again from the previous question: still answered once
        run("tap view_ans1", "tap btn_next", "tap view_ans1", "tap btn_previous", "tap btn_next");
        // Question 1 answered, question 2 answered, then question 1 visited again through
        // previous; result 1 out of 2.
        assertShows(run("tap btn_next", "wait"), "ResultFrag", "txt_result_out AppCompatTextView \"1/2\"");
        JsonObject score = attempts("quiz").get(0);
        // Revisiting question 1 did not count it twice: 2 questions, 1 right, 1 wrong, none
        // skipped.
        assertCounts(score, 2, 1, 1, 0);
        assertEquals("2", State.s(score, "subject_id"));
        // The attempts row holds its number, today's date, then total, right, wrong and skip.
        assertShows(run("back", "wait"), "PracticeQuizFragment", "Attempts ( 1 )", "\"1\" | \"" + day(0) + "\" | \"2\" | \"1\" | \"1\" | \"0\"");
    }

    @Test
    public void weeklyQuizCompetitionTakesOneTryAndShowsLastWeeksWinners() {
        signInAsha();
        assertShows(run("tap lin_practice", "wait", "tap layout_quiz_competition", "wait"), "QuizInstructionFragment",
                "txt_title AppCompatTextView \"Weekly quiz: this week\"", "btn_join_quiz AppCompatButton \"Join quiz\"");
        // The weekly quiz has three questions.
        assertShows(run("tap btn_join_quiz", "wait"), "QuizCompetitionFragment", "\"1 /3\"", "Which of these is irrational?");
        // Option 2 on question 1, question 2 skipped, option 3 on question 3, giving 1 right, 1
        // wrong, 1 skip.
        run("tap view_ans2", "tap btn_next", "tap btn_next", "tap view_ans3");
        assertShows(run("tap btn_next", "wait"), "ResultFrag", "txt_result_out AppCompatTextView \"1/3\"");
        JsonObject score = attempts("competition").get(0);
        assertCounts(score, 3, 1, 1, 1);
        assertEquals("2", State.s(score, "quiz_competition_id"));
        // A second join is refused and no second attempt is saved.
        assertShows(run("back", "tap btn_join_quiz"), "You have already taken part in this quiz competition");
        assertEquals(1, attempts("competition").size());
        // Last week's winners are listed in order of score, 3 to 1.
        assertShows(run("tap txt_week_previous", "wait"), "WinnerListFragment", "rvWinner RecyclerView 3 rows",
                "0: \"Kiran Desai\" | \"Score 3\"", "1: \"Nisha Joshi\" | \"Score 2\"", "2: \"Tara Iyer\" | \"Score 1\"");
    }

    @Test
    public void theUploadSheetTurnedWithTheDeviceClosesWithItsCompetition() {
        signInAsha();
        assertShows(run("tap lin_practice", "wait", "tap layout_winner", "wait", "tap btn_upload_work"), "UploadPDFSheetFragment");
        String screen = run("rotate");
        // After turning the device, the upload sheet is gone instead of coming back without its
        // competition.
        assertFalse(screen, screen.contains("UploadPDFSheetFragment"));
    }

    @Test
    public void monthlyCompetitionStoresTheUploadedEntryAndShowsPastWinners() throws Exception {
        signInAsha();
        assertShows(run("tap lin_practice", "wait", "tap layout_winner", "wait"), "CompetitionFragment",
                "txt_title AppCompatTextView \"Essay contest: my village\"", "btn_upload_work AppCompatButton \"Upload your work\"");
        run("tap btn_upload_work", "tap txt_select");
        String pdf = "stubs/server/files/books/textbook.pdf";
        // Feeds the file picker an OK result with a PDF; its file name shows in txt_select.
        assertShows(run("result OK " + pdf), "txt_select AppCompatTextView \"textbook.pdf\"");
        // After submitting, the upload button reads Already joined and is disabled.
        assertShows(run("tap btn_submit"), "Your entry is submitted", "btn_upload_work AppCompatButton \"Already joined\" (disabled)");
        JsonObject entry = backend.state.first("competition_entries", "user_id", "1");
        assertEquals("2", State.s(entry, "comp_id"));
        // The stored entry belongs to competition 2, and the uploaded bytes match the picked file.
        assertArrayEquals(Files.readAllBytes(Paths.get(pdf)), backend.state.files.get(State.s(entry, "comp_file")));
        assertShows(run("tap txt_previous", "wait"), "WinnerListFragment", "txt_title AppCompatTextView \"Science model contest\"",
                "1. Nisha Joshi\\n\\n2. K");
    }

    @Test
    public void historyShowsTheDaysVisitsSentFromLocalProgress() {
        signInAsha();
        openRealNumbersTests();
        // Visits the first two questions of the test, then backs out to home, leaving two progress
        // records.
        run("row rec_testlist 0", "wait", "tap btn_next", "tap btn_next", "back", "back", "back", "back");
        // The later visit is listed first, with type M.
        assertShows(run("tap lin_profile", "wait", "tap lin_history", "wait"), "HistoryFragment", "recyclerView RecyclerView 2 rows",
                "0: \"HCF of 12 and 18 is\" | \"Real Numbers | Mathematics\" | \"M\"", "1: \"Which of these is irrational?\"");
        // Opening a history row shows the question with its options lettered.
        assertShows(run("row recyclerView 0"), "QuesAnsFragNew", "HCF of 12 and 18 is", "\"A . 6\"");
    }

    @Test
    public void historyPagesStopAtTheLastRecord() {
        // Twelve records for today, alternating between two questions, with seconds 10 to 21 so
        // each time differs.
        for (int i = 0; i < 12; i++)
            backend.state.table("progress_history").add(Backend.obj("user_id", "1", "subject_id", "1", "chapter_id", "101",
                    "any_id", i % 2 == 0 ? "7011" : "7012", "type", "M", "progress_history_date", LocalDate.now() + " 9:00:" + (10 + i)));
        signInAsha();
        // The extra wait lets a further page request run; all 12 records are shown.
        assertShows(run("tap lin_profile", "wait", "tap lin_history", "wait", "wait"), "recyclerView RecyclerView 12 rows");
        HistoryFragment history = (HistoryFragment) ((HomeActivity) app.top()).getSupportFragmentManager().findFragmentByTag("HistoryFragment");
        // The page counter is 2 after the extra wait, showing it did not keep advancing past the
        // last record.
        assertEquals(2, history.pagination);
    }

    @Test
    public void emptyTestNoOpenQuizAndNoPickedFileAreRefused() {
        // Moves the end date of every std_id 2 competition into the past, so no weekly quiz is
        // open.
        for (JsonObject c : backend.state.where("quiz_competitions", "std_id", "2")) c.addProperty("quiz_end_date", "2000-01-01");
        signInAsha();
        String screen = run("tap lin_practice", "wait", "tap layout_quiz_competition", "wait", "tap btn_join_quiz");
        assertShows(screen, "QuizInstructionFragment", "No quiz available");
        assertFalse(screen.contains("Weekly quiz"));
        run("wait", "back", "tap layout_winner", "wait", "tap btn_upload_work");
        // Submitting with no file picked is refused and stores no entry.
        assertShows(run("tap btn_submit"), "File not found");
        assertNull(backend.state.first("competition_entries", "user_id", "1"));
        run("wait", "back", "back", "tap linear_home", "wait");
        openRealNumbersTests();
        // The second test in the list has no questions and is refused.
        assertShows(run("row rec_testlist 1"), "No MCQ questions");
    }

    private static String day(int plusDays) {
        // Formats a date like the attempts list; day(0) is today.
        return LocalDate.now().plusDays(plusDays).format(java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy"));
    }
}
