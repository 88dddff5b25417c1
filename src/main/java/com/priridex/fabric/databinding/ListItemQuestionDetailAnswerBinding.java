/*
 * Binds the views of the list_item_question_detail_answer layout, whose root is a CardView, to
 * typed final fields. The inflate overloads load the layout through a LayoutInflater, add the new
 * root to a parent if asked, and then hand it to bind. bind looks up each required descendant by
 * id in a fixed order. On the first one missing it throws a NullPointerException that names the
 * resource; otherwise it passes every view to the constructor, which only stores them. itemReply
 * is filled with the root itself rather than looked up.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

/**
 * Holds one reference per required view; instances come from bind or the inflate methods, and
 * getRoot gives the CardView that a caller adds to a container.
 */
public final class ListItemQuestionDetailAnswerBinding implements ViewBinding {
    /**
     * Root of the layout as given to bind, cast to CardView; a root of any other class makes bind
     * fail with ClassCastException.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Typed as the project's own Button from core.ui.widgets, not android.widget.Button; a view
     * with the btn_chat id of an unrelated class fails the assignment in bind with
     * ClassCastException.
     */
    @NonNull
    public final Button btnChat;

    @NonNull
    public final FrameLayout feedbackContainer;

    @NonNull
    public final RelativeLayout feedbackContainerRl;

    /**
     * Like every TextView field here, this is the core.ui.widgets TextView, so the layout has to
     * use that class or a subclass for this id.
     */
    @NonNull
    public final TextView feedbackFillerTv;

    @NonNull
    public final TextView feedbackMessageTv;

    @NonNull
    public final ImageView flagImageView;

    @NonNull
    public final RelativeLayout flagView;

    @NonNull
    public final TextView foundThisHelpfulTv;

    @NonNull
    public final TextView itemMatchedAnswerText;

    /**
     * Not looked up by id: bind stores the root here, so itemReply and rootView refer to the same
     * CardView.
     */
    @NonNull
    public final CardView itemReply;

    @NonNull
    public final LinearLayout listItemAnswerMatchLink;

    /**
     * A BezelImageView from com.priridex.fabric.ui; bind requires the view with this id to be of
     * that class or a subclass.
     */
    @NonNull
    public final BezelImageView listItemIvAnswerDoctorPhoto;

    @NonNull
    public final TextView listItemLabelHelpfulTips;

    @NonNull
    public final TextView listItemLabelNextStep;

    @NonNull
    public final TextView listItemTvAnswerDoctorLocality;

    @NonNull
    public final TextView listItemTvAnswerDoctorName;

    @NonNull
    public final TextView listItemTvAnswerDoctorSpeciality;

    @NonNull
    public final TextView listItemTvAnswerMatchLink;

    @NonNull
    public final TextView listItemTvAnswerText;

    @NonNull
    public final TextView listItemTvAnswerTime;

    @NonNull
    public final TextView listItemTvHelpfulTipsText;

    @NonNull
    public final TextView listItemTvNextStepText;

    @NonNull
    public final LinearLayout llChatOption;

    @NonNull
    public final LinearLayout llSatisfied;

    @NonNull
    public final TextView qnaReplyFeedbackNoBtn;

    @NonNull
    public final TextView qnaReplyFeedbackYesBtn;

    @NonNull
    public final RelativeLayout questionLlDoctor;

    @NonNull
    public final TextView tvSatisfied;

    @NonNull
    public final TextView viewerHelpfulUnhelpfulTv;

