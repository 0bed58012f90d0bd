/*
 * Assigns the WebView with id txt_explanation from the inflated layout to ExplanationFrag's field
 * and throws if it is missing. unbind nulls that field once and throws on a second call.
 */
package com.ellalix.learner.dialogFragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellalix.learner.R;

public class ExplanationFrag_ViewBinding implements Unbinder {
    private ExplanationFrag target;

    public ExplanationFrag_ViewBinding(ExplanationFrag target, View source) {
        this.target = target;

        target.txt_explanation = Utils.findRequiredViewAsType(source, R.id.txt_explanation, "field 'txt_explanation'", WebView.class);
    }

    @Override
    public void unbind() {
        ExplanationFrag target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txt_explanation = null;
    }
}
