/*
 * Keeps a small bit set of pending changes and copies the bound Choice onto the CheckBox whenever
 * executeBindings runs. setChoice and invalidateAll each set a bit and call requestRebind.
 * executeBindings takes and clears the bits under the object's lock, then writes choice.choice
 * into the CheckBox tag and choice.text_for_display into its text. setVariable accepts only the id
 * 31.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.entity.FeedBackCampaign;

public final class FeedbackItemMultipleChoiceItemBindingImpl extends FeedbackItemMultipleChoiceItemBinding {
  /**
   * Bit 0x1 marks a new choice and bit 0x2 a full refresh. Starting at -1 sets every bit, so
   * hasPendingBindings reports true even before the constructor reaches invalidateAll.
   */
  public long mDirtyFlags = -1L;

  public FeedbackItemMultipleChoiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings is asked for a single slot, and slot 0 must hold a CheckBox or the cast fails.
    super(bindingComponent, root, (CheckBox) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    // Clears the tag before the first bind; executeBindings later stores choice.choice in this
    // same tag.
    this.cbDocFriendliness.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning instead of OR-ing drops any pending 0x1 bit. That is harmless, because 0x2 also
      // falls inside the 0x3 mask that executeBindings tests.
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
    // Any other id returns false and leaves mChoice untouched.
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
    // Only the flag update is under the lock; the field itself is written outside it.
    this.mChoice = Choice;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flags in one locked step means a setChoice arriving after this
      // point sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FeedBackCampaign.Choice choice = mChoice;
    java.lang.String choiceChoice = null;
    java.lang.String choiceTextForDisplay = null;

    // Example: the constructor leaves 0x2 and a later setChoice ORs in 0x1, giving 0x3; 0x3 & 0x3
    // = 3, which is nonzero, so the block runs.
    if ((dirtyFlags & 0x3L) != 0) {



      // With a null choice both strings stay null, so the tag is cleared and the text is set to
      // null.
      if (choice != null) {
        // read choice.choice
        choiceChoice = choice.choice;
        // read choice.text_for_display
        choiceTextForDisplay = choice.text_for_display;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.cbDocFriendliness.setTag(choiceChoice);
      TextViewBindingAdapter.setText(this.cbDocFriendliness, choiceTextForDisplay);
    }
  }
}
