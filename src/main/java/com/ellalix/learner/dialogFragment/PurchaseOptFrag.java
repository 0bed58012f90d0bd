/*
 * Shows a bottom sheet naming one subject and offering two actions. The purchase button hands off
 * to HomeActivity's subscription page and closes the sheet. The call button opens the phone dialer
 * with the mobile_number stored in SecurePreferences. Both button backgrounds are recoloured in
 * code when the view is built.
 */
package com.ellalix.learner.dialogFragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.helper.SecurePreferences;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PurchaseOptFrag extends BottomSheetDialogFragment {

    @BindView(R.id.btn_pur_subject)
    Button btn_pur_subject;
    @BindView(R.id.btn_call_us)
    Button btn_call_us;
    @BindView(R.id.txt_subjectname)
    TextView txt_subjectname;
    SubjectModel subjectModel;

    /**
     * Leaves subjectModel null, and initView then closes the sheet.
     */
    public PurchaseOptFrag() {
        // Required empty public constructor
    }

    public PurchaseOptFrag(SubjectModel subjectModel) {
        this.subjectModel = subjectModel;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.purchaseopt_frag, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Recreated without the subject; there is nothing to show.
        if (subjectModel == null) {
            dismiss();
            return;
        }
        // mutate gives this button its own copy of the drawable state, so setColor does not
        // recolour other views sharing the same background resource. The cast requires the layout
        // to give both buttons a GradientDrawable background.
        GradientDrawable bgShape = (GradientDrawable) btn_pur_subject.getBackground().mutate();
        bgShape.setColor(Color.parseColor("#FF5243"));
        txt_subjectname.setText(subjectModel.getSubjectName());

        bgShape = (GradientDrawable) btn_call_us.getBackground().mutate();
        bgShape.setColor(Color.parseColor("#18AF96"));
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // As in NotiSettingsFrag, the dialog's container around the view is made transparent so
        // the layout's own background shows.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }
    /**
     * Requires the host to be HomeActivity; the sheet closes after the subscription page is
     * requested.
     */
    @OnClick(R.id.btn_pur_subject)
    public void onPurchaseClick(){
        ((HomeActivity)getActivity()).openSubscriptionPage();
        dismiss();
    }
    @OnClick(R.id.btn_call_us)
    public void onCallUsClick(){
        try {
            // ACTION_DIAL only fills in the dialer and places no call, so no call permission is
            // needed. The catch absorbs a failure such as no activity handling the intent.
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + SecurePreferences.getStringPreference(getActivity(), "mobile_number")));
            startActivity(callIntent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
