/*
 * Drives the app under Robolectric through the base class's run script and checks three things
 * after each step: the screen text run returns, the rows in backend.state, and files or rows in
 * the app's local download database. Each test signs in user 1 through the student login flow,
 * then reaches a screen by tapping views and list rows by id. Tests that need a bookmark which is
 * not seeded add it to the "bookmarks" table before signing in, so the row exists before any
 * screen loads it. The helpers bookmark, videoMarked and playing read results back once the
 * scripted taps have settled.
 */
package com.ellalix.learner.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.R;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.vid_download.VidDownModel;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.io.File;

import standin.Backend;
import standin.State;

/** Bookmarks of every kind, their filter, and downloads for offline play. Asha (user 1) has seeded bookmarks. */
public class BookmarkJobsTest extends AppTestCase {

    /**
     * Chooses the student role, enters the mobile number and picks the first account in
     * recycle_user, because this number can list more than one account; returns the screen text
     * after the final wait.
     */
    private String signInAsha() {
        app.start();
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext", "wait", "row recycle_user 0",
                "type edtPassword asha123", "tap btn_login", "wait");
    }

    /**
     * Returns the first bookmark of user_id "1" whose type and mark_id both match, or null when
     * none does; tests use that null to prove that a removal reached the backend.
     */
    private JsonObject bookmark(String type, String markId) {
        for (JsonObject b : backend.state.where("bookmarks", "user_id", "1"))
            if (type.equals(State.s(b, "type")) && markId.equals(State.s(b, "mark_id"))) return b;
        return null;
    }

    /** Whether the chapter video list shows row 0 as bookmarked. */
    private boolean videoMarked() {
        // Throws if no fragment tagged "VideoPresentationFragment" is attached to the top
        // activity, so call this only while the chapter video list is showing.
        RecyclerView list = ((FragmentActivity) app.top()).getSupportFragmentManager()
                .findFragmentByTag("VideoPresentationFragment").getView().findViewById(R.id.recycle);
        // getChildAt(0) is the first laid-out row, which is row 0 only while the list is scrolled
        // to its top.
        ImageView icon = list.getChildAt(0).findViewById(R.id.img_bookmark);
        // Compares the resource the drawable was created from, so this works only when the icon
        // was set from a drawable resource id.
        return shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.bookmark_icon;
    }

    @Test
    public void studyingBookmarksAnItemAndTakesItOffOnlyAsTheStandInSays() {
        signInAsha();
        // Three first-row taps go from the home subject list through the first chapter to that
        // chapter's video list.
        run("row recycle 0", "wait", "row recycle 0", "wait", "row recycle 0", "wait");
        // The same icon toggles the mark: the first tap adds the row with chapter_id "101", the
        // second tap removes it.
        run("row recycle 0 img_bookmark", "wait");
        assertEquals("101", State.s(bookmark("V", "10101"), "chapter_id"));
        assertTrue(videoMarked());
        run("row recycle 0 img_bookmark", "wait");
        assertNull(bookmark("V", "10101"));
        assertFalse(videoMarked());
        // Refused: the item is gone from the stand-in; the mark stays as it was.
        backend.state.table("videos").remove(backend.state.first("videos", "video_id", "10101"));
        assertShows(run("row recycle 0 img_bookmark"), "This content is no longer available");
        assertFalse(videoMarked());
        // The question bank bookmarks through the same endpoint as type "Q".
        run("wait 4", "back", "row recycle 3", "wait", "tap lin_bookmark", "wait");
        assertEquals("1", State.s(bookmark("Q", "10121"), "subject_id"));
        // An MCQ too (a question of an MCQ test lands under the Other tab).
        run("back", "row recycle 1", "wait", "row rec_testlist 0", "wait", "tap img_favorite", "wait");
        assertEquals("101", State.s(bookmark("Q", "7011"), "chapter_id"));
        // A voice-over goes through the older endpoint as type "O".
        run("back", "back", "tap lin_vo", "wait", "row rec_voice_over 0 img_bookmark", "wait");
        assertEquals("101", State.s(bookmark("O", "10111"), "chapter_id"));
        run("row rec_voice_over 0 img_bookmark", "wait");
        assertNull(bookmark("O", "10111"));
    }

    /**
     * The two extra rows give this user a video and a question-bank bookmark, so the first tab has
     * something to search and filter.
     */
    @Test
    public void bookmarksTabListsEachKindInItsTabSearchesFiltersAndRemoves() {
        backend.state.table("bookmarks").add(Backend.obj("bookmark_id", "7", "user_id", "1", "mark_id", "10101", "type", "V", "chapter_id", "101", "subject_id", "1"));
        backend.state.table("bookmarks").add(Backend.obj("bookmark_id", "8", "user_id", "1", "mark_id", "10121", "type", "Q", "chapter_id", "101", "subject_id", "1"));
        signInAsha();
        String screen = run("tap lin_bookmark", "wait");
        assertShows(screen, "Real Numbers: Introduction", "Mathematics | Real Numbers");
        // Flashcard bookmarks belong to their own tab, so they must not appear on the first page.
        assertFalse(screen.contains("Polynomials card 1"));
        // The search matches titles: "examples" matches nothing among these rows, while "intro"
        // matches "Real Numbers: Introduction".
        assertShows(run("type edt_search examples", "wait"), "rec_list RecyclerView 0 rows");
        assertShows(run("type edt_search intro", "wait"), "rec_list RecyclerView 1 rows");
        // The Other page is made (and loads) beside Flashcards; a chapter filter reaches it there.
        assertShows(run("tap \"Flashcards\"", "wait"), "Polynomials card 1");
        screen = run("tap img_filter", "wait");
        assertShows(screen, "BookMarkFilterFrag", "Mathematics", "Science");
        // Row 1 of each spinner is the first real choice after the placeholder; the chapter picked
        // here is the one the Other tab later reports as having no data.
        run("row spinner_subject 1", "wait");
        screen = run("row spinner_chapter 1", "tap btn_apply", "wait");
        // The screen text is passed as the failure message, so a failed check prints what was
        // shown.
        assertFalse(screen, screen.contains("error"));
        assertShows(run("tap \"Other\"", "wait"), "No data found for", "Mathematics - Polynomials");
        // Clearing the filter brings back the unfiltered question-bank row with its subject and
        // chapter line.
        screen = run("tap btnClear", "wait");
        assertShows(screen, "rec_list RecyclerView 1 rows", "Question Bank", "Mathematics | Real Numbers");
        assertShows(run("row rec_list 0 btn_see_answer", "wait"), "QuesAnsFragNew", "The main result of Real Numbers, stated with an example.");
        run("back", "row rec_list 0 img_bookmark", "wait");
        assertNull(bookmark("Q", "10121"));
        // Removing the only flashcard bookmark empties its list and deletes the "FQ" row from the
        // backend.
        assertShows(run("tap \"Flashcards\"", "wait", "row recyclerFlashBookmarks 0 removeBookmark", "wait"), "recyclerFlashBookmarks RecyclerView 0 rows");
        assertNull(bookmark("FQ", "10281"));
    }

    @Test
    public void olderKindsAreSeenSearchedFilteredAndRemovedOnMyBookmarkFrag() {
        signInAsha();
        // Only the seeded bookmarks exist here and none is a video, so the video page shows its
        // empty message.
        assertShows(run("tap lin_bookmark", "wait", "tap txt_more_bookmarks", "wait"), "MyBookmarkFrag", "Voice-over", "Grammar", "No video bookmarks");
        assertShows(run("tap \"Voice-over\"", "wait"), "Polynomials: chapter summary");
        assertShows(run("tap \"Short questions\"", "wait"), "rec_list RecyclerView 1 rows");
        assertShows(run("tap \"Grammar\"", "wait"), "rec_list RecyclerView 1 rows");
        assertShows(run("type edt_search nothing like it", "wait"), "rec_list RecyclerView 0 rows");
        run("tap \"Pairs\"", "wait", "row rec_list 0 img_bookmark", "wait");
        assertNull(bookmark("P", "10251"));
        assertShows(run("tap img_filter", "wait"), "BookMarkFilterFrag", "Mathematics", "Science");
    }

    @Test
    public void aChapterPickedOnAPageHoldsForItsNextSearchAndAfterARemoval() {
        // With this extra "S" row added to the seeded one, searching "short" matches two rows, one
        // from each chapter.
        backend.state.table("bookmarks").add(Backend.obj("bookmark_id", "7", "user_id", "1", "mark_id", "10131", "type", "S", "chapter_id", "101", "subject_id", "1"));
        signInAsha();
        run("tap lin_bookmark", "wait", "tap txt_more_bookmarks", "wait");
        assertShows(run("tap \"Short questions\"", "wait", "type edt_search short", "wait"), "rec_list RecyclerView 2 rows");
        // The chapter picked here must keep applying to later searches on this page.
        run("tap img_filter", "wait", "row spinner_subject 1", "wait", "row spinner_chapter 1", "tap btn_apply", "wait");
        String screen = run("type edt_search short question", "wait");
        assertShows(screen, "rec_list RecyclerView 1 rows", "Mathematics | Polynomials");
        assertFalse(screen, screen.contains("Mathematics | Real Numbers"));
        // Removing the remaining row reloads the list, and the other chapter's row must still stay
        // hidden.
        screen = run("row rec_list 0 img_bookmark", "wait");
        assertNull(bookmark("S", "10231"));
        assertFalse(screen, screen.contains("Mathematics | Real Numbers"));
    }

    @Test
    public void aDownloadedVoiceOverIsListedPlaysOfflineFromItsFileAndIsDeleted() {
        signInAsha();
        run("tap lin_bookmark", "wait", "tap txt_more_bookmarks", "wait", "tap \"Voice-over\"", "wait");
        // The download runs in the background; the three-second wait lets it finish before the
        // database row is read.
        assertShows(run("row rec_list 0 img_download"), "Download started");
        run("wait 3");
        VidDownModel row = new DbHelper(app.top()).getDownloadItem("10211", "VO");
        assertEquals("Completed", row.getDownload_status());
        // The file is stored under the app's files directory and named after its kind and id; its
        // length must equal the server's source file.
        File file = new File(app.top().getFilesDir(), "Easy Education/VO_10211.mp4");
        assertEquals(new File("stubs/server/files/videos/vo10211.mp4").length(), file.length());
        // With the network off, playback can only succeed from the local file, which playing()
        // then confirms.
        run("online off");
        assertShows(run("row rec_list 0 img_play"), "PlayerActivity", "Polynomials: chapter summary");
        assertEquals(file.getPath(), playing());
        run("back", "back", "back");
        assertShows(run("tap lin_download", "wait"), "DownloadFragment", "Polynomials: chapter summary", "Mathematics - Polynomials");
        run("row rec_list 0");
        assertEquals(file.getPath(), playing());
        // Deleting from the downloads list removes both the database row and the file.
        assertShows(run("back", "row rec_list 0 img_delete"), "rec_list RecyclerView 0 rows");
        assertNull(new DbHelper(app.top()).getDownloadItem("10211", "VO"));
        assertFalse(file.exists());
    }

    @Test
    public void aBookmarkedVideoDownloadsOnceAndPlaysItsFileWithNoNetwork() {
        backend.state.table("bookmarks").add(Backend.obj("bookmark_id", "7", "user_id", "1", "mark_id", "10101", "type", "V", "chapter_id", "101", "subject_id", "1"));
        signInAsha();
        assertShows(run("tap lin_bookmark", "wait"), "[img_bookmark img_play img_download lin_share]");
        run("row rec_list 0 img_download", "wait 3");
        assertEquals("Real Numbers: Introduction", new DbHelper(app.top()).getDownloadItem("10101", "VID").getTitle());
        // A second download tap on an item that is already stored gives a message and starts no
        // new download.
        assertShows(run("row rec_list 0 img_download"), "Already downloaded");
        run("online off", "row rec_list 0 img_play");
        assertEquals(new File(app.top().getFilesDir(), "Easy Education/VID_10101.mp4").getPath(), playing());
    }

    /** The media the player has loaded (it sets it 2 s after it opens). */
    private String playing() {
        // The player sets its media about 2 s after opening, so this waits 3 s first; it throws if
        // no player or media item is set by then.
        run("wait 3");
        PlayerView view = app.top().findViewById(R.id.player_view);
        return view.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString();
    }
}
