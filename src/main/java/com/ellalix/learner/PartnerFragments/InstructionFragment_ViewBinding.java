/*
 * Connects an InstructionFragment's layout to its click handlers. The constructor finds five
 * required views (back, join, partner policy, partner disclaimer and how-it-works) and gives each
 * a debounced listener that calls the matching fragment method. No view is stored into the
 * fragment itself, so unbind only clears the target reference and detaches the five listeners.
 * unbind may run once; a second call throws IllegalStateException.
 */
package com.ellalix.learner.PartnerFragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class InstructionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private InstructionFragment target;

  private View view2131362244;

  private View view2131361936;

  private View view2131363100;

  private View view2131363099;

  private View view2131361964;

  public InstructionFragment_ViewBinding(final InstructionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the handler method in the message, if the id is absent from
    // source, so removing one of these views from the layout fails at bind time.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    view2131362244 = view;
    // The listener captures the final target parameter rather than the field, so it keeps calling
    // the fragment after this.target is nulled unless unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "method 'onJoin'");
    view2131361936 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJoin();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_partner_policy, "method 'onPartnerPolicy'");
    view2131363100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartnerPolicy();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_partner_disclaimer, "method 'onPartnerDisclaimer'");
    view2131363099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPartnerDisclaimer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_works, "method 'onWorks'");
    view2131361964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWorks();
      }
    });
  }

  @Override
  public void unbind() {
    // No local copy of target is needed here because the fragment has no bound view fields to
    // clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362244.setOnClickListener(null);
    view2131362244 = null;
    view2131361936.setOnClickListener(null);
    view2131361936 = null;
    view2131363100.setOnClickListener(null);
    view2131363100 = null;
    view2131363099.setOnClickListener(null);
    view2131363099 = null;
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
  }
}
