/*
 * Backs a RecyclerView of consult questions held in one ArrayList, with an optional filter header
 * row. The list type read from the constructor Bundle decides the row layout: for HEALTH_FEEDS,
 * position 0 becomes a FilterViewHolder showing headerText and every other position a
 * QuestionViewHolder. setData fills or appends the list from a Bundle, and getData packs it back
 * under the same key. refreshItem removes or replaces a single question described by a Bundle. Row
 * taps go to the single OnItemClickListener, with a null question for the header.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.module.consult.model.ConsultQuestion;

import java.util.ArrayList;

/**
 * Adapter for a RecyclerView showing a set of questions or items having similar view structure.
 * Supports accumulating into or clearing the list.
 */
public final class RecyclerQuestionAdapter extends RecyclerLoaderAdapter {

    /**
     * View-type codes: VIEW_TYPE_HEADER (1) is the only value onCreateViewHolder maps to the
     * filter header, while VIEW_TYPE_FILTER (2) falls to the question-row branch.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_FILTER = VIEW_TYPE_HEADER + 1;
    @NonNull public final ArrayList<ConsultQuestion.Question> questions;
    @NonNull public final Context context;
    /**
     * Read once from the constructor Bundle under bundle_list_type; a Bundle without it leaves
     * this null, which getItemViewType treats like any type other than HEALTH_FEEDS.
     */
    public final QuestionListType listType;
    public OnItemClickListener itemClickListener;
    /**
     * Text of the header row; while it is empty, onBindViewHolder shows the default
     * filter_questions string instead.
     */
    public String headerText;

    public RecyclerQuestionAdapter(final Context context, final Bundle args) {
        super(context, args);
        this.context = context;
        questions = new ArrayList<>();
        listType = (QuestionListType) args.getSerializable("bundle_list_type");
    }

    @Override
    public final void clearList() {
        if (questions != null) {
            questions.clear();
        }
        // A full refresh is used because every row position disappears at once.
        notifyDataSetChanged();
    }

    @Override
    public final Bundle getData() {
        final Bundle args = new Bundle();
        // Same key that setData reads, so a Bundle from getData can be passed back to setData to
        // rebuild the list.
        args.putParcelableArrayList("bundle_question_list", questions);
        return args;
    }

    @Override
    public final int getItemCount() {
        return questions != null ? questions.size() : 0;
    }

    @Override
    public final int getItemViewType(final int position) {
        // Only HEALTH_FEEDS lists get a header: position 0 returns VIEW_TYPE_HEADER and every
        // later position VIEW_TYPE_FILTER; other list types use the parent class's view type.
        if (listType == QuestionListType.HEALTH_FEEDS) {
            return (position == 0) ? VIEW_TYPE_HEADER : VIEW_TYPE_FILTER;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The holder's class, not the position, picks the binding; a question row is bound to the
        // item at the same index in questions, and a null item leaves the row's previous content
        // in place.
        if (holder instanceof QuestionViewHolder) {
            final ConsultQuestion.Question question = questions.get(position);
            if (question != null) {
                ((QuestionViewHolder) holder).bindQuestionToRow(question);
            }
        } else {
            final FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
            // headerText stays empty until setHeaderText runs, so this fallback keeps the header
            // from showing blank.
            if (TextUtils.isEmpty(headerText)) {
                filterViewHolder.filterText.setText(context.getString(R.string.filter_questions));
            } else {
                filterViewHolder.filterText.setText(headerText);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Only VIEW_TYPE_HEADER builds the filter header; every other view type, including
        // whatever the parent class returns, builds a question row.
        if (VIEW_TYPE_HEADER == viewType) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_consult_filter_feeds, parent, false);
            return new FilterViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_question_list, parent, false);
            return new QuestionViewHolder(view);
        }
    }

