/*
 * Maps the multiple-choice question layout into five slots and, on each executeBindings pass,
 * copies the bound CampaignQuestion onto those views. The question's nested question object
 * supplies the choice list, text and sub_title. The choice list goes with the LinearLayout and the
 * error view to FeebackChoicesBindingAttribute.setChoices; text and sub_title become the question
 * and hint text. setQuestion and invalidateAll mark mDirtyFlags and call requestRebind, and
 * executeBindings clears the flags under the lock before reading mQuestion. setVariable accepts
 * only the id 152.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.FeedBackCampaign;

import java.util.ArrayList;

public final class FeedbackItemMultipleChoiceTypeBindingImpl extends FeedbackItemMultipleChoiceTypeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * 0x1 marks a new question and 0x2 a full refresh. The initial -1 sets every bit, so
   * hasPendingBindings is true from construction.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_error, 4);
  }

  public FeedbackItemMultipleChoiceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots are mapped, one for each view field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are mapped before the superclass constructor receives them
  private FeedbackItemMultipleChoiceTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot order is 0 container, 1 question text, 2 hint, 3 choice container, 4 error, while the
    // superclass expects container, choice container, error, hint, question text.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[3],
        (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    // Only the views mapped through binding tags get their tags cleared. tvError, found through
    // sViewsWithIds, keeps its tag.
    this.happyWithContainer.setTag(null);
    this.llCheckboxContainer.setTag(null);
    this.tvQuestionHint.setTag(null);
    this.tvQuestionText.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replacing the flags with 0x2 is enough for a full pass because the mask checked later is
      // 0x3.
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
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
      return false;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false and leaves mQuestion unchanged.
    if (152 == variableId) {
      setQuestion((FeedBackCampaign.CampaignQuestion) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setQuestion(@Nullable FeedBackCampaign.CampaignQuestion Question) {
    // The field is written outside the lock; only the flag bit is set inside it.
    this.mQuestion = Question;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(152);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and resetting the flags together means a setQuestion that arrives afterwards
      // leaves its bit set and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedBackCampaign.CampaignQuestion question = mQuestion;
    ArrayList<FeedBackCampaign.Choice> questionQuestionQuestionChoices = null;
    java.lang.String questionQuestionText = null;
    com.priridex.fabric.entity.FeedBackCampaign.Question questionQuestion = null;
    java.lang.String questionQuestionSubTitle = null;

    // Example: after construction the flags are 0x2; a setQuestion makes them 0x3; 0x3 & 0x3 is
    // nonzero, so every value is read again.
    if ((dirtyFlags & 0x3L) != 0) {



      // A null question leaves questionQuestion null, so the next check skips and all three values
      // stay null.
      if (question != null) {
        // read question.question
        questionQuestion = question.question;
      }


      // Example: a question whose nested question has text "How was it?" and sub_title null sets
      // the question text to "How was it?" and the hint to null.
      if (questionQuestion != null) {
        // read question.question.question_choices
        questionQuestionQuestionChoices = questionQuestion.question_choices;
        // read question.question.text
        questionQuestionText = questionQuestion.text;
        // read question.question.sub_title
        questionQuestionSubTitle = questionQuestion.sub_title;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Receives a null list whenever the question or its nested question is null.
      FeebackChoicesBindingAttribute.setChoices(this.llCheckboxContainer, questionQuestionQuestionChoices, this.tvError);
      TextViewBindingAdapter.setText(this.tvQuestionHint, questionQuestionSubTitle);
      TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
    }
  }
}
