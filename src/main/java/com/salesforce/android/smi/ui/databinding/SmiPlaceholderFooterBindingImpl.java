/*
 * Concrete footer binding: it finds the two text views and the container by id, puts itself on the
 * root's binding tag, and keeps a dirty-flag word. That word is its only state. The layout binds
 * no expressions, so a binding pass only clears the flags.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;

public final class SmiPlaceholderFooterBindingImpl extends SmiPlaceholderFooterBinding {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so status
     * goes to slot 1 and date to slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so a new binding has pending work even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.conversation_entry_status, 1);
        sViewsWithIds.put(R.id.conversation_entry_date, 2);
    }

    public SmiPlaceholderFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private SmiPlaceholderFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: the date is slot 2
        // and the status is slot 1.
        super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        this.conversationEntryFooterContainer.setTag(null);
        // The dataBinding tag lets later lookups on this root find this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets a flag and requests a pass, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to apply. Clearing the flags under the lock is what makes
            // hasPendingBindings turn false.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
