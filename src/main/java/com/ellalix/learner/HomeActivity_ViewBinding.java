/*
 * Connects a HomeActivity's views and click handlers to its layout, then detaches them again. The
 * constructor looks up each required view under the given root and stores it in a field of the
 * target. For clickable rows it also installs a debounced listener that calls the matching target
 * method, and it keeps each clickable view in a private field here. unbind must be called at most
 * once, after construction: it nulls the target's view fields, removes the listeners and drops the
 * kept views, and a second call throws.
 */
package com.ellalix.learner;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null and then treats that null as the
   * marker that unbinding already happened.
   */
  private HomeActivity target;

  /**
   * Kept only so unbind can remove the click listener it installed; the same holds for all nine
   * View fields in this class.
   */
  private View linearHomeView;

  private View linTeacherView;

  private View linSchoolView;

  private View linLinkView;

  private View linWhatsappView;

  /**
   * The practice, bookmark, plan-detail and others rows have no field on the target, so this field
   * and the next three are the only references the binding holds to them.
   */
  private View linPracticeView;

  private View linBookmarkView;

  private View linPlanDetailView;

  private View linOthersView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups throw.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are looked up in the order written below; a missing id or wrong view type throws at that
   * step, with the description string naming the field or method.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // The description text is used only in the exception message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.linear_home, "field 'linear_home' and method 'onHomeClick'");
    // castView checks that the found view is a LinearLayout; the same View object is then both
    // stored on the target and wired for clicks.
    target.linear_home = Utils.castView(view, R.id.linear_home, "field 'linear_home'", LinearLayout.class);
    linearHomeView = view;
    // The debouncing listener lets one click through and ignores further clicks until a reset
    // posted to the main thread runs, so a fast double tap calls onHomeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHomeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_teacher, "field 'lin_teacher' and method 'onTeacherClick'");
    target.lin_teacher = Utils.castView(view, R.id.lin_teacher, "field 'lin_teacher'", LinearLayout.class);
    linTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeacherClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_school, "field 'lin_school' and method 'onSchoolClick'");
    target.lin_school = Utils.castView(view, R.id.lin_school, "field 'lin_school'", LinearLayout.class);
    linSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSchoolClick();
      }
    });
    // Display-only views are fetched and typed in one step, with no listener and no field kept
    // here, so unbind only has to null them on the target.
    target.img_home = Utils.findRequiredViewAsType(source, R.id.img_home, "field 'img_home'", ImageView.class);
    target.txt_home = Utils.findRequiredViewAsType(source, R.id.txt_home, "field 'txt_home'", TextView.class);
    target.img_bookmark = Utils.findRequiredViewAsType(source, R.id.img_bookmark, "field 'img_bookmark'", ImageView.class);
    target.txt_bookmark = Utils.findRequiredViewAsType(source, R.id.txt_bookmark, "field 'txt_bookmark'", TextView.class);
    target.img_practice = Utils.findRequiredViewAsType(source, R.id.img_practice, "field 'img_practice'", ImageView.class);
    target.txt_practice = Utils.findRequiredViewAsType(source, R.id.txt_practice, "field 'txt_practice'", TextView.class);
    target.img_teacher = Utils.findRequiredViewAsType(source, R.id.img_teacher, "field 'img_teacher'", ImageView.class);
    target.txt_teacher = Utils.findRequiredViewAsType(source, R.id.txt_teacher, "field 'txt_teacher'", TextView.class);
    target.img_school = Utils.findRequiredViewAsType(source, R.id.img_school, "field 'img_school'", ImageView.class);
    target.txt_school = Utils.findRequiredViewAsType(source, R.id.txt_school, "field 'txt_school'", TextView.class);
    target.img_other = Utils.findRequiredViewAsType(source, R.id.img_other, "field 'img_other'", ImageView.class);
    target.txt_other = Utils.findRequiredViewAsType(source, R.id.txt_other, "field 'txt_other'", TextView.class);
    // The banner AdView is only assigned here; nothing in this class loads it.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.lin_banner = Utils.findRequiredViewAsType(source, R.id.lin_banner, "field 'lin_banner'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.lin_link, "field 'lin_link' and method 'onLinkClick'");
    target.lin_link = Utils.castView(view, R.id.lin_link, "field 'lin_link'", LinearLayout.class);
    linLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_whatsapp, "field 'lin_whatsapp' and method 'onWhatsappClick'");
    target.lin_whatsapp = Utils.castView(view, R.id.lin_whatsapp, "field 'lin_whatsapp'", LinearLayout.class);
    linWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsappClick();
      }
    });
    target.img_ad_photo = Utils.findRequiredViewAsType(source, R.id.img_ad_photo, "field 'img_ad_photo'", ImageView.class);
    target.txt_ad_title = Utils.findRequiredViewAsType(source, R.id.txt_ad_title, "field 'txt_ad_title'", TextView.class);
    target.txt_ad_dis = Utils.findRequiredViewAsType(source, R.id.txt_ad_dis, "field 'txt_ad_dis'", TextView.class);
    target.img_gif = Utils.findRequiredViewAsType(source, R.id.img_gif, "field 'img_gif'", ImageView.class);
    // This row is bound for its click method only, so the target gets no field for it.
    view = Utils.findRequiredView(source, R.id.lin_practice, "method 'onPracticeClick'");
    linPracticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPracticeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_bookmark, "method 'onBookMarkClick'");
    linBookmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBookMarkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_plandetail, "method 'onPlanDetailClick'");
    linPlanDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlanDetailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_others, "method 'onothersClick'");
    linOthersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onothersClick();
      }
    });
  }

  /**
   * CallSuper means any overriding subclass must call this method so these fields and listeners
   * are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeActivity target = this.target;
    // Checked before anything is cleared, so a second unbind fails here instead of dereferencing
    // the view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first marks the binding as spent even if a later step throws.
    this.target = null;

    // Nulling the target's fields stops it from holding views past unbind; reading them afterwards
    // gives null.
    target.linear_home = null;
    target.lin_teacher = null;
    target.lin_school = null;
    target.img_home = null;
    target.txt_home = null;
    target.img_bookmark = null;
    target.txt_bookmark = null;
    target.img_practice = null;
    target.txt_practice = null;
    target.img_teacher = null;
    target.txt_teacher = null;
    target.img_school = null;
    target.txt_school = null;
    target.img_other = null;
    target.txt_other = null;
    target.adView = null;
    target.lin_banner = null;
    target.lin_link = null;
    target.lin_whatsapp = null;
    target.img_ad_photo = null;
    target.txt_ad_title = null;
    target.txt_ad_dis = null;
    target.img_gif = null;

    // Each listener is removed before its reference is dropped, so a view that outlives the
    // binding no longer calls into the old activity.
    linearHomeView.setOnClickListener(null);
    linearHomeView = null;
    linTeacherView.setOnClickListener(null);
    linTeacherView = null;
    linSchoolView.setOnClickListener(null);
    linSchoolView = null;
    linLinkView.setOnClickListener(null);
    linLinkView = null;
    linWhatsappView.setOnClickListener(null);
    linWhatsappView = null;
    linPracticeView.setOnClickListener(null);
    linPracticeView = null;
    linBookmarkView.setOnClickListener(null);
    linBookmarkView = null;
    linPlanDetailView.setOnClickListener(null);
    linPlanDetailView = null;
    linOthersView.setOnClickListener(null);
    linOthersView = null;
  }
}