    public ListItemQuestionDetailAnswerBinding(@NonNull CardView rootView, @NonNull Button btnChat,
            @NonNull FrameLayout feedbackContainer, @NonNull RelativeLayout feedbackContainerRl,
            @NonNull TextView feedbackFillerTv, @NonNull TextView feedbackMessageTv,
            @NonNull ImageView flagImageView, @NonNull RelativeLayout flagView,
            @NonNull TextView foundThisHelpfulTv, @NonNull TextView itemMatchedAnswerText,
            @NonNull CardView itemReply, @NonNull LinearLayout listItemAnswerMatchLink,
            @NonNull BezelImageView listItemIvAnswerDoctorPhoto,
            @NonNull TextView listItemLabelHelpfulTips, @NonNull TextView listItemLabelNextStep,
            @NonNull TextView listItemTvAnswerDoctorLocality,
            @NonNull TextView listItemTvAnswerDoctorName,
            @NonNull TextView listItemTvAnswerDoctorSpeciality,
            @NonNull TextView listItemTvAnswerMatchLink, @NonNull TextView listItemTvAnswerText,
            @NonNull TextView listItemTvAnswerTime, @NonNull TextView listItemTvHelpfulTipsText,
            @NonNull TextView listItemTvNextStepText, @NonNull LinearLayout llChatOption,
            @NonNull LinearLayout llSatisfied, @NonNull TextView qnaReplyFeedbackNoBtn,
            @NonNull TextView qnaReplyFeedbackYesBtn, @NonNull RelativeLayout questionLlDoctor,
            @NonNull TextView tvSatisfied, @NonNull TextView viewerHelpfulUnhelpfulTv) {
        this.rootView = rootView;
        this.btnChat = btnChat;
        this.feedbackContainer = feedbackContainer;
        this.feedbackContainerRl = feedbackContainerRl;
        this.feedbackFillerTv = feedbackFillerTv;
        this.feedbackMessageTv = feedbackMessageTv;
        this.flagImageView = flagImageView;
        this.flagView = flagView;
        this.foundThisHelpfulTv = foundThisHelpfulTv;
        this.itemMatchedAnswerText = itemMatchedAnswerText;
        this.itemReply = itemReply;
        this.listItemAnswerMatchLink = listItemAnswerMatchLink;
        this.listItemIvAnswerDoctorPhoto = listItemIvAnswerDoctorPhoto;
        this.listItemLabelHelpfulTips = listItemLabelHelpfulTips;
        this.listItemLabelNextStep = listItemLabelNextStep;
        this.listItemTvAnswerDoctorLocality = listItemTvAnswerDoctorLocality;
        this.listItemTvAnswerDoctorName = listItemTvAnswerDoctorName;
        this.listItemTvAnswerDoctorSpeciality = listItemTvAnswerDoctorSpeciality;
        this.listItemTvAnswerMatchLink = listItemTvAnswerMatchLink;
        this.listItemTvAnswerText = listItemTvAnswerText;
        this.listItemTvAnswerTime = listItemTvAnswerTime;
        this.listItemTvHelpfulTipsText = listItemTvHelpfulTipsText;
        this.listItemTvNextStepText = listItemTvNextStepText;
        this.llChatOption = llChatOption;
        this.llSatisfied = llSatisfied;
        this.qnaReplyFeedbackNoBtn = qnaReplyFeedbackNoBtn;
        this.qnaReplyFeedbackYesBtn = qnaReplyFeedbackYesBtn;
        this.questionLlDoctor = questionLlDoctor;
        this.tvSatisfied = tvSatisfied;
        this.viewerHelpfulUnhelpfulTv = viewerHelpfulUnhelpfulTv;
    }

    @Override
    @NonNull
    public final CardView getRoot() {
        return rootView;
    }

    /**
     * Expects the root of an inflated list_item_question_detail_answer layout, and searches its
     * descendants through ViewBindings.findChildViewById. Lookups stop at the first absent id, so
     * when several views are missing only the earliest in this order is reported.
     */
    @NonNull
    public static ListItemQuestionDetailAnswerBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name below.
        int id;
        // A labeled block: every failed lookup breaks out of it to the throw below, while the
        // all-found path returns from inside it, so the code after the block runs only on failure.
        missingId: {
            id = R.id.btn_chat;
            // The found view is assigned to its declared type; a view with this id but of an
            // unrelated class fails here with ClassCastException rather than with the missing-view
            // message.
            Button btnChat = ViewBindings.findChildViewById(rootView, id);
            if (btnChat == null) {
                break missingId;
            }

            id = R.id.feedback_container;
            FrameLayout feedbackContainer = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContainer == null) {
                break missingId;
            }

            id = R.id.feedback_container_rl;
            RelativeLayout feedbackContainerRl = ViewBindings.findChildViewById(rootView, id);
            if (feedbackContainerRl == null) {
                break missingId;
            }

            id = R.id.feedback_filler_tv;
            TextView feedbackFillerTv = ViewBindings.findChildViewById(rootView, id);
            if (feedbackFillerTv == null) {
                break missingId;
            }

            id = R.id.feedback_message_tv;
            TextView feedbackMessageTv = ViewBindings.findChildViewById(rootView, id);
            if (feedbackMessageTv == null) {
                break missingId;
            }

            id = R.id.flag_imageView;
            ImageView flagImageView = ViewBindings.findChildViewById(rootView, id);
            if (flagImageView == null) {
                break missingId;
            }

            id = R.id.flag_view;
            RelativeLayout flagView = ViewBindings.findChildViewById(rootView, id);
            if (flagView == null) {
                break missingId;
            }

            id = R.id.found_this_helpful_tv;
            TextView foundThisHelpfulTv = ViewBindings.findChildViewById(rootView, id);
            if (foundThisHelpfulTv == null) {
                break missingId;
            }

            id = R.id.item_matched_answer_text;
            TextView itemMatchedAnswerText = ViewBindings.findChildViewById(rootView, id);
            if (itemMatchedAnswerText == null) {
                break missingId;
            }

            // The root itself, not a child lookup, so it cannot be missing. The cast throws
            // ClassCastException if the root is not a CardView, and is reached only after the nine
            // lookups above succeed; id is not updated for it.
            CardView itemReply = (CardView) rootView;

            id = R.id.list_item_answer_match_link;
            LinearLayout listItemAnswerMatchLink = ViewBindings.findChildViewById(rootView, id);
            if (listItemAnswerMatchLink == null) {
                break missingId;
            }

            id = R.id.list_item_iv_answer_doctor_photo;
            BezelImageView listItemIvAnswerDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
            if (listItemIvAnswerDoctorPhoto == null) {
                break missingId;
            }

