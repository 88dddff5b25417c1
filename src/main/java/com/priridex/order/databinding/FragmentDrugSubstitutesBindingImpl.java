/*
 * Wires the drug-substitutes layout into its binding fields: eight mapped slots, one contained
 * include for the generic error panel, and a progress-bar include bound separately through its own
 * static bind. No expressions are evaluated here. executeBindings only clears the dirty flags and
 * then runs the error include's pending bindings. In mDirtyFlags, 0x2 marks a full invalidation
 * and 0x1 marks a change reported by the error include.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.controller.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.order.BR;

public final class FragmentDrugSubstitutesBindingImpl extends FragmentDrugSubstitutesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 keeps the binding pending until invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;

    static {
        // Slots: root 0, progress bar 1, error include 2, close icon 3, list 4, button 5, space 6,
        // group 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include's layout id comes from the imported R, while view ids below are read
        // explicitly from the order module's R.
        sIncludes.setIncludes(0, new String[]{"layout_error_generic"}, new int[]{2}, new int[]{R.layout.layout_error_generic});
        sViewsWithIds = new SparseIntArray();
        // The progress bar is registered as a plain id rather than as an include, so mapBindings
        // yields a View and the constructor binds it itself.
        sViewsWithIds.put(com.priridex.order.R.id.progress_bar, 1);
        sViewsWithIds.put(com.priridex.order.R.id.image_view_close, 3);
        sViewsWithIds.put(com.priridex.order.R.id.drug_list, 4);
        sViewsWithIds.put(com.priridex.order.R.id.button_view_all, 5);
        sViewsWithIds.put(com.priridex.order.R.id.bottom_space_for_button, 6);
        sViewsWithIds.put(com.priridex.order.R.id.group_button_view_all, 7);
    }


    public FragmentDrugSubstitutesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped once from the root so that every include is bound a single time.
    private FragmentDrugSubstitutesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order must match slots 6, 5, 4, 2, 7, 3 and 1 to land in the parent's
        // parameter order.
        super(bindingComponent, root
            , (Space) bindings[6]
            , (AppCompatButton) bindings[5]
            , (RecyclerView) bindings[4]
            , (LayoutErrorGenericBinding) bindings[2]
            , (Group) bindings[7]
            , (AppCompatImageView) bindings[3]
            , (bindings[1]!=null) ? LayoutProgressBarTransparentBinding.bind((View) bindings[1]) : null
        );
        // Mark this binding as the container of the included one.
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding id so the library can find it from
        // that view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with the full-invalidation bit only.
                mDirtyFlags = 0x2L;
        }
        // Only the error include is invalidated; the progress-bar binding is left as it is.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the error include also keeps this binding pending.
        if (errorView.hasPendingBindings()) {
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
        // Only the error include receives the lifecycle owner.
        this.errorView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the error include; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeErrorView((LayoutErrorGenericBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorView(LayoutErrorGenericBinding ErrorView, int fieldId) {
        // Only whole-object changes set bit 0x1; single-property notices return false.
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
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags completes this binding's own
            // work.
            mDirtyFlags = 0;
        }
        // Passes control to the error include so its pending bindings run in the same pass.
        executeBindingsOn(errorView);
    }
}
