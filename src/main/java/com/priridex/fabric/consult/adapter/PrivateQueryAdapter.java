/*
 * Lists follow-up query threads, each row showing the subject, last-modified time, doctor name,
 * remaining follow-ups and doctor picture. Contents arrive through the RecyclerLoaderAdapter
 * Bundle contract: setData replaces or extends the list from "bundle_question_list", and
 * refreshItem adds a single "bundle_thread". getData returns the list under the key setData reads,
 * so it can be stored and fed back in. A row tap passes the thread at that position to the
 * OnItemClickListener.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.module.consult.model.FollowUpThreads;

import java.util.ArrayList;

public final class PrivateQueryAdapter extends RecyclerLoaderAdapter {

    public final ArrayList<FollowUpThreads.Thread> threads;
    public final Context context;
    public final SimpleImageLoader imageLoader;
    public OnItemClickListener itemClickListener;

    public PrivateQueryAdapter(Context context, Bundle args) {
        super(context, args);
        this.context = context;
        this.threads = new ArrayList<>();
        // Doctor pictures are loaded by the image loader that the application object provides.
        imageLoader = FabricApplication.getInstance().getDoctorProfileImageLoader();
    }

    @Override
    public void clearList() {
        if (threads != null) {
            threads.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public Bundle getData() {
        Bundle args = new Bundle();
        // This uses the same key that setData reads, so a Bundle from getData restores the list
        // when it is passed to setData.
        args.putParcelableArrayList("bundle_question_list", threads);
        return args;
    }

    @Override
    public int getItemCount() {
        if (threads == null || threads.size() == 0)
            return 0;

        return threads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null thread returns early and leaves the recycled holder showing what a previous bind
        // set; likewise, each field below is written only when its value is non-empty.
        final FollowUpThreads.Thread thread = threads.get(position);
        if (thread == null)
            return;

        final QueryViewHolder queryHolder = (QueryViewHolder) holder;

        if (!TextUtils.isEmpty(thread.subject)) {
            // Html.fromHtml drops the markup, so "<b>Cough</b>" shows as "Cough".
            String title = Html.fromHtml(thread.subject.trim()).toString();
            queryHolder.subjectView.setText(title);
        }
        if (!TextUtils.isEmpty(thread.last_modified_time)) {
            // The timestamp view is updated only when TimeUtils returns a non-empty string.
            final String interval = TimeUtils.formatTime(context, thread.last_modified_time);
            if (!TextUtils.isEmpty(interval))
                queryHolder.timestampView.setText(interval);
        }
        if (!TextUtils.isEmpty(thread.doctor_name)) {
            queryHolder.doctorNameView.setText(thread.doctor_name);
        }

        if (!TextUtils.isEmpty(thread.followups_remaining)) {
            // Text that is not a number makes parseInt throw. A non-zero count, including a
            // negative one, picks the plural pattern for that count, formats the count into it and
            // prefixes the plural_follow_up_count string plus a space; zero uses the
            // zero-follow-up message.
            final int count_followup = Integer.parseInt(thread.followups_remaining);
            String prefix = null;
            if (count_followup != 0) {
                prefix = context.getResources().getQuantityString(R.plurals.follow_up_count,
                        count_followup);
                prefix = context.getResources().getString(R.string.plural_follow_up_count) + " "
                        + String.format(prefix, count_followup);
            } else {
                prefix = context.getResources().getString(R.string.zero_follow_up_msg);
            }

            queryHolder.followUpCountView.setText(prefix);
        }

        if (!TextUtils.isEmpty(thread.profile_picture)) {
            imageLoader.get(thread.profile_picture, queryHolder.doctorPictureView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_private_query_list, parent, false);
        return new QueryViewHolder(view);
    }

    @Override
    public void refreshItem(Bundle args) {
        // When "bundle_clear_list" is false or absent, the list is cleared first, so the given
        // thread becomes the only row; when true, the thread is appended.
        final boolean load_more = args.getBoolean("bundle_clear_list", false);
        final FollowUpThreads.Thread thread = args.
                getParcelable("bundle_thread");

        if (!load_more)
            threads.clear();

        // A null thread adds nothing, which can leave the list empty after the clear above.
        if (thread != null)
            threads.add(thread);

        notifyDataSetChanged();
    }

    @Override
    public void setData(Bundle args) {
        final ArrayList<FollowUpThreads.Thread> received = args.getParcelableArrayList(
                "bundle_question_list");
        // Copied so that a list shared with this adapter survives the clear below.
        final ArrayList<FollowUpThreads.Thread> threadsList =
                received == null ? null : new ArrayList<>(received);
        // When "var_load_more" is false or absent, the received threads replace the list; when
        // true, they are added after it.
        final boolean load_more = args.getBoolean("var_load_more", false);

        if (!load_more)
            threads.clear();

        // Every thread in the passed list is used. Removing it before adding it moves an
        // equal thread to the end instead of duplicating it.
        if (!ConsultUtils.isEmptyList(threadsList)) {
            for (FollowUpThreads.Thread thread : threadsList) {
                if (thread != null) {
                    threads.remove(thread);
                    threads.add(thread);
                }
            }
        }

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View v, FollowUpThreads.Thread thread);
    }

    public final class QueryViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {

        public final TextView doctorNameView;
        public final TextView timestampView;
        public final TextView subjectView;
        public final TextView followUpCountView;
        public final NetworkImageView doctorPictureView;
        public static final int initialCount = 0;

        public QueryViewHolder(View itemView) {
            super(itemView);
            doctorNameView = itemView.findViewById(R.id.txt_doc_name);
            timestampView = itemView.findViewById(R.id.timestamp);
            subjectView = itemView.findViewById(R.id.txt_subject);
            doctorPictureView = itemView.findViewById(R.id.pic_doctor);
            followUpCountView = itemView.findViewById(R.id.txt_num_folow_up);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (itemClickListener != null) {
                // The thread is looked up by the holder's current layout position in the adapter's
                // list.
                itemClickListener.onItemClick(v, threads.get(getLayoutPosition()));
            }
        }
    }
}
