/*
 * Builds the concrete binding for item_search_bar_find_book. The public constructor asks
 * ViewDataBinding.mapBindings to walk the view tree into a four-slot array, using sViewsWithIds to
 * put the three ID'd views into slots 1 to 3 and the root into slot 0, then passes those views to
 * the abstract base. The binding tags itself on the root view and marks itself dirty; with no
 * variables or expressions, executeBindings only clears the dirty state.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class ItemSearchBarFindBookBindingImpl extends ItemSearchBarFindBookBinding {

    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is left for the root, hence the
     * array size of four below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_bar_container, 1);
        sViewsWithIds.put(R.id.search_bar_image, 2);
        sViewsWithIds.put(R.id.search_bar_text_view, 3);
    }

    public ItemSearchBarFindBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the base constructor, so it is computed in the argument list
        // of a delegating constructor call.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSearchBarFindBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        ((CardView) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag is what lets DataBindingUtil find the existing
        // binding for this root later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers ran after super returned, leaving every dirty bit set; this resets
        // the flags to a single bit and schedules a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the setters use, so a rebind in progress on another thread
            // is seen consistently.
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
            // Nothing is bound from variables, so a pass only resets the flags, which makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty count
    public long mDirtyFlags = 0xffffffffffffffffL;
}
