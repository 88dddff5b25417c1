/*
 * Implements the footer binding by mapping the inflated views into fixed slots and tracking
 * changed inputs in a bit mask. On each executeBindings pass it pushes the message's timestamp,
 * sender name and two visibility flags into the views. Setters and invalidateAll only set bits and
 * request a rebind; executeBindings takes and clears the mask under the lock, then writes all four
 * views when either tracked bit is set. The constructor ends with invalidateAll, so the first pass
 * binds every view even before a message is set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiInboundFooterBindingImpl extends SmiInboundFooterBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider is never written by executeBindings, so it is found by its id and placed in
        // slot 4 of the five-slot array. Slots 0 to 3 are the frame root, the inner constraint
        // layout, the name and the date.
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public SmiInboundFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SmiInboundFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate the bound views; the divider was found by its id and is
        // left alone.
        this.conversationEntryDate.setTag(null);
        this.conversationEntryName.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers this binding on the root view, so binding that same view again returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh and lies inside the 0x3 mask, so every view is
                // written on the next pass.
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
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final void setInboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that the message changed, and requestRebind then
        // schedules executeBindings instead of updating the views now.
        notifyPropertyChanged(BR.inboundMessage);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the mask is copied and zeroed under the lock, a setter that runs during this
            // pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String inboundMessageSenderDisplayName = null;
        boolean inboundMessageIsFooterVisable = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        long inboundMessageTimestamp = 0;
        boolean inboundMessageIsGrouped = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the defaults stay in force: timestamp 0, a null name and
                // both flags false. These defaults are still pushed to the views below.
                if (inboundMessage != null) {
                    // read inboundMessage.senderDisplayName
                    inboundMessageSenderDisplayName = inboundMessage.getSenderDisplayName();
                    // read inboundMessage.timestamp
                    inboundMessageTimestamp = inboundMessage.getTimestamp();
                    // read inboundMessage.isGrouped
                    inboundMessageIsGrouped = inboundMessage.isGrouped();
                    // read inboundMessage.isFooterVisible
                    inboundMessageIsFooterVisable = inboundMessage.isFooterVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, inboundMessageTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationEntryName, inboundMessageSenderDisplayName);
            // The outer frame follows isGrouped and the inner layout follows isFooterVisible. For
            // example, grouped true with the footer hidden passes true for the frame and false for
            // the inner layout.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView0, inboundMessageIsGrouped);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView1, inboundMessageIsFooterVisable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboundMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
