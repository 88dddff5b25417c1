/*
 * Binds a system-message row. The single item variable is stored, recorded as a dirty bit, and a
 * rebind is requested. executeBindings then hands the root ConstraintLayout and the item to
 * ConversationBindingAdapters.setSystemMessageText. mDirtyFlags is the state shared by the setter,
 * the pending check and the binding pass, and every access to it is synchronized on this binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiSystemMessageBindingImpl extends SmiSystemMessageBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the text view and divider ids to slots 1 and 2. Slot 0 is the root, so mapBindings
        // below is told there are 3 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.system_message_text_view, 1);
        sViewsWithIds.put(R.id.divider_rule, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmiSystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SmiSystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (View) bindings[2], (TextView) bindings[1], bindingComponent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root with this binding lets the data-binding library return this instance
        // for the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Finishing construction with a full invalidation sets bit 0x2, so the first pass calls
        // the adapter even before any item is set.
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
            // Any other id returns false, so the caller knows the variable was not taken; a value
            // of the wrong type for item throws ClassCastException at the cast.
            if (BR.item == variableId) {
                setItem((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
            // Reading and zeroing the flags in one locked step means a setter running during this
            // pass sets a fresh bit that the next pass picks up.
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry item = mItem;

        // Mask 0x3 covers a changed item (0x1) and a full invalidation (0x2), so invalidateAll
        // rebinds an unchanged item, and a null item is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
                com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setSystemMessageText(this.mboundView0, item);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
