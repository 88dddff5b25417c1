/*
 * Concrete binding for the activity_app_deprecated layout. At construction it walks the inflated
 * tree once to collect six views, passes five to the parent's fields, tags the root with itself
 * and schedules a first rebind. The layout has no bound variables, so the dirty flag only tracks
 * that initial invalidation. invalidateAll sets bit 0, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.priridex.fabric.controller.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;

public final class ActivityAppDeprecatedBindingImpl extends ActivityAppDeprecatedBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the five ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_logo, 1);
        sViewsWithIds.put(R.id.image_view_app_deprecated, 2);
        sViewsWithIds.put(R.id.text_view_upgrade, 3);
        sViewsWithIds.put(R.id.text_view_deprecated_message, 4);
        sViewsWithIds.put(R.id.button_upgrade, 5);
    }
    /**
     * Starts with all bits set, so a pending state is reported even before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityAppDeprecatedBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 6 is the array size: the root plus the five id-mapped views. The null means no included
        // layouts are mapped.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds));
    }

    private ActivityAppDeprecatedBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots follow the static map. For example, slot 5 is button_upgrade and becomes the first
        // view argument, and slot 1 is the logo image.
        super(component, root, ((Button) bindings[5]), ((AppCompatImageView) bindings[2]), ((AppCompatImageView) bindings[1]), ((TextView) bindings[4]), ((TextView) bindings[3]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets a later bind on the same view find this
        // binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, so the flags are overwritten rather than OR-ed.
            mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views, so clearing the flags is all that ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
