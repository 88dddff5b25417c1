/*
 * Switches the search screen between its recent-searches panel and its results list according to
 * the view model's searchState StateFlow. executeBindings reads that flow and registers it in
 * observable slot 0. When the flow reports a change, onFieldChange sets bit 0x1 and returns true,
 * so a rebind follows. The current SearchState then sets visibility: Recent shows mboundView3,
 * Results shows the results list, and the raw state goes to
 * ConversationBindingAdapters.setSearchState for the status container. Replacing the view model
 * sets 0x2, which reads and registers the new model's flow.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchView;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class SmiSearchResultBindingImpl extends SmiSearchResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expressions are found by id and take slots 4 to 9.
        sViewsWithIds.put(R.id.message_search_result_entries_container, 4);
        sViewsWithIds.put(R.id.search_status_image, 5);
        sViewsWithIds.put(R.id.search_result_text_title, 6);
        sViewsWithIds.put(R.id.search_result_text, 7);
        sViewsWithIds.put(R.id.recent_search_entries_title, 8);
        sViewsWithIds.put(R.id.recent_search_entries, 9);
    }
    /**
     * Container for the recent-searches section; it is shown only when the state is Recent.
     */
    @NonNull
    public final LinearLayoutCompat mboundView3;

    public SmiSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 to 3 are found by tag and 4 to 9 by id, as listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SmiSearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            , (ImageView) bindings[5]
            , (SearchView) bindings[0]
            );
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        // Only views found by tag have their tags cleared here.
        this.mboundView3.setTag(null);
        this.messageSearchResultEntries.setTag(null);
        this.searchResultTextContainer.setTag(null);
        this.searchView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the state is read again and every view is
                // updated.
                mDirtyFlags = 0x4L;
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
        boolean variableSet;
        // Returns false for any variable id other than viewModel.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch searchState from the new model and move the
            // observation over to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, and it is always the search-state flow set up in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchState((StateFlow<MessageSearchViewModel.SearchState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchState(StateFlow<MessageSearchViewModel.SearchState> ViewModelSearchState, int fieldId) {
        // Any other field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        // These defaults apply when the view model or its flow is null: both flags stay false, so
        // both panels are hidden.
        StateFlow<MessageSearchViewModel.SearchState> viewModelSearchState = null;
        MessageSearchViewModel viewModel = this.mViewModel;
        MessageSearchViewModel.SearchState viewModelSearchStateGetValue = null;
        boolean viewModelSearchStateRecent = false;
        boolean viewModelSearchStateResults = false;

        // 0x7 covers the state change (0x1), a new view model (0x2) and a full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.searchState
                    viewModelSearchState = viewModel.getSearchState();
                }
                // Runs even with a null flow, so a flow from a replaced or cleared view model
                // stops being observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSearchState);

                if (viewModelSearchState != null) {
                    // read viewModel.searchState.getValue()
                    viewModelSearchStateGetValue = viewModelSearchState.getValue();
                }

                // For example, state Results gives results=true and recent=false, so the list
                // shows and the recent panel hides. Any other value, including null, hides both.
                viewModelSearchStateResults = viewModelSearchStateGetValue == MessageSearchViewModel.SearchState.Results;
                viewModelSearchStateRecent = viewModelSearchStateGetValue == MessageSearchViewModel.SearchState.Recent;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            CommonBindingAdapters.visibleOrGone(this.mboundView3, viewModelSearchStateRecent);
            CommonBindingAdapters.visibleOrGone(this.messageSearchResultEntries, viewModelSearchStateResults);
            // Receives the raw state, which may be null, so the adapter decides what the status
            // container shows for each state.
            ConversationBindingAdapters.setSearchState(this.searchResultTextContainer, viewModelSearchStateGetValue);
        }
    }
    // Dirty bits: 0x1 viewModel.searchState, 0x2 viewModel, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
