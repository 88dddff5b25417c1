/*
 * Concrete binding for the appointment-verification layout. One mapBindings pass fills eight
 * slots, the root at 0 and seven views by id at 1–7, and the constructor hands them to the base
 * class in field order. The layout binds no variables, so after construction the dirty mask holds
 * only the invalidate bit, which executeBindings clears without touching any view.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.OTPEditTextLayout;

public final class FragmentBpsV4AppointmentVerificationBindingImpl extends FragmentBpsV4AppointmentVerificationBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.confirmation_layout, 4);
        sViewsWithIds.put(R.id.verification_message, 5);
        sViewsWithIds.put(R.id.verification_otp_edit_text, 6);
        sViewsWithIds.put(R.id.verification_error_message, 7);
    }

    public FragmentBpsV4AppointmentVerificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Null includes: this layout embeds no other bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentBpsV4AppointmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match its slot from the static block; for example, slot 3 holds the
        // Barrier and slot 6 the OTP field.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (Barrier) bindings[3]
            , (TextView) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            , (OTPEditTextLayout) bindings[6]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tag lets this binding be recovered from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones starting value with the single bit that
                // stands for "everything".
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions to evaluate, a pass only clears the mask, so hasPendingBindings then
        // reports false.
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
