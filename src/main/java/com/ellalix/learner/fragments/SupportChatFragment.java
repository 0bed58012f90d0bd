/*
 * Shows the signed-in user's support conversation and keeps it current by polling. onCreateView
 * binds the views, initView builds the list and adapter, and a first fetch with chat_id 0 asks for
 * the whole conversation. Between onResume and onPause, a Handler re-runs a poll every two seconds
 * that asks only for messages after the last conv_id held. Fetch and send replies both arrive in
 * parseData, which tells them apart by request code, appends only unseen messages to chat_list and
 * scrolls to the end. chat_list grows only from fetch replies, so a sent message appears when the
 * server returns it.
 */
package com.ellalix.learner.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellalix.learner.R;
import com.ellalix.learner.helper.Constants;
import com.ellalix.learner.helper.SecurePreferences;
import com.ellalix.learner.helper.WebApiHelper;
import com.ellalix.learner.model.SupportChatModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class SupportChatFragment extends BaseFragment  {

    /**
     * Bound to the looper of the thread that constructs the fragment. The poll runnable is posted
     * and removed through this handler.
     */
    private Handler myHandler = new Handler();
    private Runnable runnable;
    @BindView(R.id.rec_chat)
    RecyclerView rec_chat;
    ConversationAdapter conversationAdapter;
    /**
     * Holds only the latest decoded reply. It is replaced on every fetch and trimmed in place
     * before being appended.
     */
    private List<SupportChatModel> list_temp;
    /**
     * The code treats the last entry as the newest: its conv_id is the cursor for the next poll
     * and the floor for dropping duplicates. The adapter reads this list directly.
     */
    private List<SupportChatModel> chat_list;
    @BindView(R.id.edt_message)
    EditText edt_message;
    /**
     * Set when a send starts and cleared when the send reply arrives. While it is
     * set, polls are skipped.
     */
    boolean is_send;

    /**
     * Set by callApi to the cursor of the latest request and read by parseData when a fetch reply
     * arrives.
     */
    long chat_id;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragement_support_chat, container, false);
        ButterKnife.bind(this,view);
        initView();
        // The initial load passes true as the third helper argument; polls pass false.
        callApi(0,true);
        return  view;
    }
    @OnClick({R.id.lin_back, R.id.img_back})
    @Override
    public void onBack() {
        // getFragmentManager() returns null once the fragment is detached, so the pop is skipped
        // in that case.
        if (getFragmentManager() !=null) {
            getFragmentManager().popBackStack();
        }
    }

    @Override
    public void initView() {

        rec_chat.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The adapter reads chat_list directly, so the list must exist before the adapter is
        // attached.
        chat_list = new ArrayList<>();
        conversationAdapter = new ConversationAdapter();
        rec_chat.setAdapter(conversationAdapter);


        // Polls for messages newer than the last one every two seconds, unless a send is in progress
        runnable = new Runnable() {

            @Override
            public void run() {
                if (!is_send) {
                    if (chat_list != null && chat_list.size() > 0) {
                        callApi(chat_list.get(chat_list.size() - 1).getConv_id(), false);
                    } else {
                        callApi(0, false);
                    }
                }
                // Rescheduling happens whether or not the poll ran, so a skipped poll costs only
                // one tick. The loop ends only when onPause removes the callback.
                myHandler.postDelayed(runnable, 2 * 1000);
            }
        };
    }

    /**
     * Posts the fetch with request code 199, which is how parseData routes the reply to the
     * conversation branch. chat_id is the cursor: 0 for everything, otherwise the last conv_id
     * held. When offline nothing is sent and a toast is shown instead, and for polls that toast
     * repeats every two seconds.
     */
    private void callApi(long chat_id, boolean is_shown) {
        this.chat_id = chat_id;
        if (Constants.isOnline(getActivity())) {
            WebApiHelper helper = new WebApiHelper(199, this, is_shown);
            RequestParams map = new RequestParams();
            map.put("user_id", SecurePreferences.getStringPreference(getActivity(),"user_id"));
            map.put("chat_id",chat_id);
            helper.callPostApi(Constants.BASE_URL + Constants.GET_CONVERSATION_API, map,SecurePreferences.getStringPreference(getActivity(),"access_token"));
        } else {
            showToast(1,getString(R.string.no_internet));
        }
    }

    /**
     * Request code 199 is a conversation fetch; every other code, including the 200 from
     * callSendApi, is handled as a send reply. Parse errors are caught and only printed, leaving
     * chat_list unchanged.
     */
    public void parseData(String content, int request_code) {
        if (request_code == 199) {
            try {
                JSONObject jObj = new JSONObject(content);
                if (jObj.optBoolean("status")) {
                    JSONArray contacts = jObj.getJSONArray("conversation");
                    Gson gson = new Gson();
                    // The TypeToken keeps the List<SupportChatModel> element type for Gson, which
                    // a plain List.class would lose to erasure.
                    Type type = new TypeToken<List<SupportChatModel>>(){}.getType();
                    list_temp = gson.fromJson(contacts.toString(), type);
                    // Messages already in the list, from an overlapping request, are dropped.
                    if (chat_list.size() > 0) {
                        long last_id = chat_list.get(chat_list.size() - 1).getConv_id();
                        // Walking from the end lets remove(i) run without shifting entries that
                        // are still to be checked. Example: with last_id 40 and a reply of 39, 41,
                        // 42, only 39 is removed, and 41 and 42 are appended.
                        for (int i = list_temp.size() - 1; i >= 0; i--) {
                            if (list_temp.get(i).getConv_id() <= last_id) {
                                list_temp.remove(i);
                            }
                        }
                    }
                    // Both branches append, refresh and scroll to the newest message. An empty
                    // reply changes nothing.
                    if (list_temp.size() > 0 && chat_id == 0) {
                        chat_list.addAll(list_temp);
                        conversationAdapter.notifyDataSetChanged();
                        // list_temp was non-empty, so size minus one is a valid index and targets
                        // the newest row.
                        rec_chat.smoothScrollToPosition(chat_list.size() - 1);
                    } else if (list_temp.size() > 0) {
                        chat_list.addAll(list_temp);
                        conversationAdapter.notifyDataSetChanged();
                        rec_chat.smoothScrollToPosition(chat_list.size() - 1);
                    }
                } else {
                    // A false status with the unauthorised error code ends the session; any other
                    // failure shows the server's message.
                    if (jObj.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1,jObj.optString("message"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // is_send is cleared for every reply, so polls resume even after a failure.
            is_send = false;
            try {
                JSONObject jObj = new JSONObject(content);
                if (jObj.optBoolean("status")) {
                    // On success only the input is cleared and the keyboard hidden; adding
                    // messages to chat_list is left to the polls.
                    edt_message.setText("");
                    // hideSoftInputFromWindow needs a window token, which is taken from whichever
                    // view holds focus. With no focused view, the keyboard step is skipped.
                    View view = getActivity().getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    if (jObj.optInt("error") == Constants.UNAUTHORISED) {
                        logout();
                    } else {
                        showToast(1,jObj.optString("message"));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Renders chat_list with two row types chosen by sender code. ST rows use send_msg_layout with
     * ChatUserViewHolder; all others use receiver_msg_layout with ChatAdminViewHolder.
     */
    class ConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * ButterKnife.bind fills the four fields from the row view in the constructor, so they are
         * set before onBindViewHolder runs.
         */
        public class ChatUserViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.message_text_view)
            TextView txtmsg;

            @BindView(R.id.img_pdf)
            ImageView img_pdf;

            @BindView(R.id.timestamp_text_view)
            TextView timestamp_text_view;

            @BindView(R.id.sender_text_view)
            TextView sender_text_view;

            public ChatUserViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

        }

        /**
         * Holder for receiver rows. Its fields are filled by ButterKnife.bind in the constructor,
         * just like the user holder.
         */
        public class ChatAdminViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.message_text_view)
            TextView txtmsg;

            @BindView(R.id.img_pdf)
            ImageView img_pdf;

            @BindView(R.id.timestamp_text_view)
            TextView timestamp_text_view;

            @BindView(R.id.sender_text_view)
            TextView sender_text_view;

            public ChatAdminViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            RecyclerView.ViewHolder vh;

            View v2;
            if (viewType == 1) {
                v2 = LayoutInflater.from(getActivity()).inflate(R.layout.send_msg_layout, parent, false);
                vh = new ChatUserViewHolder(v2);
            } else {
                v2 = LayoutInflater.from(getActivity()).inflate(R.layout.receiver_msg_layout, parent, false);
                vh = new ChatAdminViewHolder(v2);
            }
            return vh;
        }

        @Override
        public int getItemViewType(int position) {
            // The comparison ignores case, so "st" also counts as the user's own message. A null
            // sender code throws here.
            if (chat_list.get(position).getChatFrom().equalsIgnoreCase("ST")) {
                return 1;
            } else {
                return 0;

            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Because the holder class follows getItemViewType, the instanceof test picks the
            // branch for the same sender code. Within each branch the sender code again decides
            // whether the text or the PDF icon is visible; in the receiver row, codes other than
            // ST and AD show the PDF icon.
            SupportChatModel temp = chat_list.get(position);
            if (holder instanceof ChatAdminViewHolder) {
                ChatAdminViewHolder h = (ChatAdminViewHolder) holder;
                if(temp.getChatFrom().equalsIgnoreCase("ST")) {
                    h.sender_text_view.setVisibility(View.GONE);
                    h.txtmsg.setText(temp.getMessage());
                    h.img_pdf.setVisibility(View.GONE);
                    h.txtmsg.setVisibility(View.VISIBLE);
                } else if(temp.getChatFrom().equalsIgnoreCase("AD")) {
                    h.sender_text_view.setVisibility(View.GONE);
                    h.txtmsg.setText(temp.getMessage());
                    h.img_pdf.setVisibility(View.GONE);
                    h.txtmsg.setVisibility(View.VISIBLE);
                } else {
                    h.img_pdf.setVisibility(View.VISIBLE);
                    h.txtmsg.setVisibility(View.GONE);
                    h.img_pdf.setImageResource(R.drawable.pdf);
                }
                // Every branch sets the timestamp through Constants.getFormatedDate, so a recycled
                // row never keeps another message's time.
                h.timestamp_text_view.setText(Constants.getFormatedDate(temp.getCreatedDate()));
            } else {
                ChatUserViewHolder h = (ChatUserViewHolder) holder;
                if(temp.getChatFrom().equalsIgnoreCase("ST")) {
                    h.sender_text_view.setVisibility(View.GONE);
                    h.txtmsg.setText(temp.getMessage());
                    h.img_pdf.setVisibility(View.GONE);
                    h.txtmsg.setVisibility(View.VISIBLE);
                } else if(temp.getChatFrom().equalsIgnoreCase("AD")) {
                    h.sender_text_view.setVisibility(View.GONE);
                    h.sender_text_view.setText("Admin");
                    h.img_pdf.setVisibility(View.GONE);
                    h.txtmsg.setVisibility(View.GONE);
                } else {
                    h.img_pdf.setVisibility(View.GONE);
                    h.txtmsg.setVisibility(View.GONE);
                    h.img_pdf.setImageResource(R.drawable.pdf);
                }
                h.timestamp_text_view.setText(Constants.getFormatedDate(temp.getCreatedDate()));
            }
        }

        @Override
        public int getItemCount() {
            // Reads chat_list live, so whoever changes the list must call notifyDataSetChanged, as
            // parseData does.
            return chat_list.size();
        }
    }

    @Override
    public void onResume() {
        // Polling starts two seconds after each resume rather than at once. onCreateView's full
        // fetch has already covered the first load.
        myHandler.postDelayed(runnable, 2 * 1000);
        super.onResume();
    }

    @Override
    public void onPause() {
        // Removing the callback stops the poll loop while the fragment is paused.
        myHandler.removeCallbacks(runnable);
        super.onPause();
    }

    @OnClick(R.id.btn_send)
    public void onSend() {
        // Only an empty field is blocked; the text is not trimmed, so a message of spaces is still
        // sent.
        if(!edt_message.getText().toString().isEmpty()) {
            callSendApi();
        }
    }

    /**
     * Sets is_send before posting, so polls pause until parseData receives the code-200 reply.
     * When offline the flag stays unset and only a toast is shown. The text is sent together with
     * the stored user id as from_id.
     */
    public void callSendApi() {
        if (Constants.isOnline(getActivity())) {
           is_send = true;
            WebApiHelper helper = new WebApiHelper(200, this, true);
            RequestParams map = new RequestParams();
            map.put("from_id", SecurePreferences.getStringPreference(getActivity(),"user_id"));
            map.put("message", edt_message.getText().toString());
            helper.callPostApi(Constants.BASE_URL + Constants.SEND_MESSAGE_API, map,SecurePreferences.getStringPreference(getActivity(),"access_token"));
        } else {
            showToast(1,getString(R.string.no_internet));
        }
    }
}
