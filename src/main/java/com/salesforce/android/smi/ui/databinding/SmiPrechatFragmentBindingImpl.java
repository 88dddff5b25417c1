/*
 * Implements the pre-chat fragment binding around an included terms-and-conditions binding. The
 * constructor maps five view slots, registers the included binding as a child and invalidates
 * everything. Setting the view model sets a dirty bit and requests a rebind. executeBindings then
 * reads the view model's state and visible elements and pushes them into the child binding and the
 * RecyclerView. After that it always runs the child's pending bindings in the same pass.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the child, so the
 * parent and child rebind together.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiPrechatFragmentBindingImpl extends SmiPrechatFragmentBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five slots in total. The include entry says that the view at index 1 (the entries container)
    // holds an include of smi_terms_and_conditions, and that its binding goes into slot 3.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, 
            new String[] {"smi_terms_and_conditions"},
            new int[] {3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_terms_and_conditions});
    sViewsWithIds = new android.util.SparseIntArray();
    // The button has no binding expression, so it is found by id and placed in slot 4. Slot 2
    // holds the RecyclerView and slot 0 holds the ConstraintLayout root.
    sViewsWithIds.put(R.id.pre_chat_button, 4);
  }

  public SmiPrechatFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SmiPrechatFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (com.salesforce.android.smi.ui.databinding.SmiTermsAndConditionsBinding) bindings[3]
      , (android.widget.Button) bindings[4]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (android.widget.LinearLayout) bindings[1]
      );
    // Registers the included binding as a child, so its property changes arrive in onFieldChange
    // as local field 0.
    setContainedBinding(this.legalTermsLayout);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.preChatEntries.setTag(null);
    this.preChatEntriesContainer.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the rebind-all bit, so the next pass reruns the 0x6 block even if no view model
        // was set.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated as well, so executeBindingsOn applies all of its bindings in the
    // same pass.
    legalTermsLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings in the included layout also count as pending, even when the parent's flags are
    // clear.
    if (legalTermsLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel) variable);
    }
    else {
      variableSet = false;
    }
            return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x2 marks the view model. Nothing here observes the view model's state, so views refresh
      // from it only when this setter or invalidateAll runs.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the included binding, so both observe with one lifecycle.
    legalTermsLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included terms binding registered in the constructor. Other ids
        // cause no rebind.
        return onChangeLegalTermsLayout((com.salesforce.android.smi.ui.databinding.SmiTermsAndConditionsBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLegalTermsLayout(com.salesforce.android.smi.ui.databinding.SmiTermsAndConditionsBinding LegalTermsLayout, int fieldId) {
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          // Sets bit 0x1. Because the 0x6 blocks do not test it, a child change skips the parent
          // updates, and the pass only reaches executeBindingsOn for the child.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel viewModel = mViewModel;
    com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions viewModelPreChatStateTermsAndConditions = null;
    java.util.List<com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement> viewModelVisibleElements = null;
    boolean viewModelPreChatStateIsEnabled = false;
    com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType viewModelPreChatStateTermsAndConditionsErrorType = null;
    com.salesforce.android.smi.ui.internal.prechat.PreChatState viewModelPreChatState = null;
    boolean viewModelPreChatStateIsTermsOnly = false;

    // 0x6 combines viewModel (0x2) and rebind-all (0x4). With a null view model, every local keeps
    // its default, so the setters below receive null terms, a null list and false for both flags.
    if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.preChatState
                    viewModelPreChatState = viewModel.getPreChatState();
                    // read viewModel.visibleElements
                    viewModelVisibleElements = viewModel.getVisibleElements();
                }


                // When the state is null, the terms, isTermsOnly and isEnabled values keep their
                // null or false defaults.
                if (viewModelPreChatState != null) {
                    // read viewModel.preChatState.isTermsOnly
                    viewModelPreChatStateIsTermsOnly = viewModelPreChatState.isTermsOnly();
                    // read viewModel.preChatState.termsAndConditions
                    viewModelPreChatStateTermsAndConditions = viewModelPreChatState.termsAndConditions;
                    // read viewModel.preChatState.isEnabled
                    viewModelPreChatStateIsEnabled = viewModelPreChatState.isEnabled();
                }


                // The error type is read only from non-null terms and otherwise stays null.
                if (viewModelPreChatStateTermsAndConditions != null) {
                    // read viewModel.preChatState.termsAndConditions.errorType
                    viewModelPreChatStateTermsAndConditionsErrorType = viewModelPreChatStateTermsAndConditions.getErrorType();
                }
    }
    // Uses the same mask as above. The values gathered there are pushed only on the same kind of
    // pass that computed them.
    if ((dirtyFlags & 0x6L) != 0) {
            this.legalTermsLayout.setFormField(viewModelPreChatStateTermsAndConditions);
            this.legalTermsLayout.setPreChatErrorType(viewModelPreChatStateTermsAndConditionsErrorType);
            this.legalTermsLayout.setIsVisible(viewModelPreChatStateIsTermsOnly);
            this.legalTermsLayout.setIsEnabled(viewModelPreChatStateIsEnabled);
            // Sends the visible elements, which can be null, to the RecyclerView through the
            // setItems binding helper.
            com.salesforce.android.smi.ui.internal.prechat.PreChatListBindingsKt.setItems(this.preChatEntries, viewModelVisibleElements);
    }
    // Runs here even when no bits were set, so the child setters called above take effect in this
    // pass instead of waiting for a later frame.
    executeBindingsOn(legalTermsLayout);
  }
  // Dirty flags: 0x1 legalTermsLayout, 0x2 viewModel, 0x4 rebind all.
  public long mDirtyFlags = 0xffffffffffffffffL;
}
