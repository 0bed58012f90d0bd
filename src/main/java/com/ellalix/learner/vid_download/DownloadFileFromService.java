/*
 * Downloads each model in a list on a background AsyncTask into the "Easy Education" folder under
 * the app's private files directory, always under the one file name given to the constructor, and
 * reports to a listener tagged with a notification id. doDownloadFile starts the task on the
 * thread-pool executor. doInBackground streams the bytes and publishes triples of (item number,
 * list size, percent). onProgressUpdate passes on only the percent, and onPostExecute calls the
 * completion or error callback on the main thread. A target file that already exists is left in
 * place and reported as 100 percent.
 */
package com.ellalix.learner.vid_download;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

public class DownloadFileFromService {

    Context context;
    /**
     * Every item in the list is written to this same name, so after the first item is saved, later
     * items find the file already present and only report 100.
     */
    String fileName;
    int NotifId;
    FileDownloadFromServiceListener mListener;

    public DownloadFileFromService(Context context, String fileName, FileDownloadFromServiceListener mListener, int notifId) {
        this.mListener = mListener;
        this.context=context;
        this.NotifId =notifId;
        this.fileName=fileName;
    }

    public void doDownloadFile(final ArrayList<VidDownModel> downloadableImages) {
        AsyncTask<Void, Integer[], Boolean> aSyncTask = new AsyncTask<Void, Integer[], Boolean>() {
            // Bytes returned by the most recent read call, kept as a field of the task rather than
            // a local.
            int count;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            // Last percent that was published. A new update goes out only when the percent rises,
            // for example from 41 to 42, so chunks that stay within the same percent send nothing.
            float lastProgress= 0;
            @Override
            protected Boolean doInBackground(Void... params) {
                // The folder is created on first use so that the FileOutputStream below can open
                // its file.
                File imgDir=new File(context.getFilesDir()+"/Easy Education");
                if(!imgDir.exists()){
                    imgDir.mkdirs();
                }

                int size=downloadableImages.size();
                // last computed percentage, carried over to the next file's first progress update
                int pro = 0;

                for (int f = 0; f < downloadableImages.size(); f++) {
                    InputStream input = null;
                    OutputStream output = null;
                    File partFile = null;
                    try {
                        VidDownModel attachment =downloadableImages.get(f);
                        // Only spaces are percent-encoded here. Every other character is passed
                        // through unchanged.
                        String url = attachment.getFile_url().replace(" ", "%20");

                        URL url1 = new URL(url);
                        URLConnection conection = url1.openConnection();
                        conection.connect();
                        // The length comes from this first connection, while the bytes are read
                        // from a second connection opened by openStream. If the server sends no
                        // length this is -1, the percents below turn negative, and none of them
                        // are published.
                        int lenghtOfFile = conection.getContentLength();

                        input = new BufferedInputStream(url1.openStream(), 8192);
                        File videoFile = new File(imgDir+"/"+fileName);


                        if (!videoFile.exists()) {

                            // Marks the file as incomplete so the finally block deletes it if
                            // reading or writing throws. It is cleared only after the stream has
                            // closed successfully.
                            partFile = videoFile;
                            output = new FileOutputStream(videoFile);

                            byte data[] = new byte[1024];

                            long total = 0;

                            // The starting update reuses pro from the previous item, which is 0
                            // for the first item.
                            publishProgress(new Integer [][]{{f+1,size,pro}});

                            while ((count = input.read(data)) != -1) {
                                total += count;
                                // The multiply happens in long before the divide so the result
                                // does not truncate to 0. For example, 512000 bytes of 1024000
                                // gives 51200000 / 1024000 = 50.
                                pro = (int) ((total * 100) / lenghtOfFile);

                                float progress = pro;
                                if(progress - lastProgress > 0)
                                {
                                    publishProgress(new Integer [][]{{f+1,size,(int)progress}});
                                    lastProgress = progress;
                                }
                                output.write(data, 0, count);
                            }

                            output.flush();
                            output.close();
                            partFile = null;
                            input.close();
                        }
                        else{
                            // An existing file is reported as finished without being rewritten.
                            // The input stream opened above is still closed in finally.
                            publishProgress(new Integer [][]{{f+1,size,100}});

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("EXCEPTION", "error");
                        // The first failure stops the remaining items and reports false to
                        // onPostExecute. The finally block still closes the streams and removes
                        // the partial file.
                        return false;
                    } finally {
                        // closeQuietly skips null and also handles streams the success path has
                        // already closed.
                        closeQuietly(output);
                        closeQuietly(input);
                        if (partFile != null) {
                            partFile.delete();
                        }
                    }
                }
                return true;
            }

            @Override
            protected void onProgressUpdate(Integer [] ... values) {
                // Each publishProgress call passes a single array, so values[0] holds it. Only its
                // percent at index 2 reaches the listener.
                mListener.onProgressUpdate(NotifId,values[0][2]);
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(Boolean result) {
                try {
                    // Exceptions thrown by the listener are printed here instead of propagating on
                    // the main thread.
                    if (result) {
                        mListener.onFileDownloadComplete(NotifId);
                    } else {
                        mListener.onConnectionError(NotifId);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                super.onPostExecute(result);
            }
        };
        aSyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Closes c if it is not null. An IOException is printed instead of rethrown so that cleanup
     * can continue.
     */
    private static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * All three callbacks run on the main thread through the AsyncTask, and each receives the
     * notification id given to the constructor.
     */
    public interface FileDownloadFromServiceListener {

        public void onFileDownloadComplete(int NotifId);

        public void onConnectionError(int NotifId);

        public void onProgressUpdate(int NotifId,int Total);
    }

}
