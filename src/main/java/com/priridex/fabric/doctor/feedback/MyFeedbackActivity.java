/*
 * Shows the user's submitted doctor feedback as a list and lets them open an edit or delete menu
 * on each entry. onCreate wires the views and reads the API token from preferences, then onResume
 * and the retry button fetch the list through a MyFeedbackHelper that is built on first use, with
 * this activity as listener. onResponse serves both the list fetch (a MyFeedback[] result) and a
 * delete (a String result), dropping the deleted entry from feedbackList at the selectedPosition
 * stored when that row's menu was opened. MyFeedBackAdapter turns each MyFeedback into a
 * FeedbackItem of ready-to-show values before binding rows.
 */
package com.priridex.fabric.doctor.feedback;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.network.BaseResponse;
import com.priridex.fabric.core.utils.network.BaseResponseListener;
import com.priridex.fabric.doctor.DoctorUtils;
import com.priridex.fabric.entity.MyFeedback;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.misc.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;

@AndroidEntryPoint
public class MyFeedbackActivity extends MyFeedbackActivityBase implements BaseResponseListener, View.OnClickListener {

    /**
     * Review status values are matched ignoring case in setData, so "published" and "PUBLISHED"
     * both count as published; ABUSIVE is checked against the status reason, not the status
     * itself.
     */
    public static final String STATUS_PUBLISHED = "PUBLISHED";
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_REASON_ABUSIVE = "ABUSIVE";
    /**
     * Opened in the browser from the guidelines link of any row whose review was not published.
     */
    public final String guidelinesUrl = "https://help.health-app.example/feedback/all-about-feedback/";

    public RecyclerPlusView feedbackListView;
    public TextView noFeedbackTextView;
    public View noInternetContainer, retryButton;
    public View progressView;
    public MyFeedBackAdapter adapter;
    public String token;
    /**
     * Built by getFeedbackHelper on first use; read it through that method so it is never null.
     */
    public MyFeedbackHelper feedbackHelper;
    /**
     * Last list returned by the server, kept as a mutable ArrayList so a successful delete can
     * remove the entry at selectedPosition and rebuild the adapter from it.
     */
    public ArrayList<MyFeedback> feedbackList;
    /**
     * Set together with selectedPosition when a row's menu button is tapped; -1 means no row has
     * been chosen, and onResponse checks the range before removing anything.
     */
    public FeedbackItem selectedItem;
    public int selectedPosition = -1;

    /**
     * The helper keeps the token it was built with, so it must first be built after onCreate has
     * read the token; onResume is the first caller, which holds that order.
     */
    public final MyFeedbackHelper getFeedbackHelper() {
        if (feedbackHelper == null)
            feedbackHelper = new MyFeedbackHelper(getApplicationContext(), token);
        return feedbackHelper;
    }

    @Override
    public void onClick(View view) {
        // Retry refetches only when a network is connected; otherwise the tap does nothing and the
        // no-internet panel stays up.
        if (view.getId() == R.id.btn_retry) {
            if (DeviceUtils.isNetConnected(getBaseContext())) {
                setNoInternetContainer(false);
                getFeedbackHelper().getFeedback(this);
            }
        }
    }

    public final class MyFeedBackAdapter extends RecyclerView.Adapter<MyFeedbackViewHolder> {

        public ArrayList<FeedbackItem> items;

