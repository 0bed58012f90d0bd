/*
 * Shows the outcome of a finished quiz from the counts of right, wrong and skipped answers given
 * to the constructor. onCreateView inflates the layout and binds the annotated views, then
 * initView fills them in. The three counts and their sum are shown rounded, and the share of right
 * answers picks one of five result bands that set the image, heading and message. Tapping the
 * close view pops every entry on the parent fragment manager's back stack.
 */
package com.ellalix.learner.fragments.school;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.fragments.BaseFragment;

public class QuizResultFragment extends BaseFragment {

    @BindView(R.id.img_result)
    ImageView img_result;
    @BindView(R.id.txt_result_head)
    TextView txt_result_head;
    @BindView(R.id.txt_pass_fail_msg)
    TextView txt_pass_fail_msg;
    @BindView(R.id.txt_total_num_questions)
    TextView txt_total_num_questions;
    @BindView(R.id.txt_total_rights)
    TextView txt_total_rights;
    @BindView(R.id.txt_total_right)
    TextView txt_total_right;
    @BindView(R.id.txt_total_wrong)
    TextView txt_total_wrong;
    @BindView(R.id.txt_total_skip)
    TextView txt_total_skip;
    @BindView(R.id.txt_custom_msg)
    TextView txt_custom_msg;
    @BindView(R.id.your_score_view)
    LinearLayout your_score_view;

    /**
     * Counts are doubles so the percentage divides without integer truncation; total is derived in
     * setText, not taken from the caller.
     */
    double right = 0.0,  total = 0.0,  total_skip = 0.0,  wrong = 0.0;

    public QuizResultFragment() {
        // Used by the framework when recreating the fragment; the counts are not restored.
    }

    // Constructor
    public QuizResultFragment(double rightNum, double wrongNum, double skipNum) {
        this.right = rightNum;
        this.wrong = wrongNum;
        this.total_skip = skipNum;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_quiz_result, container, false);
        ButterKnife.bind(this, v);
        // initView must follow bind, because setText writes into the bound views, which are null
        // until then.
        initView();
        return v;
    }

    @Override
    public void initView() {
        setText();
    }

    /**
     * popBackStack only queues a pop, so the entry count read on each pass does not drop during
     * the loop, and one pop is queued per entry present at the tap.
     */
    @Override
    @OnClick(R.id.img_close)
    public void onBack(){
        int counter = 0;
        while(counter < getParentFragmentManager().getBackStackEntryCount() ){
            getParentFragmentManager().popBackStack();
            counter++;
        }
    }

    private void setText() {

        // Example: right 7, wrong 2 and skip 1 give a total of 10. Math.round returns a long,
        // shown through string concatenation as 7 and 10.
        total = right + wrong + total_skip;
        txt_total_rights.setText("" + Math.round(right));
        txt_total_num_questions.setText("" + Math.round(total));
        txt_total_right.setText("" + Math.round(right));
        txt_total_wrong.setText("" + Math.round(wrong));
        txt_total_skip.setText("" + Math.round(total_skip));

        // With the example counts, percent is 70.0, which falls in the 61 to below 81 band:
        // ic_sad_avg, the good heading, the dark_yello colour and the average score message.
        double percent = (right * 100) / total;
        your_score_view.setVisibility(View.VISIBLE);
        // Bands are checked in order and are contiguous: below 36, 36 to below 61, 61 to below 81,
        // 81 to below 99, and 99 or more. For example, 60.9 still counts as average and 98.9 as
        // excellent.
        if (percent < 36) {
            img_result.setImageResource(R.drawable.ic_sad);
            txt_result_head.setText(getString(R.string.poor));
            txt_total_rights.setTextColor(getResources().getColor(R.color.red));
            txt_pass_fail_msg.setText(R.string.fail_msg);
        } else if (percent >= 36 && percent < 61) {
            img_result.setImageResource(R.drawable.ic_sad);
            txt_result_head.setText(getString(R.string.average));
            txt_total_rights.setTextColor(getResources().getColor(R.color.red));
            txt_pass_fail_msg.setText(R.string.fail_msg);
        } else if (percent >= 61 && percent < 81) {
            img_result.setImageResource(R.drawable.ic_sad_avg);
            txt_result_head.setText(R.string.good);
            txt_total_rights.setTextColor(getResources().getColor(R.color.dark_yello));
            txt_pass_fail_msg.setText(R.string.avg_score_msg);
        } else if (percent >= 81 && percent < 99) {
            img_result.setImageResource(R.drawable.ic_trophy);
            txt_result_head.setText(R.string.excellent);
            txt_pass_fail_msg.setText(R.string.good_score_msg);
        } else {
            img_result.setImageResource(R.drawable.ic_trophy);
            txt_result_head.setText(R.string.bravo);
            txt_pass_fail_msg.setText(R.string.good_score_msg);
        }
    }
}
