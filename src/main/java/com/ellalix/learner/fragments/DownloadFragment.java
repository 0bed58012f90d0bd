/*
 * Lists downloaded lectures of two kinds, VID and VO rows from the local database, and lets the
 * user play a finished download or delete it. An empty-state panel shows when nothing is stored.
 * loadDownloads rebuilds the shared downloadList, repairs database status for files already on
 * disk, and refreshes the RecyclerView, whose adapter reads that list on every call. It runs at
 * creation, after each delete, and whenever an AdapterNotifyEvent arrives while the fragment is
 * started.
 */
package com.ellalix.learner.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.ellalix.learner.HomeActivity;
import com.ellalix.learner.R;
import com.ellalix.learner.dbhelper.DbHelper;
import com.ellalix.learner.events.AdapterNotifyEvent;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.vid_download.VidDownModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends BaseFragment {

    @BindView(R.id.rec_list)
    RecyclerView rec_list;
    @BindView(R.id.lin_nodata)
    LinearLayout lin_nodata;

    DbHelper dbHelper;
    /**
     * Shared between loadDownloads and DownloadAdapter. It is replaced rather than changed in
     * place on reload, which works because the adapter reads the field on each call.
     */
    List<VidDownModel> downloadList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_back_list, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    @OnClick(R.id.img_back)
    public void onBack() {
        getFragmentManager().popBackStack();
    }

    @Override
    public void initView() {
        dbHelper = new DbHelper(getActivity());
        rec_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        rec_list.setAdapter(new DownloadAdapter());
        loadDownloads();
    }

    /**
     * Events posted while the fragment is stopped are not received.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because loadDownloads updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAdapterNotifyEvent(AdapterNotifyEvent event) {
        loadDownloads();
    }

    private void loadDownloads() {
        downloadList = new ArrayList<>();
        // VID rows come before VO rows, and each group keeps the order the database returns.
        downloadList.addAll(dbHelper.getDownloadedList("VID"));
        downloadList.addAll(dbHelper.getDownloadedList("VO"));
        // A row not marked Completed (case-insensitive) whose file already exists is marked
        // complete, both in the database and in memory. Status is only raised here; it is never
        // lowered when a file is missing.
        for (VidDownModel model : downloadList) {
            if (!"Completed".equalsIgnoreCase(model.getDownload_status()) && getFile(model).exists()) {
                dbHelper.completeDownload(model.getId(), model.getType());
                model.setDownload_status("Completed");
            }
        }
        rec_list.getAdapter().notifyDataSetChanged();
        lin_nodata.setVisibility(downloadList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * For type VID and id 42 this gives VID_42.mp4.
     */
    private String getFileName(VidDownModel model) {
        return model.getType() + "_" + model.getId() + ".mp4";
    }

    /**
     * Files sit in one fixed subfolder of the app's internal files directory. This needs an
     * attached activity for getFilesDir.
     */
    private File getFile(VidDownModel model) {
        return new File(getActivity().getFilesDir() + "/Easy Education/" + getFileName(model));
    }

    class DownloadAdapter extends RecyclerView.Adapter<DownloadAdapter.DownloadViewHolder> {

        @Override
        public DownloadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DownloadViewHolder(LayoutInflater.from(getActivity()).inflate(R.layout.row_download, parent, false));
        }

        @Override
        public void onBindViewHolder(DownloadViewHolder holder, final int position) {
            final VidDownModel model = downloadList.get(position);
            holder.txt_title.setText(model.getTitle());
            holder.txt_sub_chap.setText(model.getSub_name() + " - " + model.getChap_name());
            holder.txt_duration.setText(model.getDuration());
            Glide.with(getActivity()).load(model.getThumb()).placeholder(R.drawable.ic_landscape_placeholder).into(holder.img_video_thumb);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Playback is offered only for Completed rows. For a VID row with id 42, the
                    // first and ninth arguments are both 42 and the type code is V. A VO row with
                    // id 7 passes 0 first, 7 ninth and type O.
                    if ("Completed".equalsIgnoreCase(model.getDownload_status())) {
                        ((HomeActivity) getActivity()).callEvent(Constants.EVENT_88_DOWNLOAD_PLAY_CLICKED, "HomeActivity");
                        boolean is_video = model.getType().equals("VID");
                        ((HomeActivity) getActivity()).playVideo(is_video ? "" + model.getId() : "0", model.getThumb(), model.getFile_url(), model.getTitle(), "", getFileName(model),
                                model.getSub_id(), model.getChap_id(), "" + model.getId(), is_video ? "V" : "O", model.getFile_url());
                    } else {
                        showToast(1, getString(R.string.file_not_found));
                    }
                }
            });
            holder.img_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((HomeActivity) getActivity()).callEvent(Constants.EVENT_87_DOWNLOAD_DELETE_CLICKED, "HomeActivity");
                    // The database row is removed before the file, and the result of the file
                    // deletion is ignored. loadDownloads then rebuilds the list and notifies the
                    // adapter.
                    dbHelper.deleteVideo(model.getId(), model.getType());
                    getFile(model).delete();
                    loadDownloads();
                }
            });
        }

        @Override
        public int getItemCount() {
            return downloadList.size();
        }

        public class DownloadViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.img_video_thumb)
            ImageView img_video_thumb;
            @BindView(R.id.txt_title)
            TextView txt_title;
            @BindView(R.id.txt_sub_chap)
            TextView txt_sub_chap;
            @BindView(R.id.txt_duration)
            TextView txt_duration;
            @BindView(R.id.img_delete)
            ImageView img_delete;

            public DownloadViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }
}
