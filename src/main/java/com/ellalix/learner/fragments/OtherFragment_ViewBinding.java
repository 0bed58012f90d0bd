/*
 * Connects the menu fragment's inflated layout to its view fields and click handlers, and undoes
 * that wiring in unbind. The constructor looks up each row by id, writes three of them into the
 * fragment's fields, and gives each of the fifteen clickable rows a debouncing listener that
 * forwards to the matching handler method on the fragment. Each clickable view is also kept in a
 * private field so unbind can detach its listener later. One instance serves one inflated view,
 * and unbind may run only once; a second call throws.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class OtherFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks this binding as already cleared.
   */
  private OtherFragment target;

  /**
   * These fields exist only so unbind can find each view again and remove its listener; none is
   * read anywhere else.
   */
  private View linMyProfileView;
  private View linHowtoUseView;
  private View linAboutView;
  private View linRateView;
  private View linChatView;
  private View linAdvertiseWithUsView;
  private View linFaqView;
  private View linSettingView;
  private View linReferalView;
  private View linRecruitmentView;
  private View linFeedbackView;
  private View linYoutubeView;
  private View linCompetitionView;
  private View linPurchaseView;
  private View linProVersionView;

  public OtherFragment_ViewBinding(final OtherFragment target, View source) {
    this.target = target;

    // Reused for every lookup, since each view is stored in its own field right after being found.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from the layout; the
    // description string names the field and method to make that message point at the right
    // binding.
    view = Utils.findRequiredView(source, R.id.lin_purchase, "field 'lin_purchase' and method 'onPurchaseClick'");
    // castView fails if the view found is not a LinearLayout, so the layout and the field type
    // must agree.
    target.lin_purchase = Utils.castView(view, R.id.lin_purchase, "field 'lin_purchase'", LinearLayout.class);
    linPurchaseView = view;
    // The debouncing listener drops a click that arrives before the previous one has been reset,
    // so a fast double tap runs the handler once instead of opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPurchaseClick();
      }
    });
    // Like the purchase row, this row is both a field the fragment changes and a click target.
    view = Utils.findRequiredView(source, R.id.lin_pro_version, "field 'lin_pro_version' and method 'onProVersionClick'");
    target.lin_pro_version = Utils.castView(view, R.id.lin_pro_version, "field 'lin_pro_version'", LinearLayout.class);
    linProVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProVersionClick();
      }
    });
    // Bound only as a field with no handler, so no view reference is kept for it.
    target.txt_first_char = Utils.findRequiredViewAsType(source, R.id.txt_first_char, "field 'txt_first_char'", TextView.class);
    // From here on, rows are click targets only and are not written into any fragment field.
    view = Utils.findRequiredView(source, R.id.lin_myprofile, "method 'onMyProfileClick'");
    linMyProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMyProfileClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_howto_use, "method 'onHowtouseClick'");
    linHowtoUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowtouseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_about, "method 'OnAbout'");
    linAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_rate, "method 'onRateUs'");
    linRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_faq, "method 'onFaq'");
    linFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaq();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_referal, "method 'onReferalShare'");
    linReferalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReferalShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feedback, "method 'onLinFeedBackClick'");
    linFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinFeedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_recruitment, "method 'onRecruitClick'");
    linRecruitmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRecruitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_setting, "method 'onSetting'");
    linSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_youtube, "method 'onYoutube'");
    linYoutubeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYoutube();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_competition, "method 'onCompetitionClick'");
    linCompetitionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompetitionClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_advertise_with_us, "method 'onAdWithUsClick'");
    linAdvertiseWithUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdWithUsClick();
      }
    });
    // Every row annotated with OnClick in the fragment has exactly one listener set in this
    // constructor.
    view = Utils.findRequiredView(source, R.id.lin_chat, "method 'onChat'");
    linChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChat();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment's fields are still
    // reachable.
    OtherFragment target = this.target;
    // This check is what makes a repeated unbind fail loudly instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these stops the fragment from holding views once its view is destroyed; initView
    // must not run after this point.
    target.lin_purchase = null;
    target.lin_pro_version = null;
    target.txt_first_char = null;

    // Removing each listener drops the anonymous class's reference to the fragment, so a view that
    // outlives this binding no longer keeps the fragment reachable or calls its handlers.
    linPurchaseView.setOnClickListener(null);
    linPurchaseView = null;
    linProVersionView.setOnClickListener(null);
    linProVersionView = null;
    linMyProfileView.setOnClickListener(null);
    linMyProfileView = null;
    linHowtoUseView.setOnClickListener(null);
    linHowtoUseView = null;
    linAboutView.setOnClickListener(null);
    linAboutView = null;
    linRateView.setOnClickListener(null);
    linRateView = null;
    linFaqView.setOnClickListener(null);
    linFaqView = null;
    linReferalView.setOnClickListener(null);
    linReferalView = null;
    linFeedbackView.setOnClickListener(null);
    linFeedbackView = null;
    linRecruitmentView.setOnClickListener(null);
    linRecruitmentView = null;
    linSettingView.setOnClickListener(null);
    linSettingView = null;
    linYoutubeView.setOnClickListener(null);
    linYoutubeView = null;
    linCompetitionView.setOnClickListener(null);
    linCompetitionView = null;
    linAdvertiseWithUsView.setOnClickListener(null);
    linAdvertiseWithUsView = null;
    linChatView.setOnClickListener(null);
    linChatView = null;
  }
}
