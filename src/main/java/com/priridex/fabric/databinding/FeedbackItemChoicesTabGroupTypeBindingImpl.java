/*
 * Binds a CampaignQuestion to the tab-group layout by writing the question text to the title. It
 * also hands the question's choice list and the error view to
 * FeebackChoicesBindingAttribute.setChoices, which rebuilds the radio rows. setQuestion and
 * invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings consumes the bits
 * under lock and refreshes both views when either bit falls in the 0x3 mask.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class FeedbackItemChoicesTabGroupTypeBindingImpl extends FeedbackItemChoicesTabGroupTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The error text has no bound expression, so it is found by id and placed in slot 3; it is
        // still the view handed to setChoices.
        sViewsWithIds.put(R.id.tv_error, 3);
    }

    public FeedbackItemChoicesTabGroupTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container 0, question text 1, radio group 2, error text 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FeedbackItemChoicesTabGroupTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            );
        // Clears the binding tags of the views located by tag, leaving those tags free.
        this.feedbackDocOntimeContainer.setTag(null);
        this.feedbackRadioGroupTime.setTag(null);
        this.tvQuestionText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh requested without a new question.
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
        this.mQuestion = Question;
        synchronized(this) {
            // Any set, even of the same question or of null, flags a rebind, and every rebind
            // rebuilds all radio rows from scratch.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means a question set during a pass schedules
            // a new pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.entity.FeedBackCampaign.CampaignQuestion question = mQuestion;
        java.util.ArrayList<com.priridex.fabric.entity.FeedBackCampaign.Choice> questionQuestionQuestionChoices = null;
        java.lang.String questionQuestionText = null;
        com.priridex.fabric.entity.FeedBackCampaign.Question questionQuestion = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.question
                    questionQuestion = question.question;
                }


                if (questionQuestion != null) {
                    // read question.question.question_choices
                    questionQuestionQuestionChoices = questionQuestion.question_choices;
                    // read question.question.text
                    questionQuestionText = questionQuestion.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each pass rebuilds the radio rows, replacing any earlier ones.
            com.priridex.fabric.databinding.FeebackChoicesBindingAttribute.setChoices(this.feedbackRadioGroupTime, questionQuestionQuestionChoices, (android.view.View) (this.tvError));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
        }
    }
    /**
     * All bits start set; the constructor's invalidateAll then leaves only 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
