/*
 * Checks the update flows, driven by the android_version value placed in the backend's home data
 * before sign-in. With 2 the app shows an update dialog that back does not dismiss and whose
 * Update button hands off to the store and finishes the activity. With 1 it shows a two-page
 * release-notes pager that can be closed to the home screen. UpdateActivity is also built directly
 * with Robolectric to check its slide header and its button.
 */
package com.ellalix.learner.fragments;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ellalix.learner.AppTestCase;
import com.ellalix.learner.R;
import com.ellalix.learner.UpdateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The update screens: the forced-update dialog, the update-notes pager, UpdateActivity. */
public class UpdateJobsTest extends AppTestCase {

    /**
     * The screen text expected when the app hands off to the store listing.
     */
    private static final String STORE = "leaves app: VIEW https://play.google.com/store/apps/details?id=com.ellalix.learner";

    private String homeOfNisha() {
        app.start();
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9811100092", "tap btnNext", "wait",
                "type edtPassword nisha123", "tap btn_login", "wait");
    }

    @Test
    public void aNewerReleaseForcesTheUpdateThroughTheStore() {
        // Version 2 in the home data triggers the update dialog.
        backend.state.db.getAsJsonObject("home").addProperty("android_version", 2);
        String screen = homeOfNisha();
        assertShows(screen, "Update available", "A new version is available. Please update.", "Version 2: Chapter videos");
        // Back leaves the dialog showing, so the update cannot be skipped.
        assertShows(run("back"), "Update available");
        screen = run("tap \"Update\"");
        assertShows(screen, STORE);
        // After handing off to the store, the activity is either finished or already gone.
        assertTrue(app.top() == null || app.top().isFinishing());
    }

    @Test
    public void theReleaseNotesPageAndCloseAndUpdateActivityShowsItsSlides() {
        // Version 1 in the home data shows the release-notes pager instead of the dialog.
        backend.state.db.getAsJsonObject("home").addProperty("android_version", 1);
        String screen = homeOfNisha();
        assertShows(screen, "UpdateFragment", "view_pager ViewPager page 0/2", "\"Version 1: Chapter videos\"");
        assertTrue(!screen.contains("Update available"));
        // Swipes to the second of the two notes pages.
        assertShows(run("row view_pager 1"), "page 1/2", "\"Version 1: Voice-overs\"", "Listen to each chapter's summary.");
        assertShows(run("tap btn_down"), STORE);
        screen = run("tap img_close");
        assertTrue(!screen.contains("UpdateFragment"));
        assertShows(screen, "HomeFragment", "\"Mathematics\"");

        // Built and set up directly, outside the sign-in flow.
        ActivityController<UpdateActivity> update = Robolectric.buildActivity(UpdateActivity.class).setup();
        assertShows(((TextView) update.get().findViewById(R.id.txt_slider_header)).getText().toString(), "A new version is ready");
        update.get().findViewById(R.id.btn_update).performClick();
        // The update button finishes the activity.
        assertTrue(update.get().isFinishing());
    }
}
