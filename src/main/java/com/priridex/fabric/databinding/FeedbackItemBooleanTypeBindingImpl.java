/*
 * Binds a CampaignQuestion to the two-option layout: the question text goes to the title, its
 * first two choices go to the two radio buttons, and its id goes to the radio group's tag. Pending
 * work lives in mDirtyFlags. setQuestion and invalidateAll set bits and request a rebind, and
 * executeBindings later takes and clears those bits under the same lock. It then reads the
 * question along a null-guarded path and writes every view in one pass. Either bit redraws all
 * views, since both fall inside the 0x3 mask.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class FeedbackItemBooleanTypeBindingImpl extends FeedbackItemBooleanTypeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no bound expression are found by id instead of by tag; the error text takes
        // slot 5 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_error, 5);
    }

    public FeedbackItemBooleanTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root container 0, question text 1, radio group 2, the two options 3 and 4,
        // error text 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FeedbackItemBooleanTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the binding tags used to locate these views, freeing the tags; the option buttons
        // and the group receive their real tags in executeBindings.
        this.radioBooleanOption1.setTag(null);
        this.radioBooleanOption2.setTag(null);
        this.radioGroupBoolean.setTag(null);
        this.tvQuestionText.setTag(null);
        // Storing the binding on the root lets later bind or lookup calls on that view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, because bit 0x2 alone already forces a full rebind.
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
            // Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so the next executeBindings
            // redraws every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(152);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside the question object shows only
        // after setQuestion or invalidateAll runs again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setQuestion that arrives during
        // a pass sets fresh bits and earns another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String booleanOption2TextForDisplay = null;
        java.lang.String booleanOption2Choice = null;
        com.priridex.fabric.entity.FeedBackCampaign.CampaignQuestion question = mQuestion;
        java.lang.String booleanOption1TextForDisplay = null;
        com.priridex.fabric.entity.FeedBackCampaign.Question questionQuestion = null;
        // A missing question or inner question leaves the id at 0, so the group's tag becomes
        // Integer 0 rather than null.
        int questionId = 0;
        java.lang.String questionQuestionText = null;
        com.priridex.fabric.entity.FeedBackCampaign.Choice booleanOption2Choice2 = null;
        java.lang.String booleanOption1Choice = null;
        java.util.ArrayList<com.priridex.fabric.entity.FeedBackCampaign.Choice> questionQuestionQuestionChoices = null;
        com.priridex.fabric.entity.FeedBackCampaign.Choice booleanOption1Choice2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (question != null) {
                    // read question.question
                    questionQuestion = question.question;
                }


                if (questionQuestion != null) {
                    // read question.question.text
                    questionQuestionText = questionQuestion.text;
                    // read question.question.id
                    questionId = questionQuestion.id;
                    // read question.question.question_choices
                    questionQuestionQuestionChoices = questionQuestion.question_choices;
                }


                if (questionQuestionQuestionChoices != null) {
                    // Index 0 feeds option 1 and index 1 feeds option 2; a choice the list lacks
                    // reads as null and leaves its option empty. Further choices are not shown.
                    booleanOption2Choice2 = getFromList(questionQuestionQuestionChoices, 1);
                    booleanOption1Choice2 = getFromList(questionQuestionQuestionChoices, 0);
                }


                if (booleanOption2Choice2 != null) {
                    booleanOption2TextForDisplay = booleanOption2Choice2.text_for_display;
                    booleanOption2Choice = booleanOption2Choice2.choice;
                }


                if (booleanOption1Choice2 != null) {
                    booleanOption1Choice = booleanOption1Choice2.choice;
                    booleanOption1TextForDisplay = booleanOption1Choice2.text_for_display;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each option's tag carries its choice value while its label shows text_for_display; a
            // missing choice sets both to null.
            this.radioBooleanOption1.setTag(booleanOption1Choice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBooleanOption1, booleanOption1TextForDisplay);
            this.radioBooleanOption2.setTag(booleanOption2Choice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.radioBooleanOption2, booleanOption2TextForDisplay);
            this.radioGroupBoolean.setTag(java.lang.Integer.valueOf(questionId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before any
     * binding pass runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): question
        flag 1 (0x2L): null
    flag mapping end*/
}
