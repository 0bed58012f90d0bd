/*
 * Wires the views of a HomeFragment layout into the fragment's fields and routes clicks on eleven
 * of them to the fragment's handler methods, then undoes both on unbind. The constructor looks
 * each view up in the source view by resource id and stores typed references on the target. For
 * each clickable view it attaches a DebouncingOnClickListener that calls the matching method on
 * the target. Each clickable view is also kept in a private field so unbind can detach its
 * listener later. The constructor must have run before unbind, and unbind may run only once.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private HomeFragment target;

  /**
   * The clickable views are kept here, apart from the target's fields, because unbind nulls those
   * fields before it detaches the listeners, and several clickable views have no field on the
   * target at all.
   */
  private View edtSearchView;

  private View linearVersionView;

  private View linFlashView;

  private View linProfileView;

  private View imgNotificationView;

  private View linDownloadView;

  private View layoutPracticeView;

  private View layoutPaperView;

  private View layoutWinnerView;

  private View layoutQuizCompetitionView;

  private View layoutReferralView;

  /**
   * Every id used here must exist in source; a lookup that finds nothing throws with the quoted
   * description in its message, leaving the views after it unbound.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each view that has a click handler: it is looked up untyped, cast into a field
    // when the target has one, then kept for unbind.
    View view;
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this id.
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'onSearchClick'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    edtSearchView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap calls onSearchClick once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onSearchClick();
      }
    });
    target.txt_user_name = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'txt_user_name'", TextView.class);
    target.txt_notification_count = Utils.findRequiredViewAsType(source, R.id.txt_notification_count, "field 'txt_notification_count'", TextView.class);
    target.lin_nodata = Utils.findRequiredViewAsType(source, R.id.lin_nodata, "field 'lin_nodata'", LinearLayout.class);
    target.txt_blog_title = Utils.findRequiredViewAsType(source, R.id.txt_blog_title, "field 'txt_blog_title'", TextView.class);
    target.recyclerView_blog = Utils.findRequiredViewAsType(source, R.id.recyclerView_blog, "field 'recyclerView_blog'", RecyclerView.class);
    target.lin_referral = Utils.findRequiredViewAsType(source, R.id.lin_referral, "field 'lin_referral'", LinearLayout.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    // Same pattern as edt_search: linear_version is a field on the target and also triggers
    // openPlayStore.
    view = Utils.findRequiredView(source, R.id.linear_version, "field 'linear_version' and method 'openPlayStore'");
    target.linear_version = Utils.castView(view, R.id.linear_version, "field 'linear_version'", LinearLayout.class);
    linearVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.openPlayStore();
      }
    });
    target.rel_flash = Utils.findRequiredViewAsType(source, R.id.rel_flash, "field 'rel_flash'", RelativeLayout.class);
    target.txt_update_message = Utils.findRequiredViewAsType(source, R.id.txt_update_message, "field 'txt_update_message'", TextView.class);
    // From lin_flash on, each view only triggers a method; the target has no field for it, so the
    // private copy is the binding's only reference to it.
    view = Utils.findRequiredView(source, R.id.lin_flash, "method 'onFlashCardClick'");
    linFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onFlashCardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_profile, "method 'onLinClick'");
    linProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onLinClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_notification, "method 'onNotificationClick'");
    imgNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onNotificationClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_download, "method 'onDownloadClick'");
    linDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onDownloadClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_practice, "method 'onPractice'");
    layoutPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onPractice();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_paper, "method 'onPaper'");
    layoutPaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onPaper();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_winner, "method 'onWinnerClick'");
    layoutWinnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onWinnerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_quiz_competition, "method 'onQuizCompetitionClick'");
    layoutQuizCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onQuizCompetitionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_referral, "method 'onReferralClick'");
    layoutReferralView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p_clicked) {
        target.onReferralClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Without this guard a second call would reach the already-nulled listener fields and fail
    // with a NullPointerException; the explicit exception states the cause instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the guard trips on a later call even if one of the steps
    // below throws.
    this.target = null;

    // Nulling the view fields lets the views be collected while the fragment object itself stays
    // alive.
    target.recycle = null;
    target.edt_search = null;
    target.txt_user_name = null;
    target.txt_notification_count = null;
    target.lin_nodata = null;
    target.txt_blog_title = null;
    target.recyclerView_blog = null;
    target.lin_referral = null;
    target.img_profile = null;
    target.linear_version = null;
    target.rel_flash = null;
    target.txt_update_message = null;

    // Removing each listener drops the anonymous listener's reference to the target, which it
    // captured from the constructor's final parameter.
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    linearVersionView.setOnClickListener(null);
    linearVersionView = null;
    linFlashView.setOnClickListener(null);
    linFlashView = null;
    linProfileView.setOnClickListener(null);
    linProfileView = null;
    imgNotificationView.setOnClickListener(null);
    imgNotificationView = null;
    linDownloadView.setOnClickListener(null);
    linDownloadView = null;
    layoutPracticeView.setOnClickListener(null);
    layoutPracticeView = null;
    layoutPaperView.setOnClickListener(null);
    layoutPaperView = null;
    layoutWinnerView.setOnClickListener(null);
    layoutWinnerView = null;
    layoutQuizCompetitionView.setOnClickListener(null);
    layoutQuizCompetitionView = null;
    layoutReferralView.setOnClickListener(null);
    layoutReferralView = null;
  }
}