        /**
         * Rebuilds items from scratch on every call. A null or empty list leaves items empty and
         * shows the no-feedback text. A null entry still adds a FeedbackItem with default values,
         * so item positions keep matching feedbackList positions, which the delete path relies on.
         */
        public final void setData(ArrayList<MyFeedback> feedbackResponse) {
            items = new ArrayList<>();

            if (feedbackResponse != null && feedbackResponse.size() > 0) {
                for (MyFeedback feedback : feedbackResponse) {

                    FeedbackItem item = new FeedbackItem();
                    if (feedback != null) {
                        item.surveyId = feedback.survey_id;

                        if (feedback.doctor != null) {
                            item.doctorName = feedback.doctor.name;
                            item.doctorId = feedback.doctor.id;
                            item.photoLink = feedback.doctor.photoLink;
                            item.profileLink = feedback.doctor.public_profile_link;

                            // Only the first specialization is kept; with none the default empty
                            // string remains.
                            if (!CollectionUtils.isEmptyList(feedback.doctor.specializations)) {
                                item.specialization = feedback.doctor.specializations.get(0);
                            }
                        }

                        if (feedback.practice != null)
                            item.practiceName = feedback.practice.name;
                        item.editable = feedback.editable;

                        if (feedback.review != null) {
                            if (feedback.review.recommendation != null) {
                                // True only for an answer equal to "YES" ignoring case; "no", any
                                // other text or a null answer all give false.
                                item.recommended = "YES".equalsIgnoreCase(feedback.review.recommendation.answer);
                                item.submittedAt = feedback.review.recommendation.submitted_at;
                            }

                            if (feedback.review.text != null) {
                                item.answer = feedback.review.text.answer;
                                // PUBLISHED and PENDING each get a status label; any other status
                                // marks the item not published and builds a reason text. For
                                // example status "REJECTED" with reason "abusive" gives the common
                                // reason string followed by the abusive reason string.
                                if (STATUS_PUBLISHED.equalsIgnoreCase(feedback.review.text.review_status.status)) {
                                    item.publishedStatusText = getString(R.string.feedback_published);
                                } else if (STATUS_PENDING.equalsIgnoreCase(feedback.review.text.review_status.status)) {
                                    item.publishedStatusText = getString(R.string.feedback_pending);
                                } else {
                                    item.notPublished = true;
                                    item.statusReasonText = getString(R.string.feedback_status_reason_common);
                                    if (STATUS_REASON_ABUSIVE.equalsIgnoreCase(feedback.review.text.review_status.reason))
                                        item.statusReasonText += getString(R.string.feedback_status_reason_abusive);
                                }
                            }

                            if (feedback.review.review_reply != null) {
                                item.doctorReply = feedback.review.review_reply.reply_text;
                            }
                        }

                        // Visit reasons are joined with ", ", so contexts "Fever" and "Cough"
                        // become "Fever, Cough", wrapped in bold tags after the visited_for label
                        // formatted with an empty argument; the markup is rendered by
                        // Html.fromHtml in onBindViewHolder. With no contexts contextText stays
                        // empty.
                        if (!CollectionUtils.isEmptyList(feedback.contexts)) {
                            StringBuilder visitReasons = new StringBuilder();
                            for (int i = 0; i < feedback.contexts.size(); i++) {
                                visitReasons.append(feedback.contexts.get(i).text);
                                if (i < feedback.contexts.size() - 1)
                                    visitReasons.append(", ");
                            }

                            item.contextText = getResources().getString(R.string.visited_for, "") + " " + "<b>" + visitReasons + "</b>";
                        }

                    }
                    items.add(item);
                }
            } else {

                noFeedbackTextView.setVisibility(View.VISIBLE);
            }

            // Redraws every row, since the whole item list has been replaced.
            notifyDataSetChanged();
        }

        @Override
        public final MyFeedbackViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_feedback, parent, false);

