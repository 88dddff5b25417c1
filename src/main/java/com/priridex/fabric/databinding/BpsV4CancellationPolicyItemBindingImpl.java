/*
 * Concrete binding for the cancellation policy item layout. It resolves the icon and text views by
 * id, passes them to the parent constructor, and keeps a single dirty bit. executeBindings only
 * clears that bit, because nothing is bound into the views, and onFieldChange returns false for
 * every change.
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

import com.priridex.fabric.R;

public final class BpsV4CancellationPolicyItemBindingImpl extends BpsV4CancellationPolicyItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The icon takes slot 1 and the text takes slot 2; slot 0 is the root, which is why
        // mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.item_icon, 1);
        sViewsWithIds.put(R.id.item_text, 2);
    }

    public BpsV4CancellationPolicyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BpsV4CancellationPolicyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's root, icon, text, component order. Slot 1 (the icon) comes before
        // slot 2 (the text), matching the id map.
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[2]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that binding lookups on that view return this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The single dirty bit. The field starts at all ones, so hasPendingBindings is true
            // from construction until executeBindings clears it.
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind, since no variables drive these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
