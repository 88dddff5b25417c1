/*
 * Drives the pre-chat viewer screen from a PreChatViewModel and forwards terms-and-conditions
 * state into an included child binding. The dirty bits are 0x1 when the child reports a change,
 * 0x2 when the view model is set and 0x4 from invalidateAll. executeBindings reads values only for
 * 0x2 or 0x4: preChatState and visibleElements from the model, then termsOnly, termsAndConditions
 * and enabled from the state, and the error type from the terms. It fills the child's variables,
 * sets the button's visibility and the list items, and then always runs the child's pending
 * bindings. Lifecycle owner and invalidation are passed down so parent and child stay in step.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement;
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.prechat.PreChatListBindingsKt;
import com.salesforce.android.smi.ui.internal.prechat.PreChatState;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel;

import java.util.List;

public final class SmiPrechatViewerFragmentBindingImpl extends SmiPrechatViewerFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots in total. The smi_terms_and_conditions layout goes into slot 5, included
        // inside the view at slot 1, the LinearLayout container.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1
            , new String[] {"smi_terms_and_conditions"}
            , new int[] {5}
            , new int[] { R.layout.smi_terms_and_conditions});
        sViewsWithIds = new SparseIntArray();
        // The toolbar has no bindings and is found by id into slot 4.
        sViewsWithIds.put(R.id.default_toolbar, 4);
    }
    public long mDirtyFlags = -1L;

    public SmiPrechatViewerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmiPrechatViewerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
            , (View) objects[4]
            , (SmiTermsAndConditionsBinding) objects[5]
            , (Button) objects[3]
            , (RecyclerView) objects[2]
            , (LinearLayout) objects[1]
            );
        // the included layout is bound as part of this binding
        ViewDataBinding containedBinding = this.legalTermsLayout;
        // Registering the child as contained routes its rebind requests through this binding.
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        this.preChatButton.setTag(null);
        this.preChatViewerEntries.setTag(null);
        this.preChatViewerEntriesContainer.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // bindings.
        if (legalTermsLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, since a full rebind here pushes fresh values into it.
        legalTermsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Only local field 0, the included binding, is watched. A BR._all change marks 0x1, and
        // any other property id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        if (variableId == BR._all) {
            synchronized (this) {
                    // No value-reading group tests 0x1, but the rebind still reaches
                    // executeBindingsOn at the end, which applies the child's changes.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void setViewModel(@Nullable PreChatViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner keeps the child on the same lifecycle as this binding.
        legalTermsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PreChatViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreChatViewModel viewModel = mViewModel;
        boolean viewModelPreChatStateIsEnabled = false;
        PreChatErrorType preChatStateTermsAndConditionsErrorType = null;
        PreChatState viewModelPreChatState = null;
        TermsAndConditions preChatStateTermsAndConditions = null;
        boolean viewModelPreChatStateTermsOnly = false;
        List<PreChatFormElement> viewModelVisibleElements = null;

        // The mask 0x6 matches either a view model change (0x2) or a full invalidate (0x4).
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null view model every value keeps its default (false or null), so the
                // child gets null terms and the list gets null items.
                if (viewModel != null) {
                    // read viewModel.preChatState
                    viewModelPreChatState = viewModel.getPreChatState();
                    // read viewModel.visibleElements
                    viewModelVisibleElements = viewModel.getVisibleElements();
                }


                // Each level is null-checked in turn, so a missing state or missing terms stops
                // the chain without throwing.
                if (viewModelPreChatState != null) {
                    // read viewModel.preChatState.termsOnly
                    viewModelPreChatStateTermsOnly = viewModelPreChatState.isTermsOnly();
                    // read viewModel.preChatState.termsAndConditions
                    preChatStateTermsAndConditions = viewModelPreChatState.termsAndConditions;
                    // read viewModel.preChatState.enabled
                    viewModelPreChatStateIsEnabled = viewModelPreChatState.isEnabled();
                }


                if (preChatStateTermsAndConditions != null) {
                    // read viewModel.preChatState.termsAndConditions.errorType
                    preChatStateTermsAndConditionsErrorType = preChatStateTermsAndConditions.getErrorType();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.legalTermsLayout.setFormField(preChatStateTermsAndConditions);
            this.legalTermsLayout.setPreChatErrorType(preChatStateTermsAndConditionsErrorType);
            // The child's visibility flag comes from termsOnly.
            this.legalTermsLayout.setIsVisible(viewModelPreChatStateTermsOnly);
            // The same enabled value feeds both the child and the button's visibility adapter.
            this.legalTermsLayout.setIsEnabled(viewModelPreChatStateIsEnabled);
            CommonBindingAdapters.visibleOrGone(this.preChatButton, viewModelPreChatStateIsEnabled);
            // Items are null whenever the view model is null.
            PreChatListBindingsKt.setItems(this.preChatViewerEntries, viewModelVisibleElements);
        }
            // Runs outside the flag checks, so the child's own pending changes are applied on
            // every pass, including passes triggered only by 0x1.
            executeBindingsOn(legalTermsLayout);
    }
    /* flag mapping
        flag 0 (0x1L): legalTermsLayout
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
