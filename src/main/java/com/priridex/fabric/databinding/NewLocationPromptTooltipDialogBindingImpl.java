/*
 * Data binding for a layout that has no bound variables or expressions. The public constructor
 * maps the inflated tree into a ten-slot array, passes the typed views to the superclass, tags the
 * root with this binding and marks everything dirty. Because nothing is bound, executeBindings
 * only resets mDirtyFlags, and hasPendingBindings just tests that flag. setVariable accepts any
 * id.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class NewLocationPromptTooltipDialogBindingImpl
        extends NewLocationPromptTooltipDialogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the
        // mapped ids occupy slots 1 through 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.source_arrow, 1);
        sViewsWithIds.put(R.id.guideline_70, 2);
        sViewsWithIds.put(R.id.guideline_50, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.dialog_illustration, 5);
        sViewsWithIds.put(R.id.dialog_title, 6);
        sViewsWithIds.put(R.id.dialog_description, 7);
        sViewsWithIds.put(R.id.button_search_location, 8);
        sViewsWithIds.put(R.id.button_enable_location, 9);
    }

    /**
     * Starting at -1 sets every bit, so bindings count as pending until the constructor's
     * invalidateAll replaces the value with 1.
     */
    public long mDirtyFlags = -1;

    public NewLocationPromptTooltipDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 10 is the slot count: the root plus nine id-mapped views. The null means the layout has
        // no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private NewLocationPromptTooltipDialogBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Each cast must match the slot given in sViewsWithIds. For example, slot 9 is
        // button_enable_location, and it is passed first because of the superclass parameter
        // order.
        super(bindingComponent, root, (Button) bindings[9],
                (Button) bindings[8], (ImageView) bindings[4], (TextView) bindings[7], (ImageView) bindings[5],
                (TextView) bindings[6], (Guideline) bindings[3], (Guideline) bindings[2], (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Storing this binding under the dataBinding tag is how the library later finds an
        // existing binding for this root instead of creating a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    // Nothing is bound in this layout, so executing bindings only clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout has no observable fields, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, including ids the layout does not declare.
        boolean variableSet = true;
        return variableSet;
    }
}
