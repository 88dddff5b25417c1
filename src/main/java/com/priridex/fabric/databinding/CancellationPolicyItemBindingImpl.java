/*
 * Concrete binding for the cancellation policy item layout. The constructor finds the views, tags
 * the root so the binding can be looked up again, and schedules a first binding pass. The layout
 * has no variables, so the dirty flag only records that a pass is pending, and executeBindings
 * just clears it.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class CancellationPolicyItemBindingImpl extends CancellationPolicyItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array filled by mapBindings. Slot 0 is the root, and slots
        // 1 and 2 are the icon and text passed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_text, 2);
    }
    /**
     * Starts with all bits set, so the binding counts as pending before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CancellationPolicyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private CancellationPolicyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag is what lets a later lookup on this root
        // find this instance instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Accepts any variable id and stores nothing, because this binding holds no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
