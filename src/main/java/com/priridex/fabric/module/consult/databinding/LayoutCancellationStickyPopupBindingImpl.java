/*
 * Concrete binding for the sticky cancellation popup, which has no variables or expressions. The
 * constructor maps popup_text and primary_cta by id and the root LinearLayout to slot 0, tags the
 * root with this binding and requests a first bind. executeBindings then only clears the dirty
 * bits, so hasPendingBindings turns false after one pass.
 */
package com.priridex.fabric.module.consult.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

@SuppressWarnings("unchecked")
public final class LayoutCancellationStickyPopupBindingImpl extends LayoutCancellationStickyPopupBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // popup_text and primary_cta are found by id and fill slots 1 and 2.
        sViewsWithIds.put(R.id.popup_text, 1);
        sViewsWithIds.put(R.id.primary_cta, 2);
    }

    public LayoutCancellationStickyPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in slot 0 plus the two views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LayoutCancellationStickyPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            , (Button) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // The root's binding tag was needed only while mapping, so it is cleared here.
        this.stickyPopup.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a pending bind; it is the only bit this binding uses.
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
            // No variables exist, so every id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing needs binding, so a pass only clears the pending bits.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
