/*
 * Binds a CampaignQuestion to the context layout, showing its text as the title and its sub_title
 * as the hint. mDirtyFlags carries the pending work: setQuestion sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under lock, then rewrites both text views if
 * either bit is within the 0x3 mask. The error text and the ProblemCompletionView are located by
 * id, and the binding does not touch them.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class FeedbackItemMultipleChoiceContextTypeBindingImpl extends FeedbackItemMultipleChoiceContextTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Neither view has a bound expression, so both are looked up by id and take slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error, 3);
        sViewsWithIds.put(R.id.feedback_edittext_enter_problem, 4);
    }

    public FeedbackItemMultipleChoiceContextTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: container 0, question text 1, hint 2, error text 3, problem view 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FeedbackItemMultipleChoiceContextTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.priridex.fabric.ui.ProblemCompletionView) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            );
        // Clears the tags used to find the bound views; the views located by id are left alone.
        this.clQuestionContainer.setTag(null);
        this.tvQuestionHint.setTag(null);
        this.tvQuestionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x2, which alone is enough to refresh both texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 152 is the variable id of "question"
        if (152 == variableId) {
            setQuestion((com.priridex.fabric.entity.FeedBackCampaign.CampaignQuestion) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setQuestion(@Nullable com.priridex.fabric.entity.FeedBackCampaign.CampaignQuestion Question) {
        // The field is assigned before the flag is set, so the pass that follows reads the new
        // question.
        this.mQuestion = Question;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change causes a rebind; only setQuestion and
        // invalidateAll do.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.entity.FeedBackCampaign.CampaignQuestion question = mQuestion;
        java.lang.String questionQuestionSubTitle = null;
        java.lang.String questionQuestionText = null;
        com.priridex.fabric.entity.FeedBackCampaign.Question questionQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.question
                    questionQuestion = question.question;
                }


                // With no question or inner question, both strings stay null and the title and the
                // hint are cleared.
                if (questionQuestion != null) {
                    // read question.question.text
                    questionQuestionText = questionQuestion.text;
                    // read question.question.sub_title
                    questionQuestionSubTitle = questionQuestion.sub_title;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionHint, questionQuestionSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
        }
    }
    /**
     * Begins with every bit set until the constructor's invalidateAll leaves only 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
