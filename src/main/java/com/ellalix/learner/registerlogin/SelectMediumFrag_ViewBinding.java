/*
 * Connects SelectMediumFrag's layout to its fields and click handlers for ButterKnife. The
 * constructor looks up the two check images and the Next button by id, and attaches click
 * listeners that call onNextClick, onRelGujarati and onRelEnglish. unbind reverses this, clearing
 * the fields and listeners so the views stop referencing the fragment.
 */
package com.ellalix.learner.registerlogin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class SelectMediumFrag_ViewBinding implements Unbinder {
    private SelectMediumFrag target;

    /**
     * Clicked views are kept only so unbind can remove their listeners. This one holds btn_next,
     * and the next two hold rel_gujarati and rel_english.
     */
    private View view7f0a0093;
    private View view7f0a0393;
    private View view7f0a0390;

    public SelectMediumFrag_ViewBinding(final SelectMediumFrag target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, naming the field in the message, if
        // the id is missing from the layout or the view has another type.
        target.img_gujarati = Utils.findRequiredViewAsType(source, R.id.img_gujarati, "field 'img_gujarati'", ImageView.class);
        target.img_english = Utils.findRequiredViewAsType(source, R.id.img_english, "field 'img_english'", ImageView.class);
        // btn_next is both a bound field and a click target, so one lookup serves both and
        // castView checks its type.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'onNextClick'");
        target.btn_next = Utils.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
        view7f0a0093 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the first has been
        // handled on the main thread, so a fast double tap does not post the profile twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_gujarati, "method 'onRelGujarati'");
        view7f0a0393 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelGujarati();
            }
        });
        view = Utils.findRequiredView(source, R.id.rel_english, "method 'onRelEnglish'");
        view7f0a0390 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRelEnglish();
            }
        });
    }

    @Override
    public void unbind() {
        SelectMediumFrag target = this.target;
        // A second unbind fails here instead of touching already cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_gujarati = null;
        target.img_english = null;
        target.btn_next = null;

        view7f0a0093.setOnClickListener(null);
        view7f0a0093 = null;
        view7f0a0393.setOnClickListener(null);
        view7f0a0393 = null;
        view7f0a0390.setOnClickListener(null);
        view7f0a0390 = null;
    }
}
