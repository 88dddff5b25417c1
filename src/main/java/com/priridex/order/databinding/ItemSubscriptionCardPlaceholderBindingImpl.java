/*
 * Concrete binding for the placeholder card layout. The constructor collects the card, image and
 * text views into a three-slot array, passes the image and text up to the superclass and keeps the
 * card itself. Its one binding step asks PlaceHolderDrawable to show a placeholder on the card.
 * That step runs only when bit 0x2 is set, which happens at construction and on each
 * invalidateAll. setPlaceholder stores the model without marking anything dirty. The dirty flags
 * live in one long guarded by the binding's own monitor.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemSubscriptionCardPlaceholderBindingImpl extends ItemSubscriptionCardPlaceholderBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers in the bindings array are 0 for the card root, 1 for the image and 2 for
        // the first text.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.first_text, 2);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardRoot;

    public ItemSubscriptionCardPlaceholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a three-slot array before the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemSubscriptionCardPlaceholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            , bindingComponent
            );
        this.cardRoot = (androidx.cardview.widget.CardView) bindings[0];
        // The card's tag was needed only so mapBindings could find it, and it is cleared once the
        // reference is held.
        this.cardRoot.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field initializers have already set the flags to all ones; this call replaces them with
        // 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full invalidation, and that is the bit executeBindings
                // checks before showing the placeholder.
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
        if (BR.placeholder == variableId) {
            setPlaceholder((com.priridex.fabric.module.order.newhome.PlaceHolderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlaceholder(@Nullable com.priridex.fabric.module.order.newhome.PlaceHolderItemViewModel Placeholder) {
        this.placeholder = Placeholder;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means bits set during this pass are kept for the
            // next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Reached after construction and after every invalidateAll, the only paths here
                // that set 0x2.
                com.priridex.fabric.module.order.ui.PlaceHolderDrawable.showPlaceHolder(this.cardRoot, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
