/*
 * Runs the tab-group choice binding. It tracks pending work in mDirtyFlags and, in
 * executeBindings, copies choice.choice into the RadioButton's tag and choice.text_for_display
 * into its text. The constructor maps the one view, stores this binding on the root under
 * R.id.dataBinding, and calls invalidateAll so the first pass always runs. Later setChoice calls
 * mark bit 0x1 and schedule another pass through requestRebind.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.entity.FeedBackCampaign;

public final class FeedbackItemMultipleChoiceTabGroupItemBindingImpl extends FeedbackItemMultipleChoiceTabGroupItemBinding {
  /**
   * Pending-change bits: 0x1 for a new choice, 0x2 for a full refresh. The initial -1 has every
   * bit set.
   */
  public long mDirtyFlags = -1L;

  public FeedbackItemMultipleChoiceTabGroupItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One binding slot is mapped, and slot 0 is cast to the RadioButton.
    super(bindingComponent, root, (RadioButton) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the view's tag; executeBindings reuses this tag to hold choice.choice.
    this.radioDelayOption2.setTag(null);
    // Storing the binding on the root under R.id.dataBinding ties this instance to that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Overwrites the flags with 0x2, which the 0x3 mask in executeBindings still catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True while any bit is set, including the initial -1 and after setChoice or invalidateAll.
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
    // Returns false for any id other than 31, so the caller can see the variable was not applied.
    if (31 == variableId) {
      setChoice((FeedBackCampaign.Choice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setChoice(@Nullable FeedBackCampaign.Choice Choice) {
    this.mChoice = Choice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of property 31 before scheduling the rebind.
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and reset happen together under the lock, so bits set by a concurrent
      // setChoice after this point remain for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedBackCampaign.Choice choice = mChoice;
    java.lang.String choiceChoice = null;
    java.lang.String choiceTextForDisplay = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null choice leaves both strings null, so the tag is cleared and the text is set to null.
      if (choice != null) {
        // read choice.choice
        choiceChoice = choice.choice;
        // read choice.text_for_display
        choiceTextForDisplay = choice.text_for_display;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: binding a choice whose choice field is "b" and whose text_for_display is "Later"
      // tags the button with "b" and displays "Later".
      this.radioDelayOption2.setTag(choiceChoice);
      TextViewBindingAdapter.setText(this.radioDelayOption2, choiceTextForDisplay);
    }
  }
}