    @Override
    public final void refreshItem(final Bundle bundle) {
        // Nothing is refreshed while the list is empty or when no Bundle is given.
        if (questions != null && !ConsultUtils.isEmptyList(questions) && bundle != null) {
            // This list type comes from the Bundle and shadows the adapter's own listType field.
            final QuestionListType listType = (QuestionListType) bundle.getSerializable("bundle_list_type");
            final ConsultQuestion consultQuestion = bundle.getParcelable("bundle_question");
            final boolean performBookmark = bundle.getBoolean("bundle_perform_bookmark", false);
            // For YOUR_QUERIES with bundle_perform_bookmark set, the question is removed outright
            // and the whole list redrawn, returning before the index-based update below.
            if (listType != null && listType == QuestionListType.YOUR_QUERIES && performBookmark) {
                questions.remove(consultQuestion.question);
                notifyDataSetChanged();
                return;
            }

            int index;
            if (consultQuestion != null && consultQuestion.question != null) {
                final boolean deleteQuestion = bundle.getBoolean("delete_question", false);
                // indexOf relies on Question.equals to find the stored item, and -1 means it is
                // not in this list, so nothing changes. For example, a match at index 3 of 5 with
                // delete_question false is replaced in place and only row 3 is redrawn.
                index = questions.indexOf(consultQuestion.question);
                if (deleteQuestion) {
                    if (index != -1) {
                        questions.remove(index);
                        notifyItemRemoved(index);
                    }
                } else {
                    if (index != -1) {
                        if (index < questions.size()) {
                            questions.set(index, consultQuestion.question);
                            notifyItemChanged(index);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void setData(final Bundle args) {
        final ArrayList<ConsultQuestion.Question> questionList = args.getParcelableArrayList("bundle_question_list");
        // var_load_more picks the mode: true appends a page, false loads the list only when
        // ConsultUtils.isEmptyList(questions) holds, and otherwise the call has no effect.
        final boolean loadMore = args.getBoolean("var_load_more");
        if (loadMore) {
            // The count is taken before appending so the inserted range starts at the old end:
            // with 10 rows and 5 new questions, rows 10 to 14 are announced as inserted.
            final int count = getItemCount();
            questions.addAll(questionList);
            notifyItemRangeInserted(count, questionList.size());
        } else {
            if (ConsultUtils.isEmptyList(questions)) {
                // clearList sends one refresh for the emptied list, and the second notify after
                // addAll shows the new items.
                clearList();
                questions.addAll(questionList);
                notifyDataSetChanged();
            }
        }
    }

    public final void setHeaderText(final String headerText) {
        // An empty value is replaced by the default filter_questions string, so headerText is
        // never left empty after this call.
        if (TextUtils.isEmpty(headerText)) {
            this.headerText = context.getString(R.string.filter_questions);
        } else {
            this.headerText = headerText;
        }
    }

    public final void setOnItemClickListener(final OnItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnItemClickListener {
        /**
         * question is null when the filter header row was tapped; otherwise it is the tapped row's
         * item.
         */
        void onItemClick(final View view, final ConsultQuestion.Question question);
    }

    public enum QuestionListType {
        YOUR_QUERIES,
        HEALTH_FEEDS,
        DOCTOR_QNA,
        DEEPLINK,
        NOTIFICATION
    }

    /**
     * Holds the views of a question row so that they are looked up only once.
     */
    public final class QuestionViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public static final int INITIAL_INDEX = 0;

        @NonNull public final TextView questionText;
        @NonNull public final TextView timestampText;
        @NonNull public final TextView subjectText;
        @NonNull public final TextView viewsText;
        @NonNull public final ImageView specialityImage;

        public QuestionViewHolder(final View view) {
            super(view);
            questionText = (TextView) view.findViewById(R.id.question_text);
            timestampText = (TextView) view.findViewById(R.id.timestamp);
            subjectText = (TextView) view.findViewById(R.id.question_subject_text);
            viewsText = (TextView) view.findViewById(R.id.views);
            specialityImage = (ImageView) view.findViewById(R.id.speciality_pic);
            view.setOnClickListener(this);
        }

        /**
         * Subject and question text go through Html.fromHtml and are turned into plain strings, so
         * markup is not kept for display.
         */
        void bindQuestionToRow(@NonNull final ConsultQuestion.Question question) {
            String timestamp;
            String text;
            if (!TextUtils.isEmpty(question.subject)) {
                text = Html.fromHtml(question.subject.trim()).toString();
                subjectText.setText(text);
            } else {
                subjectText.setText("");
            }

            // created_at gates this block: without it the timestamp, question text and speciality
            // icon are cleared, but the subject above and the view count below are still set.
            if (!TextUtils.isEmpty(question.created_at)) {
                // answered_at is preferred over created_at when both are present.
                if (!TextUtils.isEmpty(question.answered_at)) {
                    timestamp = TimeUtils.formatTime(context, question.answered_at);
                } else {
                    timestamp = TimeUtils.formatTime(context, question.created_at);
                }

                // An empty formatted result clears the field rather than leaving a recycled row's
                // old text.
                if (!TextUtils.isEmpty(timestamp)) {
                    timestampText.setText(timestamp);
                } else {
                    timestampText.setText("");
                }

                if (!TextUtils.isEmpty(question.text)) {
                    text = Html.fromHtml(question.text.trim()).toString();
                    questionText.setText(text);
                } else {
                    questionText.setText("");
                }

                // Speciality ids -1 and 0 both get the generic doctor icon; any other id is looked
                // up through ConsultUtils.getSpecialityIcon.
                if (question.fabric_speciality_id == -1 || question.fabric_speciality_id == 0) {
                    specialityImage.setImageResource(R.drawable.ic_doctor_icon);
                } else {
                    specialityImage.setImageResource(ConsultUtils.getSpecialityIcon(context, question.fabric_speciality_id));
                }
            } else {
                timestampText.setText("");
                questionText.setText("");
                specialityImage.setImageDrawable(null);
            }

            updateCounts(question);
        }

        public final void updateCounts(@NonNull final ConsultQuestion.Question question) {
            int viewCount = question.view_count;
            // Zero or negative counts hide the field. A positive count picks its plural form:
            // view_count 5 selects the form for 5 via getQuantityString, and String.format then
            // inserts 5 into it.
            if (viewCount > 0) {
                String text = context.getResources().getQuantityString(R.plurals.views, viewCount);
                text = String.format(text, viewCount);
                viewsText.setText(text);
                viewsText.setVisibility(View.VISIBLE);
            } else {
                viewsText.setVisibility(View.GONE);
            }
        }

        @Override
        public final void onClick(final View view) {
            if (itemClickListener != null) {
                // getLayoutPosition indexes questions directly, so the item passed on is the one
                // at the tapped row's list index.
                itemClickListener.onItemClick(view, questions.get(getLayoutPosition()));
            }
        }
    }

    public final class FilterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @NonNull public final TextView filterText;

        @NonNull public final View rootView;

        public FilterViewHolder(@NonNull final View view) {
            super(view);
            filterText = (TextView) view.findViewById(R.id.filtered_text);
            rootView = view;
            rootView.setOnClickListener(this);
        }

        @Override
        public final void onClick(final View view) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(view, null);
            }
        }
    }
}
