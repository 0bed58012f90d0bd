/*
 * Base class for the app's fragments. onAttach stores the host activity in frag_context, and
 * subclasses must supply onCreateView, onBack and initView. It also provides a toast helper, a
 * logout helper and fragment-loading helpers. Each loader adds the new fragment, rather than
 * replacing, to one container with slide animations and a back stack entry, so only the container
 * id differs. loadFragmentFull and loadFragmentSlider use the same container.
 */
package com.ellalix.learner.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ellalix.learner.R;
import com.ellalix.learner.SplashActivity;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.ToastDialogFrag;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and null before then. The cast requires the host to be an AppCompatActivity.
     */
    public AppCompatActivity frag_context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        frag_context = (AppCompatActivity) context;
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void onBack();

    public abstract void initView();

    public void showToast(int toastType, String message)
    {
        // The parent fragment manager cannot be used once the fragment is detached, for example
        // when a network reply arrives after the user has left.
        if (isAdded()) {
            new ToastDialogFrag(toastType,message).show(getParentFragmentManager(), "TOAST");
        }
    }

    public void loadFragmentPartnerFull(Fragment fragment, String tag) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
        // Because the fragment is added, the previous one stays underneath, and popping the back
        // stack removes only the added fragment.
        transaction.add(R.id.frame_partner, fragment, tag).addToBackStack(null).commit();
    }

    public void loadFragmentFull(Fragment fragment, String tag) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
        transaction.add(R.id.framefull, fragment, tag).addToBackStack(null).commit();
    }

    public void loadFragmentLoginFull(Fragment fragment, String tag) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
        transaction.add(R.id.frame_login, fragment, tag).addToBackStack(null).commit();
    }

    public void loadFragmentSlider(Fragment fragment, String tag) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
        transaction.add(R.id.framefull, fragment, tag).addToBackStack(null).commit();
    }

    public void loadAdsFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in, R.anim.back_slide_in, R.anim.slide_out, R.anim.back_slide_out);
        transaction.add(R.id.frame_full_ads, fragment, tag).addToBackStack(null).commit();
    }

    public void logout() {
        // Does nothing while the fragment is detached.
        if(getActivity() != null)
        {
            // Clears the stored preferences, then opens SplashActivity. finishAffinity finishes
            // this activity and the ones below it with the same affinity in the task.
            SecurePreferences.clearSecurepreference(getActivity());
            startActivity(new Intent(getActivity(), SplashActivity.class));
            getActivity().finishAffinity();
        }
    }

}
