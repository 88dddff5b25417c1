/*
 * Fills in the search screen binding. The static tables place two included layouts and six views
 * found by id into a 9-slot array built by mapBindings. The constructor passes those slots to the
 * base class, links the included bindings and schedules a first bind. A full invalidation sets bit
 * 0x8, which is the only case in which executeBindings writes the search hint into the search bar.
 * Changes reported by the search bar or error view set bits 0x1 or 0x2 and only make those
 * children rebind.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;
import com.priridex.fabric.module.consult.BR;

public final class FragmentConsultSearchBindingImpl extends FragmentConsultSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both layouts are included directly in the root (index 0) and take slots 2 and 3. The
        // search bar layout id comes from the imported controller R, and the error layout from
        // this module's R.
        sIncludes.setIncludes(0, 
            new String[] {"layout_search_bar", "layout_search_error"},
            new int[] {2, 3},
            new int[] {R.layout.layout_search_bar, com.priridex.fabric.module.consult.R.layout.layout_search_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.progress_bar, 1);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.guideline_start, 4);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.guideline_end, 5);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.title_search, 6);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.divider, 7);
        sViewsWithIds.put(com.priridex.fabric.module.consult.R.id.search_recycler_view, 8);
    }

    public FragmentConsultSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8; the highest one used is the recycler view at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentConsultSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order. The progress bar include at
        // slot 1 is wrapped with bind only when present; otherwise that field is null.
        super(bindingComponent, root
            , (android.view.View) bindings[7]
            , (com.priridex.fabric.module.consult.databinding.LayoutSearchErrorBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.priridex.fabric.controller.databinding.LayoutSearchBarBinding) bindings[2]
            , bindings[1] != null ? com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // link the included layouts back to this binding
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        if (this.layoutSearchBar != null) {
            setContainedBinding(this.layoutSearchBar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so the library can look it up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending child bits with 0x8, the bit that makes the next pass apply
                // the hint text again.
                mDirtyFlags = 0x8L;
        }
        layoutSearchBar.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutSearchBar.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.fabric.module.consult.home.viewmodel.ConsultSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.priridex.fabric.module.consult.home.viewmodel.ConsultSearchViewModel viewModel) {
        // Only the field is written. No dirty bit is set and no rebind is requested, and
        // executeBindings here does not read the view model.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutSearchBar.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSearchBar((com.priridex.fabric.controller.databinding.LayoutSearchBarBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.priridex.fabric.module.consult.databinding.LayoutSearchErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchBar(com.priridex.fabric.controller.databinding.LayoutSearchBarBinding LayoutSearchBar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and asks for a rebind; a single-field
        // report returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorView(com.priridex.fabric.module.consult.databinding.LayoutSearchErrorBinding ErrorView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so bits set by a change that
            // arrives during this pass start a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the snapshot is 0x8, so the hint is set. If only the search
        // bar changed, the snapshot is 0x1, 0x1 & 0x8 is 0, and the hint is left as it is.
        if ((dirtyFlags & 0x8L) != 0) {
            this.layoutSearchBar.setHintText(getRoot().getResources().getString(com.priridex.fabric.module.consult.R.string.consult_home_search_hint));
        }
        // The children run after the hint is set, so the search bar's own pass picks up the new
        // hint value.
        executeBindingsOn(layoutSearchBar);
        executeBindingsOn(errorView);
    }
    /**
     * Bit 2 (0x4) is unused. The initial all-ones value is replaced by 0x8 when the constructor
     * calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchBar
        flag 1 (0x2L): errorView
        flag 3 (0x8L): null
    flag mapping end*/
}
