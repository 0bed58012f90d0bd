/*
 * Shows a PDF from a URL in an in-app PDFView with horizontal page swiping, a page counter and
 * previous/next arrows. initView takes the last path segment of pdfPath as a file name and calls
 * onDownload. After a storage permission check, onDownload either opens the cached copy under
 * content_pdf in the app's files directory or, when online, starts DownloadAsync. DownloadAsync
 * writes into the shared file field on a background thread and loads the result into the viewer
 * when it finishes. position holds the zero-based current page and is updated by the page-change
 * and scroll listeners and by the arrow clicks.
 */
package com.ellalix.learner.fragments;

import android.Manifest;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class PdfWebViewFragment extends BaseFragment {
    String attachFile;
    /**
     * Zero-based index of the page being shown.
     */
    int position = 0;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    @BindView(R.id.imgPrevious)
    ImageView imgPrevious;
    @BindView(R.id.txtCount)
    TextView txtCount;
    @BindView(R.id.txt_title)
    TextView txt_title;
    @BindView(R.id.imgNext)
    ImageView imgNext;
    /**
     * onDownload assigns this before starting DownloadAsync, which reads and writes this same
     * File, so the assignment has to come first.
     */
    File file;
    String pdfPath = "";
    String filename;

    public PdfWebViewFragment() {
    }

    public PdfWebViewFragment(String pdfPath) {
        this.pdfPath = pdfPath;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_pdf_web_view, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void initView() {
        // A path ending in /docs/a.pdf gives the file name a.pdf. Two URLs that end in the same
        // name therefore share one cached file.
        String[] splitUrl = pdfPath.split("/");
        onDownload(splitUrl[splitUrl.length - 1], pdfPath);
    }

    @OnClick(R.id.imgNext)
    void nextClick() {
        // Example: on index 3 of a 5-page file, position becomes 4, which equals pageCount - 1, so
        // the next arrow is hidden. The previous arrow is left as it is in that branch until
        // onPageChanged sets both once the jump lands.
        position = pdfView.getCurrentPage() + 1;
        pdfView.jumpTo(position);
        if (position == pdfView.getPageCount() - 1) {
            imgNext.setVisibility(View.INVISIBLE);
        } else {
            imgNext.setVisibility(View.VISIBLE);
            imgPrevious.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.imgPrevious)
    void previousClick() {
        // This mirrors nextClick: reaching index 0 hides the previous arrow, and any other index
        // shows both arrows.
        position = pdfView.getCurrentPage() - 1;
        pdfView.jumpTo(position);
        if (position == 0) {
            imgPrevious.setVisibility(View.INVISIBLE);

        } else {
            imgPrevious.setVisibility(View.VISIBLE);
            imgNext.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.linBack)
    @Override
    public void onBack() {
        getParentFragmentManager().popBackStack();
    }


    public void onDownload(String pdffilName, String path) {
        Dexter.withContext(frag_context)
                .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                        // The cache lives in the app's own files directory under content_pdf,
                        // which mkdirs creates on first use.
                        final File dir = new File(frag_context.getFilesDir(), "content_pdf");
                        //Create directory if not exist
                        if (!dir.isDirectory()) {
                            dir.mkdirs();
                        }
                        file = new File(dir, pdffilName);
                        // Show the cached copy if present, otherwise download it
                        if (file.exists()) {
                            // An existing file is loaded as it is. DownloadAsync deletes its
                            // output when a download fails, so a partial copy is not left behind
                            // to be opened here.
                            pdfView.fromFile(file)
                                    .defaultPage(0)
                                    .enableSwipe(true)
                                    .autoSpacing(true) //add dynamic spacing to fit each page on its own on the screen
                                    .fitEachPage(true)
                                    .swipeHorizontal(true)
                                    .onPageChange(new OnPageChangeListener() {
                                        @Override
                                        public void onPageChanged(int page, int pageCount) {
                                            position = page;
                                            // The counter is one-based: index 0 of a 12-page file
                                            // shows "1/12".
                                            txtCount.setText(page + 1 + "/" + pdfView.getPageCount());
                                            // The first-page check runs first, so a one-page
                                            // document hides the previous arrow and shows the next
                                            // arrow.
                                            if (position == 0) {
                                                imgPrevious.setVisibility(View.INVISIBLE);
                                                imgNext.setVisibility(View.VISIBLE);
                                            } else if (position == pdfView.getPageCount() - 1) {
                                                imgPrevious.setVisibility(View.VISIBLE);
                                                imgNext.setVisibility(View.INVISIBLE);
                                            } else {
                                                imgNext.setVisibility(View.VISIBLE);
                                                imgPrevious.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    })
                                    .enableAnnotationRendering(true)
                                    .onLoad(new OnLoadCompleteListener() {
                                        @Override
                                        public void loadComplete(int nbPages) {

                                        }
                                    }).onPageScroll((new OnPageScrollListener() {
                                @Override
                                public void onPageScrolled(int page, float positionOffset) {
                                    // Only the cached-file path registers this scroll listener;
                                    // the path that loads a freshly downloaded file does not.
                                    position = page;
                                }
                            }))
                                    .pageFling(true)
                                    .load();
                        } else {
                            // When offline with no cached copy, nothing loads and no message is
                            // shown.
                            if(Constants.isOnline(frag_context)) {
                                new DownloadAsync().execute(path);
                            }
                        }
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                        if (permissionDeniedResponse.isPermanentlyDenied()) {
                        }
                        // App-private storage needs no permission, so continue anyway
                        onPermissionGranted(null);
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Continuing the request lets the system permission dialog appear without
                        // showing a rationale first.
                        permissionToken.continuePermissionRequest();
                    }

                }).check();
    }

    /**
     * Downloads one URL into the outer file field on a background thread, then loads it into the
     * PDFView. A non-cancelable dialog stays up from onPreExecute until onPostExecute. It must be
     * started only after file has been assigned.
     */
    class DownloadAsync extends AsyncTask<String, Void, File> {
        ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(frag_context);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected File doInBackground(String... path) {

            URL url = null;
            HttpURLConnection urlConnection = null;
            InputStream is = null;
            OutputStream fos = null;
            // Records any exception so the partial output can be deleted after the streams are
            // closed.
            boolean failed = false;
            try {
                url = new URL(path[0]);


                //create the new connection
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                //define InputStreams to read from the URLConnection.
                is = new BufferedInputStream(urlConnection.getInputStream());
                fos = new FileOutputStream(file);
                // Copies in 1024-byte chunks until read returns -1 at the end of the stream.
                byte[] buffer = new byte[1024];
                int read;
                while ((read = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, read);

                }
                fos.flush();
                // The finally block closes both streams again. A second close on these streams
                // does nothing, and any exception from closing there is ignored.
                fos.close();
                is.close();


            } catch (Exception e) {
                e.printStackTrace();
                failed = true;
            } finally {
                try { if (fos != null) fos.close(); } catch (Exception ignored) { }
                try { if (is != null) is.close(); } catch (Exception ignored) { }
                if (urlConnection != null) urlConnection.disconnect();
            }

            // Deletion happens after the finally block, so the output stream is already closed.
            // Returning null makes onPostExecute show the failure toast.
            if (failed) {
                file.delete();
                return null;
            }
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);

            // The dialog is dismissed before loading, so it does not cover the viewer.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // This parameter shadows the field, and it is null after a failed download.
            if (file != null && file.exists()) {

                pdfView.fromFile(file)
                        .defaultPage(0)
                        .enableSwipe(true)
                        .autoSpacing(true) //add dynamic spacing to fit each page on its own on the screen
                        .fitEachPage(true)
                        .swipeHorizontal(true)
                        .onPageChange(new OnPageChangeListener() {
                            @Override
                            public void onPageChanged(int page, int pageCount) {
                                position = page;
                                txtCount.setText(page + 1 + "/" + pdfView.getPageCount());
                                if (position == 0) {
                                    imgPrevious.setVisibility(View.INVISIBLE);
                                    imgNext.setVisibility(View.VISIBLE);
                                } else if (position == pdfView.getPageCount() - 1) {
                                    imgPrevious.setVisibility(View.VISIBLE);
                                    imgNext.setVisibility(View.INVISIBLE);
                                } else {
                                    imgNext.setVisibility(View.VISIBLE);
                                    imgPrevious.setVisibility(View.VISIBLE);
                                }
                            }
                        })
                        .enableAnnotationRendering(true)
                        .onLoad(new OnLoadCompleteListener() {
                            @Override
                            public void loadComplete(int nbPages) {

                            }
                        })
                        .pageFling(true)
                        .load();
            } else {
                // A failed download or a missing file only shows a toast, and the viewer stays
                // empty.
                showToast(1, getString(R.string.download_failed));
            }
        }
    }
}
