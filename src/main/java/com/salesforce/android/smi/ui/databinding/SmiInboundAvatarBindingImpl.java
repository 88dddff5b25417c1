/*
 * Turns an inbound message and a visibility flag into the avatar's state. A sender whose role is
 * exactly "Agent" shows the initials badge with the sender's initials, and any other role, or a
 * missing message, sender or role, shows the bot image instead. The visibility flag separately
 * shows or hides the icon container. Setters set dirty bits and schedule a rebind, and
 * executeBindings applies only the groups whose bits are set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.salesforce.android.smi.network.data.domain.participant.Participant;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public final class SmiInboundAvatarBindingImpl extends SmiInboundAvatarBinding  {

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4. The
     * bits are listed in the flag mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;

    public SmiInboundAvatarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots and no included layouts: slot 0 is the container, then the bot
        // image, the initials badge and the initials text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private SmiInboundAvatarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[3]
            );
        // Each mapped view's lookup tag is cleared once its reference has been captured.
        this.botAvatar.setTag(null);
        this.iconContainer.setTag(null);
        this.initialsAvatar.setTag(null);
        this.initialsText.setTag(null);
        // Lets a later bind on this root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 sets the bit that both masks in executeBindings (0x5 and 0x6)
                // include, so the next pass applies every view.
                mDirtyFlags = 0x4L;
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
        if (BR.inboundMessage == variableId) {
            setInboundMessage((UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.isVisible == variableId) {
            setIsVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        // Stores the message, sets bit 0x1 and schedules a pass. Only the role and initials group,
        // mask 0x5, reruns for this change.
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public final void setIsVisible(@Nullable Boolean IsVisible) {
        // Sets bit 0x2, so the next pass touches only the icon container's visibility.
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no observable fields, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change made during the pass
            // gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        Boolean isVisible = mIsVisible;
        String inboundMessageSenderInitials = null;
        boolean inboundMessageSenderRoleEqualsAgent = false;
        boolean inboundMessageSenderRoleEqualsAgentBooleanNot = false;

        if ((dirtyFlags & 0x5L) != 0) {
                Participant inboundMessageSender = null;
                String inboundMessageSenderRole = null;

                if (inboundMessage != null) {
                    // read inboundMessage.sender
                    inboundMessageSender = inboundMessage.getSender();
                    // read inboundMessage.senderInitials
                    inboundMessageSenderInitials = inboundMessage.senderInitials;
                }
                if (inboundMessageSender != null) {
                    // read inboundMessage.sender.role
                    inboundMessageSenderRole = inboundMessageSender.getRole();
                }
                if (inboundMessageSenderRole != null) {
                    // The comparison is exact and case-sensitive: "Agent" matches, but "agent" or
                    // a null role count as not an agent.
                    inboundMessageSenderRoleEqualsAgent = inboundMessageSenderRole.equals("Agent");
                }
                // agents get the initials avatar, everyone else the bot avatar
                inboundMessageSenderRoleEqualsAgentBooleanNot = !inboundMessageSenderRoleEqualsAgent;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The two avatars are opposites, so exactly one of them is visible. Invisible still
            // takes up space, so the row keeps its width either way.
            CommonBindingAdapters.visibleOrInvisible(this.botAvatar, inboundMessageSenderRoleEqualsAgentBooleanNot);
            CommonBindingAdapters.visibleOrInvisible(this.initialsAvatar, inboundMessageSenderRoleEqualsAgent);
            // Sets the initials text even when the badge is hidden. It may be null when the
            // message is null.
            TextViewBindingAdapter.setText(this.initialsText, inboundMessageSenderInitials);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommonBindingAdapters.visibleOrInvisible(this.iconContainer, isVisible);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inboundMessage
        flag 1 (0x2L): isVisible
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
