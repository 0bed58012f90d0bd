/*
 * Connects BookAudioPdfFrag's text, progress, icon and card fields to the inflated layout, and
 * wires three click handlers: the audio card to onRelPlayClick, the PDF card to onViewPdf and
 * img_back to onBack. Each clickable view is stored so that unbind can detach its listener. unbind
 * also nulls every bound field and refuses to run a second time.
 */
package com.ellalix.learner.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class BookAudioPdfFrag_ViewBinding implements Unbinder {
  private BookAudioPdfFrag target;

  /**
   * This and the two fields after it hold the clickable views only so that unbind can remove their
   * listeners.
   */
  private View card_playaudioView;

  private View card_viewpdfView;

  private View imgBackView;

  public BookAudioPdfFrag_ViewBinding(final BookAudioPdfFrag target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_description = Utils.findRequiredViewAsType(source, R.id.txt_description, "field 'txt_description'", TextView.class);
    // Each required lookup fails at bind time if its id is missing from the layout or has the
    // wrong type.
    target.progress_loading = Utils.findRequiredViewAsType(source, R.id.progress_loading, "field 'progress_loading'", ProgressBar.class);
    target.img_play_pause = Utils.findRequiredViewAsType(source, R.id.img_play_pause, "field 'img_play_pause'", ImageView.class);
    // The card is both a field and a click target. It is looked up once as a plain View and then
    // cast to CardView for the field.
    view = Utils.findRequiredView(source, R.id.card_playaudio, "field 'card_playaudio' and method 'onRelPlayClick'");
    target.card_playaudio = Utils.castView(view, R.id.card_playaudio, "field 'card_playaudio'", CardView.class);
    card_playaudioView = view;
    // The debouncing wrapper drops repeat taps that come in quick succession, so one tap opens one
    // player dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRelPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_viewpdf, "field 'card_viewpdf' and method 'onViewPdf'");
    target.card_viewpdf = Utils.castView(view, R.id.card_viewpdf, "field 'card_viewpdf'", CardView.class);
    card_viewpdfView = view;
    // The same debouncing stops a double tap from pushing two PDF fragments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewPdf();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onBack'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    BookAudioPdfFrag target = this.target;
    // Calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_description = null;
    target.progress_loading = null;
    target.img_play_pause = null;
    target.card_playaudio = null;
    target.card_viewpdf = null;

    // Listeners are cleared after the fields are nulled, so a late click cannot reach handlers
    // that use the now-null views.
    card_playaudioView.setOnClickListener(null);
    card_playaudioView = null;
    card_viewpdfView.setOnClickListener(null);
    card_viewpdfView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
