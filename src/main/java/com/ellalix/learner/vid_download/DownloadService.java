/*
 * A bound service that turns a video or voice-over item, together with its chapter and subject,
 * into a VidDownModel and downloads it into app storage while showing a progress notification.
 * Clients bind through LocalBinder to get the instance and call downloadVideo or downloadVideoVO.
 * Each call runs a fetchUrl task whose doInBackground simply hands the model back, so the real
 * work starts in onPostExecute on the main thread. That step builds the notification, names the
 * file from the model's type and id, and passes a one-item list to DownloadFileFromService along
 * with an OnDownloadComplete listener. The listener updates the notification as progress arrives.
 * On completion it either records the download in the database or, when offline, removes the
 * notification and the file; on error it deletes the file.
 */
package com.ellalix.learner.vid_download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.events.AdapterNotifyEvent;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.VideoList;
import com.ellalix.learner.model.VoiceOverModel;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DownloadService extends Service {
    /**
     * Created in onCreate and later used by the completion callback to store finished downloads.
     */
    DbHelper dbHelper;

    /**
     * Returns the running service itself, so a client in the same process can call the download
     * methods directly.
     */
    public class LocalBinder extends Binder {
        public DownloadService getServerInstance() {
            return DownloadService.this;
        }
    }


    IBinder mBinder = new LocalBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        dbHelper=new DbHelper(this);

    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }


    /**
     * Integer.parseInt throws to the caller if the video id is not numeric, before any task or
     * notification is created.
     */
    public void downloadVideo(VideoList videoList, ChapterModel chapterModel, SubjectModel subjectModel,String type) {
        VidDownModel vidDownModel=new VidDownModel();
        vidDownModel.setId(Integer.parseInt(videoList.getVideoId()));
        vidDownModel.setType(type);
        vidDownModel.setTitle(videoList.getVideoTitle());
        vidDownModel.setThumb(videoList.getVideoThumb());
        vidDownModel.setFile_url(videoList.getVideoUrl());
        vidDownModel.setDuration(videoList.getVideoDuration());
        vidDownModel.setRating(videoList.getVideoRating());
        vidDownModel.setChap_id(chapterModel.getChapterId());
        vidDownModel.setChap_name(chapterModel.getChapterTitle());
        vidDownModel.setSub_id(subjectModel.getSubjectId());
        vidDownModel.setSub_name(subjectModel.getSubjectName());

        // A new task is created for each call, so every download has its own notification, file
        // name and model.
        fetchUrl fu = new fetchUrl();
        fu.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,vidDownModel);
    }


    /**
     * Fills the model in the same way as downloadVideo, using the VoiceOverModel getters.
     */
    public void downloadVideoVO(VoiceOverModel videoList, ChapterModel chapterModel, SubjectModel subjectModel,String type) {
        VidDownModel vidDownModel=new VidDownModel();
        vidDownModel.setId(Integer.parseInt(videoList.getVoiceoverId()));
        vidDownModel.setType(type);
        vidDownModel.setTitle(videoList.getVoiceoverTitle());
        vidDownModel.setThumb(videoList.getVoiceoverThumb());
        vidDownModel.setFile_url(videoList.getVoiceoverUrl());
        vidDownModel.setDuration(videoList.getVoiceoverDuration());
        vidDownModel.setRating(videoList.getVoiceoverRating());
        vidDownModel.setChap_id(chapterModel.getChapterId());
        vidDownModel.setChap_name(chapterModel.getChapterTitle());
        vidDownModel.setSub_id(subjectModel.getSubjectId());
        vidDownModel.setSub_name(subjectModel.getSubjectName());

        fetchUrl fu = new fetchUrl();
        fu.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,vidDownModel);
    }



    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed. The restart
        // intent may then be null, which this method ignores.
        return START_STICKY;
    }

    /**
     * The fields are set in onPostExecute and read later by OnDownloadComplete, so each download
     * keeps its own copy.
     */
    private class fetchUrl extends AsyncTask<VidDownModel, Void, VidDownModel> {
        String fileName;
        VidDownModel vidDownModel;
        private NotificationManager mNotifyManager;
        private int id;
        private NotificationCompat.Builder mBuilder;
        @Override
        protected VidDownModel doInBackground(VidDownModel... items) {
            // No background work happens here. The model is passed through so that onPostExecute
            // can use it on the main thread.
            return items[0];
        }

        @Override
        protected void onPostExecute(final VidDownModel  items) {
            if (items == null)
                return;
            // URLs shorter than 10 characters are rejected with a toast, before any notification
            // is shown.
            if(items.getFile_url().length() < 10){
                Toast.makeText(DownloadService.this, getString(R.string.invalid_url), Toast.LENGTH_SHORT).show();
                return;
            }

            // For example, type "video" with id 42 gives "video_42.mp4". Downloading the same item
            // again maps to the same file, which DownloadFileFromService leaves in place.
            fileName=items.getType()+"_"+items.getId()+".mp4";
            vidDownModel=items;

            final ArrayList<VidDownModel> downloadList = new ArrayList<>();

            try {

                mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // On Android O and later every notification needs a channel. Creating this
                    // channel again with the same values has no effect.
                    NotificationChannel notificationChannel = new NotificationChannel("channel-01", "Channel Download", NotificationManager.IMPORTANCE_LOW);
                    mNotifyManager.createNotificationChannel(notificationChannel);
                }

                Intent notificationIntent = new Intent(DownloadService.this, HomeActivity.class);
                notificationIntent.setAction("main_action");
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // Tapping the notification opens HomeActivity in a fresh task, because of the
                // NEW_TASK and CLEAR_TASK flags.
                PendingIntent pendingIntent = PendingIntent.getActivity(DownloadService.this, 0,
                        notificationIntent, PendingIntent.FLAG_IMMUTABLE);
                mBuilder = new NotificationCompat.Builder(DownloadService.this);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mBuilder.setChannelId("channel-01");
                }

                mBuilder.setContentTitle(getResources().getString(R.string.app_name))
                        .setContentIntent(pendingIntent)
                        .setContentText(getString(R.string.downloading_video))
                        .setSmallIcon(R.drawable.ic_file_download_black_24dp);
                // The bar stays indeterminate until the first percent arrives through
                // onProgressUpdate.
                mBuilder.setProgress(100, 0, true);
                // The current time in milliseconds, cast to int, serves as the notification id. It
                // is passed to the downloader and comes back in every callback.
                id = (int) System.currentTimeMillis();
                mNotifyManager.notify(id, mBuilder.build());

                downloadList.add(items);
                new DownloadFileFromService(DownloadService.this, fileName, new OnDownloadComplete(), id).doDownloadFile(downloadList);
            } catch (Exception ex) {
                Toast.makeText(DownloadService.this, getString(R.string.invalid_url), Toast.LENGTH_SHORT).show();
            }
        }

        class OnDownloadComplete implements DownloadFileFromService.FileDownloadFromServiceListener {

            @Override
            public void onFileDownloadComplete(int NotifId) {
                // Handler() binds to the current thread's looper, which here is the main thread
                // since this runs from onPostExecute, so run executes there after 1000 ms.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // Only when the device is online at this point is the model stored as
                        // "Completed" with an empty download id and the adapter refresh event
                        // posted.
                        if(Constants.isOnline(DownloadService.this)){
                            vidDownModel.setDownload_id("");
                            vidDownModel.setDownload_status("Completed");
                            dbHelper.insertDownload(vidDownModel);

                            mBuilder.setContentTitle(getString(R.string.download_completed));
                            mBuilder.setSmallIcon(R.drawable.ic_file_download_black_24dp);
                            mBuilder.setContentText(getString(R.string.click_to_open_app));
                            // Zero values remove the progress bar, and auto-cancel dismisses the
                            // notification when it is tapped.
                            mBuilder.setProgress(0, 0, false);
                            mBuilder.setAutoCancel(true);
                            mNotifyManager.notify(NotifId, mBuilder.build());
                            EventBus.getDefault().post(new AdapterNotifyEvent());
                        }else{
                            // When offline, nothing is recorded: the notification is removed and
                            // the downloaded file is deleted.
                            NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);

                            nMgr.cancel(NotifId);
                            File imgDir=new File(getFilesDir()+"/Easy Education");
                            File videoFile = new File(imgDir+"/"+fileName);
                            if (videoFile.exists()) {
                                videoFile.delete();
                            }
                        }


                    }
                },1000);

            }

            @Override
            public void onConnectionError(int NotifId) {
                // Deletes whatever file sits at the target name, including one saved by an earlier
                // download of the same item.
                Toast.makeText(DownloadService.this, getString(R.string.invalid_url_msg), Toast.LENGTH_SHORT).show();
                mNotifyManager.cancel(NotifId);

                File imgDir=new File(getFilesDir()+"/Easy Education");
                File videoFile = new File(imgDir+"/"+fileName);
                if (videoFile.exists()) {
                    videoFile.delete();
                }
            }

            @Override
            public void onProgressUpdate(int notifId, int total) {
                // For example, total 37 shows the download text followed by "37 %" and fills the
                // bar to 37 of 100. Posting under the same id replaces the existing notification.
                mBuilder.setContentText(getString(R.string.download)+" " + total + " %");
                mBuilder.setProgress(100, total, false);
                mNotifyManager.notify(notifId, mBuilder.build());
            }
        }

    }

}
