/*
 * Shows a bottom sheet listing user accounts and hands the one picked to the fragment tagged
 * MobileFrag. The list comes in through the constructor, is saved as JSON in the instance state
 * and read back in onCreateView, so a recreated sheet shows the same rows. initView sets an
 * adapter that reads list_user directly, and a row tap closes the sheet before calling
 * MobileFrag.takePassword with that account's id and mobile number.
 */
package com.ellalix.learner.registerlogin;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.model.UserModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectAccountFragment extends BottomSheetDialogFragment {
    @BindView(R.id.recycle_user)
    RecyclerView recycle_user;
    /**
     * Accounts to list; the adapter reads this list by position, so it must not change while rows
     * are shown.
     */
    List<UserModel> list_user;
    private Intent intent;

    public SelectAccountFragment() {

    }

    public SelectAccountFragment(List<UserModel> list_user) {
        this.list_user = list_user;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_select_account, container, false);
        ButterKnife.bind(this, view);
        if (savedInstanceState != null) {
            // The TypeToken carries the element type, so Gson rebuilds a List of UserModel rather
            // than a list of generic maps.
            list_user = new Gson().fromJson(savedInstanceState.getString("list_user"), new TypeToken<List<UserModel>>() {}.getType());
        }
        initView();
        return view;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("list_user", new Gson().toJson(list_user));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Clear the sheet container's background so the layout's own shape shows
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called in onCreate because DialogFragment applies the style when it builds the dialog,
        // which happens after onCreate and before the view is created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.SheetDialog);
    }

    void initView() {
        recycle_user.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With an empty or missing list no adapter is set, and the sheet shows no rows.
        if (list_user != null && list_user.size() > 0) {
            recycle_user.setAdapter(new AccountAdapter());
        }
    }

    @OnClick(R.id.lin_close)
    void closeDialog() {
        this.dismiss();
    }

    class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountHolder> {

        @Override
        public AccountHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.row_account, parent, false);
            return new AccountHolder(view);
        }

        @Override
        public void onBindViewHolder(AccountHolder holder, int position) {
            UserModel userDetailModel = list_user.get(position);
            // The avatar URL is Constants.IMAGE_URL2 followed by the profile value, with the app
            // icon shown until it loads. The name line joins first and last name with one space,
            // so 'A' and 'B' show as 'A B', and the second line shows the user type after a dash.
            Glide.with(getActivity()).load(Constants.IMAGE_URL2 + userDetailModel.getUser_profile()).placeholder(R.drawable.app_icon).into(holder.img_user);
            holder.txt_user_name.setText(userDetailModel.getUserFirstName() + " " + userDetailModel.getUserLastName());
            holder.txtMobile.setText("- " + userDetailModel.getUserType());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The target must sit in the same fragment manager under the tag MobileFrag;
                    // if it is not found the tap does nothing and the sheet stays open.
                    Fragment fragment = getParentFragmentManager().findFragmentByTag("MobileFrag");
                    if (fragment != null) {
                        dismiss();
                        ((MobileFrag) fragment).takePassword(userDetailModel.getUserId(), userDetailModel.getUserMobile());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // No null check is needed here because initView sets this adapter only for a non-null,
            // non-empty list.
            return list_user.size();
        }

        public class AccountHolder extends RecyclerView.ViewHolder {
            @BindView(R.id.img_user)
            CircleImageView img_user;

            @BindView(R.id.txt_user_name)
            TextView txt_user_name;
            @BindView(R.id.txtMobile)
            TextView txtMobile;

            public AccountHolder(View itemView) {
                super(itemView);
                // Binding in the holder's constructor means each recycled row keeps its looked-up
                // views, and onBindViewHolder only changes their contents.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
