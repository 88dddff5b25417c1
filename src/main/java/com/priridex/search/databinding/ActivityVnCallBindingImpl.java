/*
 * Concrete binding for activity_vn_call. Its constructor maps the inflated views into an array,
 * hands the progress-bar include to the base class, and ends in invalidateAll to schedule a
 * rebind. executeBindings only clears mDirtyFlags, so hasPendingBindings is true from construction
 * until the first clear.
 */
package com.priridex.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.search.BR;
import com.priridex.search.R;
import com.priridex.search.viewmodel.VnCallViewModel;

public final class ActivityVnCallBindingImpl extends ActivityVnCallBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 of the bindings array receives the progress_bar view. Slot 0 is the root, which
        // is why mapBindings gets a size of 2.
        sViewsWithIds.put(R.id.progress_bar, 1);
    }

    public long mDirtyFlags = -1;
    public ActivityVnCallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityVnCallBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Object[] bindings) {
        // If no progress_bar view is found, bindings[1] is null and the base class gets null
        // instead of a nested binding.
        super(bindingComponent, root
            , bindings[1] != null ? LayoutProgressBarTransparentBinding.bind((View) bindings[1]) : null
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Storing the binding under the library's dataBinding tag lets later lookups on the root
        // view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
        // Example: after construction the flags go from -1 to 2, and hasPendingBindings returns
        // true until executeBindings sets them to 0.
        mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false. A non-null value of
        // another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((VnCallViewModel) variable);
        }
        else {
          variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable VnCallViewModel viewModel) {
        this.mViewModel = viewModel;
    }

}
