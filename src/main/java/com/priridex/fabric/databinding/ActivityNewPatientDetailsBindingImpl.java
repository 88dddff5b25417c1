/*
 * Concrete binding for the new-patient-details layout. It looks up the tagged views once, in the
 * constructor, and stores itself on the root view. It keeps a single dirty flag even though the
 * layout has no variables to apply.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.LayoutProgressBarBinding;

public final class ActivityNewPatientDetailsBindingImpl extends ActivityNewPatientDetailsBinding {


    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills: slot 1 is the
        // progress bar and slot 2 the container, while slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    public long mDirtyFlags = -1L;

    public ActivityNewPatientDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityNewPatientDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The progress-bar slot holds the included layout's root view, so it is wrapped with
        // LayoutProgressBarBinding.bind, and a missing view passes null instead.
        super(bindingComponent, root
            , (FrameLayout) bindings[2]
            , bindings[1] != null ? LayoutProgressBarBinding.bind((View) bindings[1]) : null
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the data-binding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so this returns true for any id without storing
            // anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here; after it, hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
}
