/*
 * Concrete binding for the app_bar_order layout, which has no binding expressions. The constructor
 * captures seven views: the root by index and six more by id. Beyond that, the class only
 * maintains its flag word. setOrderHomeViewModel stores the model without setting a flag or
 * requesting a rebind, and executeBindings just clears the flags, so no view depends on the model.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class AppBarOrderBindingImpl extends AppBarOrderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // All six child views are bound by id into slots 1 to 6. Slot 0 is the root collapsing
        // toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wallet_layout, 2);
        sViewsWithIds.put(R.id.text_view_wallet_amount, 3);
        sViewsWithIds.put(R.id.image_button_wallet, 4);
        sViewsWithIds.put(R.id.space, 5);
        sViewsWithIds.put(R.id.image_wallet_click, 6);
    }

    public AppBarOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots and uses no include table, because this layout includes
        // nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private AppBarOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Only the root was located by tag, so only its tag is cleared.
        this.collapsingToolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Because executeBindings applies nothing, its only
                // effect is to make hasPendingBindings return true until the next pass.
                mDirtyFlags = 0x2L;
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
        // Only orderHomeViewModel is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (BR.orderHomeViewModel == variableId) {
            setOrderHomeViewModel((com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setOrderHomeViewModel(@Nullable com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel OrderHomeViewModel) {
        this.mOrderHomeViewModel = OrderHomeViewModel;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is ever registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderHomeViewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
