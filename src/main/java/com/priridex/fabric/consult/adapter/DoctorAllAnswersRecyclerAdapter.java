/*
 * Binds a doctor's answered questions into list rows. Each row shows the question's subject, text,
 * age, speciality icon, and view and bookmark counts, then the doctor's reply. A long reply is
 * shortened to a preview with a coloured "view answer" suffix. Pages arrive through setData, which
 * either replaces the list or appends to it, and getData returns the list and server time in a
 * Bundle under the same keys. Tapping a row opens QnaActivity for that question's slug with this
 * doctor's id.
 */
package com.priridex.fabric.consult.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.module.consult.misc.MyLeadingMarginSpan2;
import com.priridex.fabric.module.consult.model.ConsultQuestion;

import java.util.ArrayList;

/**
 * Adapter class for fragment showing list of answers by doctor
 */
public final class DoctorAllAnswersRecyclerAdapter extends RecyclerLoaderAdapter {
    /**
     * Backing list for the rows. It is never reassigned, only cleared and refilled, so the
     * holders' position lookups always read the current contents.
     */
    public final ArrayList<ConsultQuestion.Question> questions;

    /**
     * Read from the "bundle_doctor_id" argument and forwarded unchanged when a row opens the
     * question screen.
     */
    public final String doctorId;

    public final Context context;

    /**
     * Last server time received through setData. It is only stored and handed back by getData, and
     * row binding does not use it.
     */
    public long serverTime;

    /**
     * Divided by the answer text's font spacing in onBindViewHolder to get the first value passed
     * to MyLeadingMarginSpan2.
     */
    public final int firstLineMargin = 48;
    /**
     * Base for the second value passed to MyLeadingMarginSpan2, before 10 is added. It stays 70 on
     * screens at least 800 pixels wide and is lowered in the constructor for narrower ones.
     */
    public int restLineMargin = 70;

    public static final int CHARACTER_LIMIT = 63; //Answer length from which the answer is cut and "view answer" appended

