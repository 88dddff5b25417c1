/*
 * Maps the bottom sheet tree into seven slots and casts them into the base fields. A dirty flag
 * only signals that a rebind is pending. No values are bound, so executeBindings just clears the
 * flag.
 */
package com.priridex.fabric.module.consult.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.consult.R;

public final class LayoutViewBreakupBottomseetBindingImpl extends LayoutViewBreakupBottomseetBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // The ids take slots 1 to 6 and slot 0 holds the root ConstraintLayout, which gives the 7
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dismiss_btn, 1);
        sViewsWithIds.put(R.id.title_payment_details, 2);
        sViewsWithIds.put(R.id.payment_details_recycler_view, 3);
        sViewsWithIds.put(R.id.final_amount, 4);
        sViewsWithIds.put(R.id.view_breakup, 5);
        sViewsWithIds.put(R.id.cta, 6);
    }

    public LayoutViewBreakupBottomseetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private LayoutViewBreakupBottomseetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so slot 6 (cta) is passed first and
        // slot 1 (dismissBtn) second.
        super(bindingComponent, root, (Button) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (RecyclerView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Once the root's plain tag has been cleared, the binding is stored under the dataBinding
        // tag key so the root view maps back to it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Runs last, so the binding starts with flag 0x1 set and a rebind already requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int dataBindingUtil) {
        return false;
    }

    @Override
    public final boolean setVariable(int dataBindingUtil, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }
}
