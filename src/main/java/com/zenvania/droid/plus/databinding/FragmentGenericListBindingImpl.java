/*
 * Binds a PlusBaseViewModel to fragment_generic_list by handing the model's error view model and
 * toolbar view model to the two included bindings. The RecyclerView is only exposed as a field and
 * gets no binding values here. setBaseViewModel and changes reported by the included bindings OR
 * bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears
 * those bits, sets the included bindings' view models when the model bits are set, and runs both
 * included bindings.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.R;

public final class FragmentGenericListBindingImpl extends FragmentGenericListBinding {

    @Nullable
    public static final IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Four slots: the root LinearLayout in slot 0 includes toolbar_with_button in slot 1 and
        // layout_error in slot 2, and list_usage is found by id into slot 3.
        includes = new IncludedLayouts(4);
        includes.setIncludes(0, 
            new String[] {"toolbar_with_button", "layout_error"},
            new int[] {1, 2},
            new int[] {com.zenvania.droid.plus.common.R.layout.toolbar_with_button,
                com.zenvania.droid.plus.common.R.layout.layout_error});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.list_usage, 3);
    }

    public FragmentGenericListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 4-slot array that the private constructor casts into the typed
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }
    private FragmentGenericListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) bindings[2]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        if (layoutError != null) {
            setContainedBinding(layoutError);
        }
        if (layoutToolbarMarketing != null) {
            setContainedBinding(layoutToolbarMarketing);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x8, which the 0xc masks in executeBindings
        // include, so the first pass reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because it selects both blocks in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        layoutToolbarMarketing.invalidateAll();
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarMarketing.hasPendingBindings()) {
            return true;
        }
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baseViewModel == variableId) {
            setBaseViewModel((com.zenvania.droid.plus.view.PlusBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseViewModel(@Nullable com.zenvania.droid.plus.view.PlusBaseViewModel BaseViewModel) {
        this.mBaseViewModel = BaseViewModel;
        synchronized(this) {
            // 0x4 is the other bit in the 0xc mask, so any new model, null included, re-reads the
            // error and toolbar view models.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.baseViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle owner as this one.
        layoutToolbarMarketing.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 are the included bindings. Only BR._all marks them dirty, with bits 0x1 and
        // 0x2 respectively, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((com.zenvania.droid.plus.common.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbarMarketing((com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(com.zenvania.droid.plus.common.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbarMarketing(com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding LayoutToolbarMarketing, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvania.droid.plus.common.view.PlusErrorViewModel baseViewModelPlusErrorViewModel = null;
        com.zenvania.droid.plus.view.PlusBaseViewModel baseViewModel = mBaseViewModel;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel baseViewModelPlusToolbar = null;

        // Worked case: after setBaseViewModel, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero, so
        // both getters run. A change from the error include alone gives 0x1, which skips both
        // blocks and only reaches executeBindingsOn below. With a null model, both included
        // bindings receive null.
        if ((dirtyFlags & 0xcL) != 0) {

                // read baseViewModel != null ? baseViewModel.plusErrorViewModel : null
                baseViewModelPlusErrorViewModel = ((baseViewModel) != (null)) ? baseViewModel.getPlusErrorViewModel() : null;
                // read baseViewModel != null ? baseViewModel.getPlusToolbar() : null
                baseViewModelPlusToolbar = ((baseViewModel) != (null)) ? baseViewModel.getPlusToolbar() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutError.setErrorViewModel(baseViewModelPlusErrorViewModel);
            this.layoutToolbarMarketing.setToolbarViewModel(baseViewModelPlusToolbar);
        }
        // The included bindings execute after receiving their view models, so the new values are
        // bound in this same pass.
        executeBindingsOn(layoutToolbarMarketing);
        executeBindingsOn(layoutError);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): layoutToolbarMarketing
        flag 2 (0x4L): baseViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
