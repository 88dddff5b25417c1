/*
 * Keeps the options screen's SearchBar text and the nested search result binding in step with the
 * MessageSearchViewModel. A new StateFlow value sets dirty bit 0x1, a nested binding change 0x2, a
 * new search view model 0x4 and invalidateAll 0x10. executeBindings reads the current StateFlow
 * value into the SearchBar, passes the view model to the nested binding, then runs that binding's
 * pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach the nested
 * binding, so the two update together.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.search.SearchBar;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel;

import kotlinx.coroutines.flow.StateFlow;

public final class SmiConversationOptionsFragmentBindingImpl extends SmiConversationOptionsFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has six slots; the smi_search_result include sits under the view in slot 0 and
        // its binding is stored in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"smi_search_result"},
            new int[] {4},
            new int[] {R.layout.smi_search_result});
        sViewsWithIds = new SparseIntArray();
        // These views are found by id: the toolbar in slot 3 and the menu list in slot 5; slot 1
        // is the LinearLayoutCompat and slot 2 the SearchBar.
        sViewsWithIds.put(R.id.default_toolbar, 3);
        sViewsWithIds.put(R.id.options_client_menu_list, 5);
    }

    public SmiConversationOptionsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, covering slots 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SmiConversationOptionsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (RecyclerView) bindings[5]
            , (SearchBar) bindings[2]
            , (SmiSearchResultBinding) bindings[4]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        // Clears the mapping tags that mapBindings used to find the tagged views.
        this.searchBar.setTag(null);
        // Makes this binding the container of the nested one, so a rebind the nested binding asks
        // for goes through this binding.
        setContainedBinding(this.searchResultContainer);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills the search bar and the nested binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit 0x10; the nested binding keeps its own mask, so it is
                // invalidated as well.
                mDirtyFlags = 0x10L;
        }
        searchResultContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the nested binding also counts as pending here.
        if (searchResultContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for variable ids outside searchViewModel and optionsViewModel.
        boolean variableSet = true;
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((MessageSearchViewModel) variable);
        }
        else if (BR.optionsViewModel == variableId) {
            setOptionsViewModel((ConversationOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSearchViewModel(@Nullable MessageSearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Bit 0x4 makes executeBindings re-read the search text and hand the model to the
            // nested binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.searchViewModel);
        // Schedules executeBindings after the property-change notice.
        super.requestRebind();
    }
    @Override
    public final void setOptionsViewModel(@Nullable ConversationOptionsViewModel OptionsViewModel) {
        this.mOptionsViewModel = OptionsViewModel;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the nested binding the same owner, so both bindings follow one lifecycle.
        searchResultContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Slot 0 is the searchBarText StateFlow registered in executeBindings; a
                // whole-value change sets bit 0x1 and asks for a rebind.
                StateFlow<?> searchBarText = (StateFlow<?>) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                // Slot 1 is the nested search result binding; a whole change sets bit 0x2.
                SmiSearchResultBinding searchResult = (SmiSearchResultBinding) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets changes that arrive mid-pass
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageSearchViewModel searchViewModel = mSearchViewModel;
        String searchViewModelSearchBarTextGetValue = null;
        StateFlow<String> searchViewModelSearchBarText = null;

        // 0x15 is 0x1 | 0x4 | 0x10: a new text value, a new view model or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {

                if (searchViewModel != null) {
                    // read searchViewModel.searchBarText
                    searchViewModelSearchBarText = searchViewModel.getSearchBarText();
                }
                // Moves slot 0 to the current StateFlow, or clears the slot when there is none, so
                // a previous model's flow is no longer watched.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, searchViewModelSearchBarText);

                // Without a view model or StateFlow the text stays null.
                if (searchViewModelSearchBarText != null) {
                    // read searchViewModel.searchBarText.getValue()
                    searchViewModelSearchBarTextGetValue = searchViewModelSearchBarText.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            this.searchBar.setText(searchViewModelSearchBarTextGetValue);
        }
        // 0x14 is 0x4 | 0x10, so only a new view model or a full refresh replaces the nested
        // model; a text change alone does not.
        if ((dirtyFlags & 0x14L) != 0) {
            this.searchResultContainer.setViewModel(searchViewModel);
        }
        // Runs the nested binding's pending bindings in the same pass, after this binding's own
        // views are set.
        executeBindingsOn(searchResultContainer);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchViewModel.searchBarText
        flag 1 (0x2L): searchResultContainer
        flag 2 (0x4L): searchViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
