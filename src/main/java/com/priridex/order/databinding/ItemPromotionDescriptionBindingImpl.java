/*
 * Pushes the bindable String into the description TextView of the promotion description layout.
 * The constructor maps two tagged views, the LinearLayout root and the text, clears their tags and
 * requests a full rebind. setData records the new text and sets a dirty bit. executeBindings, run
 * later by the binding framework, takes the flags under the lock and writes the text when either
 * bit is set.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.order.BR;

public final class ItemPromotionDescriptionBindingImpl extends ItemPromotionDescriptionBinding  {

    // bit 0x1: data changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView description;

    public ItemPromotionDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no id map: both views are found by their binding tags, the root at slot 0
        // and the text at slot 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemPromotionDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.description = (TextView) bindings[1];
        this.description.setTag(null);
        // This R is the data-binding library's, so R.id.dataBinding is its tag key, not an app
        // resource.
        root.setTag(R.id.dataBinding, this);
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
        if (BR.data == variableId) {
            setData((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable java.lang.String Data) {
        this.mData = Data;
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
        java.lang.String data = mData;
        // The mask 0x3 covers both a data change and a full rebind. Example: setData("10% off")
        // sets 0x1, and the next pass sees 0x1 & 0x3 = 1 and writes the text; a null value is
        // passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, data);
        }
    }
}
