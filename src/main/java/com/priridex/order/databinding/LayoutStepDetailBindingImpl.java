/*
 * Shows one SpannableString in a single TextView. setData stores the text, sets bit 0x1 and
 * requests a rebind. executeBindings clears the bits under the lock and writes the text when
 * either a new value (0x1) or a full invalidation (0x2) is pending. There are no listeners and no
 * observed fields, so the view changes only through setData or invalidateAll.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.order.BR;

public final class LayoutStepDetailBindingImpl extends LayoutStepDetailBinding  {

    // views
    @NonNull
    public final TextView dataText;

    public LayoutStepDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one binding slot, which holds the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private LayoutStepDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.dataText = (TextView) bindings[0];
        this.dataText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flags to 0x2, so the first pass writes the text even if setData is never
        // called. With mData still null, the TextView is given null text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any id other than BR.data returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setData(@Nullable SpannableString Data) {
        this.mData = Data;
        // Only the flag update is locked. The next executeBindings reads whatever mData holds at
        // that time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannableString data = mData;

        // Worked example: after setData on an already bound row the snapshot is 0x1. Since 0x1 &
        // 0x3 is nonzero, the new text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dataText, data);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
