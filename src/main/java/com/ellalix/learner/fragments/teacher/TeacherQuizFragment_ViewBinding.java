/*
 * Connects a quiz screen's views to its fragment: four answer rows with their icons and texts, the
 * question text, the previous and next controls, and a RecyclerView. Six of these views also get
 * click listeners that call onAnswerClick1 to onAnswerClick4, onPrevious and onNext on the
 * fragment. Each clickable view is kept in a private field, so that unbind can remove its listener
 * after setting all of the fragment's view fields to null.
 */
package com.ellalix.learner.fragments.teacher;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class TeacherQuizFragment_ViewBinding implements Unbinder {
  private TeacherQuizFragment target;

  /**
   * These six fields hold the clickable views only so that unbind can detach their listeners.
   */
  private View view7f0a0388;

  private View view7f0a0389;

  private View view7f0a038a;

  private View view7f0a038b;

  private View view7f0a02b3;

  private View view7f0a02a7;

  public TeacherQuizFragment_ViewBinding(final TeacherQuizFragment target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is found, cast into the fragment
    // field, stored for unbind, and then given its listener.
    View view;
    // The description names both the field and the method, so the failure message shows which
    // binding is missing.
    view = Utils.findRequiredView(source, R.id.rel_ans1, "field 'rel_ans1' and method 'onAnswerClick1'");
    target.rel_ans1 = Utils.castView(view, R.id.rel_ans1, "field 'rel_ans1'", RelativeLayout.class);
    view7f0a0388 = view;
    // DebouncingOnClickListener ignores clicks that arrive while one is still being handled, so a
    // fast double tap calls onAnswerClick1 once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans2, "field 'rel_ans2' and method 'onAnswerClick2'");
    target.rel_ans2 = Utils.castView(view, R.id.rel_ans2, "field 'rel_ans2'", RelativeLayout.class);
    view7f0a0389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick2();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans3, "field 'rel_ans3' and method 'onAnswerClick3'");
    target.rel_ans3 = Utils.castView(view, R.id.rel_ans3, "field 'rel_ans3'", RelativeLayout.class);
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick3();
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_ans4, "field 'rel_ans4' and method 'onAnswerClick4'");
    target.rel_ans4 = Utils.castView(view, R.id.rel_ans4, "field 'rel_ans4'", RelativeLayout.class);
    view7f0a038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAnswerClick4();
      }
    });
    // Display-only views get no listener and are not stored here, because unbind only needs to set
    // the fragment's fields to null.
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.img_2 = Utils.findRequiredViewAsType(source, R.id.img_2, "field 'img_2'", ImageView.class);
    target.img_3 = Utils.findRequiredViewAsType(source, R.id.img_3, "field 'img_3'", ImageView.class);
    target.img_4 = Utils.findRequiredViewAsType(source, R.id.img_4, "field 'img_4'", ImageView.class);
    target.img_next_que = Utils.findRequiredViewAsType(source, R.id.img_next_que, "field 'img_next_que'", ImageView.class);
    target.txt_question = Utils.findRequiredViewAsType(source, R.id.txt_question, "field 'txt_question'", TextView.class);
    target.txt_ans1 = Utils.findRequiredViewAsType(source, R.id.txt_ans1, "field 'txt_ans1'", TextView.class);
    target.txt_ans2 = Utils.findRequiredViewAsType(source, R.id.txt_ans2, "field 'txt_ans2'", TextView.class);
    target.txt_ans3 = Utils.findRequiredViewAsType(source, R.id.txt_ans3, "field 'txt_ans3'", TextView.class);
    target.txt_ans4 = Utils.findRequiredViewAsType(source, R.id.txt_ans4, "field 'txt_ans4'", TextView.class);
    target.txt_next_que = Utils.findRequiredViewAsType(source, R.id.txt_next_que, "field 'txt_next_que'", TextView.class);
    // Previous and next use LinearLayout containers as click targets, so a tap anywhere in the
    // container navigates.
    view = Utils.findRequiredView(source, R.id.lin_previous_que, "field 'lin_previous_que' and method 'onPrevious'");
    target.lin_previous_que = Utils.castView(view, R.id.lin_previous_que, "field 'lin_previous_que'", LinearLayout.class);
    view7f0a02b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_next_que, "field 'lin_next_que' and method 'onNext'");
    target.lin_next_que = Utils.castView(view, R.id.lin_next_que, "field 'lin_next_que'", LinearLayout.class);
    view7f0a02a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
    target.rcy_quiz_high_light = Utils.findRequiredViewAsType(source, R.id.rcy_quiz_high_light, "field 'rcy_quiz_high_light'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeacherQuizFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rel_ans1 = null;
    target.rel_ans2 = null;
    target.rel_ans3 = null;
    target.rel_ans4 = null;
    target.img_1 = null;
    target.img_2 = null;
    target.img_3 = null;
    target.img_4 = null;
    target.img_next_que = null;
    target.txt_question = null;
    target.txt_ans1 = null;
    target.txt_ans2 = null;
    target.txt_ans3 = null;
    target.txt_ans4 = null;
    target.txt_next_que = null;
    target.lin_previous_que = null;
    target.lin_next_que = null;
    target.rcy_quiz_high_light = null;

    // Clearing the listeners stops these views from holding the anonymous listeners, which reach
    // the fragment through the captured target.
    view7f0a0388.setOnClickListener(null);
    view7f0a0388 = null;
    view7f0a0389.setOnClickListener(null);
    view7f0a0389 = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a038b.setOnClickListener(null);
    view7f0a038b = null;
    view7f0a02b3.setOnClickListener(null);
    view7f0a02b3 = null;
    view7f0a02a7.setOnClickListener(null);
    view7f0a02a7 = null;
  }
}
