/*
 * Maps the text-question layout into five slots and, during executeBindings, writes the bound
 * CampaignQuestion's nested question text into the question TextView and its min_char_count into
 * the text-input view's tag. setQuestion sets bit 0x1 and invalidateAll sets 0x2; both call
 * requestRebind. executeBindings takes and clears these bits under the object's lock before
 * reading mQuestion. Only the variable id 152 is accepted through setVariable.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.FeedBackCampaign;

public final class FeedbackItemTextTypeBindingImpl extends FeedbackItemTextTypeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * -1 sets every bit, so a pass is pending from the start; afterwards 0x1 means a new question
   * and 0x2 a full refresh.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(R.id.tv_question_hint, 3);
    sViewsWithIds.put(R.id.tv_error, 4);
  }

  public FeedbackItemTextTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots, one per view field.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  // Views are mapped before the superclass constructor receives them
  private FeedbackItemTextTypeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Slot order is 0 container, 1 question text, 2 text input, 3 hint, 4 error, while the
    // superclass expects container, error, hint, question text, text input.
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[4],
        (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]);
    // Tags are cleared only on views mapped by binding tag. The hint and error views, found by id,
    // are left alone.
    this.feedbackAboutDocContainer.setTag(null);
    this.tvQuestionText.setTag(null);
    // This tag is overwritten with min_char_count on every binding pass.
    this.tvTextInput.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 drops a pending 0x1 bit, but the 0x3 mask still triggers the full pass.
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
    // Any other id yields false and leaves the question unchanged.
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
    // Only the flag update is synchronized; the field is assigned before the lock is taken.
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
      // Taking and zeroing the flags in one locked step keeps a concurrent setQuestion from being
      // lost: its bit stays set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedBackCampaign.CampaignQuestion question = mQuestion;
    java.lang.String questionQuestionText = null;
    com.priridex.fabric.entity.FeedBackCampaign.Question questionQuestion = null;
    // Stays 0 when no question is bound, so the tag then holds 0, not null.
    int questionMinCharCount = 0;

    if ((dirtyFlags & 0x3L) != 0) {



      // Example: a question with min_char_count 20 and nested text "Tell us more" tags the input
      // with 20 and shows "Tell us more".
      if (question != null) {
        // read question.min_char_count
        questionMinCharCount = question.min_char_count;
        // read question.question
        questionQuestion = question.question;
      }


      // A missing nested question leaves the question text null while min_char_count is still read
      // from the outer object.
      if (questionQuestion != null) {
        // read question.question.text
        questionQuestionText = questionQuestion.text;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvQuestionText, questionQuestionText);
      // The int is autoboxed to an Integer when stored as the tag.
      this.tvTextInput.setTag(questionMinCharCount);
    }
  }
}
