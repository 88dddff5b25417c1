/*
 * Binds a card layout that holds one text view, and accepts a count variable through the data
 * binding variable lookup. Construction maps the layout's views into a two-slot array, with the
 * root card in slot 0 and the text view, found by id, in slot 1. It then marks everything dirty
 * and asks for a rebind. executeBindings only clears the pending flags, which are what
 * hasPendingBindings reads.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;

public final class ItemViewAllStoriesBindingImpl extends ItemViewAllStoriesBinding {
    @Nullable
    public static final SparseIntArray viewIdIndexes;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value.
     */
    public long dirtyFlags = -1L;
    static {
        viewIdIndexes = new SparseIntArray();
        // Slot 1 must match the index cast in the private constructor.
        viewIdIndexes.put(R.id.text_view_view_all_stories, 1);
    }

    public ItemViewAllStoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexes));
    }

    private ItemViewAllStoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapped array holds the root card at index 0 and the id-mapped text view at index 1.
        super(bindingComponent, root, (TextView) bindings[1]);
        ((CardView) bindings[0]).setTag(null);
        // Tagging the root with this instance is how the data binding library finds the existing
        // binding for this view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setCount(@Nullable Integer count) {
        this.count = count;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller knows this layout does not declare
        // it.
        if (BR.count == variableId) {
            setCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags under the lock is what makes hasPendingBindings report false after
            // a pass.
            this.dirtyFlags = 0;
        }
    }
}
