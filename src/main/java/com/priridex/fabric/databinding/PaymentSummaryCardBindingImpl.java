/*
 * Concrete binding for the payment summary card. The public constructor maps the layout's views
 * into a six-slot array, and the private constructor passes them to the parent's fields, tags the
 * root with this instance and requests a first bind. No variables exist, so the dirty flag only
 * tracks whether executeBindings has run since the last invalidation.
 */
package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class PaymentSummaryCardBindingImpl extends PaymentSummaryCardBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 1 because slot 0 holds the LinearLayout that the constructor casts from
        // bindings[0].
        sViewsWithIds.put(R.id.payment_card_view, 1);
        sViewsWithIds.put(R.id.card_radio_button, 2);
        sViewsWithIds.put(R.id.card_fee, 3);
        sViewsWithIds.put(R.id.card_cut_fee, 4);
        sViewsWithIds.put(R.id.card_image_view, 5);
    }

    public PaymentSummaryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 plus the five IDs mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PaymentSummaryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example, cardCutFee comes from slot 4
        // and paymentCardView from slot 1, matching the map above.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings is true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    //dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
