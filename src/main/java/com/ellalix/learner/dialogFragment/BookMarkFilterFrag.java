/*
 * Shows a bottom-sheet filter where the user picks a subject and then one of its chapters, and
 * hands the choice back to whichever bookmark list fragment is open. The constructor prepends a
 * placeholder subject whose only chapter has id "0". The subject spinner's listener swaps
 * list_chapter and the chapter adapter on each pick. On open, initView reads the earlier choice
 * from the fragment tagged "MyBookmarkFrag" or "MyBookmarkNewFragment" and restores both spinners.
 * Apply and Clear write the choice, or a reset, into that fragment's public fields, post a
 * BookmarkFilEvent on the default EventBus and dismiss.
 */
package com.ellalix.learner.dialogFragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.SubjectModel;
import com.ellalix.learner.events.BookmarkFilEvent;
import com.ellalix.learner.fragments.MyBookmarkFrag;
import com.ellalix.learner.fragments.MyBookmarkNewFragment;
import com.ellalix.learner.model.ChapterModel;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookMarkFilterFrag extends BottomSheetDialogFragment {
    FragmentActivity activity;
    @BindView(R.id.btn_apply)
    Button btn_apply;
    @BindView(R.id.spinner_subject)
    Spinner spinner_subject;
    @BindView(R.id.spinner_chapter)
    Spinner spinner_chapter;
    /**
     * Indexed by subject spinner position, so position 0 is the placeholder subject.
     */
    List<SubjectModel> list_subject = null;
    /**
     * Chapters of the currently selected subject. Only the subject listener sets it, so it stays
     * null until the first selection callback has run; the chapter adapter and onApplyClick both
     * read it.
     */
    List<ChapterModel> list_chapter = null;
    /**
     * Name of the selected subject, copied into the host fragment on Apply.
     */
    String selected_subject_name;

    public BookMarkFilterFrag() {
        // Used by the framework when recreating the fragment; the subjects are not restored.
    }

    /**
     * The given list is changed in place, so the caller's own list gains the entry too. Unless its
     * first subject is already named "Select Subject" (ignoring case), a placeholder with subject
     * id "0" and a single chapter with id "0" is inserted at index 0. A null or empty list gets no
     * placeholder.
     */
    public BookMarkFilterFrag(FragmentActivity activity, List<SubjectModel> list_subject) {
        this.list_subject = list_subject;
        this.activity = activity;
        if (list_subject != null && list_subject.size()>0) {
            if (!list_subject.get(0).getSubjectName().equalsIgnoreCase("Select Subject")){
                SubjectModel subjectModel = new SubjectModel();
                subjectModel.setSubjectName(activity.getResources().getString(R.string.select_subject));
                subjectModel.setSubjectId("0");
                List<ChapterModel> list_chap = new ArrayList<>();
                ChapterModel chapter = new ChapterModel();
                chapter.setChapterId("0");
                chapter.setChapterTitle(activity.getResources().getString(R.string.select_chapter));
                list_chap.add(chapter);
                subjectModel.setChapters_list(list_chap);
                list_subject.add(0,subjectModel);
            }
        }
    }
    /**
     * Binding has to happen before initView, because initView touches the bound spinners and
     * button.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Get the content View
        View contentView =  LayoutInflater.from(getActivity()).inflate(R.layout.bookmark_filter_frag, container, false);
        ButterKnife.bind(BookMarkFilterFrag.this, contentView);
        initView();
        return contentView ;
    }
    private void initView() {
        // Recreated without the subjects; there is nothing to show.
        if (list_subject == null) {
            dismiss();
            return;
        }
        // mutate gives this button its own copy of the drawable state, so recoloring it does not
        // recolor other views that share the background. The cast requires the background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) btn_apply.getBackground().mutate();
        drawable.setColor(getResources().getColor(R.color.nextbtn));

        spinner_subject.setAdapter(new CustomAdapter());
        spinner_subject.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Position i indexes list_subject directly because the adapter's getItem returns
                // null. Picking the placeholder shows its single placeholder chapter.
                list_chapter = list_subject.get(i).getChapters_list();
                selected_subject_name = list_subject.get(i).getSubjectName();
                // A fresh adapter puts the chapter spinner back at position 0 each time the
                // subject changes.
                spinner_chapter.setAdapter(new ChapterAdapter());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // A stored subject position of 0 is the placeholder, so nothing is restored. For example,
        // a stored subject 2 and chapter 3 set the subject spinner to 2 now and the chapter
        // spinner to 3 half a second later.
        Fragment myBookmarkFrag = getFragmentManager(). findFragmentByTag("MyBookmarkFrag");
        if (myBookmarkFrag != null) {
            if (((MyBookmarkFrag) myBookmarkFrag).selected_subject != 0){
                spinner_subject.setSelection(((MyBookmarkFrag) myBookmarkFrag).selected_subject);
                // The chapter is set later because the subject spinner reports its new selection
                // to the listener asynchronously. Only then is the chapter adapter for that
                // subject installed. Set at once, the position would apply to the old chapter
                // list.
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        spinner_chapter.setSelection((((MyBookmarkFrag) myBookmarkFrag).selected_chapter));
                    }
                },500);
            }
        }
        // Same restore for the other bookmark list fragment. If both tags are found, this one's
        // values are applied last.
        Fragment myBookmarkFragNew = getFragmentManager(). findFragmentByTag("MyBookmarkNewFragment");
        if (myBookmarkFragNew != null) {
            if (((MyBookmarkNewFragment) myBookmarkFragNew).selected_subject != 0){
                spinner_subject.setSelection(((MyBookmarkNewFragment) myBookmarkFragNew).selected_subject);
                new Handler().postDelayed(new Runnable() {
                    @Override public void run() {
                        spinner_chapter.setSelection((((MyBookmarkNewFragment) myBookmarkFragNew).selected_chapter));
                    }
                },500);
            }
        }
    }

    /**
     * Resets the host fragment's stored filter to the placeholder: positions 0 and empty id and
     * names. It then posts an event carrying a chapter whose id is "0" and closes the sheet. When
     * "MyBookmarkFrag" exists, only that fragment is reset; the other tag is checked only when it
     * is missing.
     */
    @OnClick({R.id.txt_clear})
    public void onClearClick() {
        Fragment fragment = getParentFragmentManager().findFragmentByTag("MyBookmarkFrag");
        if(fragment != null)
        {
            ((MyBookmarkFrag)fragment).selected_subject = 0;
            ((MyBookmarkFrag)fragment).selected_chapter = 0;
            ((MyBookmarkFrag)fragment).selected_chap_id = "";
            ((MyBookmarkFrag)fragment).selected_subject_name = "";
            ((MyBookmarkFrag)fragment).selected_chapter_name = "";
        } else {
            Fragment fragmentNew = getParentFragmentManager().findFragmentByTag("MyBookmarkNewFragment");
            if(fragmentNew != null)
            {
                ((MyBookmarkNewFragment)fragmentNew).selected_subject = 0;
                ((MyBookmarkNewFragment)fragmentNew).selected_chapter = 0;
                ((MyBookmarkNewFragment)fragmentNew).selected_chap_id = "";
                ((MyBookmarkNewFragment)fragmentNew).selected_subject_name = "";
                ((MyBookmarkNewFragment)fragmentNew).selected_chapter_name = "";
            }
        }

        ChapterModel modelDownloads = new ChapterModel();
        modelDownloads.setChapterId("0");
        EventBus.getDefault().post(new BookmarkFilEvent(modelDownloads));
        dismiss();
    }
    /**
     * Posts the ChapterModel at the chapter spinner's position, the same object whose id and title
     * are copied into the host fragment. Choosing the placeholder subject and chapter sends a
     * chapter with id "0" and stores positions 0, so the next open restores nothing.
     */
    @OnClick({R.id.btn_apply})
    public void onApplyClick() {
        // No chapter is selected when the chapter adapter is empty or not yet set. Returning here
        // keeps list_chapter.get from being called with -1 or on a null list.
        if (spinner_chapter.getSelectedItemPosition() == AdapterView.INVALID_POSITION) {
            return;
        }
        Fragment fragment = getParentFragmentManager().findFragmentByTag("MyBookmarkFrag");
        if(fragment != null)
        {
            ((MyBookmarkFrag)fragment).selected_subject = spinner_subject.getSelectedItemPosition();
            ((MyBookmarkFrag)fragment).selected_chapter = spinner_chapter.getSelectedItemPosition();
            ((MyBookmarkFrag)fragment).selected_chap_id = list_chapter.get(spinner_chapter.getSelectedItemPosition()).getChapterId();
            ((MyBookmarkFrag)fragment).selected_subject_name = selected_subject_name;
            ((MyBookmarkFrag)fragment).selected_chapter_name = list_chapter.get(spinner_chapter.getSelectedItemPosition()).getChapterTitle();
        } else {
            Fragment fragmentNew = getParentFragmentManager().findFragmentByTag("MyBookmarkNewFragment");
            if(fragmentNew != null)
            {
                ((MyBookmarkNewFragment)fragmentNew).selected_subject = spinner_subject.getSelectedItemPosition();
                ((MyBookmarkNewFragment)fragmentNew).selected_chapter = spinner_chapter.getSelectedItemPosition();
                ((MyBookmarkNewFragment)fragmentNew).selected_chap_id = list_chapter.get(spinner_chapter.getSelectedItemPosition()).getChapterId();
                ((MyBookmarkNewFragment)fragmentNew).selected_subject_name = selected_subject_name;
                ((MyBookmarkNewFragment)fragmentNew).selected_chapter_name = list_chapter.get(spinner_chapter.getSelectedItemPosition()).getChapterTitle();
            }
        }
        EventBus.getDefault().post(new BookmarkFilEvent(list_chapter.get(spinner_chapter.getSelectedItemPosition())));
        dismiss();
    }

    /**
     * Clears the bottom sheet container's background so only this layout's own background shows.
     * getView is non-null here because onCreateView returned a view.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // requires access to parent.
        View parent = (View) getView().getParent();
        parent.setBackgroundColor(Color.TRANSPARENT);
    }
    /**
     * Feeds list_subject to the subject spinner. getItem and getItemId return fixed values, so
     * selection code must index list_subject by position.
     */
    public class CustomAdapter extends BaseAdapter {
        LayoutInflater inflate;

        public CustomAdapter() {
            this.inflate = LayoutInflater.from(BookMarkFilterFrag.this.getActivity());
        }
        @Override
        public int getCount() {
            return list_subject.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on every call instead of reusing view. The text passes through
            // Html.fromHtml, so markup in names renders as styled text. The dropdown uses this
            // method too, because BaseAdapter's drop-down view falls back to getView.
            view = this.inflate.inflate(R.layout.simple_item_spinner, (ViewGroup) null);
            ((TextView) view.findViewById(R.id.txt_name)).setText(Html.fromHtml(list_subject.get(i).getSubjectName()));
            return view;
        }
    }
    /**
     * Works like CustomAdapter but over list_chapter, which it reads at call time. A new instance
     * is created each time the subject changes.
     */
    public  class ChapterAdapter extends BaseAdapter {
        LayoutInflater inflate;

        public ChapterAdapter() {
            this.inflate = LayoutInflater.from(BookMarkFilterFrag.this.getActivity());
        }
        @Override
        public int getCount() {
            // list_chapter is non-null here because the subject listener sets it just before
            // creating this adapter.
            return list_chapter.size();
        }
        @Override
        public Object getItem(int i) {
            return null;
        }
        @Override
        public long getItemId(int i) {
            return 0;
        }
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            view = this.inflate.inflate(R.layout.simple_item_spinner, (ViewGroup) null);
            ((TextView) view.findViewById(R.id.txt_name)).setText(Html.fromHtml(list_chapter.get(i).getChapterTitle()));
            return view;
        }
    }
}
