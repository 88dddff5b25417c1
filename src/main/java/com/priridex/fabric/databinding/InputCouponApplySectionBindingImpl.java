/*
 * Concrete binding for the coupon-apply layout, which declares no variables or expressions, so its
 * only state is a dirty flag. The constructor gathers the root and its two children into an array,
 * tags the root with this binding and requests a first rebind. executeBindings then just clears
 * the flag.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.R;

public final class InputCouponApplySectionBindingImpl extends InputCouponApplySectionBinding {
    @Nullable
    public static final SparseIntArray childIndexById = new SparseIntArray();
    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        childIndexById.put(R.id.apply_coupon_edit_text, 1);
        childIndexById.put(R.id.button_apply__coupon, 2);
    }

    public InputCouponApplySectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the array size: the root plus the two children mapped in childIndexById.
        this(dataBindingComponent, view, (Object[]) ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, childIndexById));
    }

    // bindings holds the views of the layout, index 0 being the root
    private InputCouponApplySectionBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextInputEditText) bindings[1], (Button) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of building another.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing bindings only marks the state as
            // clean.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used; any nonzero value makes hasPendingBindings return
            // true.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields exist, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }
}
