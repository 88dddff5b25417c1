/*
 * Concrete binding for the call section that only locates views and binds no data. The static id
 * map tells mapBindings which slots hold the heading, the button and the call label, and the
 * private constructor passes them to the base class in its own parameter order. Its one dirty bit
 * is set by invalidateAll and cleared by executeBindings, which writes no views.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.priridex.provider.profile.R;

public final class ItemProfileCallSectionBindingImpl extends ItemProfileCallSectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // text_view_call_section goes to slot 1, button_call_section to 2 and text_view_call to 3;
        // the constructor passes slots 2, 3, 1 to fit the base parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_call_section, 1);
        sViewsWithIds.put(R.id.button_call_section, 2);
        sViewsWithIds.put(R.id.text_view_call, 3);
    }
    public long mDirtyFlags = -1L;

    public ItemProfileCallSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemProfileCallSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root for later lookup from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single dirty bit; nothing else ever sets one.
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
            // Clearing the bit completes the pass, since there is nothing to write.
            mDirtyFlags = 0;
        }
    }
}
