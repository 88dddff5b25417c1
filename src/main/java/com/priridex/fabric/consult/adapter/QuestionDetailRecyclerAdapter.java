/*
 * Drives a RecyclerView for one consult question. Row 0 is a header with the question, its counts
 * and the patient details, the rows after it are doctor replies, and a disclaimer row closes the
 * list when there are replies. Callers feed it through setData, setReply, setHeaderData, setAnswer
 * and setReplyData. Each of these swaps the shared question and replies state and calls
 * notifyDataSetChanged, and onBindViewHolder then reads that state together with the owner,
 * showFeedback, isAnswerMatching, isMatched and hasMatchedAnswer flags to decide what each row
 * shows. When a question has no direct replies, setData fills the list from similar questions'
 * replies and puts the rows in answer-matching mode. Taps in reply rows go back to the hosting
 * Context as Bundles built in ItemViewHolder.onClick.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.GlideApp;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.ui.OnClickListenerWrapper;

import java.util.ArrayList;

/**
 * A {@link RecyclerView.Adapter} showing a question's details followed by its doctor replies.
 */
public final class QuestionDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null until one of the setters runs; while it is null getItemCount returns 0, so no row is
     * ever bound without a question.
     */
    public ConsultQuestion.Question question;
    /**
     * Rows 1 to size() map to replies.get(position - 1). The setters assign question.replies here,
     * so this becomes the very list object the question holds, and setData and setAnswer then
     * change that list in place.
     */
    public ArrayList<ConsultQuestion.Reply> replies = new ArrayList<>();
    /**
     * The host Context cast to the listener in the constructor; it receives every click and every
     * ask-free button toggle.
     */
    public final OnAnswerInteractionListener listener;
    public final Context context;
    /**
     * One-shot switch armed by setReplyData. It is cleared by the first bind of the reply matching
     * selectedReplyId while owner is false, so the interim feedback text appears once per recorded
     * vote.
     */
    public boolean showFeedback;
    /**
     * Copied from question.is_owner in setData. Owners never get the interim feedback text, and
     * while they have not voted their summary shows the no-feedback string.
     */
    public boolean owner;
    /**
     * Id of the reply passed to setReplyData, compared with item.id during binding to find the row
     * that gets the interim feedback text.
     */
    public int selectedReplyId;
    /**
     * True while the rows show replies borrowed from similar questions rather than direct answers.
     * In this mode the chat and flag controls are hidden, the match link shows, and the answers
     * heading gets the matching title.
     */
    public boolean isAnswerMatching;
    /**
     * Set by setAnswer when a borrowed reply is kept; while true, bound reply rows show the
     * matched-answer label.
     */
    public boolean hasMatchedAnswer;
    /**
     * Taken from question.isMatchedReply in setData or set by setAnswer; it switches reply rows to
     * show the chat option and flag view instead of the feedback texts.
     */
    public boolean isMatched;

    /**
     * The cast throws ClassCastException if the Context does not implement
     * OnAnswerInteractionListener, so the adapter must be built with a Context that does.
     */
    public QuestionDetailRecyclerAdapter(Context context) {
        this.context = context;
        this.listener = (OnAnswerInteractionListener) context;
    }

    /**
     * Adds the subject and text word counts, each found by splitting on single spaces, with an
     * empty part counting 0. For example, subject "sore throat" and text "since monday" give 2 + 2
     * = 4. A double space adds one more piece, because split keeps the empty string between the
     * two spaces. The question must be set before calling this.
     */
    public static int getQuestionWordCount(QuestionDetailRecyclerAdapter instance) {
        return (StringUtils.isEmptyString(instance.question.subject) ? 0 : instance.question.subject.split(
            " ").length)
            + (StringUtils.isEmptyString(instance.question.text) ? 0 : instance.question.text.split(" ").length);
    }

    /**
     * Shows or hides a label and its body together, so a section heading never appears without its
     * text; GONE also frees the space. When visible is true, content must be non-null, and the
     * callers make sure of this by passing only trimmed, non-blank text.
     */
    public static void setOptionalText(TextView label, TextView text, String content, boolean visible) {
        if (visible) {
            text.setText(Html.fromHtml(content.trim()));
            text.setVisibility(View.VISIBLE);
            label.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
            label.setVisibility(View.GONE);
        }
    }

    /**
     * return total count of item.
     */
    @Override
    public final int getItemCount() {
        int itemCount = 0;
        // With a question there is one header row, one row per reply and one extra row. That extra
        // row is the disclaimer when replies exist, or a single filler row bound by ItemViewHolder
        // when none do. For example, 3 replies give 5 rows and no replies give 2.
        if (question != null) {
            itemCount = 2 + (CollectionUtils.isEmptyList(replies) ? 0 : replies.size());
        }

        return itemCount;
    }

    @Override
    public final int getItemViewType(int pos) {
        // Type 0 is the header at position 0, type 2 is the disclaimer just past the last reply,
        // and type 1 is everything else. With 3 replies, position 4 is the disclaimer. With no
        // replies, position 1 falls to type 1 and becomes the filler row, so no disclaimer is
        // shown.
        if (pos == 0) {
            // header
            return 0;
        } else if (!CollectionUtils.isEmptyList(replies) && pos == replies.size() + 1) {
            // disclaimer
            return 2;
        } else {
            // reply
            return 1;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Each view type maps to one holder class; onBindViewHolder then dispatches on the
        // holder's class, not on the view type.
        switch (viewType) {
            case 0:
                viewHolder = new QuestionHeaderViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_question_detail_header, parent, false));
                break;

            case 1:
                viewHolder = new ItemViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_doctor_reply,
                        parent, false));
                break;

            case 2:
                viewHolder = new DoctorDisclaimerViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.item_disclaimer, parent,
                        false));
                break;

            default:
                viewHolder = null;
                break;
        }
        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder baseHolder, int position) {
        // Disclaimer holders match neither branch, so their inflated layout is never changed.
        if (ItemViewHolder.class.isInstance(baseHolder)) {
            final ItemViewHolder holder = (ItemViewHolder) baseHolder;

            // The same holder class shows either a reply or, when there are no replies, the filler
            // explaining the question's state; the two containers are toggled so that only one is
            // visible.
            if (!CollectionUtils.isEmptyList(replies)) {
                holder.fillerContainer.setVisibility(View.GONE);
                holder.replyContainer.setVisibility(View.VISIBLE);
                // Shifted by one for the header row, the same offset onClick removes from the
                // layout position.
                final ConsultQuestion.Reply item = replies.get(position - 1);

                if (item != null) {
                    holder.mAnswerTextTv.setText(Html.fromHtml(item.text.trim()));

                    // The next-step and helpful-tips sections each appear only when their text has
                    // something besides whitespace; a null or blank value hides both the label and
                    // the body.
                    String nextStepText = item.extraText;
                    TextView nextStepLabel = holder.nextStepLabel;
                    TextView nextStepTextView = holder.nextStepText;
                    if (nextStepText != null && !StringUtils.isEmptyString(
                        nextStepText.trim())) {
                        setOptionalText(nextStepLabel, nextStepTextView, nextStepText.trim(), true);
                    } else {
                        setOptionalText(nextStepLabel, nextStepTextView, null, false);
                    }

                    String helpfulTipsText = item.cautionText;
                    TextView helpfulTipsLabel = holder.helpfulTipsLabel;
                    TextView helpfulTipsTextView = holder.helpfulTipsText;
                    if (helpfulTipsText != null && !StringUtils.isEmptyString(
                        helpfulTipsText.trim())) {
                        setOptionalText(helpfulTipsLabel, helpfulTipsTextView, helpfulTipsText.trim(),
                            true);
                    } else {
                        setOptionalText(helpfulTipsLabel, helpfulTipsTextView, null, false);
                    }

                    final String answerTime = TimeUtils.formatTime(context, item.created_at);
                    holder.mAnswerTimeTv.setText(answerTime);

                    // The interim feedback text replaces the vote container only on the first
                    // bind, after setReplyData, of the reply just voted on, and never for the
                    // owner. A vote of -1 picks the unhelpful text. A vote of 1 picks the helpful
                    // text, or a separate string when the doctor has isPaidEnabled. Any other vote
                    // leaves the text view as it was.
                    if (showFeedback && !owner && selectedReplyId == item.id) {
                        switch (item.vote) {
                            case -1:
                                holder.mFeedbackBlueScreenTv.setText(context.getString(R.string.feedback_filler_unhelpful));
                                break;
                            case 1:
                                holder.mFeedbackBlueScreenTv.setText(item.doctor.isPaidEnabled
                                    ? context.getString(R.string.feedback_filler_paid_enabled)
                                    : context.getString(R.string.feedback_filler_helpful));
                                break;
                            default:
                                break;
                        }

                        holder.mFeedbackContainerRl.setVisibility(View.GONE);
                        holder.mFeedbackBlueScreenTv.setVisibility(View.VISIBLE);
                        // populate feedback summary container
                        Handler handler = new Handler();
                        // A Handler built with no arguments posts to the binding thread's looper,
                        // so the runnable runs on the UI thread about one second after the interim
                        // text becomes visible.
                        handler.postDelayed(new ReplyBindRunnable(holder, item), 1000);
                        // Cleared here so later binds of this row, including rebinds after
                        // scrolling, take the normal path in the else branch.
                        showFeedback = false;
                    } else {
                        // hide feedback container if feedback already given
                        holder.updateFeedbackUi(item.vote);

                        // populate feedback summary container
                        holder.bindFeedbackSummary(holder, item);
                    }

                    // Doctor data is bound before the mode overrides below because
                    // populateDoctorData sets the visibility of chatOptionContainer, which
                    // answer-matching and matched modes then replace.
                    holder.populateDoctorData(item);
                    holder.enableDisableFlag(item.flag_code);
                    if (isAnswerMatching) {
                        holder.chatOptionContainer.setVisibility(View.GONE);
                        holder.flagView.setVisibility(View.GONE);
                        holder.feedbackMessageText.setText(R.string.qna_answer_match_prompt);
                        holder.answerMatchLink.setVisibility(View.VISIBLE);
                    } else {
                        holder.answerMatchLink.setVisibility(View.GONE);
                    }
                    // Matched mode is applied after answer-matching mode, so if both flags are
                    // set, its chat and flag visibility win.
                    if (isMatched) {
                        holder.chatOptionContainer.setVisibility(View.VISIBLE);
                        holder.feedbackMessageText.setVisibility(View.GONE);
                        holder.foundHelpfulText.setVisibility(View.GONE);
                        holder.flagView.setVisibility(View.VISIBLE);
                        holder.mFlag.setVisibility(View.GONE);
                    }
                    // hasMatchedAnswer is set by setAnswer once a borrowed reply has been kept.
                    if (hasMatchedAnswer) {
                        holder.matchedAnswerText.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.replyContainer.setVisibility(View.GONE);
                holder.fillerContainer.setVisibility(View.VISIBLE);
                // Maps the question's state string to a filler case. A state not listed leaves -1,
                // which falls to the waiting filler below. For example, "DOCNOTFOUND" gives 3,
                // which shares the waiting filler with 2 and 4.
                int state = -1;

                switch (question.state) {
                    case "NEW":
                        state = 1;
                        break;
                    case "REJECTED":
                        state = 0;
                        break;
                    case "ASSIGNED":
                        state = 2;
                        break;
                    case "DOCNOTFOUND":
                        state = 3;
                        break;
                    case "UNCLASSIFIED":
                        state = 4;
                        break;
                    default:
                }

                TextView fillerText = holder.fillerText;
                TextView fillerSubjectText = holder.fillerSubject;
                ImageView fillerImage = holder.fillerImage;
                View questionNewStateLayout = holder.questionNewStateLayout;
                View nonNewStateLayout = holder.nonNewStateLayout;

                switch (state) {
                    // A rejected question gets the flag image with the unclassified title and
                    // text, and the new-state layout is hidden.
                    case 0: // rejected
                        // question was rejected by the system
                        fillerImage.setImageResource(R.drawable.ic_flag);
                        fillerSubjectText.setText(R.string.filler_question_unclassified_title);
                        fillerText.setText(R.string.filler_question_unclassified);
                        questionNewStateLayout.setVisibility(View.GONE);
                        break;
                    // A new question shows only the status layout, with its message parsed as HTML
                    // from a string resource.
                    case 1: // new
                        // wait for some time to process the question
                        nonNewStateLayout.setVisibility(View.GONE);
                        questionNewStateLayout.setVisibility(View.VISIBLE);
                        Spanned statusMsg = Html.fromHtml(
                            context.getString(R.string.consult_status_string));
                        holder.statusMessage.setText(statusMsg);
                        break;
                    case 2: // assigned
                    case 3: // no doctor found
                    case 4: // unclassified
                    default:
                        questionNewStateLayout.setVisibility(View.GONE);
                        nonNewStateLayout.setVisibility(View.VISIBLE);
                        fillerImage.setImageResource(R.drawable.ic_waiting);
                        fillerSubjectText.setText(R.string.filler_question_unanswered_title);
                        fillerText.setText(R.string.filler_question_unanswered);
                        break;
                }
            }
        } else if (QuestionHeaderViewHolder.class.isInstance(baseHolder)) {
            // The header is filled from the question alone, apart from the answers heading, which
            // depends on replies and isAnswerMatching.
            final QuestionHeaderViewHolder holder = (QuestionHeaderViewHolder) baseHolder;
            String subject = question.subject;
            // Subject and text are set only when non-empty; an empty value leaves the view's
            // current text untouched.
            if (!StringUtils.isEmptyString(subject)) {
                holder.subjectText.setText(Html.fromHtml(subject.trim()));
            }

            String text = question.text;
            if (!StringUtils.isEmptyString(text)) {
                holder.questionText.setText(Html.fromHtml(text.trim()));
            }

            int viewsCount = this.question.getViewCount();
            int bookmarksCount = this.question.getBookmarkCount();
            View countContainer = holder.countContainer;

            // The count row is hidden only when both counts are zero. Otherwise each positive
            // count shows its label and number, and getQuantityString picks the plural form for
            // that count before String.format inserts the number.
            if (viewsCount == 0 && bookmarksCount == 0) {
                countContainer.setVisibility(View.GONE);
            } else {
                countContainer.setVisibility(View.VISIBLE);

                if (viewsCount > 0) {
                    holder.viewsLabel.setText(String.format(
                        context.getResources().getQuantityString(R.plurals.views_plurals, viewsCount),
                        viewsCount));
                    holder.viewsLabel.setVisibility(View.VISIBLE);
                    holder.viewsCount.setText(String.valueOf(viewsCount));
                    holder.viewsCount.setVisibility(View.VISIBLE);
                } else {
                    holder.viewsLabel.setVisibility(View.GONE);
                    holder.viewsCount.setVisibility(View.GONE);
                }

                if (bookmarksCount > 0) {
                    holder.bookmarksLabel.setText(String.format(
                        context.getResources().getQuantityString(R.plurals.bookmarks_plurals, bookmarksCount),
                        bookmarksCount));
                    holder.bookmarksLabel.setVisibility(View.VISIBLE);
                    holder.bookmarksCount.setText(String.valueOf(bookmarksCount));
                    holder.bookmarksCount.setVisibility(View.VISIBLE);
                } else {
                    holder.bookmarksLabel.setVisibility(View.GONE);
                    holder.bookmarksCount.setVisibility(View.GONE);
                }

                // This visibility is decided again further down whatever the counts are, so that
                // later block has the final say.
                if (!CollectionUtils.isEmptyList(replies)) {
                    holder.answersHeading.setVisibility(View.VISIBLE);
                }
            }

            // Builds a line that starts with "Asked for", then adds the gender word for "M" or
            // "F", the age when it is above 0, and the location when it is non-empty and not
            // digits only. For example, gender "M", age 0 and location "Leeds" give "Asked for
            // Male, Leeds", while a location of "110001" is dropped because it is all digits.
            final ConsultQuestion.Patient info = this.question.patient_info;
            if (info != null) {
                StringBuilder askForText = new StringBuilder("Asked for");
                final String gender = info.gender;
                if (!StringUtils.isEmptyString(gender)) {
                    switch (gender) {
                        case "M":
                            askForText.append(" Male");
                            break;
                        case "F":
                            askForText.append(" Female");
                            break;
                        default:
                            break;
                    }
                }
                int age = info.age;
                if (age > 0) {
                    String ageStr = context.getResources().getQuantityString(R.plurals.age_caps, age);
                    askForText.append(", ").append(String.format(ageStr, age));
                }
                // if location in not empty and is not a digit-only string
                if (!StringUtils.isEmptyString(info.location) && !TextUtils.isDigitsOnly(info.location)) {
                    askForText.append(", ").append(info.location);
                }
                String ask = askForText.toString();
                if (!ask.isEmpty()) {
                    holder.askForText.setText(ask);
                } else {
                    holder.askForText.setVisibility(View.GONE);
                }
            }

            String postDate = TimeUtils.formatTime(context, this.question.created_at);
            holder.postDate.setText(postDate);

            // Ids -1 and 0 both get the generic doctor icon; any other id has its icon resolved by
            // ConsultUtils.
            int fabricSpecialityId = this.question.fabric_speciality_id;
            ImageView specialityPic = holder.specialityPic;
            if (fabricSpecialityId != -1 && fabricSpecialityId != 0) {
                specialityPic.setImageResource(ConsultUtils.getSpecialityIcon(context, fabricSpecialityId));
            } else {
                specialityPic.setImageResource(R.drawable.ic_doctor_icon);
            }

            // The heading shows the matching title while borrowed replies are displayed, the
            // normal title for direct replies, and is hidden when there are none.
            if (!CollectionUtils.isEmptyList(replies)) {
                holder.answersHeading.setVisibility(View.VISIBLE);
                holder.answersHeading.setText(isAnswerMatching ?
                    R.string.qna_answer_match_title : R.string.answers_string);
            } else {
                holder.answersHeading.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads a full question. Because replies becomes the question's own list, when that list is
     * empty the similar-question replies not voted -1 are appended to it. For example, two similar
     * replies voted 1 and -1 leave one row and turn answer-matching on. The ask-free button is
     * hidden when the question had no direct replies and shown otherwise. owner and isMatched are
     * refreshed, while showFeedback, selectedReplyId and hasMatchedAnswer keep their values.
     */
    public final void setData(ConsultQuestion activityData) {
        question = activityData.question;
        replies = question.replies;
        isAnswerMatching = false;
        if (CollectionUtils.isEmptyList(replies)) {
            for (ConsultQuestion.Reply reply : activityData.question.similarQuestionReplies) {
                if (reply.vote != -1) {
                    replies.add(reply);
                }
            }
            isAnswerMatching = !CollectionUtils.isEmptyList(replies);
            listener.toggleAskFreeButton(View.GONE);
        } else {
            listener.toggleAskFreeButton(View.VISIBLE);
        }
        owner = activityData.question.is_owner;
        isMatched = activityData.question.isMatchedReply;

        notifyDataSetChanged();
    }

    /**
     * Replaces only the question, which drives the header and filler; the reply list and the mode
     * flags stay as they are, and a null argument is ignored.
     */
    public final void setHeaderData(ConsultQuestion reply) {
        if (reply != null) {
            question = reply.question;
            notifyDataSetChanged();
        }
    }

    /**
     * Applies the viewer's verdict on a borrowed reply. A -1 vote removes that reply, matched by
     * equals, and leaves the mode flags unchanged. Any other vote keeps only this reply, switches
     * to matched mode with the matched-answer label, leaves answer-matching and shows the ask-free
     * button again. clear() empties the same list the question holds.
     */
    public final void setAnswer(ConsultQuestion.Reply reply) {
        if (reply.vote == -1) {
            replies.remove(reply);
        } else {
            replies.clear();
            replies.add(reply);
            isMatched = true;
            hasMatchedAnswer = true;
            isAnswerMatching = false;
            listener.toggleAskFreeButton(View.VISIBLE);
        }
        notifyDataSetChanged();
    }

    /**
     * Records a new vote on a reply already in the list. indexOf finds it by equals, the stored
     * entry is replaced with the passed object, and showFeedback with selectedReplyId arm the
     * one-shot interim text for that reply's next bind. A null reply, or one not in the list,
     * changes nothing.
     */
    public final void setReplyData(ConsultQuestion.Reply reply, boolean showFeedback) {
        if (reply != null) {
            int idx = replies.indexOf(reply);
            if (idx != -1 && idx < replies.size()) {
                // set the member variable
                this.showFeedback = showFeedback;
                selectedReplyId = reply.id;
                // set qna reply in its position and refresh anything in that position
                replies.set(idx, reply);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces question and replies the same way setData does, but leaves every mode flag and the
     * ask-free button as they were.
     */
    public final void setReply(ConsultQuestion reply) {
        question = reply.question;
        replies = question.replies;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host Context. The click callbacks receive Bundles whose keys are set in
     * ItemViewHolder.onClick; toggleAskFreeButton receives View.VISIBLE or View.GONE.
     */
    public interface OnAnswerInteractionListener {
        void onFollowupClick(Bundle bundle);

        void onChatClick(Bundle bundle);

        void onDoctorClick(Bundle bundle);

        void onReplyVote(Bundle bundle);

        void onReplyFlagClick(int replyId, View view);

        void toggleAskFreeButton(int visibility);
    }

    /**
     * Serves both the reply rows and the filler row, so it looks up the views for both, and
     * onBindViewHolder toggles replyContainer and fillerContainer. As an inner class it reads the
     * adapter's context, listener, replies, question and flags directly.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nextStepText;
        public final TextView nextStepLabel;
        public final TextView helpfulTipsLabel;
        public final TextView helpfulTipsText;
        public final View answerMatchLink;
        public ImageView mFlag;
        public TextView mAnswerTextTv;
        public TextView mDoctorNameTv;
        public TextView mAnswerTimeTv;
        public TextView mHelpfulUnhelpfulTv;
        public final TextView foundHelpfulText;
        public TextView mFeedbackBlueScreenTv;
        public final ImageView fillerImage;
        public final TextView fillerText;
        public final TextView fillerSubject;
        public final View fillerContainer;
        public final View replyContainer;
        public final TextView specialityText;
        public BezelImageView mDoctorPhotoIv;
        public FrameLayout mFeedbackContainer;
        public RelativeLayout mFeedbackContainerRl;
        public final TextView localityText;
        public final View doctorContainer;
        public final View chatOptionContainer;
        public final View satisfiedContainer;
        public final TextView satisfiedText;
        public final View chatButton;
        public final View questionNewStateLayout;
        public final View nonNewStateLayout;
        public final TextView statusMessage;
        public final View flagView;
        public final View matchedAnswerText;
        public final TextView feedbackMessageText;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // doctor's information
            doctorContainer = itemView.findViewById(R.id.question_ll_doctor);
            // The doctor row and the chat button are wrapped in OnClickListenerWrapper, while the
            // flag, the vote buttons and the match link register this holder directly; onClick
            // tells them apart by view id.
            doctorContainer.setOnClickListener(new OnClickListenerWrapper(this));
            mDoctorNameTv = (TextView) itemView.findViewById(R.id.list_item_tv_answer_doctor_name);
            mDoctorPhotoIv = (BezelImageView) itemView.findViewById(R.id.list_item_iv_answer_doctor_photo);

            // answer content
            mAnswerTextTv = (TextView) itemView.findViewById(R.id.list_item_tv_answer_text);
            mFlag = (ImageView) itemView.findViewById(R.id.flag_imageView);
            mFlag.setOnClickListener(this);

            // feedback views
            mHelpfulUnhelpfulTv = (TextView) itemView.findViewById(R.id.viewer_helpful_unhelpful_tv);
            foundHelpfulText = (TextView) itemView.findViewById(R.id.found_this_helpful_tv);
            mFeedbackContainer = (FrameLayout) itemView.findViewById(R.id.feedback_container);
            mFeedbackContainerRl = (RelativeLayout) itemView.findViewById(R.id.feedback_container_rl);

            ((TextView) itemView.findViewById(R.id.qna_reply_feedback_yes_btn)).setOnClickListener(this);
            ((TextView) itemView.findViewById(R.id.qna_reply_feedback_no_btn)).setOnClickListener(this);

            mAnswerTimeTv = (TextView) itemView.findViewById(R.id.list_item_tv_answer_time);

            // unanswered question filler
            fillerImage = (ImageView) itemView.findViewById(R.id.filler_image);
            fillerSubject = (TextView) itemView.findViewById(R.id.filler_subject);
            fillerText = (TextView) itemView.findViewById(R.id.filler_text);
            replyContainer = itemView.findViewById(R.id.item_reply);
            fillerContainer = itemView.findViewById(R.id.item_filler);

            // speciality label
            specialityText = (TextView) itemView.findViewById(R.id.list_item_tv_answer_doctor_speciality);

            // feedback filler
            mFeedbackBlueScreenTv = (TextView) itemView.findViewById(R.id.feedback_filler_tv);

            nextStepLabel = (TextView) itemView.findViewById(R.id.list_item_label_next_step);
            nextStepText = (TextView) itemView.findViewById(R.id.list_item_tv_next_step_text);

            helpfulTipsLabel = (TextView) itemView.findViewById(R.id.list_item_label_helpful_tips);
            helpfulTipsText = (TextView) itemView.findViewById(R.id.list_item_tv_helpful_tips_text);
            questionNewStateLayout = itemView.findViewById(R.id.layout_root_question_new_state);
            nonNewStateLayout = itemView.findViewById(R.id.layout_non_new_state);
            statusMessage = (TextView) itemView.findViewById(R.id.text_status_message);

            // locality text for doctor
            localityText = (TextView) itemView.findViewById(R.id.list_item_tv_answer_doctor_locality);

            // The chat views are looked up inside doctorContainer, so the layout must nest them
            // there or findViewById returns null.
            chatOptionContainer = doctorContainer.findViewById(R.id.ll_chat_option);
            satisfiedContainer = chatOptionContainer.findViewById(R.id.ll_satisfied);
            satisfiedText = (TextView) satisfiedContainer.findViewById(R.id.tv_satisfied);

            chatButton = chatOptionContainer.findViewById(R.id.btn_chat);
            chatButton.setOnClickListener(new OnClickListenerWrapper(this));

            flagView = itemView.findViewById(R.id.flag_view);
            matchedAnswerText = itemView.findViewById(R.id.item_matched_answer_text);
            feedbackMessageText = (TextView) itemView.findViewById(R.id.feedback_message_tv);
            answerMatchLink = itemView.findViewById(R.id.list_item_answer_match_link);

            View answerMatchLinkView = itemView.findViewById(R.id.list_item_tv_answer_match_link);
            answerMatchLinkView.setOnClickListener(this);

            // this will indicate that the doctor's chat button can be shown in case of Consult Paid
            chatButton.setVisibility(ConsultUtils.isConsultPaidEnabled(context)
                ? View.VISIBLE : View.GONE);
        }

        // populate the feedback stats view according to the feedback on the stats
        public void bindFeedbackSummary(ItemViewHolder holder, ConsultQuestion.Reply reply) {
            // The summary reads as votes over total votes. For example, votes 3 and down_votes 1
            // give "3/4" inside the helpful string, and with no votes at all the no-feedback
            // string is used.
            final int totalVotes = reply.votes + reply.down_votes;

            final TextView yourFeedbackText = holder.foundHelpfulText;

            if (totalVotes == 0) {
                yourFeedbackText.setText(context.getString(R.string.no_feedback_helpful_string));
            } else {
                String feedback = reply.votes + "/" + totalVotes;
                yourFeedbackText.setText(context.getString(R.string.helpful_string, feedback));
            }

            // vote is the viewer's own vote. 0 means none yet, so the summary shows, and owners
            // see the no-feedback string in place of the counts. Any non-zero vote shows the
            // viewer's verdict instead, with anything other than 1 shown as unhelpful.
            if (reply.vote == 0) {
                holder.mHelpfulUnhelpfulTv.setVisibility(View.GONE);
                yourFeedbackText.setVisibility(View.VISIBLE);
                if (QuestionDetailRecyclerAdapter.this.owner) {
                    yourFeedbackText.setText(context.getString(R.string.no_feedback_helpful_string));
                }
            } else {
                yourFeedbackText.setVisibility(View.GONE);
                holder.mHelpfulUnhelpfulTv.setVisibility(View.VISIBLE);
                if (reply.vote == 1) {
                    holder.mHelpfulUnhelpfulTv.setText(context.getString(R.string.answer_helpful));
                } else {
                    holder.mHelpfulUnhelpfulTv.setText(context.getString(R.string.answer_unhelpful));
                }
            }
        }

        // display the doctor's data on the screen
        public final void populateDoctorData(ConsultQuestion.Reply reply) {
            // Nothing in the doctor area changes when the reply has no doctor.
            if (reply.doctor != null) {
                String name = reply.doctor.name;

                if (!TextUtils.isEmpty(name)) {
                    mDoctorNameTv.setText(name);
                }

                final ConsultQuestion.Doctor info = reply.doctor;
                String speciality = info.speciality;
                String locality = info.location;
                int experience = info.experience;

                // Locality and experience give four cases. Both present use the combined string,
                // for example experience 5 together with a filled location. Experience alone uses
                // the plural experience text, locality alone shows the locality, and neither hides
                // the line.
                localityText.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(locality) || experience <= 0) {
                    if (TextUtils.isEmpty(locality) && experience > 0) {
                        localityText.setText(context.getResources()
                            .getQuantityString(R.plurals.doc_exp, experience, experience));
                    } else if (!TextUtils.isEmpty(locality) && experience <= 0) {
                        localityText.setText(locality);
                    } else {
                        localityText.setVisibility(View.GONE);
                    }
                } else {
                    localityText.setText(
                        String.format(context.getString(R.string.consult_doc_experience_with_city),
                            context.getResources()
                                .getQuantityString(R.plurals.doc_exp, experience, experience),
                            locality));
                }
                // An empty speciality leaves the view's current text.
                if (!TextUtils.isEmpty(speciality)) {
                    specialityText.setText(speciality);
                }

                // Glide shows the placeholder drawable while the profile picture loads.
                GlideApp.with(context).load(reply.doctor.profile_picture)
                    .placeholder(R.drawable.ic_doctor_placeholder)
                    .into(mDoctorPhotoIv);

                ConsultQuestion.Doctor paidInfo = reply.doctor;
                boolean isPaid = paidInfo.isDirectEnabled;

                // The chat option appears only for doctors with isDirectEnabled, a fee above 0 and
                // no block on this user. The satisfaction line inside it also needs a positive
                // patientExperienceScore.
                if (!isPaid || reply.userBlockedByDoctor || paidInfo.fee <= 0) {
                    chatOptionContainer.setVisibility(View.GONE);
                } else {
                    int rating = paidInfo.patientExperienceScore;
                    if (rating > 0) {
                        String ratingText = String.format(context.getString(R.string.consult_doc_recommendation),
                            reply.doctor.patientExperienceScore);
                        satisfiedText.setText(ratingText);
                        satisfiedContainer.setVisibility(View.VISIBLE);
                    } else {
                        satisfiedContainer.setVisibility(View.GONE);
                    }
                    chatOptionContainer.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public final void onClick(View view) {
            Bundle data = new Bundle();
            //-1 for header
            final int position = getLayoutPosition() - 1;
            // Layout position 1 maps to replies index 0, the same mapping onBindViewHolder uses.
            ConsultQuestion.Reply reply = replies.get(position);
            if (reply != null) {
                switch (view.getId()) {
                    // Opens the doctor's profile through the listener, passing a Search.Doctor
                    // built from the reply's doctor plus the account id, publish state and reply
                    // id.
                    case R.id.question_ll_doctor:
                        Search.Doctor doctor = new Search.Doctor();
                        ConsultQuestion.Doctor mDoctor = reply.doctor;
                        doctor.doctor_id = mDoctor.fabric_id;
                        doctor.doctor_name = mDoctor.name;
                        doctor.doctorUuid = mDoctor.doctorUuid;
                        data.putBoolean("bundle_is_from_omni_search", false);
                        data.putParcelable("doctor", doctor);
                        data.putInt("doctor_priridex_account_id", reply.doctor.priridex_account_id);
                        data.putBoolean("is_doctor_published", reply.doctor.isProfilePublished);
                        data.putInt("bundle_reply_id", reply.id);
                        data.putString("bundle_tracker_source", "consult");
                        listener.onDoctorClick(data);
                        break;
                    // The yes and no buttons send the same keys, with a vote of 1 or -1, the
                    // reply's list index and the answer-matching state; the tracking call records
                    // 1 or 0 for the same choice.
                    case R.id.qna_reply_feedback_yes_btn:
                        data.putInt("doctor_reply[id]", reply.id);
                        data.putInt("doctor_reply[vote]", 1);
                        data.putInt("index", position);
                        data.putBoolean("bundle_is_answer_matching", isAnswerMatching);
                        listener.onReplyVote(data);
                        // track consult free qna interaction
                        ConsultPelManager.trackConsultFreeQnAInteracted("Reply Feedback",
                            1, position, reply.votes, question.speciality,
                            QuestionDetailRecyclerAdapter.getQuestionWordCount(QuestionDetailRecyclerAdapter.this),
                            question.id);
                        break;
                    case R.id.qna_reply_feedback_no_btn:
                        data.putInt("doctor_reply[id]", reply.id);
                        data.putInt("doctor_reply[vote]", -1);
                        data.putInt("index", position);
                        data.putBoolean("bundle_is_answer_matching", isAnswerMatching);
                        listener.onReplyVote(data);
                        // track consult free qna interaction
                        ConsultPelManager.trackConsultFreeQnAInteracted("Reply Feedback",
                            0,
                            position,
                            reply.votes, question.speciality,
                            QuestionDetailRecyclerAdapter.getQuestionWordCount(QuestionDetailRecyclerAdapter.this),
                            question.id);
                        break;
                    // The reply's account id is copied onto reply.doctor before that object is put
                    // in the bundle, so the Doctor held by the reply changes too. For tracking,
                    // isAvailable means the doctor has a non-empty profile picture.
                    case R.id.btn_chat:
                        data.putInt("chat_id", reply.privateThreadId);
                        data.putInt("reply_id", reply.id);
                        reply.doctor.priridex_account_id = reply.priridex_account_id;
                        data.putParcelable("bundle_doc_info", reply.doctor);
                        data.putInt("bundle_question", question.id);
                        listener.onChatClick(data);
                        // track consult free qna to paid interaction
                        boolean isAvailable = !TextUtils.isEmpty(reply.doctor.profile_picture);
                        ConsultPelManager.trackConsultFreeQnAToPaidInteracted(position,
                            reply.doctor.fee, reply.doctor.experience, isAvailable,
                            reply.doctor.location, reply.doctor.speciality, question.id);
                        break;
                    case R.id.flag_imageView:
                        // Flagging is offered only once: a reply already flagged, or carrying a
                        // flag_code, calls neither the listener nor tracking. This matches
                        // enableDisableFlag disabling the icon.
                        if (!reply.flag && TextUtils.isEmpty(reply.flag_code)) {
                            listener.onReplyFlagClick(reply.id, view);
                            // track consult free qna interaction
                            ConsultPelManager.trackConsultFreeQnAInteracted("Reply Flag",
                                1, position, reply.votes,
                                question.speciality, QuestionDetailRecyclerAdapter.getQuestionWordCount(QuestionDetailRecyclerAdapter.this),
                                question.id);
                        }
                        break;
                    // Starts QnaActivity with the borrowed reply's questionSlug in the bundle.
                    case R.id.list_item_tv_answer_match_link:
                        data.putString("questionSlug", reply.questionSlug);
                        QnaActivity.start(context, false, data);
                        break;
                    default:
                }
            }
        }

        /**
         * A non-empty flag_code shows the flagged icon and stops the view from taking clicks;
         * otherwise the unflagged icon returns and clicks are allowed. Both branches set all three
         * properties, so a recycled holder does not keep the other reply's state.
         */
        public final void enableDisableFlag(String flagCode) {
            if (!TextUtils.isEmpty(flagCode)) {
                mFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_question_flagged));
                mFlag.setClickable(false);
                mFlag.setEnabled(false);
            } else {
                mFlag.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_question_unflagged));
                mFlag.setClickable(true);
                mFlag.setEnabled(true);
            }
        }

        /**
         * The vote container shows only while the viewer has not voted, which is state 0. The last
         * two lines undo what the interim feedback path in onBindViewHolder changed, which matters
         * when a holder is rebound.
         */
        public final void updateFeedbackUi(int feedbackState) {
            if (feedbackState == 0) {
                mFeedbackContainer.setVisibility(View.VISIBLE);
            } else {
                mFeedbackContainer.setVisibility(View.GONE);
            }
            mFeedbackContainerRl.setVisibility(View.VISIBLE);
            mFeedbackBlueScreenTv.setVisibility(View.GONE);
        }
    }

    /**
     * Header views, looked up once and filled in onBindViewHolder from the question and the reply
     * list.
     */
    public final class QuestionHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView questionText;
        public final TextView subjectText;
        public final TextView viewsLabel;
        public final TextView viewsCount;
        public final TextView bookmarksLabel;
        public final TextView bookmarksCount;
        public final TextView postDate;
        public final TextView askForText;
        public final TextView answersHeading;
        public final View countContainer;
        public final ImageView specialityPic;

        public QuestionHeaderViewHolder(View itemView) {
            super(itemView);
            questionText = (TextView) itemView.findViewById(R.id.tv_question_text);
            subjectText = (TextView) itemView.findViewById(R.id.tv_question_subject);
            viewsLabel = (TextView) itemView.findViewById(R.id.views);
            viewsCount = (TextView) itemView.findViewById(R.id.views_count);
            bookmarksLabel = (TextView) itemView.findViewById(R.id.bookmarks);
            bookmarksCount = (TextView) itemView.findViewById(R.id.bookmarks_count);
            postDate = (TextView) itemView.findViewById(R.id.txt_post_date);
            askForText = (TextView) itemView.findViewById(R.id.txt_ask_for);
            countContainer = itemView.findViewById(R.id.count_container);
            specialityPic = (ImageView) itemView.findViewById(R.id.speciality_pic);
            answersHeading = (TextView) itemView.findViewById(R.id.answers_heading_tv);
        }
    }

    /**
     * The disclaimer row has no views to bind; everything it shows comes from the inflated layout.
     */
    public final class DoctorDisclaimerViewHolder extends RecyclerView.ViewHolder {

        public DoctorDisclaimerViewHolder(View itemView) {
            super(itemView);
        }
    }
}
