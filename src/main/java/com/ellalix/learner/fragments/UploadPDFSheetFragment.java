/*
 * Lets the user attach a PDF to the first competition in the given list. onSelectClick opens a PDF
 * picker, and onActivityResult copies the chosen document into the cache directory and remembers
 * the copy in file. onSubmitClick uploads that copy as request 210, and parseData handles the
 * reply. Every message and the logout go through the CompetitionFragment found by host(), so the
 * sheet relies on that fragment being registered under its tag.
 */
package com.ellalix.learner.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.CompetitionModel;
import com.ellalix.learner.model.ResponseModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.util.List;

/**
 * Sheet over CompetitionFragment: picks a PDF, copies it to the cache and uploads it as the user's
 * entry for the current competition (the list's first entry).
 */
public class UploadPDFSheetFragment extends BottomSheetDialogFragment {

    @BindView(R.id.txt_select)
    TextView txt_select;

    /**
     * Only the first entry is used when uploading.
     */
    List<CompetitionModel> list_competition;
    /**
     * Cached copy of the picked PDF; stays null until a pick has been copied, and a later pick
     * replaces it.
     */
    File file;

    public UploadPDFSheetFragment() {
        // Used by the framework when recreating the fragment; the list is not restored, so the
        // sheet dismisses itself.
    }

    public UploadPDFSheetFragment(List<CompetitionModel> list_competition) {
        this.list_competition = list_competition;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_upload_pdf, container, false);
        ButterKnife.bind(this, view);
        // Recreated without the competitions; there is nothing to upload for.
        if (list_competition == null) {
            // Without the list this sheet could not submit, so it closes as soon as its view is
            // created.
            dismiss();
        }
        return view;
    }

    /**
     * Looks up the host by the tag "CompetitionFragment" in the parent fragment manager and casts
     * the result.
     */
    private CompetitionFragment host() {
        return (CompetitionFragment) getParentFragmentManager().findFragmentByTag("CompetitionFragment");
    }

    @OnClick(R.id.txt_select)
    public void onSelectClick() {
        // ACTION_GET_CONTENT with a PDF MIME type lets any installed document source supply the
        // file.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("application/pdf");
        startActivityForResult(intent, Constants.REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or results without data leave the previous selection in place.
        if (requestCode == Constants.REQUEST_PICK && resultCode == Activity.RESULT_OK && data != null) {
            try {
                String name = Constants.getFileName(data.getData(), getActivity());
                // The document is copied under its display name into the app's cache directory. A
                // failure while reading the name or copying lands in the catch below, leaving file
                // as it was.
                file = Constants.copyToTempFile(data.getData(), new File(getActivity().getCacheDir(), name), getActivity());
                txt_select.setText(name);
            } catch (Exception e) {
                e.printStackTrace();
                host().showToast(1, getString(R.string.file_not_found));
            }
        }
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitClick() {
        // The checks run in order: a file must have been picked, then a competition must exist,
        // then the device must be online. Offline, this method sends nothing.
        if (file == null) {
            host().showToast(1, getString(R.string.file_not_found));
        } else if (list_competition == null || list_competition.isEmpty()) {
            host().showToast(1, getString(R.string.no_competition_found));
        } else if (Constants.isOnline(getActivity())) {
            try {
                WebApiHelper helper = new WebApiHelper(210, this, true);
                RequestParams params = new RequestParams();
                params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
                params.put("comp_id", list_competition.get(0).getCompId());
                // The file is sent as a multipart part with the PDF MIME type; loopj's put throws
                // FileNotFoundException if the file is missing, and the catch below handles that.
                params.put("comp_file", file, "application/pdf");
                helper.callPostApi(Constants.BASE_URL + Constants.SUBMIT_COMPETITION_API, params, SecurePreferences.getStringPreference(getActivity(), "access_token"));
            } catch (Exception e) {
                e.printStackTrace();
                host().showToast(1, getString(R.string.file_not_found));
            }
        }
    }

    /**
     * flag is not used. On success the host shows the message, reloads itself through initView and
     * the sheet closes; on failure the sheet stays open so the user can retry.
     */
    public void parseData(int flag, String response) {
        ResponseModel responseModel = new Gson().fromJson(response, ResponseModel.class);
        CompetitionFragment competitionFragment = host();

        if (responseModel.isStatus()) {
            competitionFragment.showToast(2, responseModel.getMessage());
            competitionFragment.initView();
            dismiss();
        } else if (responseModel.getError() == Constants.UNAUTHORISED) {
            competitionFragment.logout();
        } else {
            competitionFragment.showToast(1, responseModel.getMessage());
        }
    }
}
