/*
 * Implements the choice-list binding by keeping a bit per variable in mDirtyFlags and applying
 * only the affected adapters on each rebind. The constructor maps the views, tags the root with
 * this instance and calls invalidateAll, so the first pass sets every view. Setters store the
 * value, set a bit under the instance lock, notify listeners and request a rebind. executeBindings
 * then copies and clears the flags and calls PreChatBindingAdapters for each group whose mask
 * matches. setImeOption only assigns its field.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters;

public final class SmiPrechatChoiceListBindingImpl extends SmiPrechatChoiceListBinding {

  /**
   * Maps the auto-complete view's id to slot 1. mapBindings can then find that view by id even
   * though it has no binding tag.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.pre_chat_text_auto_complete, 1);
  }

  public SmiPrechatChoiceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two is the slot count: slot 0 holds the root TextInputLayout and slot 1 holds the
    // auto-complete view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private SmiPrechatChoiceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.textfield.TextInputLayout) bindings[0]
      , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[1]
      );
    // Clears the tag that data binding used to locate this view while mapping, so later code that
    // uses the tag sees no leftover value.
    this.preChatChoiceListLayout.setTag(null);
    // Storing this binding on the root under the dataBinding id lets a later bind on the same view
    // return this instance instead of remapping.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x10 is the rebind-all bit. Every mask in executeBindings contains it (0x18, 0x14 and
        // 0x11), so a pass after invalidateAll runs all five adapter calls.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts as pending, including the rebind-all bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for variable ids this layout does not declare. A variable of the wrong type
    // throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.preChatField == variableId) {
      setPreChatField((com.salesforce.android.smi.network.data.domain.prechat.PreChatField) variable);
    }
    else if (BR.imeOption == variableId) {
      setImeOption((java.lang.Integer) variable);
    }
    else if (BR.preChatErrorType == variableId) {
      setPreChatErrorType((com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType) variable);
    }
    else if (BR.isEnabled == variableId) {
      setIsEnabled((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public final void setPreChatField(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatField PreChatField) {
    this.mPreChatField = PreChatField;
    synchronized(this) {
      // Sets the preChatField bit, which only the 0x11 mask tests. So this setter on its own
      // reruns setAdapter and setHintText but not the icon, enabled or error adapters.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.preChatField);
    super.requestRebind();
  }
  @Override
  public final void setImeOption(@Nullable java.lang.Integer ImeOption) {
    this.mImeOption = ImeOption;
  }
  @Override
  public final void setPreChatErrorType(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType PreChatErrorType) {
    this.mPreChatErrorType = PreChatErrorType;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.preChatErrorType);
    super.requestRebind();
  }
  @Override
  public final void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
    this.mIsEnabled = IsEnabled;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.isEnabled);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding registers no observable fields (the count passed to super is 0), so no field
    // change can require a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the flags under the lock means a setter that runs during this pass
      // sets a bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.salesforce.android.smi.network.data.domain.prechat.PreChatField preChatField = mPreChatField;
    com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType = mPreChatErrorType;
    java.lang.Boolean isEnabled = mIsEnabled;
    // 0x18 combines isEnabled (0x8) and rebind-all (0x10). With isEnabled null, safeUnbox passes
    // false to both adapters.
    if ((dirtyFlags & 0x18L) != 0) {
      PreChatBindingAdapters.setIcon(this.preChatChoiceListLayout, androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
      PreChatBindingAdapters.setEnabled(this.preChatChoiceListLayout, androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
    }
    // 0x14 combines preChatErrorType (0x4) and rebind-all.
    if ((dirtyFlags & 0x14L) != 0) {
      PreChatBindingAdapters.setError(this.preChatChoiceListLayout, preChatErrorType);
    }
    // 0x11 combines preChatField (0x1) and rebind-all. The adapter is set before the hint text.
    if ((dirtyFlags & 0x11L) != 0) {
      PreChatBindingAdapters.setAdapter(this.preChatChoiceListLayout, preChatField);
      PreChatBindingAdapters.setHintText(this.preChatChoiceListLayout, preChatField);
    }
  }
  // Dirty flags: 0x1 preChatField, 0x4 preChatErrorType, 0x8 isEnabled, 0x10 rebind all.
  public long mDirtyFlags = 0xffffffffffffffffL;
}
