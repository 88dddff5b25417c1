/*
 * Pushes one outbound message into the footer views. Each setter stores the value, sets a dirty
 * bit under the object's lock and asks for a rebind. executeBindings later takes and clears the
 * bits and calls the binding adapters. The bits in mDirtyFlags are the only state shared between
 * setters, invalidateAll and executeBindings. Any dirty bit makes the whole footer redraw from the
 * current message.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiOutboundFooterBindingImpl extends SmiOutboundFooterBinding {

    /**
     * The divider has an id but no expression, so mapBindings finds it by id and puts it in slot 4
     * of the five slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootContainer;

    public SmiOutboundFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array from the root view. The private constructor then
        // reads the views out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SmiOutboundFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot mapping is: 3 for the date, 4 for the divider, 2 for the status, 1 for the
        // footer container and 0 for the root FrameLayout.
        super(root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , bindingComponent
            );
        // Clears the tags that mapBindings used to find these views, so they no longer hold layout
        // markers.
        this.conversationEntryDate.setTag(null);
        this.conversationEntryFooterContainer.setTag(null);
        this.conversationEntryStatus.setTag(null);
        this.rootContainer = (android.widget.FrameLayout) bindings[0];
        this.rootContainer.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find and
        // reuse it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first full bind. Without it, the views would show the layout's static values
        // until a setter ran.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with only the
                // full-rebind bit. executeBindings tests it with the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is set. executeBindings clears the bits
            // when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than outboundMessage, so the caller can tell the
        // layout does not declare it.
        boolean variableSet = true;
        if (BR.outboundMessage == variableId) {
            setOutboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setOutboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage OutboundMessage) {
        this.mOutboundMessage = OutboundMessage;
        synchronized(this) {
            // Sets the bit under the lock, so a concurrent executeBindings either sees this change
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so no field change ever marks it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setter that runs after this point sets a
        // new bit and is bound on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean grouped = false;
        long timestamp = 0;
        boolean footerVisible = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;

        // The 0x3 mask matches a message change (0x1) or a full rebind (0x2). For example, after
        // invalidateAll the bits are 0x2, and 0x2 & 0x3 is not zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message, the defaults stay: grouped false, timestamp 0 and
                // footerVisible false.
                if (outboundMessage != null) {
                    // read outboundMessage.isGrouped()
                    grouped = outboundMessage.isGrouped();
                    // read outboundMessage.getTimestamp()
                    timestamp = outboundMessage.getTimestamp();
                    // read outboundMessage.isFooterVisible()
                    footerVisible = outboundMessage.isFooterVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The status adapter gets the whole message, which may be null, while the other
            // adapters get only the values read above. The root container's visibility follows
            // isGrouped, and the inner container's visibility follows isFooterVisible.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, timestamp);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.conversationEntryFooterContainer, footerVisible);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setConversationEntryStatus(this.conversationEntryStatus, outboundMessage);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.rootContainer, grouped);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outboundMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
