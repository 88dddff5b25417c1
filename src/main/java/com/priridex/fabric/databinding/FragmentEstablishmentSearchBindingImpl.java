/*
 * Concrete binding for the establishment search layout, which has no variables of its own and only
 * coordinates three included bindings: the search-result toolbar, the search bar and the error
 * layout. The constructor unpacks the mapped views, adopts the includes as contained bindings and
 * requests a first pass. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each fan out to all three includes. Changes reported by an include only set a local dirty bit,
 * which keeps hasPendingBindings true until the next pass clears it.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.search.ui.SearchFiltersView;

public final class FragmentEstablishmentSearchBindingImpl extends FragmentEstablishmentSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root ConstraintLayout, which holds the three includes in
        // slots 1 to 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_search_result","item_search_bar_find_book","layout_est_error"},
            new int[] {1,2,3},
            new int[] {R.layout.toolbar_search_result,
                R.layout.item_search_bar_find_book,
                R.layout.layout_est_error});
        // The id-only views take slots 4 to 6, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.external_filters_list, 4);
        sViewsWithIds.put(R.id.recycler_view_establishment_search, 5);
        sViewsWithIds.put(R.id.progress_bar_establishment_search, 6);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEstablishmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1 to 3 arrive already wrapped as bindings by mapBindings, so they are cast to binding
     * types rather than to views.
     */
    private FragmentEstablishmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (SearchFiltersView) bindings[4]
            , (LayoutEstErrorBinding) bindings[3]
            , (ItemSearchBarFindBookBinding) bindings[2]
            , (ToolbarSearchResultBinding) bindings[1]
            , (MaterialProgressBar) bindings[6]
            , (RecyclerView) bindings[5]
            );
        // mark this binding as the container of the included bindings
        if (this.layoutErrorEstSearch != null) {
            // Each adopted include has its rebind requests served by this binding's pass, which
            // then runs executeBindingsOn for it.
            setContainedBinding(this.layoutErrorEstSearch);
        }
        if (this.layoutSearchBarEstSearch != null) {
            setContainedBinding(this.layoutSearchBarEstSearch);
        }
        if (this.layoutToolbarEstablishmentSearch != null) {
            setContainedBinding(this.layoutToolbarEstablishmentSearch);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this object lets later lookups on the same view return this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full pass; executeBindings clears every bit without reading any,
                // so the bit only affects hasPendingBindings.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so all three redraw on the next pass.
        layoutToolbarEstablishmentSearch.invalidateAll();
        layoutSearchBarEstSearch.invalidateAll();
        layoutErrorEstSearch.invalidateAll();
        requestRebind();
    }

    /**
     * Checks this binding's own bits first, then each include in turn, and stops at the first one
     * with work pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarEstablishmentSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutSearchBarEstSearch.hasPendingBindings()) {
            return true;
        }
        if (layoutErrorEstSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so each include observes the same lifecycle as this binding.
        layoutToolbarEstablishmentSearch.setLifecycleOwner(lifecycleOwner);
        layoutSearchBarEstSearch.setLifecycleOwner(lifecycleOwner);
        layoutErrorEstSearch.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each local id maps to the bit at the same position: 0 search bar to 0x1, 1 error layout to
     * 0x2, 2 toolbar to 0x4; any other id returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchBarEstSearch((ItemSearchBarFindBookBinding) object, fieldId);
            case 1 :
                return onChangeLayoutErrorEstSearch((LayoutEstErrorBinding) object, fieldId);
            case 2 :
                return onChangeLayoutToolbarEstablishmentSearch((ToolbarSearchResultBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutToolbarEstablishmentSearch(ToolbarSearchResultBinding LayoutToolbarEstablishmentSearch, int fieldId) {
        // Only a whole-object change (fieldId 0) counts; the bit makes hasPendingBindings report
        // work until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutErrorEstSearch(LayoutEstErrorBinding LayoutErrorEstSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutSearchBarEstSearch(ItemSearchBarFindBookBinding LayoutSearchBarEstSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * No expressions are evaluated here, so the bits are cleared unread, and the pass consists
     * only of running each include's pending bindings in the order toolbar, search bar, error
     * layout.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutToolbarEstablishmentSearch);
        executeBindingsOn(layoutSearchBarEstSearch);
        executeBindingsOn(layoutErrorEstSearch);
    }
    /* flag mapping
        flag 0 (0x1L): layoutSearchBarEstSearch
        flag 1 (0x2L): layoutErrorEstSearch
        flag 2 (0x4L): layoutToolbarEstablishmentSearch
        flag 3 (0x8L): null
    flag mapping end*/
}
