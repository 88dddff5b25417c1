/*
 * Concrete binding for the data privacy layout. Construction maps the root and three views found
 * by id into a four-slot array. It passes the icon, body and title to the parent, clears the
 * root's tag, stores itself on the root and requests a first pass. That pass only resets
 * mDirtyFlags, so the views keep whatever the XML set.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.consult.R;

public final class LayoutDataPrivacyBindingImpl extends LayoutDataPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The root occupies slot 0, so these ids take slots 1 to 3 and the array size is 4.
        sViewsWithIds.put(R.id.image_icon, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_body, 3);
    }

    public LayoutDataPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDataPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is icon, body, title, so the slots read are 1, 3, 2. Both text slots
        // are TextViews, so swapping them would compile and silently exchange title and body.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last, so the first pass is requested only after the fields and the view tag are
        // in place.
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
            // Any nonzero value counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and the value, and returns true regardless.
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
            // Only resets the flag; no view property changes here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