            id = R.id.list_item_label_helpful_tips;
            TextView listItemLabelHelpfulTips = ViewBindings.findChildViewById(rootView, id);
            if (listItemLabelHelpfulTips == null) {
                break missingId;
            }

            id = R.id.list_item_label_next_step;
            TextView listItemLabelNextStep = ViewBindings.findChildViewById(rootView, id);
            if (listItemLabelNextStep == null) {
                break missingId;
            }

            id = R.id.list_item_tv_answer_doctor_locality;
            TextView listItemTvAnswerDoctorLocality = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvAnswerDoctorLocality == null) {
                break missingId;
            }

            id = R.id.list_item_tv_answer_doctor_name;
            TextView listItemTvAnswerDoctorName = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvAnswerDoctorName == null) {
                break missingId;
            }

            id = R.id.list_item_tv_answer_doctor_speciality;
            TextView listItemTvAnswerDoctorSpeciality = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvAnswerDoctorSpeciality == null) {
                break missingId;
            }

            id = R.id.list_item_tv_answer_match_link;
            TextView listItemTvAnswerMatchLink = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvAnswerMatchLink == null) {
                break missingId;
            }

            id = R.id.list_item_tv_answer_text;
            TextView listItemTvAnswerText = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvAnswerText == null) {
                break missingId;
            }

            id = R.id.list_item_tv_answer_time;
            TextView listItemTvAnswerTime = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvAnswerTime == null) {
                break missingId;
            }

            id = R.id.list_item_tv_helpful_tips_text;
            TextView listItemTvHelpfulTipsText = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvHelpfulTipsText == null) {
                break missingId;
            }

            id = R.id.list_item_tv_next_step_text;
            TextView listItemTvNextStepText = ViewBindings.findChildViewById(rootView, id);
            if (listItemTvNextStepText == null) {
                break missingId;
            }

            id = R.id.ll_chat_option;
            LinearLayout llChatOption = ViewBindings.findChildViewById(rootView, id);
            if (llChatOption == null) {
                break missingId;
            }

            id = R.id.ll_satisfied;
            LinearLayout llSatisfied = ViewBindings.findChildViewById(rootView, id);
            if (llSatisfied == null) {
                break missingId;
            }

            id = R.id.qna_reply_feedback_no_btn;
            TextView qnaReplyFeedbackNoBtn = ViewBindings.findChildViewById(rootView, id);
            if (qnaReplyFeedbackNoBtn == null) {
                break missingId;
            }

            id = R.id.qna_reply_feedback_yes_btn;
            TextView qnaReplyFeedbackYesBtn = ViewBindings.findChildViewById(rootView, id);
            if (qnaReplyFeedbackYesBtn == null) {
                break missingId;
            }

            id = R.id.question_ll_doctor;
            RelativeLayout questionLlDoctor = ViewBindings.findChildViewById(rootView, id);
            if (questionLlDoctor == null) {
                break missingId;
            }

            id = R.id.tv_satisfied;
            TextView tvSatisfied = ViewBindings.findChildViewById(rootView, id);
            if (tvSatisfied == null) {
                break missingId;
            }

            id = R.id.viewer_helpful_unhelpful_tv;
            TextView viewerHelpfulUnhelpfulTv = ViewBindings.findChildViewById(rootView, id);
            if (viewerHelpfulUnhelpfulTv == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameter list: the root is cast again
            // for rootView and also goes in eleventh as itemReply. A new required view needs a
            // field, a parameter, an assignment, a lookup above and a slot here.
            return new ListItemQuestionDetailAnswerBinding((CardView) rootView, btnChat,
                    feedbackContainer, feedbackContainerRl, feedbackFillerTv, feedbackMessageTv,
                    flagImageView, flagView, foundThisHelpfulTv, itemMatchedAnswerText, itemReply,
                    listItemAnswerMatchLink, listItemIvAnswerDoctorPhoto, listItemLabelHelpfulTips,
                    listItemLabelNextStep, listItemTvAnswerDoctorLocality, listItemTvAnswerDoctorName,
                    listItemTvAnswerDoctorSpeciality, listItemTvAnswerMatchLink, listItemTvAnswerText,
                    listItemTvAnswerTime, listItemTvHelpfulTipsText, listItemTvNextStepText,
                    llChatOption, llSatisfied, qnaReplyFeedbackNoBtn, qnaReplyFeedbackYesBtn,
                    questionLlDoctor, tvSatisfied, viewerHelpfulUnhelpfulTv);
        }
        // id still holds the lookup that failed, so the message names that resource. For btn_chat
        // it reads "com.priridex.fabric:id/btn_chat", in the package:type/name form that
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here, rather than returning null, means a caller never receives a binding with
        // an unset field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() to a container
     * later.
     */
    @NonNull
    public static ListItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemQuestionDetailAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, lets the inflater build layout parameters for the root that suit it.
        // Attachment is always false here, so the call returns the layout's own root rather than
        // the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.list_item_question_detail_answer, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so on a missing view the exception comes after the root has
        // already been added to parent.
        return bind(root);
    }
}