            return new MyFeedbackViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(MyFeedbackViewHolder holder, int position) {
            if (items != null) {
                // The item is read by the holder's adapter position rather than the position
                // parameter.
                FeedbackItem item = items.get(holder.getAdapterPosition());
                holder.mDoctorTextView.setText(item.doctorName);
                // submittedAt is passed as received from the server and formatted by
                // DoctorUtils.formatReviewDateIST.
                holder.mSubmittedAtTextView.setText(DoctorUtils.formatReviewDateIST(MyFeedbackActivity.this, item.submittedAt));

                if (item.recommended) {
                    holder.mRecommendImageView.setImageDrawable(ContextCompat.getDrawable(MyFeedbackActivity.this, R.drawable.ic_like_other_green_topaz));
                    holder.mRecommendationTextView.setText(MyFeedbackActivity.this.getString(R.string.recommended_doctor));
                } else {
                    holder.mRecommendImageView.setImageDrawable(ContextCompat.getDrawable(MyFeedbackActivity.this, R.drawable.ic_dislike_other_orange));
                    holder.mRecommendationTextView.setText(MyFeedbackActivity.this.getString(R.string.not_recommended_doctor));
                }

                holder.mContextTextView.setText(Html.fromHtml(item.contextText));

                // With no answer text the answer and both status views are hidden. With an answer,
                // exactly one of the published/pending label and the not-published panel is shown;
                // each branch sets both views because recycled holders keep the visibility of
                // earlier rows.
                if (!TextUtils.isEmpty(item.answer)) {
                    holder.mAnswerTextView.setText(item.answer);
                    holder.mAnswerTextView.setVisibility(View.VISIBLE);
                    if (item.notPublished) {
                        holder.mFeedbackNotPublishedStatusContainer.setVisibility(View.VISIBLE);
                        holder.mFeedbackPublishedTextView.setVisibility(View.GONE);
                        holder.mStatusReasonTextView.setText(item.statusReasonText);
                        holder.mFeedbackGuidelineView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Utils.launchWebBrowserForUrl(MyFeedbackActivity.this, guidelinesUrl);
                            }
                        });
                    } else {
                        holder.mFeedbackPublishedTextView.setVisibility(View.VISIBLE);
                        holder.mFeedbackPublishedTextView.setText(item.publishedStatusText);
                        holder.mFeedbackNotPublishedStatusContainer.setVisibility(View.GONE);
                    }

                } else {
                    holder.mAnswerTextView.setVisibility(View.GONE);
                    holder.mFeedbackPublishedTextView.setVisibility(View.GONE);
                    holder.mFeedbackNotPublishedStatusContainer.setVisibility(View.GONE);
                }

                // The reply panel appears only when the doctor's reply is non-empty; its heading
                // is the replied string formatted with the doctor's name.
                if (!TextUtils.isEmpty(item.doctorReply)) {
                    holder.mDoctorReplyContainer.setVisibility(View.VISIBLE);

                    holder.mDoctorReplyInfoTextView.setText(MyFeedbackActivity.this.getString(R.string.replied, item.doctorName));
                    holder.mDoctorReplyTextTextView.setText(item.doctorReply);
                } else {
                    holder.mDoctorReplyContainer.setVisibility(View.GONE);
                }

                // On tap, the row's item and its current adapter position are stored on the
                // activity, where the menu listener and the delete response in onResponse read
                // them. Editable items get the edit-and-delete menu, others only the delete menu.
                holder.mEditDeleteImageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MyFeedbackActivity.this.selectedItem = item;
                        MyFeedbackActivity.this.selectedPosition = holder.getAdapterPosition();
                        PopupMenu popup = new PopupMenu(MyFeedbackActivity.this, view);
                        MenuInflater inflater = popup.getMenuInflater();
                        if (selectedItem.editable)
                            inflater.inflate(R.menu.menu_edit_delete_feedback, popup.getMenu());
                        else
                            inflater.inflate(R.menu.menu_delete_feedback, popup.getMenu());
                        popup.setOnMenuItemClickListener(new MyFeedbackMenuListener(MyFeedbackActivity.this));
                        popup.show();
                    }
                });
            }
        }

        @Override
        public final int getItemCount() {
            // Zero until the first setData call creates the list.
            return items != null ? items.size() : 0;
        }
    }

    /**
     * Looks up every view of one item_my_feedback row once so binding does not search the layout
     * again.
     */
    public final class MyFeedbackViewHolder extends RecyclerView.ViewHolder {
        public TextView mDoctorTextView, mSubmittedAtTextView, mRecommendationTextView, mContextTextView, mAnswerTextView, mFeedbackPublishedTextView;
        public LinearLayout mDoctorReplyContainer;
        public TextView mDoctorReplyInfoTextView, mDoctorReplyTextTextView, mStatusReasonTextView;
        public ImageView mRecommendImageView, mEditDeleteImageView;
        public View mFeedbackNotPublishedStatusContainer, mFeedbackGuidelineView;

        public MyFeedbackViewHolder(View v) {
            super(v);

            mSubmittedAtTextView = v.findViewById(R.id.tv_submitted_at);
            mDoctorTextView = v.findViewById(R.id.tv_doctor_name);
            mRecommendationTextView = v.findViewById(R.id.tv_recommendation);
            mContextTextView = v.findViewById(R.id.tv_context);
            mAnswerTextView = v.findViewById(R.id.tv_answer);
            mFeedbackPublishedTextView = v.findViewById(R.id.tv_review_status_published_pending);
            mFeedbackNotPublishedStatusContainer = v.findViewById(R.id.feedback_not_published_ll);
            mDoctorReplyContainer = v.findViewById(R.id.doctor_reply_ll);
            mDoctorReplyInfoTextView = v.findViewById(R.id.tv_reply_doctor_name);
            mDoctorReplyTextTextView = v.findViewById(R.id.tv_reply_text);
            mRecommendImageView = v.findViewById(R.id.iv_recommend);
            mEditDeleteImageView = v.findViewById(R.id.iv_edit_delete_button);
            mStatusReasonTextView = v.findViewById(R.id.tv_review_status_reason);
            mFeedbackGuidelineView = v.findViewById(R.id.tv_feedback_guidelines);
        }
    }

    /**
     * Shows exactly one of the feedback list and the no-internet panel.
     */
    public final void setNoInternetContainer(boolean noInternetViewVisible) {
        if (noInternetViewVisible) {
            feedbackListView.setVisibility(View.GONE);
            noInternetContainer.setVisibility(View.VISIBLE);
        } else {
            noInternetContainer.setVisibility(View.GONE);
            feedbackListView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Display values for one row. The defaults (empty strings, -1 ids, false flags) stay whenever
     * the matching part of the server response is missing; fields present in the response are
     * copied as received.
     */
    public final class FeedbackItem {
        public int surveyId = -1;
        public String doctorName = "";
        public String submittedAt = "";
        public boolean recommended = false;
        public String contextText = "";
        public String answer = "";
        public String doctorReply = "";
        public boolean editable = false;
        public String publishedStatusText = "";
        public String statusReasonText = "";
        public boolean notPublished = false;

        public String specialization = "";
        public String practiceName = "";
        public String profileLink = "";
        public int doctorId = -1;
        public String photoLink = "";
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_feedback);

        Toolbar toolbar = findViewById(R.id.close_toolbar);
        toolbar.setTitle(getString(R.string.feedback));

        // The back arrow on the toolbar is handled by MyFeedbackCloseListener.
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        toolbar.setNavigationOnClickListener(new MyFeedbackCloseListener(this));

        noInternetContainer = findViewById(R.id.internet_container);

        retryButton = findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);

        noFeedbackTextView = findViewById(R.id.tv_no_feedback);
        progressView = findViewById(R.id.feedback_progress);

        feedbackListView = findViewById(R.id.my_feedback_list);
        // The adapter starts with no items; the list is filled only when a fetch response arrives.
        feedbackListView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        adapter = new MyFeedBackAdapter();
        feedbackListView.setAdapter(adapter);

        // Read under "fabric_token" with an empty string as default; the helper sends it as a
        // request header.
        token = PreferenceUtils.getStringPrefs(this, "fabric_token", "");

    }

    @Override
    public final void onPause() {
        final FragmentManager fm = getSupportFragmentManager();
        // Any dialog fragment tagged "ALERT" is dismissed before the activity pauses.
        final DialogFragment fragment = (DialogFragment) fm.findFragmentByTag("ALERT");

        if (fragment != null) {
            fragment.dismiss();
        }

        super.onPause();
    }

    @Override
    public final void onResponse(BaseResponse response) {
        // Responses that arrive after the activity is no longer alive are dropped, so no view is
        // touched then.
        if (!CentralUtils.isActivityAlive(this)) {
            return;
        }

        if (response != null && response.success) {
            // The result type tells which request answered: MyFeedback[] for the list fetch,
            // String for a delete.
            if (response.result instanceof MyFeedback[]) {
                // Arrays.asList is fixed-size, so it is copied into an ArrayList to allow the
                // later remove.
                feedbackList = new ArrayList<>(Arrays.asList((MyFeedback[]) response.result));
                adapter.setData(feedbackList);
                // An empty array shows the no-feedback text and hides the list; otherwise the
                // reverse.
                if (((MyFeedback[]) response.result).length == 0) {
                    noFeedbackTextView.setVisibility(View.VISIBLE);
                    feedbackListView.setVisibility(View.GONE);
                } else {
                    noFeedbackTextView.setVisibility(View.GONE);
                    feedbackListView.setVisibility(View.VISIBLE);
                }
                progressView.setVisibility(View.GONE);

            } else if (response.result instanceof String) {
                LogUtils.logd("", (String) response.result);
                // Removes the row chosen from its menu. For example with three entries and
                // selectedPosition 2, the last entry is removed and the adapter is rebuilt with
                // two; a position of -1 or past the end shows the generic error instead.
                if (selectedPosition >= 0 && selectedPosition < feedbackList.size()) {
                    feedbackList.remove(selectedPosition);
                    adapter.setData(feedbackList);
                    Toast.makeText(this, "Feedback deleted successfully", Toast.LENGTH_LONG).show();
                } else
                    Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();

                progressView.setVisibility(View.GONE);
            }
        } else {
            // On failure, no network shows the no-internet panel; with a network a short generic
            // error toast appears.
            progressView.setVisibility(View.GONE);
            if (!DeviceUtils.isNetConnected(getBaseContext())) {
                setNoInternetContainer(true);
            } else {
                Toast.makeText(MyFeedbackActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The list is fetched on every resume, so it reloads each time the activity returns to the
        // foreground; without a network only the no-internet panel is shown.
        if (DeviceUtils.isNetConnected(getBaseContext())) {
            progressView.setVisibility(View.VISIBLE);
            getFeedbackHelper().getFeedback(this);
        } else {
            setNoInternetContainer(true);
        }
    }
}
