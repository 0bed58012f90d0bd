/*
 * Covers the student and teacher learning flows: dashboard, subject and chapter lists, each kind
 * of chapter content, ratings, progress, search, papers, flashcards, blogs and offline sync. Each
 * test signs in, drives the screens with run commands, and checks the screen text along with rows
 * in backend.state, the local DbHelper progress queue, or files written under the app's files
 * directory. Progress is recorded locally as content is viewed, and the home screen sends it to
 * the backend's "progress_history" table and empties the local queue, which reads back as "[]".
 * Tests that need a notification seed it before signing in.
 */
package com.ellalix.learner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RatingBar;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.dbhelper.DbHelper;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.util.DataSource;

import standin.Backend;
import standin.State;

/** Student home and learning content: dashboard, subjects, chapters and each kind of chapter content. */
public class ContentJobsTest extends AppTestCase {

    /** Asha (9876543210 has two accounts) signs in and opens Mathematics. */
    private String openMathematics() {
        // Signs in like the other helpers, then taps the first subject, so callers start on its
        // SubjectFragment.
        app.start();
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext", "row recycle_user 0",
                "type edtPassword asha123", "tap btn_login", "wait", "row recycle 0", "wait");
    }

    /**
     * Returns the first "accounts" row with this user_id, or null when there is none.
     */
    private JsonObject account(String userId) {
        return backend.state.first("accounts", "user_id", userId);
    }

    @Test
    public void homeForcesPasswordThenSendsProgressAsksForRatingAndAsksBeforeLeaving() {
        // This account has to set a new password before the home screen can be used.
        String screen = signIn("9988776655", "kiran123");
        assertShows(run("wait"), "PasswordSetFragment", "edt_new_pass");
        // Back does not leave the password screen.
        assertShows(run("back"), "PasswordSetFragment");
        DbHelper db = new DbHelper(app.top());
        // Two question-bank progress rows for user 40, subject 1 and chapter 101 are queued
        // locally now, so the home load after the password is set has something to send.
        db.insertProgress(40, 1, 101, 10121, "QB");
        db.insertProgress(40, 1, 101, 10122, "QB");
        run("type edt_new_pass kiran456", "type edt_con_pass kiran999");
        // A confirmation that differs from the new password keeps the form open and saves nothing.
        assertShows(run("tap btn_set"), "PasswordSetFragment");
        run("type edt_con_pass kiran456");
        assertShows(run("tap btn_set"), "Your password is set");
        assertEquals("kiran456", State.s(account("40"), "password"));

        screen = run("wait");
        assertFalse(screen.contains("PasswordSetFragment"));
        assertShows(screen, "\"Mathematics\" | \"5%\"", "rate_bar");
        // Both queued rows reach the backend, and the local queue is then empty.
        assertEquals(2, backend.state.where("progress_history", "user_id", "40").size());
        assertEquals("[]", db.getProgressData());
        ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.rate_bar)).setRating(3);
        run("wait 2");
        assertEquals("1", State.s(account("40"), "is_rated"));

        assertShows(run("tap lin_bookmark"), "MyBookmarkNewFragment");
        assertShows(run("back"), "HomeFragment");
        // Back from the home screen asks before leaving, and Cancel stays on the home screen.
        assertShows(run("back"), "Do you want to exit?");
        assertShows(run("tap btnCancel"), "HomeFragment");
    }

    @Test
    public void subjectListsChaptersAndBlueprintAndALockedChapterAsksToPurchase() {
        String screen = openMathematics();
        assertShows(screen, "SubjectFragment", "Real Numbers", "Polynomials", "Pair of Linear Equations");
        assertShows(run("tap blueprint", "wait"), "BlueprintFragment", "Mathematics Blueprint");
        run("back");
        // Row 2 opens the third chapter, which lists its content counts.
        screen = run("row recycle 2", "wait");
        assertShows(screen, "ChapterFragment", "Mathematics | 2 Videos", "Mathematics | 1 Textbook", "Mathematics | 2 Question Bank");
        run("row recycle 0", "wait");
        // Opening content in this chapter leads to the purchase screen instead of the content.
        assertShows(run("row recycle 0"), "PurchaseOptFrag", "Purchase");
    }

    @Test
    public void chapterVideoOpensWithItsPartsPlaysAndIsRated() {
        openMathematics();
        run("row recycle 0", "wait");
        assertShows(run("row recycle 0", "wait"), "Real Numbers: Introduction", "Real Numbers: Solved examples", "12 minutes");
        // The video page lists the video's two parts.
        assertShows(run("row recycle 0", "wait"), "VideoViewFrag", "By Meena Shah | 0", "rec_view RecyclerView 2 rows");
        assertShows(run("tap img_video_thumb"), "PlayerActivity", "Real Numbers: Introduction");
        // The PATH extra must end with the video's upload path on the backend.
        assertTrue(app.top().getIntent().getStringExtra("PATH").endsWith("/uploads/videos/v10101.mp4"));
        // lin_good is stored as rating "4", and the list afterwards shows "4.0" for the video.
        run("back", "wait", "tap lin_good", "type edt_comment Clear explanation");
        assertShows(run("tap btn_submit"), "Thank you for your rating");
        JsonObject rating = backend.state.first("ratings", "rating_id", "10101");
        assertEquals("V", State.s(rating, "rating_type"));
        assertEquals("4", State.s(rating, "rating"));
        assertEquals("Clear explanation", State.s(rating, "content"));
        assertShows(run("wait", "back", "back", "row recycle 0", "wait"), "\"4.0\"");
    }

    @Test
    public void aVideoRatingSubmittedOfflineStaysOpenAndIsSentOnceOnline() {
        openMathematics();
        run("row recycle 0", "wait", "row recycle 0", "wait", "row recycle 0", "wait");
        run("tap lin_good", "type edt_comment Clear explanation", "online off");
        // Offline, the rating form stays open with its comment kept, and no rating row is stored.
        assertShows(run("tap btn_submit"), "No internet connection", "edt_comment");
        assertEquals(null, backend.state.first("ratings", "rating_id", "10101"));
        run("online on");
        assertShows(run("tap btn_submit"), "Thank you for your rating");
        assertEquals("Clear explanation", State.s(backend.state.first("ratings", "rating_id", "10101"), "content"));
    }

    @Test
    public void voiceOverOpensWithItsPartsPlaysAsVoiceOverAndIsRated() {
        openMathematics();
        run("row recycle 0", "wait");
        assertShows(run("tap lin_vo", "wait"), "Real Numbers: chapter summary", "9 minutes");
        assertShows(run("row rec_voice_over 0", "wait"), "VoiceOverPartFrag", "\"Summary\" | \"00:00 Sec\"", "\"Revision\"");
        run("tap lin_excellent", "type edt_comment Very helpful summary");
        assertShows(run("tap btn_submit"), "Thank you for your rating");
        // Voice-over ratings are stored with rating_type "O", and the player is started with TYPE
        // "O".
        assertEquals("O", State.s(backend.state.first("ratings", "rating_id", "10111"), "rating_type"));
        assertShows(run("wait", "tap img_play"), "PlayerActivity", "Real Numbers: chapter summary");
        assertEquals("O", app.top().getIntent().getStringExtra("TYPE"));
    }

    @Test
    public void questionBankShowsQuestionsPlaysTheAnswerAudioAndRecordsProgress() throws Exception {
        openMathematics();
        run("row recycle 0", "wait");
        // Integer.getInteger reads the backend.port system property and falls back to 8765 when it
        // is not set.
        String audio = "http://127.0.0.1:" + Integer.getInteger("backend.port", 8765) + "/uploads/audio/answer.wav";
        assertShows(run("row recycle 3", "wait"), "GeneralTypeFragment", "State the main result of Real Numbers.", "\" / 2\"");
        run("tap rel_question", "tap rel_play", "wait");
        // The fragment is read directly so its public MediaPlayer can be checked through its
        // shadow.
        GeneralTypeFragment screen = (GeneralTypeFragment) ((HomeActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag("GeneralTypeFragment");
        assertEquals(DataSource.toDataSource(audio), shadowOf(screen.mp).getDataSource());
        assertTrue(screen.mp.isPlaying());
        assertShows(run("tap btn_next"), "Give one use of Real Numbers.", "txt_current AppCompatTextView \"2\"");
        // Moving to the next question queues a "QB" progress row for question 10121.
        assertTrue(new DbHelper(app.top()).getProgressData().contains("\"any_id\":10121,\"type\":\"QB\""));
    }

    @Test
    public void longQuestionsPairsGrammarAndShortQuestionsRecordProgressSentHome() {
        // A notification of notify_type "S" with any_id 10132 opens the short questions at that
        // item, which shows as question 2.
        backend.state.table("notifications").add(Backend.obj("notification_id", "90", "user_id", "1", "notification_title",
                "Short questions", "description", "", "created_date", "2026-12-15 08:00:00", "notification_type", "CL",
                "notify_type", "S", "subject_id", "1", "subject_name", "Mathematics", "subject_price", "0", "chapter_id", "101",
                "any_id", "10132"));
        openMathematics();
        run("row recycle 0", "wait");
        assertShows(run("tap lin_LQ", "wait"), "LongQuestionFrag", "Explain Real Numbers in detail.");
        run("row rec_question_no 0", "back");
        assertShows(run("tap lin_pairs", "wait"), "PairFragment", "Term 1 of Real Numbers", "Show answer");
        assertShows(run("tap btn_show_hide"), "Hide answer");
        assertShows(run("tap btn_next"), "Term 2 of Real Numbers");
        run("back");
        assertShows(run("tap layout_grammar", "wait"), "GrammarFragment", "Write the terms of Real Numbers correctly.");
        run("row rec_question_no 0", "back", "back", "back");
        assertShows(run("tap img_notification", "wait", "row rec_notification 0", "wait"), "ShortQuestionFrag",
                "Short question 2 on Real Numbers.", "txt_current AppCompatTextView \"2\"");
        run("row rec_question_no 0", "back", "back");
        // Going home sends the queued progress: four rows reach progress_history, the local queue
        // empties and the subject shows 11%.
        assertShows(run("tap lin_practice", "tap linear_home", "wait"), "\"Mathematics\" | \"11%\"");
        assertEquals(4, backend.state.where("progress_history", "user_id", "1").size());
        assertEquals("[]", new DbHelper(app.top()).getProgressData());
    }

    @Test
    public void chapterBookPlaysItsAudioAndStoresItsPdf() {
        openMathematics();
        run("row recycle 0", "wait");
        assertShows(run("row recycle 2", "wait"), "BookAudioPdfFrag", "Real Numbers: textbook chapter");
        // The audio opens in a dialog fragment, and its one-minute length appears as the total
        // time.
        assertShows(run("tap card_playaudio", "wait"), "PlayerFragment(dialog)", "img_play_pause", "/ 01:00\"");
        run("tap img_close");
        assertShows(run("tap card_viewpdf"), "PdfWebViewFragment", "Downloading...");
        run("wait 3");
        File pdf = new File(app.top().getFilesDir(), "content_pdf/textbook.pdf");
        // A stored PDF starts with the "%PDF-" header, so this checks that real PDF bytes were
        // saved and not an empty or error body.
        assertTrue(pdf.length() > 0 && new String(readBytes(pdf), 0, 5).equals("%PDF-"));
    }

    /**
     * Wraps IOException in AssertionError so a read failure fails the test and callers need no
     * throws clause.
     */
    private static byte[] readBytes(File f) {
        try {
            return java.nio.file.Files.readAllBytes(f.toPath());
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void flashCardsOfAChapterOpenAsCards() {
        openMathematics();
        run("back", "tap lin_flash");
        // Until a chapter is picked, the card list is empty.
        assertShows(run("row rvList 0", "wait"), "FlashCardsFragment", "\"Select Chapter\"", "RecyclerView 0 rows");
        // Row 1 of the chapter spinner picks Real Numbers, so only that chapter's cards show.
        String screen = run("row spnrChapter 1", "wait");
        assertShows(screen, "Recall fact 1 of Real Numbers.", "2. Real Numbers card 2", "txtSubjectName AppCompatTextView \"Mathematics\"");
        assertFalse(screen.contains("Polynomials card"));
        assertShows(run("row recyclerFlashCards 0", "wait"), "FlashCardDetailsFragment", "1. Real Numbers card 1");
    }

    @Test
    public void previousPapersFilterBySubjectAndYearAndOpenThePdf() {
        openMathematics();
        assertShows(run("back", "tap layout_paper"), "PaperFragment", "Mathematics | 2024", "Mathematics | 2025", "Science | 2025");
        // Subject row 0 together with year row 1 leaves only the Mathematics 2025 paper.
        run("tap filter_icon", "row recyclerview 0", "row recyclerviewYear 1");
        String screen = run("tap btn_done");
        assertShows(screen, "Mathematics | 2025");
        assertFalse(screen.contains("Mathematics | 2024") || screen.contains("Science | 2025"));
        assertShows(run("row recyclerview 1 pdf_icon", "wait 3"), "PdfWebViewFragment");
        assertTrue(new File(app.top().getFilesDir(), "content_pdf/board-paper.pdf").length() > 0);
    }

    @Test
    public void searchFindsSubjectsByChapterAndOpensTheSubject() {
        openMathematics();
        run("back", "tap edt_search", "type edt_search poly");
        // Subjects are found by chapter name: "poly" matches one subject through its Polynomials
        // chapter, while "geography" matches none.
        assertShows(run("tap img_search", "wait"), "rec_list RecyclerView 1 rows", "\"Mathematics - Standard 10\" | \"Polynomials\"");
        assertShows(run("row rec_list 0", "wait"), "SubjectFragment", "Pair of Linear Equations");
        run("back", "type edt_search geography");
        assertShows(run("tap img_search", "wait"), "rec_list RecyclerView 0 rows");
    }

    @Test
    public void teacherSyncsAChapterAndReadsItOffline() {
        signIn("9123456780", "teach123");
        run("wait", "row recycle 0", "wait");
        assertShows(run("row recycle 0", "wait"), "ChapterFragment", "txtSync");
        // The sync must store the chapter so that, once offline, its long questions, videos, pairs
        // and question bank all still open.
        run("tap txtSync", "wait", "online off");
        assertShows(run("tap lin_LQ", "wait"), "LongQuestionFrag", "Explain \u0ab5\u0abe\u0ab8\u0acd\u0aa4\u0ab5\u0abf\u0a95");
        assertShows(run("back", "row recycle 0", "wait"), "VideoPresentationFragment", "RecyclerView 2 rows", ": Solved examples");
        assertShows(run("back", "tap lin_pairs", "wait"), "PairFragment", "Term 1 of");
        assertShows(run("back", "row recycle 2", "wait"), "GeneralTypeFragment", "rec_question_no RecyclerView 2 rows");
    }

    @Test
    public void blogCardOpensItsArticle() {
        String screen = openMathematics();
        assertShows(run("back"), "recyclerView_blog RecyclerView 1 rows", "How to plan your board exam revision");
        assertShows(run("row recyclerView_blog 0"), "BlogDetailFragment", "Start with the blueprint, then revise one chapter a day.");
    }
}
