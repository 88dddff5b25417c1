/*
 * Backs the upload-button layout binding with a data-binding object that holds no variables. The
 * constructor has the library map the inflated tree into a two-slot array, with slot 1 found
 * through the upload_button id in VIEWS_WITH_IDS. It then hands the button to the parent class and
 * tags the root so the binding can be found again. Its dirty-flag cycle is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, which has nothing else to apply.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

public final class ItemUploadPrescriptionSourceBindingImpl extends ItemUploadPrescriptionSourceBinding  {

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.upload_button, 1);
    }

    public ItemUploadPrescriptionSourceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
    }
    private ItemUploadPrescriptionSourceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must hold an AppCompatButton, or this cast throws ClassCastException.
        super(bindingComponent, root, (AppCompatButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, after the field and the root tag are in place, so the first rebind request
        // sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the all-invalid one. Assigning it, rather than OR-ing it
                // in, replaces the start value of all ones.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
