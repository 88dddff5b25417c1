/*
 * Finds and stores the bps_v4_navigation_bar views and keeps only a pending-rebind flag, since
 * nothing is bound into them. mapBindings fills a four-slot array. The root FrameLayout lands in
 * slot 0, and sViewsWithIds sends fragment_sliding_toolbar, toolbar_icon_image and toolbar_title
 * to slots 1 to 3. The private constructor casts each slot to Toolbar, ImageView or TextView in
 * the order the parent's constructor expects.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.fabric.R;

public final class BpsV4NavigationBarBindingImpl extends BpsV4NavigationBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_sliding_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar_icon_image, 2);
        sViewsWithIds.put(R.id.toolbar_title, 3);
    }

    /**
     * Starts at -1, becomes 0x1 when the constructor calls invalidateAll, and becomes 0 once
     * executeBindings runs. hasPendingBindings is true only while it is nonzero.
     */
    public long mDirtyFlags = -1L;

    public BpsV4NavigationBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private BpsV4NavigationBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Toolbar) bindings[1]
                , (FrameLayout) bindings[0]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
        );
        this.toolbarContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
        // With no variables there is nothing to write, so this pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
