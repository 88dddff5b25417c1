/*
 * Concrete binding that maps the root and the RecyclerView but has no expressions to evaluate. Its
 * dirty flag only tracks whether a pass is pending, and executeBindings just clears it.
 * invalidateAll and requestRebind therefore schedule a pass that changes no views.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;

public final class LayoutSearchCouponsCarouselBindingImpl extends LayoutSearchCouponsCarouselBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView sits in slot 1 of a two-slot array, and slot 0 is the root.
        sViewsWithIds.put(R.id.rvCouponsCarousel, 1);
    }

    public LayoutSearchCouponsCarouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private LayoutSearchCouponsCarouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root so later bind calls reuse it instead of mapping
        // again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The only bit used. It makes hasPendingBindings true until the next
                // executeBindings clears it.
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
            // Clearing the flags is the whole pass, since there is nothing to write to the views.
            mDirtyFlags = 0;
        }
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
