/*
 * Applies the message, typing, selection and override-text inputs to the body TextView through
 * ConversationBindingAdapters. Each setter stores its value, sets its own dirty bit, notifies
 * property listeners and requests a rebind. executeBindings takes a snapshot of the bits, clears
 * them under the lock, and calls the typing-indicator, highlight and text-content adapters only
 * for inputs that changed. There are no child bindings or observed fields, so onFieldChange always
 * returns false and hasPendingBindings checks only dirtyFlags.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public final class SmiInboundMessageTextBindingImpl extends SmiInboundMessageTextBinding {

    /**
     * Bits: 0x1 isSelected, 0x2 isTypingIndicator, 0x4 inboundMessage, 0x8 textOverride, 0x10 full
     * refresh. It starts at -1 until the constructor's invalidateAll sets 0x10.
     */
    public long dirtyFlags = -1L;

    public SmiInboundMessageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots and no includes: index 0 is the FrameLayout root and index 1 is the body
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private SmiInboundMessageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.TextView) bindings[1]
                , (android.widget.FrameLayout) bindings[0]
        );
        // Both tags were only used by mapBindings for lookup and are cleared afterwards.
        this.textInboundMessageBody.setTag(null);
        this.textInboundMessageContainer.setTag(null);
        // Storing the binding on the root lets bind and getBinding return this instance later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment is enough, because 0x10 is part of every mask tested in executeBindings.
            dirtyFlags = 0x10L;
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
        // The base constructor declares zero observed fields, so there are no field changes to
        // handle.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids this layout does not declare.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        } else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((java.lang.Boolean) variable);
        } else if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
        } else if (BR.textOverride == variableId) {
            setTextOverride((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        requestRebind();
    }

    @Override
    public final void setIsTypingIndicator(@Nullable java.lang.Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        requestRebind();
    }

    @Override
    public final void setInboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        requestRebind();
    }

    @Override
    public final void setTextOverride(@Nullable java.lang.String TextOverride) {
        this.mTextOverride = TextOverride;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textOverride);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        java.lang.Boolean isTypingIndicator = mIsTypingIndicator;
        UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        java.lang.String textOverride = mTextOverride;
        boolean selected = false;
        // 0x11 is full refresh or isSelected changed.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null isSelected unboxes to false.
            selected = ViewDataBinding.safeUnbox(isSelected);
        }
        // 0x12 is full refresh or typing indicator changed; the boxed value is passed on,
        // including null.
        if ((dirtyFlags & 0x12L) != 0) {
            ConversationBindingAdapters.isTypingIndicator(this.textInboundMessageBody, isTypingIndicator);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            ConversationBindingAdapters.highlightText(this.textInboundMessageBody, selected, true);
        }
        // 0x1c is 0x10 | 0x08 | 0x04: a change to either the message or the override string
        // re-applies the text, with both values passed to the adapter.
        if ((dirtyFlags & 0x1cL) != 0) {
            ConversationBindingAdapters.textContent(this.textInboundMessageBody, inboundMessage, textOverride);
        }
    }
}
