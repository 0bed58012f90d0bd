/*
 * Shows the outcome of a finished practice quiz, quiz competition or chapter MCQ test, and reports
 * the score to the server. The chosen constructor decides the mode, and `initView` reads that mode
 * to count right and skipped answers, fill the result views and post the totals to one of three
 * save endpoints. The buttons then route back through the parent fragment manager, either
 * restarting the quiz or test or popping back up the stack. Sharing draws the score panel into a
 * bitmap, writes it as a PNG in internal storage and sends it through a system share chooser. The
 * static helpers at the end decode and scale bitmaps while keeping their aspect ratio.
 */
package com.ellalix.learner.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.CallBack;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.ChapterModel;
import com.ellalix.learner.model.GeneralModel;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Needs a `HomeActivity` host, because several methods cast `getActivity()` to it for ads and
 * analytics events.
 */
@SuppressWarnings("FieldCanBeLocal")
public class ResultFrag extends BaseFragment {
    @BindView(R.id.txtResult)
    TextView txtResult;
    @BindView(R.id.txt_result_out)
    TextView txt_result_out;
    @BindView(R.id.img_face)
    ImageView img_face;
    @BindView(R.id.txt_greeting_msg)
    TextView txt_greeting_msg;
    @BindView(R.id.txt_msg_one)
    TextView txt_msg_one;
    @BindView(R.id.txt_msg_two)
    TextView txt_msg_two;
    @BindView(R.id.btn_retest)
    Button btn_retest;
    @BindView(R.id.btn_backtochap)
    Button btn_backtochap;
    @BindView(R.id.btn_review_answer)
    Button btn_review_answer;
    @BindView(R.id.txtScoreIGot)
    TextView txtScoreIGot;
    @BindView(R.id.btn_share_score)
    Button btn_share_score;
    @BindView(R.id.linearSharePhoto)
    LinearLayout linearSharePhoto;
    /**
     * Starts empty so the retest path can pass it on even when the MCQ constructor was not used.
     */
    String test_id = "";
    ChapterModel chapterModel;
    SubjectModel subjectModel;
    private ReviewManager reviewManager;
    private ReviewInfo reviewInfo;
    /**
     * Starts as an empty list, so the count loops see zero items unless a quiz or competition
     * constructor supplies one.
     */
    List<GeneralModel> quizList = new ArrayList<>();
    /**
     * Set to the same list object as `quizList` in `initView`, not to a copy.
     */
    List<GeneralModel> quizListTemp = new ArrayList<>();
    List<GeneralModel> list_mcq;
    /**
     * Counters filled by `initView` and read later by the save calls and the share text, so
     * `initView` must run before either.
     */
    int right, total, total_skip;
    /**
     * JSON form of the answered questions, sent as `mcq_data` by each save call.
     */
    String json_data;
    boolean isFromQuiz;

    /**
     * Starts as an empty string rather than null, so the `equalsIgnoreCase` checks work with every
     * constructor.
     */
    String isFromCompetition = "";
    long quizCompetitionId = 0, score_id = 0;

    /**
     * Leaves every mode field at its default, which sends `initView` into the MCQ branch with no
     * list.
     */
    public ResultFrag() {
        // default cons
    }

    // constructor for coming from the quiz competition
    public ResultFrag(List<GeneralModel> quizList, String isFromCompetition, long quizCompetitionId, long score_id) {
        // Competition mode: `isFromQuiz` stays false, so only the `"from_competition"` string
        // selects this branch.
        this.quizList = quizList;
        this.isFromCompetition = isFromCompetition;
        this.quizCompetitionId = quizCompetitionId;
        this.score_id = score_id;
    }

    // constructor for coming from quiz
    public ResultFrag(List<GeneralModel> quizList, boolean isFromQuiz, SubjectModel subjectModel) {
        // Quiz mode: a true `isFromQuiz` is checked first in `initView` and takes priority over
        // the other modes.
        this.quizList = quizList;
        this.isFromQuiz = isFromQuiz;
        this.subjectModel = subjectModel;
    }

