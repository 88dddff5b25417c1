/*
 * Concrete binding for the layout_error_generic layout. In one tree walk it fills five slots, with
 * the root in slot 0 and four id-mapped views. It hands those to the parent, with slot 0 becoming
 * the root field, then tags the root view with itself and schedules a first rebind. There are no
 * variables: invalidateAll sets the only dirty bit, hasPendingBindings reports it and
 * executeBindings clears it.
 */
package com.priridex.fabric.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;

public final class LayoutErrorGenericBindingImpl extends LayoutErrorGenericBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids take slots 1 to 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.error_image, 3);
        sViewsWithIds.put(R.id.retry, 4);
    }
    /**
     * All bits set, so pending work is reported before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public LayoutErrorGenericBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 slots = root + four mapped views; the null means no included layouts.
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private LayoutErrorGenericBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // bindings[0] is the layout's own root, so the root field and the binding's root view are
        // the same ConstraintLayout. For example, slot 3 (error_image) becomes the first view
        // argument.
        super(component, root, ((ImageView) bindings[3]), ((TextView) bindings[2]), ((Button) bindings[4]), ((ConstraintLayout) bindings[0]), ((TextView) bindings[1]));
        // Clears the layout tag through the root field. The binding tag set on the next line uses
        // a separate tag key, so it is unaffected.
        this.root.setTag(null);
        // Lets a later bind on this view find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag; assignment replaces OR.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions to apply; resetting the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
