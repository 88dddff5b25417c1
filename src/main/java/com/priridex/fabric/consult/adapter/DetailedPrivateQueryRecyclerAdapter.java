/*
 * Shows one private consultation thread as a list of messages. The first row carries the thread
 * subject, and each row shows the patient info, the sender's name and photo, the time, the text
 * and any image attachments. Data arrives as a Bundle through setData, which copies the thread's
 * conversations, patient and doctor into fields that onBindViewHolder reads. With more than three
 * messages and the list not expanded, only three rows are shown: the first message, a count row at
 * position 1 and the latest message. Tapping the count row sets expanded, and then every message
 * is shown. By default only the last visible row shows its full detail, and tapping a row's user
 * area switches it between the collapsed and detailed views.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.model.PracticePhoto;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.module.consult.model.FollowUpThreads;
import com.priridex.fabric.search.resulthelpers.PracticePicAdapter;

import java.util.ArrayList;

public final class DetailedPrivateQueryRecyclerAdapter extends RecyclerLoaderAdapter {
    public final Context context;

    // Conversation
    public FollowUpThreads.Thread thread;
    /**
     * Messages of the thread in order; the last entry is shown as the latest message.
     */
    public ArrayList<FollowUpThreads.Conversation> conversations;
    public ConsultProfile.UserInfo userInfo;
    public ConsultQuestion.Doctor doctor;
    /**
     * Cached size of conversations, set in the constructor and in setData. getItemCount and
     * binding use this value instead of the list size.
     */
    public int conversationCount;
    /**
     * Set to true when the count row is tapped; nothing in this class sets it back to false.
     */
    public boolean expanded;
    public final SimpleImageLoader doctorImageLoader;
    public final SimpleImageLoader attachmentLoader;

    /**
     * Compares single-letter codes ignoring case: M gives Male, F gives Female, and any other
     * non-empty value gives Other. Null or empty input is returned unchanged.
     */
    public static String getGender(String gender) {
        if (!TextUtils.isEmpty(gender)) {
            gender = gender.equalsIgnoreCase("M") ? "Male" :
                    gender.equalsIgnoreCase("F") ? "Female" : "Other";
        }

        return gender;
    }

    public final class PrivateQueryViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView subject;
        public final TextView text;
        public final TextView userInfo;
        public final TextView textCollapsed;
        public final NetworkImageView userPhoto;
        public final TextView userName;
        public final TextView userTime;
        public final TextView patientTimeCollapsed;
        public final RecyclerView files;
        public final LinearLayout filesLayout;
        public final View userLayout;
        public final View detailLayout;
        public final View subjectLayout;
        public final View divider;
        public final View attachmentIcon;

        PrivateQueryViewHolder(View itemView) {
            super(itemView);
            subject = (TextView) itemView.findViewById(R.id.list_item_tv_question_subject);
            text = (TextView) itemView.findViewById(R.id.list_item_tv_question_text);
            userInfo = (TextView) itemView.findViewById(R.id.list_item_tv_question_usrinfo);
            textCollapsed = (TextView) itemView.findViewById(R.id.list_item_tv_question_text_collapsed);
            userPhoto = (NetworkImageView) itemView.findViewById(R.id.list_item_iv_private_question_user_photo);
            userName = (TextView) itemView.findViewById(R.id.list_item_tv_private_question_user_name);
            userTime = (TextView) itemView.findViewById(R.id.list_item_tv_private_question_user_time);
            patientTimeCollapsed = (TextView) itemView
                    .findViewById(R.id.list_item_tv_private_question_patient_time_collapsed);
            filesLayout = (LinearLayout) itemView.findViewById(R.id.list_item_ll_files);
            files = (RecyclerView) itemView.findViewById(R.id.list_item_rv_files);
            userLayout = itemView.findViewById(R.id.list_item_private_question_ll_user);
            detailLayout = itemView.findViewById(R.id.list_item_ll_private_question_detail);
            subjectLayout = itemView.findViewById(R.id.list_item_ll_private_question_subject);
            attachmentIcon = itemView.findViewById(R.id.list_item_iv_private_question_attachment);
            divider = itemView.findViewById(R.id.divider);
            userLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.list_item_private_question_ll_user: {
                    // isShown also needs every ancestor to be visible, so this tests whether the
                    // detail is really on screen, not only the layout's own visibility flag.
                    if (detailLayout.isShown()) {
                        // collapse
                        detailLayout.setVisibility(View.GONE);
                        patientTimeCollapsed.setVisibility(View.VISIBLE);
                        userTime.setVisibility(View.GONE);
                        textCollapsed.setVisibility(View.VISIBLE);
                        // The collapsed text is cut to two lines, the same limit onBindViewHolder
                        // uses.
                        textCollapsed.setMaxLines(2);
                    } else {
                        // expand
                        patientTimeCollapsed.setVisibility(View.GONE);
                        textCollapsed.setVisibility(View.GONE);
                        userTime.setVisibility(View.VISIBLE);
                        detailLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                }
            }
        }
    }

    public final class CountViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView countText;
        public final View countContainer;

        CountViewHolder(View itemView) {
            super(itemView);
            countText = (TextView) itemView.findViewById(R.id.list_item_tv_count);
            countContainer = itemView.findViewById(R.id.list_item_rl_count);
            countContainer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.list_item_rl_count:
                    // Marks the list expanded, reports the count row at position 1 as removed and
                    // conversationCount rows as inserted there, and then refreshes the whole list
                    // so every row is bound again.
                    expanded = true;
                    notifyItemRemoved(1);
                    notifyItemRangeInserted(1, conversationCount);
                    notifyDataSetChanged();
                    break;
            }
        }
    }

    public DetailedPrivateQueryRecyclerAdapter(Context ctx, Bundle extras) {
        super(ctx, extras);
        context = ctx;
        thread = new FollowUpThreads.Thread();
        conversations = new ArrayList<>();
        userInfo = new ConsultProfile.UserInfo();
        doctor = new ConsultQuestion.Doctor();
        // The list is still empty here, so the count starts at 0 until setData runs.
        conversationCount = conversations.size();
        FabricApplication app = FabricApplication.getInstance();
        // Both loaders are taken from the application instance once and then used on every bind.
        doctorImageLoader = app.getDoctorProfileImageLoader();
        attachmentLoader = app.getAttachmentLoader();
    }

    @Override
    public Bundle getData() {
        Bundle data = new Bundle();
        // Only the thread is stored, because setData gets conversations, patient and doctor from
        // it; the key must match the one setData reads.
        data.putParcelable("private_details_thread", thread);
        return data;
    }

    @Override
    public void setData(Bundle data) {
        // Data holds thread
        thread = data.getParcelable("private_details_thread");
        // The bundle must hold a thread under the same key getData writes. An empty or absent
        // list gives a count of 0.
        conversations = thread.conversation;
        // The patient and the doctor may be null, and binding checks each one before using it.
        userInfo = thread.patient;
        doctor = thread.doctor;
        conversationCount = ConsultUtils.isEmptyList(conversations) ? 0 : conversations.size();

        notifyDataSetChanged();
    }

    @Override
    public void refreshItem(Bundle data) {
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the count row. It appears only at position 1, while the list is collapsed and
        // has more than three messages; every other row is type 0.
        if (conversationCount > 3 && position == 1 && !expanded) {
            return 1;
        }

        return 0;
    }

    @Override
    public void clearList() {
    }

    @Override
    public int getItemCount() {
        // For example, 5 messages give 3 rows when collapsed and 5 when expanded, while 2 messages
        // always give 2 rows.
        return conversationCount > 3 && !expanded ? 3 : conversationCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new CountViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_question_detail_count, parent, false));
        }

        return new PrivateQueryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_question_detail_private, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PrivateQueryViewHolder) {
            final PrivateQueryViewHolder h = (PrivateQueryViewHolder) holder;

            // The position is used as the message index, except for the last row in the collapsed
            // view, which is pointed at the newest message. For example, with 5 messages
            // collapsed, position 2 shows index 4.
            FollowUpThreads.Conversation conv = conversations.get(position);
            if (conversationCount > 3 && position == getItemCount() - 1) {
                // set the latest conv if it is not expanded
                conv = conversations.get(conversationCount - 1);
            }

            // thread.subject must not be null here. It is set on every row but made visible only
            // on the first row.
            String text = thread.subject.trim();
            if (!TextUtils.isEmpty(text)) {
                h.subject.setText(Html.fromHtml(text.trim()).toString());
            }

            Resources resources = context.getResources();
            if (userInfo == null) {
                h.userInfo.setVisibility(View.GONE);
            } else {
                // Builds the text from the heading and the patient name, followed in parentheses
                // by the gender from getGender and the age formatted through the plural string,
                // joined by " . ".
                String ageText = resources.getQuantityString(R.plurals.age_short, userInfo.age);
                String info = resources.getString(R.string.dialog_heading_asked_for) +
                        " " + userInfo.name;
                info += " ("
                        + getGender(userInfo.gender)
                        + " . " + String
                                .format(ageText, userInfo.age) + ")";
                if (!TextUtils.isEmpty(info)) {
                    h.userInfo.setText(info);
                }
            }

            // Doctor replies show the doctor's profile photo through the loader, and patient
            // messages show a default image made from the patient's name.
            if (conv.is_doc_reply) {
                if (doctor != null) {
                    if (!TextUtils.isEmpty(doctor.profile_picture)) {
                        // setImage
                        doctorImageLoader.get(doctor.profile_picture, h.userPhoto);
                    } else {
                        // Clears any photo left over from a recycled row when the doctor has no
                        // picture.
                        h.userPhoto.setImageDrawable(null);
                    }

                    if (!TextUtils.isEmpty(doctor.name)) {
                        h.userName.setText(doctor.name);
                    }
                }
            } else {
                if (userInfo != null) {
                    // userInfo.name must not be null here.
                    text = userInfo.name.trim();
                    if (!TextUtils.isEmpty(text)) {
                        h.userPhoto.setImageDrawable(ImageUtils
                                .getDefaultImageForContact(
                                        resources, text, text, 2));

                        // set patient name
                        h.userName.setText(text);
                    }
                }
            }

            // description
            text = conv.text.trim();
            if (!TextUtils.isEmpty(text)) {
                // Html.fromHtml turns the markup into plain text, and the same text fills both the
                // full view and the two-line collapsed view.
                h.text.setText(Html.fromHtml(text.trim()).toString());
                text = Html.fromHtml(text.trim()).toString();
                h.textCollapsed.setText(text);
            }

            if (!TextUtils.isEmpty(conv.created_at)) {
                // The formatted time fills both the detailed time view and the collapsed time
                // view, so both show the same value.
                text = TimeUtils.formatTime(context, conv.created_at);
                if (!TextUtils.isEmpty(text)) {
                    h.userTime.setText(text);
                    h.patientTimeCollapsed.setText(text);
                }
            }

            // The subject block is visible only on the first row.
            if (position == 0) {
                h.subjectLayout.setVisibility(View.VISIBLE);
            } else {
                h.subjectLayout.setVisibility(View.GONE);
            }

            ArrayList<ConsultQuestion.File> files = conv.images;
            if (!ConsultUtils.isEmptyList(files)) {
                // has files
                h.attachmentIcon.setVisibility(View.VISIBLE);
                h.filesLayout.setVisibility(View.VISIBLE);
                h.files.setVisibility(View.VISIBLE);
                // A new horizontal layout manager and a new adapter are created on every bind of a
                // row that has files.
                h.files.setHasFixedSize(true);
                h.files.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

                // Each attachment is copied into a PracticePhoto that carries only its url, and
                // that list is what PracticePicAdapter displays.
                ArrayList<PracticePhoto> data = new ArrayList<>();
                for (ConsultQuestion.File f : files) {
                    PracticePhoto p = new PracticePhoto();
                    p.url = f.url;
                    data.add(p);
                }

                PracticePicAdapter picAdapter = new PracticePicAdapter(context, true,
                        attachmentLoader, false);
                h.files.setAdapter(picAdapter);
                picAdapter.setSearchData(data, false);
                // The click listener receives the same photo list and this holder, so a tap refers
                // to this row's attachments.
                picAdapter.itemClickListener = new GalleryItemClickListener(this, data, h);

            } else {
                h.filesLayout.setVisibility(View.GONE);
                h.files.setVisibility(View.GONE);
                h.attachmentIcon.setVisibility(View.GONE);
            }

            // Only the last visible row opens in detail view. Earlier rows start collapsed with a
            // two-line preview, and the click handler in PrivateQueryViewHolder can expand them
            // later.
            if (position == getItemCount() - 1) {
                h.patientTimeCollapsed.setVisibility(View.GONE);
                h.textCollapsed.setVisibility(View.GONE);
                h.userTime.setVisibility(View.VISIBLE);
                h.detailLayout.setVisibility(View.VISIBLE);
            } else {
                h.detailLayout.setVisibility(View.GONE);
                h.patientTimeCollapsed.setVisibility(View.VISIBLE);
                h.userTime.setVisibility(View.GONE);
                h.textCollapsed.setVisibility(View.VISIBLE);
                h.textCollapsed.setMaxLines(2);
            }

            // When collapsed with more than three messages, rows 0 and 2 hide their divider, so
            // the count row sits between them without extra lines. With three or fewer messages
            // and the list not expanded, every row keeps its divider.
            if (expanded) {
                // Check for last computed with conversation count - 1
                if (position == conversationCount - 1) {
                    h.divider.setVisibility(View.GONE);
                } else {
                    h.divider.setVisibility(View.VISIBLE);
                }
            } else {
                if (position == 0 && conversationCount > 3) {
                    h.divider.setVisibility(View.GONE);

                } else {
                    // Last visible item before the collapsed count
                    if (position == 2 && conversationCount > 3) {
                        h.divider.setVisibility(View.GONE);
                    } else {
                        h.divider.setVisibility(View.VISIBLE);
                    }
                }
            }

        } else if (holder instanceof CountViewHolder) {
            final CountViewHolder h = (CountViewHolder) holder;
            // The number counts the messages hidden between the first and the latest; for example,
            // 6 messages show 4.
            h.countText.setText(String.valueOf(conversationCount - 2));
        }
    }
}
