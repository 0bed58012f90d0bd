/*
 * Plays one lesson video or voice-over full screen with ExoPlayer and offers neighbours from a
 * passed-in list as suggestions near the end. onCreate applies theme and language and binds views.
 * setData then picks a local download or a stream URL by the saved quality preference and builds
 * the player, and a scan of the list fills the next and previous suggestion models. A Handler loop
 * posted in onResume checks remaining time every 5 seconds, shows suggestion thumbnails in the
 * last 10 seconds and relaunches this activity for a neighbour at the end. Launches report a view
 * to the server; back presses and switches report a not-view.
 */
package com.ellalix.learner;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.dialogFragment.ChangeVideoQuality;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.VideoList;
import com.ellalix.learner.vid_download.VidDownModel;
import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.ErrorMessageProvider;
import com.google.android.exoplayer2.util.Util;
import com.loopj.android.http.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PlayerActivity extends AppCompatActivity {

    /**
     * Filled by setData, from the download record when one exists, else from the same-named intent
     * extras; changeVideoQuality forwards them to the relaunched screen.
     */
    String THUMB, PATH, TITLE, DESCRIPTION;
    DbHelper dbHelper;

    @BindView(R.id.player_view)
    PlayerView playerView;

    /**
     * These overlay controls live inside playerView's controller layout and are looked up by
     * initializePlayer, not ButterKnife, so they are null until its first call and rebound on
     * every call.
     */
    ImageView img_back,img_setting;
    TextView title;

    @BindView(R.id.spin_kit)
    SpinKitView spin_kit;
    @BindView(R.id.rel_video_suggestion)
    RelativeLayout rel_video_suggestion;
    @BindView(R.id.rel_video_suggestion_previous)
    RelativeLayout rel_video_suggestion_previous;
    @BindView(R.id.img_video_thumb_previous)
    ImageView img_video_thumb_previous;

    @BindView(R.id.img_video_thumb)
    ImageView img_video_thumb;
    /**
     * position is the current item's index in video_list; next_position and previous_position are
     * the nearest entries with getIsLock() equal to 1 found in onCreate, and stay 0 when none is
     * found.
     */
    int position,next_position,previous_position;
    /**
     * Suggestion targets; null when no neighbour with getIsLock() equal to 1 exists in that
     * direction, which hides that suggestion and stops the end-of-video jump that way.
     */
    VideoList videoListModel,videoListModelPrevious;
    List<VideoList> video_list;
    VidDownModel vidDownModel;

    String video_id;

    /**
     * is_low records whether the chosen source is the PATH or download one, and is handed to the
     * quality dialog; isLocal starts false and guards the view counter calls.
     */
    boolean is_low=false;
    boolean isLocal=false;


    /**
     * [START : Handle Next Video Using Handler]
     */
    private long mLastPosition;
    /**
     * Posted by onResume, removed by onPause, and it reposts itself on each run.
     */
    private Runnable runnable;
    /**
     * A Handler made without a Looper binds to the creating thread's looper, here the main thread,
     * so the runnable may touch views.
     */
    private Handler myHandler = new Handler();
    /**
     * [END : Handle Next Video Using Handler]
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme style is applied before setContentView so the inflated layout picks it up.
        getTheme().applyStyle(SecurePreferences.getFontStyle(PlayerActivity.this, "DarkMode").getResId(), true);
        Constants.setLanguage(this);
        setContentView(R.layout.activity_player);
        // Binding must follow setContentView; it fills the @BindView fields and wires the two
        // thumbnail clicks.
        ButterKnife.bind(PlayerActivity.this);
        Constants.setActivity(PlayerActivity.this);
        video_list = new ArrayList<>();

        dbHelper = new DbHelper(getApplicationContext());
        // setData needs dbHelper, so it runs after it; it also builds the player, before the list
        // and position extras below are read.
        setData();


        // A missing position extra yields -1, which skips the list handling and leaves both
        // suggestion models null.
        if (getIntent().getIntExtra("position", -1) >= 0) {
            position = getIntent().getIntExtra("position", -1);


            // The whole list is passed on every relaunch so the next screen can scan it again for
            // its own neighbours.
            video_list = (ArrayList<VideoList>) getIntent().getExtras().getSerializable("video_list");

            if (video_list == null) {
                video_list = new ArrayList<>();
            }


            // Scans forward for the first entry with getIsLock() equal to 1; e.g. position 2 in a
            // list whose entries 3 and 4 have values 0 and 1 gives next_position 4.
            for (int i = position + 1; i < video_list.size(); i++) {
                if(video_list.get(i).getIsLock() == 1) {
                    next_position=i;
                    videoListModel = video_list.get(i);
                    break;
                }

            }


            // Mirror scan backward; with position 0 the loop runs zero times and
            // videoListModelPrevious stays null.
            for (int i = position - 1; i >= 0; i--) {
                if(video_list.get(i).getIsLock() == 1) {
                    previous_position=i;
                    videoListModelPrevious = video_list.get(i);
                    break;
                }

            }

        }


        //Checks the remaining playback time every 5 seconds to show suggestions and play the next video
        runnable = new Runnable() {
            @Override
            public void run() {
                // Until the source is loaded its duration is unknown (C.TIME_UNSET), not at an end.
                if (player != null && player.getDuration() != C.TIME_UNSET) {
                    // Remaining milliseconds; e.g. duration 600000 at position 592000 gives 8000,
                    // inside the 10 second window.
                    long time = (player.getDuration() - player.getCurrentPosition());


                    if (time <= 10000 && videoListModel != null) {
                        // The GONE check loads each thumbnail once per showing instead of on every
                        // 5 second tick.
                        if (rel_video_suggestion.getVisibility() == View.GONE) {
                            rel_video_suggestion.setVisibility(View.VISIBLE);
                            // Prefixing "" turns a null thumb into the text "null" so Glide always
                            // gets a string; the class_image drawable covers failed loads, and
                            // both memory and disk caching are off.
                            Glide.with(PlayerActivity.this).load("" + videoListModel.getVideoThumb())
                                    .error(getResources().getDrawable(R.drawable.class_image))
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(img_video_thumb);
                        }
                    }


                    if (time <= 10000 && videoListModelPrevious != null) {
                        if (rel_video_suggestion_previous.getVisibility() == View.GONE) {
                            rel_video_suggestion_previous.setVisibility(View.VISIBLE);
                            Glide.with(PlayerActivity.this).load("" + videoListModelPrevious.getVideoThumb())
                                    .error(getResources().getDrawable(R.drawable.class_image))
                                    .skipMemoryCache(true)
                                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                                    .into(img_video_thumb_previous);
                        }
                    }

                    // As the check runs every 5 seconds, the switch comes up to 5 seconds after
                    // the end; the next video is preferred and the previous one is used only when
                    // there is no next.
                    if (time <= 0) {
                        if(videoListModel!=null) {
                            playsuggestion();
                        }else if(videoListModelPrevious!=null){
                            playsuggestionPrevious();
                        }
                    }
                }


                // Rescheduling inside run keeps the loop alive until onPause removes the callback.
                myHandler.postDelayed(this, 5000);

            }
        };



        // Students always get FLAG_SECURE, which blocks screenshots and screen recording of the
        // window; teachers get it only when is_screen_shot_allow is 0, and other user types are
        // not restricted.
        if (SecurePreferences.getStringPreference(this, "register_user_type").equalsIgnoreCase("Student")) {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);
        } else if (SecurePreferences.getStringPreference(this, "register_user_type").equalsIgnoreCase("Teacher")) {

            if (SecurePreferences.getIntegerPreference(getApplicationContext(), "is_screen_shot_allow") == 0) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
    }


    /**
     * Precondition: videoListModel is non-null; the runnable checks this before calling.
     */
    @OnClick(R.id.img_video_thumb)
    public void playsuggestion() {

        String path = "";
        DbHelper dbHelper = new DbHelper(this);
        // A local download of the next video is preferred so it can play offline; its file name is
        // VID_ plus the record id, e.g. id 12 gives VID_12.mp4.
        VidDownModel vidDownModel = dbHelper.getDownloadItem(videoListModel.getVideoId(), "VID");
        if(vidDownModel!=null){
            path = "VID_" + vidDownModel.getId() + ".mp4";
        }
        // Without network and without a download the screen closes through onBackPressed rather
        // than starting a stream that cannot load.
        if (Constants.isOnline(getApplicationContext()) || !path.isEmpty()) {
            Intent i = new Intent(getApplicationContext(), PlayerActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("THUMB", "" + videoListModel.getVideoThumb());
            if (!path.isEmpty()) {
                i.putExtra("PATH", getFilesDir() + "/Easy Education/" + path);
            } else {
                i.putExtra("PATH", "" + videoListModel.getVideoUrl());
            }
            i.putExtra("TITLE", videoListModel.getVideoTitle());
            i.putExtra("DESCRIPTION", videoListModel.getTeacherName());
            // Subject and chapter ids carry over unchanged, so the new screen's setData records
            // progress under them.
            i.putExtra("SUBJECT_ID", getIntent().getStringExtra("SUBJECT_ID"));
            i.putExtra("CHAPTER_ID", getIntent().getStringExtra("CHAPTER_ID"));
            i.putExtra("ANY_ID", videoListModel.getVideoId());
            i.putExtra("TYPE", "V");
            i.putExtra("HIGH_URL", videoListModel.getVideo_url_high());
            i.putExtra("IS_HD", false);

            i.putExtra("video_id", videoListModel.getVideoId());


            // The neighbour's index becomes the new screen's position, from which it finds its own
            // neighbours.
            i.putExtra("position", next_position);
            i.putExtra("video_list", (Serializable) video_list);

            startActivity(i);
            // The not-view report uses this screen's video_id, so it is sent for the video being
            // left before finish.
            callCounterDecrementApi();
            finish();
        } else {
            onBackPressed();
        }


    }


    /**
     * Same flow as playsuggestion but driven by videoListModelPrevious and previous_position; keep
     * the two methods' extras in step when changing either.
     */
    @OnClick(R.id.img_video_thumb_previous)
    public void playsuggestionPrevious() {

        String path = "";
        DbHelper dbHelper = new DbHelper(this);
        VidDownModel vidDownModel = dbHelper.getDownloadItem(videoListModelPrevious.getVideoId(), "VID");
        if(vidDownModel!=null){
            path = "VID_" + vidDownModel.getId() + ".mp4";
        }
        if (Constants.isOnline(getApplicationContext()) || !path.isEmpty()) {
            Intent i = new Intent(getApplicationContext(), PlayerActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("THUMB", "" + videoListModelPrevious.getVideoThumb());
            if (!path.isEmpty()) {
                i.putExtra("PATH", getFilesDir() + "/Easy Education/" + path);
            } else {
                i.putExtra("PATH", "" + videoListModelPrevious.getVideoUrl());
            }
            i.putExtra("TITLE", videoListModelPrevious.getVideoTitle());
            i.putExtra("DESCRIPTION", videoListModelPrevious.getTeacherName());
            i.putExtra("SUBJECT_ID", getIntent().getStringExtra("SUBJECT_ID"));
            i.putExtra("CHAPTER_ID", getIntent().getStringExtra("CHAPTER_ID"));
            i.putExtra("ANY_ID", videoListModelPrevious.getVideoId());
            i.putExtra("TYPE", "V");
            i.putExtra("HIGH_URL", videoListModelPrevious.getVideo_url_high());
            i.putExtra("IS_HD", false);

            i.putExtra("video_id", videoListModelPrevious.getVideoId());


            i.putExtra("position", previous_position);
            i.putExtra("video_list", (Serializable) video_list);

            startActivity(i);
            callCounterDecrementApi();
            finish();
        } else {
            onBackPressed();
        }


    }

    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the player is stopped and
        // the not-view is reported; nothing is reported if no player exists.
        super.onBackPressed();
        if (player != null) {
            player.setPlayWhenReady(false);
            player.stop();
            player.seekTo(0);
            if (!isLocal) {
                callCounterDecrementApi();
            }
        }
    }


    // ExoPlayer

    SimpleExoPlayer player;

    /**
     * Nulling the field after release makes the later null checks skip the released player.
     */
    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }

    }


    /**
     * A download record (of "video_id", or of a voice-over's ANY_ID) overrides the THUMB, PATH and TITLE extras. The chosen
     * source sets is_low, which the quality dialog receives.
     */
    private void setData() {

        // May be null when the extra is missing; the counter calls check for null and for "0".
        video_id = getIntent().getStringExtra("video_id");

        vidDownModel = new VidDownModel();

         // A voice-over comes with video_id "0": its download is looked up by ANY_ID as type "VO".
         vidDownModel = "O".equals(getIntent().getStringExtra("TYPE")) ? dbHelper.getDownloadItem(getIntent().getStringExtra("ANY_ID"), "VO")
                 : dbHelper.getDownloadItem(video_id, "VID");
        //Check whether video is downloaded or not
        if (vidDownModel != null) {
            // The name is type, underscore and id, e.g. type VO with id 5 gives VO_5.mp4, inside
            // the app's files directory.
            String path = vidDownModel.getType() + "_" + vidDownModel.getId() + ".mp4";
            THUMB = vidDownModel.getThumb();
            PATH = getFilesDir() + "/Easy Education/" + path;
            TITLE = vidDownModel.getTitle();
            // The description is blanked for downloaded items.
            DESCRIPTION = "";

        } else {
            THUMB = getIntent().getStringExtra("THUMB");
            PATH = getIntent().getStringExtra("PATH");
            TITLE = getIntent().getStringExtra("TITLE");
            DESCRIPTION = getIntent().getStringExtra("DESCRIPTION");
        }


        // With the low preference a non-empty PATH wins and HIGH_URL is used only when PATH is
        // empty and no download exists; otherwise a download wins, then a non-empty HIGH_URL, then
        // PATH. E.g. no download, PATH and HIGH_URL both set, preference high: HIGH_URL plays and
        // is_low is false.
        if (!SecurePreferences.getStringPreference(this,"default_video_quality").isEmpty() &&
                SecurePreferences.getStringPreference(this, "default_video_quality").equalsIgnoreCase("low")) {

            if (PATH != null && !PATH.isEmpty()) {

                initializePlayer(PATH);

                is_low=true;

            } else if (vidDownModel != null) {

                initializePlayer(PATH);

                is_low=true;

            } else {

                initializePlayer(getIntent().getStringExtra("HIGH_URL"));
                is_low=false;

            }

        } else {

            if (vidDownModel != null) {

                initializePlayer(PATH);
                is_low=true;

            } else {

                String URL;
                URL = getIntent().getStringExtra("HIGH_URL");
                if (URL != null && !URL.isEmpty()) {

                    initializePlayer(getIntent().getStringExtra("HIGH_URL"));
                    is_low=false;

                } else {

                    initializePlayer(PATH);
                    is_low=true;

                }
            }
        }



        // img_setting was bound by initializePlayer above, so this must follow it; the quality
        // button shows only when the HIGH_URL extra is present.
        if(getIntent().getStringExtra("HIGH_URL")!=null){
            img_setting.setVisibility(View.VISIBLE);
        }else {
            img_setting.setVisibility(View.GONE);
        }


        // SUBJECT_ID "0" skips progress saving; otherwise user_id, SUBJECT_ID, CHAPTER_ID and
        // ANY_ID must each be numeric strings for Long.valueOf.
        if (!getIntent().getStringExtra("SUBJECT_ID").equals("0")) {
            DbHelper db = new DbHelper(PlayerActivity.this);
            db.insertProgress(Long.valueOf(SecurePreferences.getStringPreference(this, "user_id")), Long.valueOf(getIntent().getStringExtra("SUBJECT_ID")), Long.valueOf(getIntent().getStringExtra("CHAPTER_ID")), Long.valueOf(getIntent().getStringExtra("ANY_ID")), getIntent().getStringExtra("TYPE"));
        }


        if (!isLocal) {
            // Call Api For Increment Counter
            callCounterIncrementApi();
        }


    }


    /**
     * Restarts this activity with the same extras, the chosen quality saved as default_video_quality
     * (0 low, else high), which setData() reads.
     */
    public void changeVideoQuality(int quality){

        Intent i = new Intent(getApplicationContext(), PlayerActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("THUMB", THUMB);
        i.putExtra("PATH", PATH);
        i.putExtra("video_id", video_id);
        // Saved before startActivity because the new instance's setData reads this preference to
        // choose its source.
        SecurePreferences.savePreferences(getApplicationContext(), "default_video_quality", quality == 0 ? "low" : "high");
        if(quality==0){
            i.putExtra("IS_HD", false);
        }else {
            i.putExtra("IS_HD", true);
        }

        i.putExtra("TITLE", TITLE);
        i.putExtra("DESCRIPTION",DESCRIPTION);
        i.putExtra("SUBJECT_ID", getIntent().getStringExtra("SUBJECT_ID"));
        i.putExtra("CHAPTER_ID", getIntent().getStringExtra("CHAPTER_ID"));

        i.putExtra("ANY_ID", getIntent().getStringExtra("ANY_ID"));
        i.putExtra("TYPE", getIntent().getStringExtra("TYPE"));
        i.putExtra("HIGH_URL", getIntent().getStringExtra("HIGH_URL"));
        // position and the list are forwarded so the relaunched screen finds the same neighbours.
        i.putExtra("position", position);

        i.putExtra("video_list", (Serializable) video_list);

        startActivity(i);
        callCounterDecrementApi();
        finish();


    }


    /**
     * Called from setData() and again from onResume(), which releases the previous player first.
     * Each call rebinds the overlay controls and builds a new player.
     */
    private void initializePlayer(String videoPath) {
        // PlayerView uses this provider to turn playback errors into the text it shows.
        playerView.setErrorMessageProvider(new PlayerErrorMessageProvider());
        playerView.requestFocus();

        // These views belong to the controller layout inside playerView, so they are looked up
        // there on each call.
        img_back=playerView.findViewById(R.id.img_back);

        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        img_setting=playerView.findViewById(R.id.img_setting);

        img_setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                 // The dialog gets is_low as it stands when tapped, i.e. the source picked by the
                 // latest setData or onResume.
                 ChangeVideoQuality changeVideoQuality=new ChangeVideoQuality(is_low);
                 changeVideoQuality.show(getSupportFragmentManager(),"DIALOG");

            }
        });

        title=playerView.findViewById(R.id.txt_title);
        // Prefixing "" shows the text null rather than an empty title when TITLE is missing.
        title.setText(""+TITLE);


        // The user agent built from the app name goes with HTTP requests; the same factory also
        // reads local file paths.
        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(
                        /* context= */ getApplicationContext(),
                        Util.getUserAgent(getApplicationContext(), getResources().getString(R.string.app_name)));

        DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(dataSourceFactory).setAdViewProvider(playerView);

        // A new player is built on every call; onResume releases the previous one before calling.
        player = new SimpleExoPlayer.Builder(this).setMediaSourceFactory(defaultMediaSourceFactory).build();
        player.addListener(new PlayerEventListener());
        // Passing true lets the player handle audio focus, pausing when another app takes it.
        player.setAudioAttributes(AudioAttributes.DEFAULT, true);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        playerView.setPlayer(player);
        player.setPlayWhenReady(true);
        player.seekTo(0, 0);
        // A plain file path parses to a Uri with no scheme, which the data source reads as a local
        // file; a URL keeps its http or https scheme.
        MediaItem mediaItem = MediaItem.fromUri(Uri.parse(videoPath));
        // The media item is set after a 2 second delay
        new Handler(Looper.myLooper()).postDelayed(() -> {
            // The lambda reads the player field when it fires, so it does nothing once
            // releasePlayer has nulled it.
            if (player != null) {
                player.setMediaItem(mediaItem, /* resetPosition= */ false);
            }
        }, 2000L);
        // prepare is called right away, before the delayed media item is set.
        player.prepare();

    }

    /**
     * Shows the spinner while buffering and hides it once ready; other states leave it as it is.
     */
    private class PlayerEventListener implements Player.Listener {

        @Override
        public void onPlaybackStateChanged(int state) {
            if (state == Player.STATE_BUFFERING) {
                spin_kit.setVisibility(View.VISIBLE);
            }
            if (state == Player.STATE_READY) {
                spin_kit.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPlayerError(PlaybackException exception) {
            // Errors are only logged by code name here; the text on screen comes from
            // PlayerErrorMessageProvider.
            Log.e("playerError", exception.getErrorCodeName());
        }
    }

    /**
     * Only a decoder initialization failure gets a specific message. Everything
     * else yields "Playback failed".
     */
    private class PlayerErrorMessageProvider implements ErrorMessageProvider<PlaybackException> {

        @Override
        public Pair<Integer, String> getErrorMessage(PlaybackException playbackException) {
            String errorString = "Playback failed";
            if (playbackException.errorCode == PlaybackException.ERROR_CODE_DECODER_INIT_FAILED) {
                Throwable cause = playbackException.getCause();
                if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                    // Special case for decoder initialization failures.
                    MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                            (MediaCodecRenderer.DecoderInitializationException) cause;
                    // A null codecInfo means no decoder was chosen, so the message names the mime
                    // type; otherwise it names the decoder that failed to start.
                    if (decoderInitializationException.codecInfo == null) {
                        if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                            errorString = "Unable to query device decoders";
                        } else if (decoderInitializationException.secureDecoderRequired) {
                            errorString =
                                    "This device does not provide a secure decoder for " + decoderInitializationException.mimeType;
                        } else {
                            errorString =
                                    "This device does not provide a decoder for " + decoderInitializationException.mimeType;
                        }
                    } else {
                        errorString =
                                "Unable to instantiate decoder " + decoderInitializationException.codecInfo.name;
                    }
                }
            }

            return Pair.create(0, errorString);
        }
    }


    @Override
    public void onPause() {

        super.onPause();
        //Remove the runnable when activity is paused
        myHandler.removeCallbacks(runnable);

        if (player != null) {
            // The position is saved before stop and clearMediaItems so onResume can seek back
            // after rebuilding the player.
            mLastPosition = player.getCurrentPosition();
            player.stop();
            player.clearMediaItems();
        }


    }

    @Override
    public void onResume() {

        super.onResume();

        // Restarts the loop; its first check runs 5 seconds after resume.
        myHandler.postDelayed(runnable, 5000);
        // The player built by setData in onCreate already exists at the first resume, so it is
        // rebuilt here too; this source choice repeats setData's rules and must be kept in step
        // with them.
        if (player != null) {
            player.release();
            if (!SecurePreferences.getStringPreference(this,"default_video_quality").isEmpty() &&
                    SecurePreferences.getStringPreference(this, "default_video_quality").equalsIgnoreCase("low")) {

                if (PATH != null && !PATH.isEmpty()) {

                    initializePlayer(PATH);

                    is_low=true;

                } else if (vidDownModel != null) {

                    initializePlayer(PATH);

                    is_low=true;

                } else {

                    initializePlayer(getIntent().getStringExtra("HIGH_URL"));
                    is_low=false;

                }

            } else {

                if (vidDownModel != null) {

                    initializePlayer(PATH);
                    is_low=true;

                } else {

                    String URL;
                    URL = getIntent().getStringExtra("HIGH_URL");
                    if (URL != null && !URL.isEmpty()) {

                        initializePlayer(getIntent().getStringExtra("HIGH_URL"));
                        is_low=false;

                    } else {

                        initializePlayer(PATH);
                        is_low=true;

                    }
                }
            }

            // Seeks the new player to the saved spot; before any onPause, mLastPosition is 0, so
            // playback starts at the beginning.
            player.seekTo(mLastPosition);
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's resources and nulls the field, which also makes a pending delayed
        // setMediaItem do nothing.
        releasePlayer();
        if (player != null && player.isPlaying()) {
            player.stop();
        }

    }


    /**
     * Sends action View for video_id with request code 207; skipped for a null or "0" id, and
     * silently when offline, so voice-overs, which carry "0", are never counted.
     */
    private void callCounterIncrementApi() {

        if (video_id != null && !video_id.equalsIgnoreCase("0")) {
            if (Constants.isOnlineWithoutMsg(this)) {
                WebApiHelper webApiHelper = new WebApiHelper(207, this, false);
                RequestParams params = new RequestParams();
                params.put("video_id", video_id);
                params.put("action", "View");
                webApiHelper.callPostApi(Constants.BASE_URL + Constants.LIVE_VIEW_API, params, SecurePreferences.getStringPreference(PlayerActivity.this, "access_token"));
            }
        }
    }

    /**
     * Counterpart sending action NotView with request code 208, under the same null, "0" and
     * online guards.
     */
    private void callCounterDecrementApi() {

        if (video_id != null && !video_id.equalsIgnoreCase("0")) {
            if (Constants.isOnlineWithoutMsg(this)) {
                WebApiHelper webApiHelper = new WebApiHelper(208, this, false);
                RequestParams params = new RequestParams();
                params.put("video_id", video_id);
                params.put("action", "NotView");
                webApiHelper.callPostApi(Constants.BASE_URL + Constants.LIVE_VIEW_API, params, SecurePreferences.getStringPreference(PlayerActivity.this, "access_token"));
            }
        }
    }

    /**
     * A reply whose status is false or missing logs the user out on the UNAUTHORISED error and
     * otherwise shows its message as a toast; success is ignored and parse errors are only
     * printed.
     */
    public void parseData(int requestCode, String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);

            // parsing Data
            if (!jsonObject.optBoolean("status")) {
                if (jsonObject.optInt("error") == Constants.UNAUTHORISED) {
                    logout();
                } else {
                    Toast.makeText(getApplicationContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Clears the stored preferences, opens login and finishes this activity and those below it in
     * the task with the same affinity, so back cannot return here.
     */
    public void logout() {

        Context context = getApplicationContext();

        if (context != null) {
            SecurePreferences.clearSecurepreference(context);
            Intent i = new Intent(context, LoginActivity.class);
            startActivity(i);
            finishAffinity();

        }
    }


}
