/*
 * List adapter that turns each BaseQuestion into a question view chosen by its mType string and
 * routes user actions to one QuestionActionEvent listener. setData replaces the backing list and
 * refreshes. getView builds a view only when none is recycled, then calls onForground on it, which
 * pushes that view's modified state to the listener's Next button.
 */
package com.priridex.fabric.phr.profile.questions.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.priridex.fabric.phr.profile.questions.views.AbsQuestionView;
import com.priridex.fabric.phr.profile.questions.views.CollectionView;
import com.priridex.fabric.phr.profile.questions.views.DOBView;
import com.priridex.fabric.phr.profile.questions.views.FreeTextView;
import com.priridex.fabric.phr.profile.questions.views.HeightView;
import com.priridex.fabric.phr.profile.questions.views.LocationView;
import com.priridex.fabric.phr.profile.questions.views.MobileNoView;
import com.priridex.fabric.phr.profile.questions.views.MultiOptionChipView;
import com.priridex.fabric.phr.profile.questions.views.NameContactView;
import com.priridex.fabric.phr.profile.questions.views.SingleChoiceImageView;
import com.priridex.fabric.phr.profile.questions.views.VerifyView;
import com.priridex.fabric.phr.profile.questions.views.WeightView;
import com.priridex.phr.profile.questions.model.BaseQuestion;

import java.util.ArrayList;

public final class QuestionAdapter extends BaseAdapter {

    /**
     * Callbacks from question views to their host: moving forward or back, Next-button state,
     * progress display, and an email verification dialog given attribute, value and title.
     */
    public interface QuestionActionEvent {

        void onNext();

        void onPrevious();

        void enableNextBtn(boolean flag);

        void showProgressBar();

        void dismissProgressBar();

        void emailVerifyDialog(String attr, String value, String title);
    }

    public final Context context;
    public ArrayList<BaseQuestion> questions;
    /**
     * Handed to each view at construction, so views keep the listener they were built with. It
     * must be set before the first getView, because onForground there calls enableNextBtn on it.
     */
    public QuestionActionEvent actionListener;

    public QuestionAdapter(Context context) {
        this.context = context;
        questions = new ArrayList<BaseQuestion>();

    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return questions.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Maps the question's mType to its view class. Any type without a case, for example "slider",
     * throws IllegalArgumentException, so a new type needs a case here.
     */
    public View getQuestionViewFromType(BaseQuestion question) {
        switch (question.mType) {

            case "answer_text_input":
                return new FreeTextView(context, question, actionListener);

            case "gender":
                return new SingleChoiceImageView(context, question, actionListener);

            case "height":
                return new HeightView(context, question, actionListener);

            case "weight":
                return new WeightView(context, question, actionListener);

            case "dob":
                return new DOBView(context, question, actionListener);

            case "chip":
                return new MultiOptionChipView(context, question, actionListener);

            case "multiselect-chip":
                // Runs before the view is built because the AbsQuestionView constructor copies
                // question.isMultiSelect into its own field only then.
                question.setMultiSelect(true);
                return new MultiOptionChipView(context, question, actionListener);

            case "email":
                return new VerifyView(context, question, actionListener);

            case "name_mobile":
                return new NameContactView(context, question, actionListener);

            case "mobile_no":
                return new MobileNoView(context, question, actionListener);

            case "collection":
                return new CollectionView(context, question, actionListener);

            case "location":
                return new LocationView(context, question, actionListener);

            default:
                throw new IllegalArgumentException("Question type " + question.mType
                        + " is not supported");
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BaseQuestion question = (BaseQuestion) getItem(position);
        View ques = convertView;
        // Only a null convertView builds a new view; a recycled one is returned as is, still
        // holding the question it was created for.
        if (ques == null) {

            ques = getQuestionViewFromType(question);
        }
        AbsQuestionView view = (AbsQuestionView) ques;
        // Clears the view's moving-next flag and re-sends its modified state to enableNextBtn.
        view.onForground();
        return view;
    }

    /**
     * Returns the live list rather than a copy; edits through it show only after
     * notifyDataSetChanged.
     */
    public ArrayList<BaseQuestion> getdata() {
        return questions;
    }


    public void setData(ArrayList<BaseQuestion> questions) {
        // Keeps the caller's list by reference, so later edits to that list change what getCount
        // and getItem report.
        this.questions = questions;
        notifyDataSetChanged();
    }

    public void setOnActionEventListener(QuestionActionEvent actionListener) {
        this.actionListener = actionListener;
    }

}
