/*
 * Exercises the video player end to end: signs a student in, walks down to a chapter's video list,
 * starts a clip and checks the chosen media source, the backend's live_view counters, the local
 * progress table and the hand-off to the next video. playUntil moves the main looper forward in
 * five-second steps so playback time passes without real waiting, and tests read PlayerActivity's
 * player and views directly. Other tests cover pausing and resuming, quality choice and its saved
 * preference, downloaded copies played offline, YouTube links opened in a viewer and the partner's
 * intro video.
 */
package com.ellalix.learner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.vid_download.VidDownModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/** The video player and YouTube videos. */
public class PlayerJobsTest extends AppTestCase {

    /** Nisha bought Mathematics: the videos of one of its chapters. */
    private String openVideoList(int chapter) {
        // Signs the seeded student in by mobile and password, opens the first subject, then the
        // chapter at the given index, then its first row to reach the video list.
        app.start();
        return run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9811100092", "tap btnNext", "wait",
                "type edtPassword nisha123", "tap btn_login", "wait", "row recycle 0", "wait", "row recycle " + chapter, "wait", "row recycle 0", "wait");
    }

    /**
     * Reads the current live_view count; tests expect 1 while a video plays and 0 once it has been
     * left.
     */
    private int liveViews(String table, String key, String id) {
        return backend.state.first(table, key, id).get("live_view").getAsInt();
    }

    /**
     * Returns the URI of the current media item, so tests can tell which stream, quality or local
     * copy was chosen.
     */
    private String source() {
        return ((PlayerActivity) app.top()).player.getCurrentMediaItem().localConfiguration.uri.toString();
    }

    /**
     * Lets the clip play on the app's clock, a player tick (5 s) at a time, until done; each tick also
     * leaves the player's loading thread a little real time (it loads the file at its own pace).
     */
    private void playUntil(BooleanSupplier done) {
        // At most 400 ticks, or 2000 s of app time and about 8 s of real time; if done never
        // holds, the loop just ends and the next assertion reports the failure.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
            LockSupport.parkNanos(20_000_000L);
        }
    }

    @Test
    public void aChapterVideoCountsItsViewRecordsProgressMovesToTheNextAndAVoiceOverPlays() {
        openVideoList(0);
        String screen = run("row recycle 0 img_play", "wait");
        assertShows(screen, "PlayerActivity", "txt_title AppCompatTextView \"Real Numbers: Introduction\"", "img_setting");
        PlayerActivity player = (PlayerActivity) app.top();
        assertTrue(source().endsWith("/uploads/videos/v10101.mp4"));
        assertEquals(1, liveViews("videos", "video_id", "10101"));
        // Starting playback records a progress row for this video in the local database.
        assertTrue(new DbHelper(player).getProgressData().contains("\"any_id\":10101,\"type\":\"V\""));

        // Near the end of the first video the next-video suggestion appears, while the
        // previous-video one stays hidden.
        playUntil(() -> player.rel_video_suggestion.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, player.rel_video_suggestion.getVisibility());
        assertEquals(View.GONE, player.rel_video_suggestion_previous.getVisibility());
        playUntil(player::isFinishing);
        assertShows(run("show"), "PlayerActivity", "\"Real Numbers: Solved examples\"");
        run("wait");
        // After the automatic move to the next video, the first video's count falls back to 0 and
        // the next one's rises to 1.
        assertEquals(0, liveViews("videos", "video_id", "10101"));
        assertEquals(1, liveViews("videos", "video_id", "10102"));
        assertShows(run("back", "wait"), "VideoPresentationFragment");
        assertEquals(0, liveViews("videos", "video_id", "10102"));

        run("back", "tap lin_vo", "wait");
        assertShows(run("row rec_voice_over 0 img_play", "wait"), "PlayerActivity", "\"Real Numbers: chapter summary\"");
        assertTrue(source().endsWith("/uploads/videos/vo10111.mp4"));
        assertEquals(1, liveViews("voiceovers", "voiceover_id", "10111"));
    }

    @Test
    public void aVideoPausedAndResumedGoesOnFromWhereItWas() {
        openVideoList(0);
        run("row recycle 0 img_play", "wait");
        PlayerActivity player = (PlayerActivity) app.top();
        playUntil(() -> player.player.getCurrentPosition() >= 60_000);
        long at = player.player.getCurrentPosition();
        assertTrue(at >= 60_000);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(player);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(player);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Pausing and resuming must not rewind: the position after three more seconds is at least
        // where playback was.
        assertTrue(player.player.getCurrentPosition() >= at);
    }

    @Test
    public void withoutAPurchaseTheAdStepStillMovesToTheNextVideo() {
        app.start();
        // This student has no purchase, yet the end of the clip must still lead on to the next
        // video.
        run("wait", "tap btn_student", "tap btnNext", "type edtMobile 9876543210", "tap btnNext", "row recycle_user 0",
                "type edtPassword asha123", "tap btn_login", "wait", "row recycle 0", "wait", "row recycle 0", "wait", "row recycle 0", "wait");
        assertShows(run("row recycle 0 img_play", "wait"), "PlayerActivity", "\"Real Numbers: Introduction\"");
        PlayerActivity player = (PlayerActivity) app.top();
        playUntil(player::isFinishing);
        assertShows(run("show"), "PlayerActivity", "\"Real Numbers: Solved examples\"");
    }

    @Test
    public void theQualitySheetTurnedWithTheDeviceStillChecksTheLowStream() {
        // Giving the video a high-quality URL makes it open on that stream; the sheet's first row
        // then switches to the low one.
        backend.state.first("videos", "video_id", "10101").addProperty("video_url_high", "videos/hd/v10101.mp4");
        openVideoList(0);
        // The sheet is reopened and turned with the device, and its recreated list must still mark
        // the low stream as chosen.
        run("row recycle 0 img_play", "wait", "tap img_setting", "row rec_videoquality 0", "wait", "tap img_setting", "rotate");
        RecyclerView rows = ((PlayerActivity) app.top()).getSupportFragmentManager().findFragmentByTag("DIALOG").getView().findViewById(R.id.rec_videoquality);
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.img_check).getVisibility());
    }

    @Test
    public void aQualityChoiceReopensTheVideoWithThatStreamAndADownloadedCopyComesFirst() throws Exception {
        backend.state.first("videos", "video_id", "10101").addProperty("video_url_high", "videos/hd/v10101.mp4");
        openVideoList(0);
        run("row recycle 0 img_play", "wait");
        assertTrue(source().endsWith("/uploads/videos/hd/v10101.mp4"));
        PlayerActivity first = (PlayerActivity) app.top();
        // Keeps the first player's playback looper so that after pause and resume its thread can
        // be shown to have ended within five seconds.
        Looper playback = first.player.getPlaybackLooper();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(first);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(first);
        playback.getThread().join(5000);
        assertFalse("the player built before onResume is released", playback.getThread().isAlive());

        assertShows(run("tap img_setting"), "ChangeVideoQuality", "Low resolution", "High resolution");
        assertShows(run("row rec_videoquality 0", "wait"), "PlayerActivity", "\"Real Numbers: Introduction\"");
        assertTrue(source().endsWith("/uploads/videos/v10101.mp4"));
        // The quality choice is saved as "low" under default_video_quality for later videos.
        assertEquals("low", SecurePreferences.getStringPreference(app.top(), "default_video_quality"));
        assertEquals(1, liveViews("videos", "video_id", "10101"));
        run("back", "wait");
        assertEquals(0, liveViews("videos", "video_id", "10101"));

        // Registers a completed download for the next video, then goes offline, so playing it must
        // use the local file under the app's files directory.
        VidDownModel copy = new VidDownModel();
        copy.setId(10102);
        copy.setType("VID");
        copy.setTitle("Real Numbers: Solved examples");
        copy.setDownload_status("Completed");
        new DbHelper(app.top()).insertDownload(copy);
        run("online off");
        assertShows(run("row recycle 1 img_play", "wait"), "PlayerActivity", "\"Real Numbers: Solved examples\"");
        assertEquals(new File(app.top().getFilesDir(), "Easy Education/VID_10102.mp4").getPath(), source());
    }

    @Test
    public void aYoutubeVideoOpensItsPageAndHandsTheLinkToAViewer() {
        openVideoList(1);
        assertShows(run("row recycle 1 img_play"), "YoutubeActivity", "txt_title AppCompatTextView \"Polynomials: Solved examples\"");
        // The YouTube screen's play button leaves the app with a VIEW intent for the video's watch
        // link.
        assertShows(run("tap img_play"), "leaves app: VIEW https://www.youtube.com/watch?v=demo10202");
        assertShows(run("tap img_back"), "VideoPresentationFragment");
    }

    @Test
    public void thePartnersIntroVideoPlaysThroughThePlayer() {
        app.start();
        run("wait", "tap btn_partner", "tap btnNext", "type edtEmail kavita@example.com", "type edt_password kavita123",
                "tap btn_login", "wait", "wait", "row recyclerview 6 lin_main", "tap lin_howto_use", "wait");
        // The partner how-to thumbnail plays its intro through the same PlayerActivity, and back
        // returns to the partner screen.
        assertShows(run("tap img_video_thumb", "wait"), "PlayerActivity", "\"How partners earn\"", "img_setting");
        assertTrue(source().endsWith("/uploads/howto/partner.mp4"));
        assertShows(run("back"), "PartnerActivity", "HowtouseFragment");
    }
}