    /**
     * MCQ test mode: the only constructor that sets `chapterModel` and `test_id`, which
     * `callResultApi` and the retest button need.
     */
    public ResultFrag(List<GeneralModel> list_mcq, ChapterModel chapterModel, SubjectModel subjectModel, String test_id) {
        this.list_mcq = list_mcq;
        this.chapterModel = chapterModel;
        this.subjectModel = subjectModel;
        this.test_id = test_id;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.result_frag, container, false);
        ButterKnife.bind(this, v);
        // The competition constructor leaves `subjectModel` null, so no ad call is made in that
        // mode.
        if (subjectModel != null)
            ((HomeActivity) getActivity()).showBottomAd(subjectModel.isAnypurchase());
        // fill the bound views with the result and colors
        initView();
        return v;
    }

    /**
     * Picks one of three branches in this order: quiz flag, then the competition string, then MCQ.
     * Each branch counts the answers, shows a pass or fail message and starts that mode's save
     * request. Button backgrounds are tinted afterwards.
     */
    @Override
    public void initView() {

        // hide the result views until the score is known
        img_face.setVisibility(View.GONE);
        txt_msg_one.setVisibility(View.GONE);
        txt_msg_two.setVisibility(View.GONE);

        // Quizzes have no answer review, and the retest button is relabelled to play again.
        if (isFromQuiz) {
            btn_review_answer.setVisibility(View.GONE);
            btn_retest.setText(getString(R.string.play_again));
            btn_backtochap.setText(getString(R.string.back_to_home));

            for (int i = 0; i < quizList.size(); i++) {
                if (quizList.get(i).is_right)
                    right++;

                if (quizList.get(i).is_skip)
                    total_skip++;
            }

            // The result text shows right over total, so skipped answers count against the score.
            // For example, 12 right out of 20 shows "12/20".
            total = quizList.size();
            txt_result_out.setText(right + "/" + total);

            // Serialized before the reset loop below, so the saved payload still carries the
            // user's answers.
            json_data = new Gson().toJson(quizList);

            // A score of 15 or less takes the fail branch whatever the total is. For example,
            // 15/20 shows the bad face and both messages, while 16/20 shows the good face and one
            // message.
            if (right <= 15) {
                img_face.setVisibility(View.VISIBLE);
                img_face.setImageResource(R.drawable.bad);
                txt_msg_one.setVisibility(View.VISIBLE);
                txt_msg_one.setText(getString(R.string.failed_quiz_score_title) + " " + right + " / " + total + " " + getString(R.string.at_least_15_score_title));
                txt_msg_two.setVisibility(View.VISIBLE);
                txt_msg_two.setText(getString(R.string.remember_practice_title));
                txt_greeting_msg.setText(getString(R.string.better_luck_title));
            } else {
                img_face.setVisibility(View.VISIBLE);
                img_face.setImageResource(R.drawable.good);
                txt_msg_one.setVisibility(View.VISIBLE);
                txt_msg_one.setText(getString(R.string.pass_in_quiz_title) + " " + right + " / " + total);
                txt_greeting_msg.setText(getString(R.string.congratulations));
            }

            // `quizListTemp` refers to the caller's list, so this loop clears the answer state of
            // the same items, marking each as skipped, wrong and with `user_answer` 0.
            quizListTemp = quizList;
            for (int i = 0; i < quizListTemp.size(); i++) {
                quizListTemp.get(i).user_answer = 0;
                quizListTemp.get(i).is_skip = true;
                quizListTemp.get(i).is_right = false;
            }

            callQuizApi();

        }
        // if we are coming from the quiz competition
        else if (isFromCompetition.equalsIgnoreCase("from_competition")) {
            // Competitions hide both the review and retest buttons, leaving only the share and
            // back-home buttons.
            btn_review_answer.setVisibility(View.GONE);
            btn_retest.setVisibility(View.GONE);
            btn_backtochap.setText(getString(R.string.back_to_home));

            for (int i = 0; i < quizList.size(); i++) {
                if (quizList.get(i).is_right)
                    right++;

                if (quizList.get(i).is_skip)
                    total_skip++;
            }

            total = quizList.size();
            txt_result_out.setText(right + "/" + total);

            // Captured before the reset loop that follows, as in the quiz branch.
            json_data = new Gson().toJson(quizList);

            if (right <= 15) {
                img_face.setVisibility(View.VISIBLE);
                img_face.setImageResource(R.drawable.bad);
                txt_msg_one.setVisibility(View.VISIBLE);
                txt_msg_one.setText(getString(R.string.failed_quiz_score_title) + " " + right + " / " + total + " " + getString(R.string.at_least_15_score_title));
                txt_msg_two.setVisibility(View.VISIBLE);
                txt_msg_two.setText(getString(R.string.remember_practice_title));
                txt_greeting_msg.setText(getString(R.string.better_luck_title));
            } else {
                img_face.setVisibility(View.VISIBLE);
                img_face.setImageResource(R.drawable.good);
                txt_msg_one.setVisibility(View.VISIBLE);
                txt_msg_one.setText(getString(R.string.pass_in_quiz_title) + " " + right + " / " + total);
                txt_greeting_msg.setText(getString(R.string.congratulations));
            }

            // Same reset as the quiz branch: it clears the answer fields on the caller's list
            // objects.
            quizListTemp = quizList;
            for (int i = 0; i < quizListTemp.size(); i++) {
                quizListTemp.get(i).user_answer = 0;
                quizListTemp.get(i).is_skip = true;
                quizListTemp.get(i).is_right = false;
            }

            callQuizCompetitionApi();

        }
        // otherwise acting as the result of the MCQ test
        else {

            // This branch needs list_mcq, which only the four-argument constructor sets.
            // Recreated without the results; there is nothing to show.
            if (list_mcq == null) {
                // Returning here also skips the button tinting at the end of the method.
                return;
            }
            for (int i = 0; i < list_mcq.size(); i++) {
                if (list_mcq.get(i).is_right)
                    right++;

                if (list_mcq.get(i).is_skip)
                    total_skip++;
            }

            // Unlike the other two modes, `list_mcq` is not reset after counting, so its answer
            // state stays as the test left it.
            total = list_mcq.size();
            txt_result_out.setText(right + "/" + total);

            // The payload for `callResultApi`, which is only sent when the device is online.
            json_data = new Gson().toJson(list_mcq);

            // certain marks range for the output review
            if (right <= 15) {
                img_face.setVisibility(View.VISIBLE);
                img_face.setImageResource(R.drawable.bad);
                txt_msg_one.setVisibility(View.VISIBLE);
                txt_msg_one.setText(getString(R.string.failed_mcq_score_title) + " " + right + " / " + total + " " + getString(R.string.at_least_15_score_title));
                txt_msg_two.setVisibility(View.VISIBLE);
                txt_msg_two.setText(getString(R.string.remember_practice_title));
                txt_greeting_msg.setText(getString(R.string.better_luck_title));
            } else {
                img_face.setVisibility(View.VISIBLE);
                img_face.setImageResource(R.drawable.good);
                txt_msg_one.setVisibility(View.VISIBLE);
                txt_msg_one.setText(getString(R.string.pass_in_mcq_title) + " " + right + " / " + total);
                txt_greeting_msg.setText(getString(R.string.congratulations));
            }
            // calling the api to save the results
            callResultApi();
        }

        // code for the set color and the theme of the buttons based on the xml color file set up
        GradientDrawable drawable1 = (GradientDrawable) btn_share_score.getBackground().mutate();
        // `mutate()` gives each button its own drawable state, so recolouring one does not change
        // other views that share the same background resource. The cast needs each background to
        // be a `GradientDrawable`.
        drawable1.setColor(getResources().getColor(R.color.darkyellow));
        GradientDrawable drawable2 = (GradientDrawable) btn_review_answer.getBackground().mutate();
        drawable2.setColor(getResources().getColor(R.color.darkpink));
        GradientDrawable drawable3 = (GradientDrawable) btn_retest.getBackground().mutate();
        drawable3.setColor(getResources().getColor(R.color.green));
        GradientDrawable drawable4 = (GradientDrawable) btn_backtochap.getBackground().mutate();
        drawable4.setColor(getResources().getColor(R.color.white));
        btn_backtochap.setTextColor(getResources().getColor(R.color.custom_black));
    }

    @Override
    public void onBack() {
        // Asks the practice quiz screen to reload its score before this result is popped off the
        // stack.
        onPress();
        getParentFragmentManager().popBackStack();
    }

    public void onPress() {
        // Only acts when a fragment with that tag is still in the parent manager; otherwise
        // nothing is refreshed.
        Fragment frag = getParentFragmentManager().findFragmentByTag("PracticeQuizFragment");
        if (frag != null) {
            PracticeQuizFragment fragment = (PracticeQuizFragment) frag;
            fragment.getUserQuizScoreApi();
        }
    }

    @OnClick(R.id.btn_review_answer)
    public void onReviewClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_34_MCQ_REVIEW_CLICKED, "HomeActivity");
        loadFragmentFull(new AllScoreFragment(), "AllScoreFragment");
    }

    @OnClick(R.id.btn_retest)
    public void onRetestClick() {
        // Pops this result first, so the quiz restart or the new MCQ screen starts from the screen
        // beneath it.
        getParentFragmentManager().popBackStack();
        if (isFromQuiz) {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_106_STUDENT_QUIZ_RETEST_CLICKED, "HomeActivity");
            // Reuses the existing practice quiz fragment, giving it the subject again and starting
            // a new round through `onTake`.
            Fragment frag = getParentFragmentManager().findFragmentByTag("PracticeQuizFragment");
            if (frag != null) {
                PracticeQuizFragment fragment = (PracticeQuizFragment) frag;
                fragment.setQuizModel(subjectModel);
                fragment.onTake();
            }
        } else {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_35_MCQ_RETEST_CLICKED, "HomeActivity");
            // Competition mode never gets here, because its retest button is hidden; only MCQ mode
            // opens a fresh test with the same chapter, subject and test id.
            loadFragmentFull(new McqFragment(chapterModel, subjectModel, test_id), "McqFragment");
        }
    }

    @OnClick(R.id.btn_backtochap)
    public void onBackChapClick() {
        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_36_MCQ_BACK_TO_CHAPTER_CLICKED, "HomeActivity");
        // Two pops in every mode. Quiz mode adds three more below, five in all, and logs a second
        // event.
        getParentFragmentManager().popBackStack();
        getParentFragmentManager().popBackStack();
        if (isFromQuiz) {
            ((HomeActivity) getActivity()).callEvent(Constants.EVENT_107_STUDENT_QUIZ_BACK_PRESSED_TO_CHAPTER_CLICKED, "HomeActivity");
            getParentFragmentManager().popBackStack();
            getParentFragmentManager().popBackStack();
            getParentFragmentManager().popBackStack();
        }
    }


    @OnClick(R.id.btn_share_score)
    void ShareClick() {

        // share a screenshot of the score
        try {

            // Hides `txtResult` and swaps the heading to the score-I-got text only while the panel
            // is captured, then puts both back.
            txtResult.setVisibility(View.GONE);
            txtScoreIGot.setText(getResources().getString(R.string.score_i_got));


            // Any exception here is caught below, including one from `createBitmap` when the panel
            // has zero width or height.
            openWhatsApp(screenShot(linearSharePhoto));
            txtScoreIGot.setText(getResources().getString(R.string.your_score));
            txtResult.setVisibility(View.VISIBLE);

        } catch (Exception e) {

            e.printStackTrace();

        }
    }


    // api call to save the quiz score
    public void callQuizApi() {
        // Derives wrong answers from the counters. For example, 20 total, 12 right and 3 skipped
        // gives 5 wrong.
        int wrong = total - (right + total_skip);
        RequestParams params = new RequestParams();
        params.put("total_mcq", total);
        params.put("right_mcq", right);
        params.put("wrong_mcq", wrong);
        params.put("skip_mcq", total_skip);
        params.put("mcq_data", json_data);
        params.put("subject_id", subjectModel.getSubjectId());
        // A practice quiz has no chapter or test, so both ids are sent as the string "0".
        params.put("chapter_id", "0");
        params.put("mcq_test_id", "0");
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        WebApiHelper.callPostApi(frag_context, Constants.SAVE_QUIZ_SCORE_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a false `status` is acted on: an unauthorised error code logs the user
                    // out, any other error shows the server message. `optInt` yields 0 when
                    // `error` is absent.
                    if (!jsonObject.getBoolean("status")) {
                        if (jsonObject.optInt("error") == Constants.UNAUTHORISED)
                            logout();
                        else
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("ERROR", e.getMessage());
                }
            }
        });
    }

    public void callResultApi() {
        // The only save call guarded by a connectivity check; when offline, the MCQ result is not
        // sent.
        if (Constants.isOnline(getActivity())) {
            int wrong = total - (right + total_skip);
            RequestParams params = new RequestParams();
            params.put("total_mcq", total);
            params.put("right_mcq", right);
            params.put("wrong_mcq", wrong);
            params.put("skip_mcq", total_skip);
            params.put("mcq_data", json_data);
            params.put("subject_id", chapterModel.getSubjectId());
            params.put("chapter_id", chapterModel.getChapterId());
            params.put("mcq_test_id", test_id);
            params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
            WebApiHelper.callPostApi(frag_context, Constants.SAVE_MCQ_SCORE_API, params, true, new CallBack() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        if (!jsonObject.getBoolean("status")) {
                            if (jsonObject.optInt("error") == Constants.UNAUTHORISED)
                                logout();
                            else
                                Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void callQuizCompetitionApi() {
        // Same wrong-answer arithmetic as the other saves. The competition and score ids come from
        // the competition constructor and default to 0.
        int wrong = total - (right + total_skip);
        RequestParams params = new RequestParams();
        params.put("user_id", SecurePreferences.getStringPreference(getActivity(), "user_id"));
        params.put("quiz_competition_id", quizCompetitionId);
        params.put("score_id", score_id);
        params.put("total_mcq", total);
        params.put("right_mcq", right);
        params.put("wrong_mcq", wrong);
        params.put("skip_mcq", total_skip);
        params.put("mcq_data", json_data);
        WebApiHelper.callPostApi(frag_context, Constants.SAVE_QUIZ_COMPETITION_SCORE_API, params, true, new CallBack() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (!jsonObject.getBoolean("status")) {
                        if (jsonObject.optInt("error") == Constants.UNAUTHORISED)
                            logout();
                        else
                            Toast.makeText(getActivity(), jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.d("ERROR", e.getMessage());
                }
            }
        });
    }

    /**
     * Handles a response the same way as the save callbacks: a false status logs out on an
     * unauthorised error or shows the message, and parse failures are logged.
     */
    public void parseData(String response, int position) {
        try {
            JSONObject object = new JSONObject(response);
            boolean status = object.getBoolean("status");
            if (!status) {
                if (object.optInt("error") == Constants.UNAUTHORISED)
                    logout();
                else
                    Toast.makeText(getActivity(), object.getString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.d("ERROR", e.getMessage());
        }
    }

    public Bitmap screenShot(View view) {
        // Renders the view's current drawing into an ARGB_8888 bitmap of its laid-out size, so the
        // view must already be measured.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    private void openWhatsApp(Bitmap bitmap) {

        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_33_MCQ_SHARED_SCORED_CLICKED, "HomeActivity");
        try {
            // The text is picked by mode in the same order as `initView`: quiz, then competition,
            // then MCQ.
            Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
            whatsappIntent.setType("text/plain");
            String text;

            // for the custom messages whether it is for the mcq test, competition, quiz
            if (isFromQuiz)
                text = getString(R.string.i_got) + " " + right + "/" + total + " " + getString(R.string.score_in_quiz_title) + " \n\n";
            else if (isFromCompetition.equalsIgnoreCase("from_competition"))
                text = getString(R.string.i_got) + " " + right + "/" + total + " " + getString(R.string.score_in_quiz_competition_title) + " \n\n";
            else
                text = getString(R.string.i_got) + " " + right + "/" + total + " " + getString(R.string.score_in_mcq_title) + " \n\n";

            text += "https://play.google.com/store/apps/details?id=com.ellalix.learner" + "\n";
            whatsappIntent.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(bitmap, frag_context));
            // Replaces the earlier `text/plain` type, so the intent is sent as an image share that
            // carries the text in `EXTRA_TEXT`.
            whatsappIntent.setType("image/*");
            // Lets the receiving app read the content URI from the file provider.
            whatsappIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, text);
            // Shows an error toast instead of launching when no installed app can handle the
            // share.
            if (whatsappIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(Intent.createChooser(whatsappIntent, getString(R.string.share)));
            } else {
                showToast(1, "Error");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Uri getLocalBitmapUri(Bitmap bmp, Context context) {
        Uri bmpUri = null;
        try {
            // The millisecond timestamp gives each share its own file name in the app's internal
            // files directory.
            File file = new File(context.getFilesDir(), "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality argument of 90 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();

            // Turns the private file path into a content URI through the app's `FileProvider`
            // authority, so other apps can open it with the granted permission.
            bmpUri = FileProvider.getUriForFile(frag_context, "com.ellalix.learner.provider", file);

        } catch (IOException e) {
            e.printStackTrace();
        }
        // Null when writing the file fails, and the share intent then carries a null stream.
        return bmpUri;
    }

    public static Bitmap decodeResource(Resources resources, int resourceId, int requiredWidth, int requiredHeight) {

        // Two-pass decode: the first pass only reads the image size, without allocating pixels.
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;

        // With `inJustDecodeBounds` set, this fills `outWidth` and `outHeight` and returns no
        // bitmap.
        BitmapFactory.decodeResource(resources, resourceId, options);

        options.inJustDecodeBounds = false;
        // The sample size comes from the real dimensions read in the first pass; the second decode
        // then loads the reduced image.
        options.inSampleSize = calculateSampleSize(
                options.outWidth, options.outHeight,
                requiredWidth, requiredHeight);

        Bitmap bitmap = BitmapFactory.decodeResource(resources, resourceId, options);
        if (bitmap == null) {
            Log.e("ERR", "Failed to decode resource - " + resourceId + " " + resources.toString());
        }
        return bitmap;
    }


    public static int calculateSampleSize(int actualWidth, int actualHeight, int requiredWidth, int requiredHeight) {

        // Compares aspect ratios to pick which side limits the fit, then divides along that side.
        // For example, 4000x3000 into 400x400 has a ratio of 1.33 against 1.0, so the width gives
        // 4000/400 = 10.
        final float ratio = (float) actualWidth / actualHeight;
        final float requiredRatio = (float) requiredWidth / requiredHeight;
        int inSampleSize;

        // Integer division floors the result, and an image smaller than the target gives 0.
        // `BitmapFactory` treats any value below 1 as 1.
        if (ratio > requiredRatio) {
            inSampleSize = actualWidth / requiredWidth;
        } else {
            inSampleSize = actualHeight / requiredHeight;
        }

        return inSampleSize;
    }


    public static Bitmap createScaledBitmap(Bitmap bitmap, int dstw, int dsth) {

        // The whole source is drawn; only the destination rectangle is fitted to the requested
        // box.
        Rect srcRect = calculateSrcRect(bitmap.getWidth(), bitmap.getHeight());
        Rect dstRect = calculateDstRect(bitmap.getWidth(), bitmap.getHeight(), dstw, dsth);

        // The output bitmap takes the fitted rectangle's size, not the requested `dstw` by `dsth`,
        // so no padding is added.
        Bitmap output = Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        // Bitmap filtering smooths the image when it is scaled during the draw.
        final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bitmap, srcRect, dstRect, paint);

        return output;
    }

    public static Rect calculateSrcRect(int srcw, int srch) {
        System.out.print("Scr" + srcw + " " + srch);
        // Covers the full source bitmap from its top-left corner.
        return new Rect(0, 0, srcw, srch);
    }

    public static Rect calculateDstRect(int srcw, int srch, int dstw, int dsth) {

        // Fits the source inside `dstw` by `dsth` without distorting it. For example, 1000x500
        // into 300x300 has a ratio of 2 against 1, giving 300x150, while 500x1000 gives 150x300.
        final float ratio = (float) srcw / srch;
        final float requiredRatio = (float) dstw / dsth;

        // Wider than the target: width is the limit and height is derived from it. Otherwise
        // height is the limit and width is derived, truncated by the int cast.
        if (ratio > requiredRatio) {
            return new Rect(0, 0, dstw, (int) (dstw / ratio));
        } else {
            return new Rect(0, 0, (int) (dsth * ratio), dsth);
        }
    }
}
