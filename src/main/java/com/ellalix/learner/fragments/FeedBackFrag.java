/*
 * Screen for sending feedback, with an optional picture, and for listing earlier feedback with its
 * replies. On creation the views are bound and a request for past feedback goes out. parseFeedback
 * fills the list through the inner adapter, which reads the shared list_feedback field. Sending
 * checks three fields, then either uploads the chosen image to S3 and posts its public URL, or
 * posts an empty URL. Picking an image goes through a picker bottom sheet whose choice arrives as
 * an EventBus event, then through onActivityResult, which compresses the image into the file
 * field.
 */
package com.ellalix.learner.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.bumptech.glide.Glide;
import com.ellalix.learner.BuildConfig;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.events.PickOptionEvent;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.FeedbackModel;
import com.ellalix.learner.model.ResponseModel;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FeedBackFrag extends BaseFragment {

    @BindView(R.id.edt_experience)
    EditText edt_experience;
    @BindView(R.id.edt_feature)
    EditText edt_feature;
    @BindView(R.id.edt_feedback_type)
    EditText edt_feedback_type;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;
    @BindView(R.id.rec_feedback)
    RecyclerView rec_feedback;
    @BindView(R.id.rel_image_area)
    RelativeLayout rel_image_area;
    @BindView(R.id.linear_add)
    LinearLayout linear_add;
    @BindView(R.id.imgAddPost)
    ImageView imgAddPost;


    /**
     * Filled by parseFeedback and read by the adapter on every bind and count, so the adapter
     * shows whatever list this field holds at that moment.
     */
    List<FeedbackModel> list_feedback;

    /**
     * Compressed image waiting to be sent. Null means no image, and sending then posts an empty
     * image URL.
     */
    private File file;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.feedback_frag, container, false);
        // Binding must happen before initView, which uses rec_feedback.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @OnClick(R.id.img_back)
    @Override
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @OnClick(R.id.lin_callus)
    public void onLinCallUs() {
        // The event is reported only when the host is HomeActivity; any other host skips it.
        if (getActivity() instanceof HomeActivity) ((HomeActivity) getActivity()).callEvent(Constants.EVENT_84_FEEDBACK_CALL_CLICKED, "HomeActivity");
        // ACTION_DIAL opens the dialer with the stored number filled in but does not place the
        // call.
        Intent callIntent = new Intent(Intent.ACTION_DIAL);
        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        callIntent.setData(Uri.parse("tel:" + SecurePreferences.getStringPreference(getActivity(), "mobile_number")));
        startActivity(callIntent);
    }

    @Override
    public void initView() {
        rec_feedback.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off, so the list does not scroll separately from its parent.
        rec_feedback.setNestedScrollingEnabled(false);
        getFeedBack();
    }

    private void getFeedBack() {
        // The request carries no parameters, only the stored access token. This fragment is passed
        // to WebApiHelper along with the numeric id.
        WebApiHelper api_helper = new WebApiHelper(147, this, true);
        api_helper.callPostApi(Constants.BASE_URL + Constants.GET_FEEDBACK_API, null, SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    @OnClick(R.id.btn_sendfeedback)
    public void onFeedBackClick() {
        if (getActivity() instanceof HomeActivity) ((HomeActivity) getActivity()).callEvent(Constants.EVENT_83_FEEDBACK_SUBMIT_CLICKED, "HomeActivity");
        // Checks run in order and stop at the first empty field, so each tap marks one field at
        // most. The image is optional.
        if (edt_feedback_type.getText().toString().isEmpty()) {
            edt_feedback_type.setError("?");
        } else if (edt_experience.getText().toString().isEmpty()) {
            edt_experience.setError("?");
        } else if (edt_feature.getText().toString().isEmpty()) {
            edt_feature.setError("?");
        } else {
            // file may be null here; uploadtoAws then sends straight away with an empty URL.
            uploadtoAws(file);
        }
    }

    @OnClick(R.id.edt_feedback_type)
    public void selectCategoryClick() {
        new SelectCategoryBottomSheet().show(getFragmentManager(), "SelectCategoryBottomSheet");
    }

    public void setTitle(String type_name) {
        edt_feedback_type.setText(type_name);
    }

    /**
     * Success is checked before the unauthorised code, so a successful response never logs out. On
     * success the experience and feature fields are cleared and the screen is popped; the type
     * field keeps its text.
     */
    public void parseData(String response) {
        ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
        if (model.isStatus()) {
            showToast(2, getString(R.string.send_success));
            edt_feature.setText("");
            edt_experience.setText("");
            getFragmentManager().popBackStack();
        } else if (model.getError() == Constants.UNAUTHORISED) {
            logout();
        } else {
            showToast(1, model.getMessage());
        }
    }

    /**
     * The unauthorised check comes first here, so it wins over the status flag. Each successful
     * call builds a new adapter over the list just stored. An empty list hides the RecyclerView
     * and shows the no-data panel.
     */
    public void parseFeedback(String response) {
        ResponseModel model = new Gson().fromJson(response, ResponseModel.class);
        if (model.getError() == Constants.UNAUTHORISED) {
            logout();
        } else if (!model.isStatus()) {
            showToast(1, getString(R.string.somthing_wrong));
        } else {
            list_feedback = model.getFeedback_list();
            if (list_feedback.size() > 0) {
                FeedBackAdapter feedBackAdapter = new FeedBackAdapter();
                rec_feedback.setAdapter(feedBackAdapter);
                rec_feedback.setVisibility(View.VISIBLE);
                lin_nodata.setVisibility(View.GONE);
            } else {
                rec_feedback.setVisibility(View.GONE);
                lin_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reformats a yyyy-MM-dd HH:mm:ss timestamp as day, short month name and four-digit year, with
     * the month name in the default locale. Any failure, including a null or badly formed string,
     * is caught and gives an empty string.
     */
    private String getDate(String date) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d = sdf.parse(date);
            sdf = new SimpleDateFormat("dd MMM yyyy");
            return sdf.format(d);
        } catch (Exception e) {
        }
        return "";
    }

    @OnClick(R.id.linear_add)
    public void addImageClick() {
        pickImage();
    }

    @OnClick(R.id.lin_remove)
    public void removeImageClick() {
        // Clearing file means the next send posts an empty image URL. The add button returns and
        // the preview hides.
        file = null;
        linear_add.setVisibility(View.VISIBLE);
        rel_image_area.setVisibility(View.GONE);
    }

    private void pickImage() {
        // The 1 passed here is the same view_type value that onPickAttachFile accepts.
        new PickerBottomSheet(1).show(getParentFragmentManager(), "PickerBottomSheet");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop pair up, so picker events reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Events with any other view_type are ignored. pick_type 1 opens the
     * camera, 2 opens the gallery, and any other value does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPickAttachFile(PickOptionEvent pickEvent) {
        if (pickEvent.view_type == 1) {
            if (pickEvent.pick_type == 1) {
                pickCamera();
            } else if (pickEvent.pick_type == 2) {
                pickGallery();
            }
        }
    }

    /**
     * Each picker crops and starts with its own request code, which onActivityResult uses to tell
     * the two results apart.
     */
    public void pickCamera() {
        ImagePicker.with(frag_context)
                .cameraOnly()
                .crop()
                .start(Constants.CAMERA_REQESTCODE);
    }


    public void pickGallery() {
        ImagePicker.with(frag_context)
                .galleryOnly()
                .crop()
                .start(Constants.REQUEST_PICK);
    }

    /**
     * With a file, uploads it to S3 with public read access and, once the transfer completes,
     * sends the object's URL. Without a file it sends at once with an empty URL. The blocking
     * dialog closes on completion or on error.
     */
    private void uploadtoAws(File file) {
        if (file != null) {
            ProgressDialog progressDialog;
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getResources().getString(R.string.pleasewait));
            // Not cancelable, so only the listener below can close it.
            progressDialog.setCancelable(false);
            progressDialog.show();
            String accessKey = BuildConfig.ACCESS_KEY;
            String secretKey = BuildConfig.SECRET_KEY;
            AmazonS3 s3Client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey));
            s3Client.setRegion(Region.getRegion(Regions.AP_SOUTH_1));
            s3Client.setEndpoint(BuildConfig.S3_ENDPOINT);
            // The client passed here already carries the credentials, region and endpoint set
            // above.
            TransferUtility transferUtility = new TransferUtility(s3Client, getActivity());
            Calendar c = Calendar.getInstance();
            // Hour, minute and second are joined without padding, so 09:05:07 gives 957.
            String currentTime = c.get(Calendar.HOUR_OF_DAY) + "" + c.get(Calendar.MINUTE) + "" + c.get(Calendar.SECOND);
            // Object key is the current date, the time string and the user id joined by
            // underscores, then the extension from the last dot of the path. For example, a path
            // ending photo.jpg keeps .jpg.
            String filename = Constants.getCurrentDate() + "_" + currentTime + "_" + SecurePreferences.getStringPreference(getActivity(), "user_id") + file.getAbsolutePath().substring(file.getAbsolutePath().lastIndexOf("."));
            TransferObserver transferObserver = transferUtility.upload("sample-bucket", filename, file, CannedAccessControlList.PublicRead);
            transferObserver.setTransferListener(new TransferListener() {
                                                     @Override
                                                     public void onStateChanged(int id, TransferState state) {
                                                         // Only COMPLETED acts here; other states leave the
                                                         // dialog open.
                                                         if (state == TransferState.COMPLETED) {
                                                             progressDialog.dismiss();
                                                             // The URL is built from the bucket and the
                                                             // observer's key, which is the filename set above.
                                                             String url = s3Client.getUrl("sample-bucket", transferObserver.getKey()).toString();
                                                             callApi(url);
                                                         }
                                                     }

                                                     @Override
                                                     public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                                                         Log.d("Progress", "Change");
                                                     }

                                                     @Override
                                                     public void onError(int id, Exception ex) {
                                                         ex.printStackTrace();
                                                         progressDialog.dismiss();
                                                         showToast(1, getString(R.string.somthing_wrong));
                                                     }
                                                 }
            );
        } else {
            callApi("");
        }
    }

    /**
     * Posts the three trimmed text fields and the image URL, which is empty when no image was
     * chosen.
     */
    void callApi(String url) {
        WebApiHelper api_helper = new WebApiHelper(146, FeedBackFrag.this, true);
        RequestParams requestParams = new RequestParams();
        requestParams.put("feedback_type", edt_feedback_type.getText().toString().trim());
        requestParams.put("feedback", edt_experience.getText().toString().trim());
        requestParams.put("suggest_feature", edt_feature.getText().toString().trim());
        requestParams.put("feedback_image", url);
        api_helper.callPostApi(Constants.BASE_URL + Constants.SEND_FEEDBACK_API, requestParams, SecurePreferences.getStringPreference(getActivity(), "access_token"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Gallery result: the Uri is turned into a File through Constants, then compressed. If
        // compression throws, file keeps its earlier value, so an earlier image stays selected and
        // the check below still passes.
        if (requestCode == Constants.REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
            File fileSrc = Constants.getFileFromUri(frag_context, data.getData());
            try {
                file = new Compressor(frag_context).compressToFile(fileSrc);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (file != null) {
                linear_add.setVisibility(View.GONE);
                rel_image_area.setVisibility(View.VISIBLE);
                Glide.with(frag_context)
                        .load(file)
                        .into(imgAddPost);
            } else {
                showToast(1, getString(R.string.file_not_found));
            }
        }
        else if (requestCode == Constants.CAMERA_REQESTCODE && resultCode == Activity.RESULT_OK && data != null) {
            // Camera result: the Uri's path is used directly as a file path, unlike the gallery
            // branch.
            Uri uri = data.getData();
            File fileSrc = new File(uri.getPath());

            try {
                file = new Compressor(frag_context).compressToFile(fileSrc);
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (file != null) {
                linear_add.setVisibility(View.GONE);
                rel_image_area.setVisibility(View.VISIBLE);
                Glide.with(frag_context)
                        .load(file)
                        .into(imgAddPost);
            } else {
                showToast(1, getString(R.string.file_not_found));
            }
        }

        // Called for every request code, including the two handled above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Has no list of its own and reads list_feedback from the fragment, so it must be built only
     * after that field is set.
     */
    class FeedBackAdapter extends RecyclerView.Adapter<FeedBackAdapter.FeedBackViewholder> {

        @NonNull
        @Override
        public FeedBackViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.feeback_item_design, parent, false);
            return new FeedBackViewholder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull FeedBackViewholder feedBackViewholder, int i) {
            // Feedback and suggested feature share one view, on two lines.
            feedBackViewholder.txt_feedback.setText(list_feedback.get(i).getFeedback() + "\n" + list_feedback.get(i).getSuggested_feature());
            // A null or empty reply shows the pending text instead.
            if (list_feedback.get(i).getFeedback_reply() != null && !list_feedback.get(i).getFeedback_reply().isEmpty()) {
                feedBackViewholder.txt_feedback_replay.setText(list_feedback.get(i).getFeedback_reply());
            } else {
                feedBackViewholder.txt_feedback_replay.setText(getString(R.string.pending));
            }
            feedBackViewholder.txt_date.setText(getDate(list_feedback.get(i).getCreated_at()));
        }

        @Override
        public int getItemCount() {
            return list_feedback.size();
        }

        public class FeedBackViewholder extends RecyclerView.ViewHolder {

            @BindView(R.id.txt_feedback)
            TextView txt_feedback;
            @BindView(R.id.txt_feedback_replay)
            TextView txt_feedback_replay;
            @BindView(R.id.txt_date)
            TextView txt_date;

            public FeedBackViewholder(@NonNull View itemView) {
                super(itemView);
                // Fills the three text views through the holder's binding class. The returned
                // unbinder is not kept.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