    public DoctorAllAnswersRecyclerAdapter(final Context context, final Bundle args) {
        super(context, args);

        this.context = context;
        doctorId = args.getString("bundle_doctor_id");
        questions = new ArrayList<>();

        /*
         * Calculate margins for second & others line according to screen size
         */
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        // The display width in pixels picks the margin: a 480-wide screen gets 40, a 720-wide one
        // gets 55, and a 1080-wide one keeps 70.
        if (screenWidth < 500) //small devices
            restLineMargin = 40;
        else if (screenWidth < 800) //normal devices
            restLineMargin = 55;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_answers_list, parent, false);
        // Every row uses the same layout whatever the viewType.
        return new QnaAdapter(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ConsultQuestion.Question question = questions.get(position);
        // Null entries are skipped without binding.
        if (question == null) {
            return;
        }

        final QnaAdapter adapter = (QnaAdapter) holder;
        adapter.bindView(question);

        // doctor_reply is trimmed without a null check, so every question in the list must carry a
        // reply.
        String answer = question.doctor_reply.trim();

        SpannableString convertedText, suffixSpannable = null;
        boolean viewMoreRequired = false;
        // Replies of 63 characters or more are cut to their first 63 raw characters plus " ... "
        // before HTML conversion. For example, a 100-character reply becomes 68 characters and is
        // later followed by the view-answer label.
        if (answer.length() >= CHARACTER_LIMIT) {
            answer = answer.substring(0, CHARACTER_LIMIT) + " ... ";
            viewMoreRequired = true;
        }

        //converting the answer from html
        convertedText = new SpannableString(Html.fromHtml(answer));
        // len is measured after HTML conversion, so it can be shorter than the raw string once
        // tags are removed.
        int len = convertedText.length();

        //setting LeadingMarginSpan
        Rect textBounds = new Rect();
        if (convertedText.length() > 10)
            adapter.docAnswer.getPaint().getTextBounds(convertedText.toString().substring(0, 10), 0, 1, textBounds);
        else
            adapter.docAnswer.getPaint().getTextBounds(convertedText.toString(), 0, Math.min(1, len), textBounds);

        float widthOfCharacter = adapter.docAnswer.getPaint().getFontSpacing();
        // Font spacing stands in for character width. With a spacing of 24 pixels, 48 / 24 gives a
        // first value of 2, and a 1080-wide screen gives a second value of 10 + 70 = 80.
        int lineCount = (int) (firstLineMargin / widthOfCharacter);
        int lineCount2 = 10 + restLineMargin;
        // The span covers every character except the last, and Math.max keeps the end at 0 for
        // empty text.
        convertedText.setSpan(new MyLeadingMarginSpan2(lineCount, lineCount2), 0, Math.max(len - 1, 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        adapter.docAnswer.setText(convertedText.toString().trim());
        // setText has already run, so append places the label after the answer text in the view.
        if (viewMoreRequired) {
            //appending view more
            String viewAnswerLabel = context.getString(R.string.view_answer);
            suffixSpannable = new SpannableString(viewAnswerLabel);

            // The label is coloured blue and made bold across its whole length, so it stands apart
            // from the cut answer.
            int color = ContextCompat.getColor(context, R.color.priridex_blue);
            suffixSpannable.setSpan(new ForegroundColorSpan(color), 0, suffixSpannable.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            suffixSpannable.setSpan(new StyleSpan(Typeface.BOLD), 0, suffixSpannable.length(), 0);
            adapter.docAnswer.append(suffixSpannable);
        }
    }

    @Override
    public Bundle getData() {
        // The keys match those read in setData, so the returned bundle can be fed back to restore
        // the same list and server time.
        final Bundle data = new Bundle();
        data.putParcelableArrayList("bundle_question_list", questions);
        data.putLong("bundle_server_time", serverTime);
        return data;
    }

    @Override
    public int getItemCount() {
        // questions is final and set in the constructor, so this returns its size, 0 for an empty
        // list.
        return questions == null || questions.size() == 0 ? 0 : questions.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void setData(final Bundle data) {
        final ArrayList<ConsultQuestion.Question> newQuestions =
                data.getParcelableArrayList("bundle_question_list");
        // A missing "var_load_more" flag reads as false, so the list is replaced rather than
        // extended.
        boolean loadMore = data.getBoolean("var_load_more");
        long serverTime = data.getLong("bundle_server_time");

        // Replacing clears the rows first, so the insert notice below starts at position 0.
        if (!loadMore) {
            questions.clear();
            notifyDataSetChanged();
        }

        // With load more, 20 existing rows and 10 new ones produce an insert notice for positions
        // 20 to 29.
        int previousItemCount = getItemCount();
        this.serverTime = serverTime;
        // The bundle must hold the list, because a missing one makes addAll throw a
        // NullPointerException.
        questions.addAll(newQuestions);
        notifyItemRangeInserted(previousItemCount, newQuestions.size());
    }

    @Override
    public void refreshItem(Bundle data) {

    }

    @Override
    public void clearList() {
        // Empties the rows and redraws. serverTime keeps its last value.
        if (questions != null) {
            questions.clear();
        }
        this.notifyDataSetChanged();
    }

    /**
     * Holder for one row. As an inner class it reads the adapter's questions, doctorId and context
     * when it is bound or clicked.
     */
    public final class QnaAdapter extends RecyclerView.ViewHolder
            implements View.OnClickListener {
        public final TextView questionText;
        public final TextView questionSubject;
        public final TextView postDate;
        public final TextView viewsLabel;
        public final TextView viewsCount;
        public final TextView bookmarksLabel;
        public final TextView bookmarksCount;
        public final ImageView specialityPic;
        public final TextView docAnswer;
        public static final int initialPosition = 0;

        public QnaAdapter(final View view) {
            super(view);

            final View mainContainer = view.findViewById(R.id.main_container);
            // Only the main container listens for taps, and onClick checks its id before acting.
            mainContainer.setOnClickListener(this);

            questionText = (TextView) view.findViewById(R.id.question_text_tv);
            postDate = (TextView) view.findViewById(R.id.post_date_txt);
            questionSubject = (TextView) view.findViewById(R.id.question_subject_tv);
            viewsCount = (TextView) view.findViewById(R.id.views_count_tv);
            viewsLabel = (TextView) view.findViewById(R.id.views_tv);
            bookmarksCount = (TextView) view.findViewById(R.id.bookmarks_count_tv);
            bookmarksLabel = (TextView) view.findViewById(R.id.bookmarks_tv);
            specialityPic = (ImageView) view.findViewById(R.id.speciality_pic_img);
            docAnswer = (TextView) view.findViewById(R.id.doc_answer_tv);
        }

        @Override
        public void onClick(final View view) {
            if (view.getId() == R.id.main_container) {
                // getLayoutPosition maps the tap back to the entry currently shown in this row.
                final ConsultQuestion.Question question = questions.get(getLayoutPosition());

                /*
                 * start qna screen
                 */
                final Intent intent = new Intent(context, QnaActivity.class);
                // The extras carry the slug, a DOCTOR_QNA list type, this doctor's id and the
                // all-answers source label.
                final Bundle data = new Bundle();
                data.putString("slug", question.slug);
                data.putSerializable("bundle_list_type",
                        RecyclerQuestionAdapter.QuestionListType.DOCTOR_QNA);
                data.putString("bundle_doctor_id", doctorId);
                data.putString("bundle_answer_click_source",
                        context.getString(R.string.ALL_ANSWER_FRAGMENT_VIEW));
                intent.putExtras(data);
                context.startActivity(intent);
            }
        }

        private void bindView(final ConsultQuestion.Question question) {
            // Subject and question text go through Html.fromHtml and are shown as plain strings,
            // so tags are removed and entities decoded.
            if (!TextUtils.isEmpty(question.subject)) {
                final Spanned text = Html.fromHtml(question.subject.trim());
                questionSubject.setText(text.toString());
            }

            if (!TextUtils.isEmpty(question.created_at)) {
                final String dateDiff = TimeUtils.formatTime(context, question.created_at);
                // An empty result from formatTime leaves the date view unchanged.
                if (!TextUtils.isEmpty(dateDiff)) {
                    postDate.setText(dateDiff);
                }

                // The question text and speciality icon are set inside the created_at check, so
                // they are only bound when the question has a date.
                if (!TextUtils.isEmpty(question.text)) {
                    final Spanned text = Html.fromHtml(question.text.trim());
                    questionText.setText(text.toString());

                }

                int specialityId = question.fabric_speciality_id;
                // Speciality ids 0 and -1 both fall back to the generic doctor icon. Any other id
                // is looked up through ConsultUtils.
                if (specialityId != -1 && specialityId != 0)
                    specialityPic.setImageResource(ConsultUtils.getSpecialityIcon(context, specialityId));
                else
                    specialityPic.setImageResource(R.drawable.ic_doctor_icon);
            }
            // Counts are refreshed for every question, with or without a date.
            updateCounts(question);
        }

        /**
         * Each count is shown with its plural label only when it is positive. A question with 3
         * views and 0 bookmarks shows the views pair and hides both bookmark views. Setting
         * visibility in both branches resets recycled rows.
         */
        public void updateCounts(final ConsultQuestion.Question question) {
            final int viewsCount = question.view_count;
            if (viewsCount > 0) {
                this.viewsCount.setText(String.valueOf(viewsCount));
                viewsLabel.setText(context.getResources()
                        .getQuantityString(R.plurals.views_plurals, viewsCount));
                viewsLabel.setVisibility(View.VISIBLE);
                this.viewsCount.setVisibility(View.VISIBLE);
            } else {
                viewsLabel.setVisibility(View.GONE);
                this.viewsCount.setVisibility(View.GONE);
            }

            final int bookmarksCount = question.bookmark_count;
            if (bookmarksCount > 0) {
                this.bookmarksCount.setText(String.valueOf(bookmarksCount));
                bookmarksLabel.setText(context.getResources()
                        .getQuantityString(R.plurals.bookmarks_plurals, bookmarksCount));
                bookmarksLabel.setVisibility(View.VISIBLE);
                this.bookmarksCount.setVisibility(View.VISIBLE);

            } else {
                bookmarksLabel.setVisibility(View.GONE);
                this.bookmarksCount.setVisibility(View.GONE);
            }
        }
    }

}
