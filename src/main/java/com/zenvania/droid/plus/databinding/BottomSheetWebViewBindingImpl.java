/*
 * Concrete binding for the bottom sheet layout, with nothing to bind. The constructor collects the
 * tagged views into an array by index, passes them to the base class and registers itself on the
 * root view. A single dirty flag records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.priridex.fabric.core.ui.widgets.AdvancedWebView;

public final class BottomSheetWebViewBindingImpl extends BottomSheetWebViewBinding  {

    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        // Each id maps to a slot in the bindings array: slots 1 to 3 hold these views, and slot 0
        // holds the root LinearLayout.
        viewIndexMap.put(R.id.button_close, 1);
        viewIndexMap.put(R.id.text_view_web_view_title, 2);
        viewIndexMap.put(R.id.webView, 3);
    }

    public BottomSheetWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers the root plus the three mapped views, and null means the
        // layout has no included layouts to resolve.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexMap));
    }
    private BottomSheetWebViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (AdvancedWebView) bindings[3]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets the library find this binding again later from the view alone.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This marks the binding dirty right away, so the first rebind pass runs executeBindings
        // and clears the starting all-ones flags.
        invalidateAll();
    }

    // Nothing to bind, so executing the bindings only clears the dirty flags.
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, because there are no variables or observed fields that would
                // need their own bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock as the writes, so a flag set on another thread
            // is seen here.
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
        // No observable fields are registered (the base received 0), so there is never a change to
        // act on.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
