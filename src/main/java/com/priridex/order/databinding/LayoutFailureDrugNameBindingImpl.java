/*
 * Binds one SpannableString to the single TextView of the failure drug name layout. setData stores
 * the value, sets dirty bit 1 and asks for a rebind, and invalidateAll replaces the bits with 2 so
 * the next pass redraws everything. executeBindings takes and clears the bits under the instance
 * lock, then writes the text when either bit is set.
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

public final class LayoutFailureDrugNameBindingImpl extends LayoutFailureDrugNameBinding {
    /**
     * Bit 1 marks a new data value and bit 2 a full rebind. The constructor's invalidateAll
     * overwrites this start value with 2.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final TextView drugNameText;

    public LayoutFailureDrugNameBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings collects the layout's one tagged view into a one-element array for the
        // private constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private LayoutFailureDrugNameBindingImpl(@Nullable DataBindingComponent component, @NonNull View view,
            Object[] bindings) {
        super(view, component);
        TextView textView = (TextView) bindings[0];
        this.drugNameText = textView;
        // Drops the tag that mapBindings used to find the view once the view is held in a field.
        textView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setData(@Nullable SpannableString data) {
        this.mData = data;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SpannableString data = this.mData;
        // Mask 3 covers both bits. After setData alone the flags are 1, and after construction
        // they are 2; in either case the text is set, and mData may be null here.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.drugNameText, data);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for any other id so the caller knows the variable was not taken. A
        // non-null value that is not a SpannableString fails the cast.
        if (BR.data != variableId) {
            return false;
        }
        setData((SpannableString) value);
        return true;
    }
}
