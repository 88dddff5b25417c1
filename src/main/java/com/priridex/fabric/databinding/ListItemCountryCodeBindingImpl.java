/*
 * Concrete binding for the country-code list item. It maps the layout's views into numbered slots
 * and tracks rebinding through a dirty-flag field. The layout declares no variables or observed
 * fields. As a result, invalidateAll only sets one dirty bit and schedules a rebind, and
 * executeBindings just clears the flags. Reads and writes of mDirtyFlags happen inside
 * synchronized(this), so flag changes from different threads do not interleave.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class ListItemCountryCodeBindingImpl extends ListItemCountryCodeBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array built by mapBindings: 1 is the container, 2 code, 3
        // country, 4 divider. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.country_code_view, 1);
        sViewsWithIds.put(R.id.code, 2);
        sViewsWithIds.put(R.id.country, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Starts at -1, all bits set, so hasPendingBindings reports true before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ListItemCountryCodeBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Five slots are requested: the root plus the four ids mapped above.
        this(component, root, mapBindings(component, root, 5, null, sViewsWithIds));
    }
    private ListItemCountryCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass order: code 2, country 3, divider 4, then container
        // 1.
        super(root
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , bindingComponent
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view, for example through a later bind call.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the flag is already set when the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever needs a rebind, so this reports false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view. A pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
}
