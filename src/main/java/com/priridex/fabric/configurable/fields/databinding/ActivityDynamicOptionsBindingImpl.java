/*
 * Implements the dynamic-options binding by keeping pending changes as bits in mDirtyFlags and
 * applying them in executeBindings. Construction maps the layout into an eight-slot array (the
 * root, the included toolbar binding, then six views by id), tags the root with this binding and
 * invalidates everything. The loading and error setters each set their own bit and request a
 * rebind. executeBindings takes and clears the bits under the lock, toggles the progress bar and
 * the error group, then rebinds the included toolbar. The toolbar binding is observed as local
 * field 0 and also receives this binding's invalidation and lifecycle owner.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.configurable.fields.BR;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.viewmodel.DynamicOptionsViewModel;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public final class ActivityDynamicOptionsBindingImpl extends ActivityDynamicOptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the array that mapBindings fills; the include sits inside slot 0, the
        // root, and its binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_search_and_button"},
            new int[] {1},
            new int[] {R.layout.toolbar_with_search_and_button});
        // Maps each view id to its slot so mapBindings can place it; the private constructor casts
        // slots 2 to 7 back by these same positions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view_dynamic_options, 2);
        sViewsWithIds.put(R.id.progress_dynamic_options, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.buttonRetry, 5);
        sViewsWithIds.put(R.id.group_error_state, 6);
        sViewsWithIds.put(R.id.text_view_error_message, 7);
    }

    public ActivityDynamicOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[5]
            , (Group) bindings[6]
            , (ImageView) bindings[4]
            , (ToolbarWithSearchAndButtonBinding) bindings[1]
            , (MaterialProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[7]
            );
        // Registering the included binding routes its rebind requests through this binding.
        setContainedBinding(this.layoutToolbarWithSearchAndButton);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later bind or getBinding on the same view
        // return this instance instead of mapping the tree again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and both masks in executeBindings include it, so
                // both visibilities are recomputed; assigning instead of OR-ing drops any bits
                // already pending.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        layoutToolbarWithSearchAndButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here because executeBindings rebinds it.
        if (layoutToolbarWithSearchAndButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; no other field is observed, so any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return layoutToolbarWithSearchAndButton((ToolbarWithSearchAndButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean layoutToolbarWithSearchAndButton(ToolbarWithSearchAndButtonBinding binding, int fieldId) {
        // Only a change reported for all of the toolbar's properties sets bit 0x1; a
        // single-property change returns false and leaves this binding's bits as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included toolbar observes with it too.
        this.layoutToolbarWithSearchAndButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted here; isLoading and isError go through their own
        // setters, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((DynamicOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable DynamicOptionsViewModel viewModel) {
        // executeBindings reads no view-model property, so storing it needs no dirty bit.
        this.mViewModel = viewModel;
    }

    @Override
    public final void setIsLoading(@Nullable Boolean isLoading) {
        this.mIsLoading = isLoading;
        synchronized(this) {
            // Bit 0x8 alone matches mask 0xc in executeBindings but not mask 0x14, so only the
            // progress bar is updated.
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void setIsError(@Nullable Boolean isError) {
        this.mIsError = isError;
        synchronized(this) {
            // Bit 0x10 matches mask 0x14 only, so only the error group is updated.
            mDirtyFlags |= 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter called during this pass sets
            // fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The progress bar shows while loading and the error group while in error.
        if ((dirtyFlags & 0xcL) != 0) {
            progressDynamicOptions.setVisibility(Boolean.TRUE.equals(mIsLoading) ? View.VISIBLE : View.GONE);
        }
        // Example: after setIsError(null) the flags are 0x10, 0x10 & 0x14 is nonzero, and
        // Boolean.TRUE.equals(null) is false, so the group becomes GONE.
        if ((dirtyFlags & 0x14L) != 0) {
            groupErrorState.setVisibility(Boolean.TRUE.equals(mIsError) ? View.VISIBLE : View.GONE);
        }
        // Runs on every pass whatever bits were set, so bit 0x1 needs no mask of its own.
        executeBindingsOn(layoutToolbarWithSearchAndButton);
    }

    // Pending change bits; all set until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
