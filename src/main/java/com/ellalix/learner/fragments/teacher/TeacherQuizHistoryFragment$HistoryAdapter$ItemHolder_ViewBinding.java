/*
 * Fills an ItemHolder's row-view fields from an inflated quiz-history row and later releases them.
 * The constructor looks up thirteen views by id in the row and stores each in the matching holder
 * field, failing at once if one is absent or of another type. unbind clears the same fields, and
 * it can run only once. A binding holds its holder only between these two calls.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TeacherQuizHistoryFragment$HistoryAdapter$ItemHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled; unbind sets this to null, which is how a second unbind call is
     * detected.
     */
    private TeacherQuizHistoryFragment.HistoryAdapter.ItemHolder target;

    public TeacherQuizHistoryFragment$HistoryAdapter$ItemHolder_ViewBinding(
            TeacherQuizHistoryFragment.HistoryAdapter.ItemHolder target, View source) {
        this.target = target;

        // Each lookup searches source, the row's root view, and casts the result to the given
        // class. The quoted text names the field in the error raised when the id is missing or the
        // type differs.
        target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
        target.txt_quiz_title = Utils.findRequiredViewAsType(source, R.id.txt_quiz_title, "field 'txt_quiz_title'", TextView.class);
        target.txt_quiz_description = Utils.findRequiredViewAsType(source, R.id.txt_quiz_description, "field 'txt_quiz_description'", TextView.class);
        target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
        target.card_main = Utils.findRequiredViewAsType(source, R.id.card_main, "field 'card_main'", CardView.class);
        target.txt_std_name = Utils.findRequiredViewAsType(source, R.id.txt_std_name, "field 'txt_std_name'", TextView.class);
        target.txtDivisionName = Utils.findRequiredViewAsType(source, R.id.txtDivisionName, "field 'txtDivisionName'", TextView.class);
        target.txt_subject_name = Utils.findRequiredViewAsType(source, R.id.txt_subject_name, "field 'txt_subject_name'", TextView.class);
        target.txt_total_question = Utils.findRequiredViewAsType(source, R.id.txt_total_question, "field 'txt_total_question'", TextView.class);
        target.txt_total_participant = Utils.findRequiredViewAsType(source, R.id.txt_total_participant, "field 'txt_total_participant'", TextView.class);
        target.txt_quiz_code = Utils.findRequiredViewAsType(source, R.id.txt_quiz_code, "field 'txt_quiz_code'", TextView.class);
        target.txtPrintPaper = Utils.findRequiredViewAsType(source, R.id.txtPrintPaper, "field 'txtPrintPaper'", TextView.class);
        target.txtPlayBySelf = Utils.findRequiredViewAsType(source, R.id.txtPlayBySelf, "field 'txtPlayBySelf'", TextView.class);
    }

    @Override
    public void unbind() {
        TeacherQuizHistoryFragment.HistoryAdapter.ItemHolder target = this.target;
        // A second call finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the holder's references to the row's views.
        target.txt_first_char = null;
        target.txt_quiz_title = null;
        target.txt_quiz_description = null;
        target.txt_date = null;
        target.card_main = null;
        target.txt_std_name = null;
        target.txtDivisionName = null;
        target.txt_subject_name = null;
        target.txt_total_question = null;
        target.txt_total_participant = null;
        target.txt_quiz_code = null;
        target.txtPrintPaper = null;
        target.txtPlayBySelf = null;
    }
}
