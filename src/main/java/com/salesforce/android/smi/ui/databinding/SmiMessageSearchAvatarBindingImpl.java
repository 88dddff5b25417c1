/*
 * Concrete avatar binding that maps the four views of the avatar layout. On each binding pass it
 * derives, from the current entry, whether the sender is local and whether its role equals
 * "Agent", and pushes those into the avatar adapters. The setter and invalidateAll record dirty
 * bits under the object lock and request a rebind. executeBindings later takes and clears those
 * bits in one locked step and touches views only when a relevant bit is set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

public final class SmiMessageSearchAvatarBindingImpl extends SmiMessageSearchAvatarBinding  {

    public SmiMessageSearchAvatarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: 0 is the root
        // container, 1 the bot image, 2 the initials container and 3 the initials text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private SmiMessageSearchAvatarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings read to locate these views.
        this.botAvatar.setTag(null);
        this.iconContainer.setTag(null);
        this.initialsAvatar.setTag(null);
        this.initialsText.setTag(null);
        // Stores this binding on the root, so a later bind or DataBindingUtil lookup on that view
        // returns this instance instead of mapping again.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty, so the first pass sets every view even if no entry was ever
        // supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Afterwards only the
                // invalidateAll bit is set, which still satisfies the 0x3 mask in executeBindings.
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
        // Returns false for any id other than messageSearch, so generic callers can tell that the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (BR.messageSearch == variableId) {
            setMessageSearch((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.MessageSearch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setMessageSearch(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.MessageSearch MessageSearch) {
        this.mMessageSearch = MessageSearch;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.messageSearch);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the layout observes no fields and so no field change can require a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together means a setter that runs during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageSearchSenderInitials = null;
        boolean messageSearchSenderIsLocal = false;
        boolean conversationEntryMessageSearchSenderRoleEqualsAgent = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.MessageSearch messageSearch = mMessageSearch;
        com.salesforce.android.smi.network.data.domain.participant.Participant messageSearchSender = null;
        java.lang.String messageSearchSenderRole = null;
        boolean conversationEntryMessageSearchSenderRoleEqualsAgentNot = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves every derived value at its default: sender null, initials
                // null, isLocal false and role null.
                if (messageSearch != null) {
                    // read messageSearch.sender
                    messageSearchSender = messageSearch.getSender();
                    // read messageSearch.senderInitials
                    messageSearchSenderInitials = messageSearch.senderInitials;
                }
                if (messageSearchSender != null) {
                    // read messageSearch.sender.role
                    messageSearchSenderRole = messageSearchSender.getRole();
                    // read messageSearch.sender.isLocal()
                    messageSearchSenderIsLocal = messageSearchSender.isLocal();
                }
                if (messageSearchSenderRole != null) {
                    conversationEntryMessageSearchSenderRoleEqualsAgent = messageSearchSenderRole.equals("Agent");
                }
                // Example: role "Agent" gives agent true and not-agent false. A null entry, a null
                // role or any other role gives agent false and not-agent true.
                conversationEntryMessageSearchSenderRoleEqualsAgentNot = !conversationEntryMessageSearchSenderRoleEqualsAgent;
        }
        // The two visibility flags are complements, so exactly one of the bot image and the
        // initials container receives true.
        if ((dirtyFlags & 0x3L) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setMessageSearchAvatar(this.botAvatar, messageSearchSenderIsLocal);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.botAvatar, conversationEntryMessageSearchSenderRoleEqualsAgentNot);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrInvisible(this.initialsAvatar, conversationEntryMessageSearchSenderRoleEqualsAgent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.initialsText, messageSearchSenderInitials);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageSearch
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
