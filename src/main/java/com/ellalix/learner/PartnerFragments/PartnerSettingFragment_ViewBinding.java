/*
 * Links PartnerSettingFragment's fields and click handlers to its inflated layout, and removes
 * those links again. The constructor looks up each required view in the source hierarchy and
 * stores the switch and label on the fragment. For each of the ten clickable views, it keeps the
 * view in a field and sets a debouncing listener that forwards to one fragment method. unbind
 * works only once after construction: it clears the fragment fields, removes every listener and
 * drops the stored views, and a second call throws IllegalStateException.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;
import com.suke.widget.SwitchButton;

public class PartnerSettingFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  private PartnerSettingFragment target;

  /**
   * Holds the img_back view so unbind can detach its listener. Each view field below does the same
   * for one clickable row.
   */
  private View view2131362244;

  private View view2131362429;

  private View view2131362437;

  private View view2131362444;

  private View view2131362414;

  private View view2131362493;

  private View view2131362484;

  private View view2131362439;

  private View view2131362513;

  private View view2131362456;

  /**
   * Runs field lookups first, then one lookup, store and listener step per clickable view, in the
   * order the handlers are declared.
   */
  public PartnerSettingFragment_ViewBinding(final PartnerSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is missing or
    // the view has the wrong type, so binding stops at the first bad view.
    target.switch_button_dark = Utils.findRequiredViewAsType(source, R.id.switch_button_dark, "field 'switch_button_dark'", SwitchButton.class);
    target.txt_theme = Utils.findRequiredViewAsType(source, R.id.txt_theme, "field 'txt_theme'", TextView.class);
    // The description string only appears in the error raised when img_back is absent.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view2131362244 = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread has run again
    // after an earlier one, so a fast double tap does not pop the back stack twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_change_password, "method 'onForget'");
    view2131362429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForget();
      }
    });
    // The delete row uses the same lookup, store and attach steps, so a double tap cannot open two
    // delete dialogs.
    view = Utils.findRequiredView(source, R.id.lin_delete, "method 'onDelete'");
    view2131362437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feedback, "method 'onLinFeedBackClick'");
    view2131362444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinFeedBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_about, "method 'OnAbout'");
    view2131362414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnAbout();
      }
    });
    // The rate row forwards to onRateUs, which can leave the app for the store.
    view = Utils.findRequiredView(source, R.id.lin_rate, "method 'onRateUs'");
    view2131362493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_privacy, "method 'onPartnerPolicy'");
    view2131362484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartnerPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_disclaimer, "method 'onPartnerDisclaimer'");
    view2131362439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartnerDisclaimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_terms, "method 'onPartnerTerms'");
    view2131362513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartnerTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_howto_use, "method 'onHowtouseClick'");
    view2131362456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHowtouseClick();
      }
    });
  }

  @Override
  public void unbind() {
    PartnerSettingFragment target = this.target;
    // A null target means unbind already ran, so a repeat call fails instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields leaves the fragment holding no references to views after unbind.
    target.switch_button_dark = null;
    target.txt_theme = null;

    // Each anonymous listener holds the fragment as its target, so listeners are removed before
    // the stored views are dropped.
    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131362429.setOnClickListener(null);
    view2131362429 = null;
    view2131362437.setOnClickListener(null);
    view2131362437 = null;
    view2131362444.setOnClickListener(null);
    view2131362444 = null;
    view2131362414.setOnClickListener(null);
    view2131362414 = null;
    view2131362493.setOnClickListener(null);
    view2131362493 = null;
    view2131362484.setOnClickListener(null);
    view2131362484 = null;
    view2131362439.setOnClickListener(null);
    view2131362439 = null;
    view2131362513.setOnClickListener(null);
    view2131362513 = null;
    view2131362456.setOnClickListener(null);
    view2131362456 = null;
  }
}
