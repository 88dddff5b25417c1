/*
 * Implements the safety measure item binding, which has no expressions to evaluate: it maps the
 * two views, clears the root's tag and then only tracks whether a first bind pass has run.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class SafetyMeasureItemBindingImpl extends SafetyMeasureItemBinding  {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts as all ones, invalidateAll narrows it to 0x1, and executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    static {
        // item_text goes to slot 1 of the two-slot array; slot 0 is the ConstraintLayout root.
        VIEWS_WITH_IDS.put(R.id.item_text, 1);
    }

    public SafetyMeasureItemBindingImpl(@Nullable DataBindingComponent compBindings, @NonNull View root) {
        this(compBindings, root, ViewDataBinding.mapBindings(compBindings, root, 2, null, VIEWS_WITH_IDS));
    }
    private SafetyMeasureItemBindingImpl(DataBindingComponent compBindings, View root, Object[] bindings) {
        super(compBindings, root
            , (TextView) bindings[1]
            );
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding key so lookups of the
        // root's binding find this instance.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        // Nothing is written to the views; clearing the flags is what makes hasPendingBindings
        // return false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
