/*
 * Implements LayoutEstErrorBinding for layout_est_error by mapping views into a five-slot array
 * and passing them to the base constructor. executeBindings sets no view values and only clears
 * the dirty flag. As a result, the flag methods do nothing beyond tracking whether a rebind was
 * requested.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class LayoutEstErrorBindingImpl extends LayoutEstErrorBinding  {

    /**
     * Maps each child id to its slot in the bindings array. Slot 0 has no id entry here and
     * becomes errorViewContainer.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_image, 1);
        sViewsWithIds.put(R.id.error_message_bold, 2);
        sViewsWithIds.put(R.id.error_message_regular, 3);
        sViewsWithIds.put(R.id.retry_button, 4);
    }

    public LayoutEstErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private LayoutEstErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (Button) bindings[4]
            );
        // Clears the container's tag after mapping. Tagging the root with this binding lets
        // DataBindingUtil.getBinding find it later.
        this.errorViewContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; setting it and then requesting a rebind schedules
                // executeBindings.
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting to zero makes hasPendingBindings report false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
