/*
 * Builds the promise binding from an inflated tree. One mapBindings walk fills an eight-slot array
 * using the id table, and the constructor casts the slots into the superclass fields. It then tags
 * the root with this binding and schedules a first pass. The layout has no expressions, so the
 * dirty-flag methods only report and clear a pending pass.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PriridexPromisesView;

/**
 * Concrete binding for bps_v4_priridex_promise. Its root is exposed as promiseConstraintLayout, so
 * bindings[0] is passed to the superclass.
 */
public final class BpsV4PriridexPromiseBindingImpl extends BpsV4PriridexPromiseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 hold the seven child views, and slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appointment_note, 1);
        sViewsWithIds.put(R.id.note_title, 2);
        sViewsWithIds.put(R.id.note_subtext, 3);
        sViewsWithIds.put(R.id.promise_card_space, 4);
        sViewsWithIds.put(R.id.promise_card, 5);
        sViewsWithIds.put(R.id.promise_title, 6);
        sViewsWithIds.put(R.id.priridex_promise_list, 7);
    }

    public BpsV4PriridexPromiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private BpsV4PriridexPromiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order: appointment_note in slot 1
        // comes first, and promise_title in slot 6 comes last.
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (BpsV4PriridexPromisesView) bindings[7]
            , (LinearLayout) bindings[5]
            , (View) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[6]
            );
        // Clears the layout tag that mapBindings read on the root, which is this same view.
        this.promiseConstraintLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value of mDirtyFlags, set by the field initialiser before
        // this body runs, with the single 0x1 flag.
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
            // Nothing is written to views, and clearing under the lock makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
