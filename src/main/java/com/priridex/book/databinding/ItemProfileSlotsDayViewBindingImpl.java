/*
 * Concrete binding for the slots day layout that runs no expressions: its binding pass only clears
 * a dirty bitmask. The public constructor maps the inflated tree into a four-slot array and hands
 * the slots to the base fields. It then tags the root so the binding can be looked up from the
 * view, and schedules a first pass.
 */
package com.priridex.book.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.book.R;

public final class ItemProfileSlotsDayViewBindingImpl extends ItemProfileSlotsDayViewBinding  {

    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Starts nonzero, so hasPendingBindings reports work before the first pass; invalidateAll sets
     * it to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        VIEW_ID_MAP.put(R.id.text_view_date, 1);
        VIEW_ID_MAP.put(R.id.text_view_slots, 2);
        VIEW_ID_MAP.put(R.id.view_header, 3);
    }

    public ItemProfileSlotsDayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 covers the root plus the three mapped children; null means no included
        // layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    // bindings holds the root at index 0 and the mapped child views at the indexes from VIEW_ID_MAP
    private ItemProfileSlotsDayViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2], (View) bindings[3]);
        this.layoutSlotCarouselItem.setTag(null);
        // Lets DataBindingUtil.getBinding on the root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll(); // Trigger initial binding
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L; // Reset dirty flags
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L; // Check if there are pending bindings
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L; // Mark as dirty to trigger rebind
        }
        // Called after leaving the lock; it schedules executeBindings, which clears the flag set
        // just above.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
