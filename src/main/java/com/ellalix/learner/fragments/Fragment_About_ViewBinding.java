/*
 * Connects Fragment_About to its inflated layout. The constructor looks up the contact text view
 * and ten clickable views in source. It stores each clickable view in its own field and gives it a
 * DebouncingOnClickListener that forwards to the matching fragment method. unbind undoes all of
 * this: it clears the fragment's text-view field, removes every listener and drops every view
 * reference, and it can succeed only once per instance. The constructor runs from ButterKnife.bind
 * in onCreateView, so every id used here must exist in fragment_about or binding fails.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class Fragment_About_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fragment's field. It becomes null after unbind, which is how a
   * second unbind is detected.
   */
  private Fragment_About target;

  private View view2362402;

  private View view2362348;

  private View view2362352;

  private View view2362259;

  private View view2362310;

  private View view2362268;

  private View view2362317;

  private View view2362269;

  private View view2362283;

  private View view2362244;

  public Fragment_About_ViewBinding(final Fragment_About target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // quoted text names the field in that error.
    target.txt_abt_contact_mobile = Utils.findRequiredViewAsType(source, R.id.txt_abt_contact_mobile, "field 'txt_abt_contact_mobile'", TextView.class);
    // One local variable is reused for each lookup; copying it into a field lets unbind reach the
    // view later.
    view = Utils.findRequiredView(source, R.id.layout_website, "method 'onWebsite'");
    view2362402 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap launches one intent, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_contact, "method 'onContact'");
    view2362348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContact();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_email, "method 'onEmail'");
    view2362352 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_fb, "method 'onFb'");
    view2362259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFb();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_twitter, "method 'onTwitter'");
    view2362310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTwitter();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_insta, "method 'onInsta'");
    view2362268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInsta();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_youtube, "method 'onYouTube'");
    view2362317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYouTube();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_linkedin, "method 'linkedIn'");
    view2362269 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.linkedIn();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_pinterest, "method 'onPin'");
    view2362283 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPin();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'back'");
    view2362244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  public void unbind() {
    Fragment_About target = this.target;
    // A second call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The instance counts as unbound as soon as this field is null; the steps below work on the
    // local copy instead.
    this.target = null;

    target.txt_abt_contact_mobile = null;

    // Each anonymous listener captures target, so taking the listener off the view releases the
    // view's hold on the fragment.
    view2362402.setOnClickListener(null);
    view2362402 = null;
    view2362348.setOnClickListener(null);
    view2362348 = null;
    view2362352.setOnClickListener(null);
    view2362352 = null;
    view2362259.setOnClickListener(null);
    view2362259 = null;
    view2362310.setOnClickListener(null);
    view2362310 = null;
    view2362268.setOnClickListener(null);
    view2362268 = null;
    view2362317.setOnClickListener(null);
    view2362317 = null;
    view2362269.setOnClickListener(null);
    view2362269 = null;
    view2362283.setOnClickListener(null);
    view2362283 = null;
    view2362244.setOnClickListener(null);
    view2362244 = null;
  }
}
