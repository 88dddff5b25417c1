/*
 * Formats a date break header from two inputs. setTimestamp and setDisplayTime each store the
 * value, set dirty bit 0x1 or 0x2 and request a rebind. executeBindings then turns null inputs
 * into 0L and false and passes both to ConversationBindingAdapters.setFormattedDateBreakTimestamp
 * for the header TextView. No observable sources are registered, so onFieldChange never requests a
 * rebind.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;

public final class SmiDateBreakHeaderBindingImpl extends SmiDateBreakHeaderBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The dividers are found by id in slots 2 and 3; slot 0 is the root ConstraintLayout and
        // slot 1 the header text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider_start, 2);
        sViewsWithIds.put(R.id.divider_end, 3);
    }

    public SmiDateBreakHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiDateBreakHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (View) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the mapping tag mapBindings used to find the header text.
        this.placeholderSystemHeader.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first pass format the header, even with no values set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full refresh, caught by the 0x7 test in executeBindings.
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than timestamp or displayTime leaves variableSet false.
        if (BR.timestamp == variableId) {
            setTimestamp((Long) variable);
        }
        else if (BR.displayTime == variableId) {
            setDisplayTime((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimestamp(@Nullable Long Timestamp) {
        this.mTimestamp = Timestamp;
        synchronized(this) {
            // Bit 0x1 marks the timestamp as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }
    @Override
    public final void setDisplayTime(@Nullable Boolean DisplayTime) {
        this.mDisplayTime = DisplayTime;
        synchronized(this) {
            // Bit 0x2 marks displayTime as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.displayTime);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local observable slots, so no field change can need a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the mask in one locked step, so a value set during the pass
            // schedules a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Long timestamp = mTimestamp;
        long timestampJavaLangObjectNull = 0L;
        Boolean displayTime = mDisplayTime;
        boolean displayTimeViewDataBindingSafeUnboxDisplayTime = false;

        // 0x7 covers timestamp, displayTime and the full refresh, so any one of them reformats the
        // header.
        if ((dirtyFlags & 0x7L) != 0) {

                // read timestamp == null ? 0L : timestamp
                timestampJavaLangObjectNull = ((timestamp) == (null) ? 0L : timestamp);
                // read ViewDataBinding.safeUnbox(displayTime)
                displayTimeViewDataBindingSafeUnboxDisplayTime = ViewDataBinding.safeUnbox(displayTime);
        }
        // Example: timestamp null and displayTime null reach the adapter as 0L and false;
        // timestamp 5 and displayTime TRUE reach it as 5L and true.
        if ((dirtyFlags & 0x7L) != 0) {
            ConversationBindingAdapters.setFormattedDateBreakTimestamp(this.placeholderSystemHeader, timestampJavaLangObjectNull, displayTimeViewDataBindingSafeUnboxDisplayTime);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timestamp
        flag 1 (0x2L): displayTime
        flag 2 (0x4L): null
    flag mapping end*/
}
