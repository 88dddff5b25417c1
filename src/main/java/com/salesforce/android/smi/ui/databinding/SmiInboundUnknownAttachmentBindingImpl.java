/*
 * Binds an inbound attachment entry into four included layouts and keeps them in step. Setting a
 * variable, or an included binding signalling a change, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings snapshots and clears those bits, pushes the entry, the first asset's URL
 * and the typing flag into the children, then runs each child's bindings at once. Invalidation,
 * pending checks and the lifecycle owner are all passed through to the four children, so the group
 * behaves as one binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import java.util.List;

public final class SmiInboundUnknownAttachmentBindingImpl extends SmiInboundUnknownAttachmentBinding  {

    /**
     * Declares five mapped views: index 0 is the root ConstraintLayout, and indices 1 to 4 are the
     * included layouts in the order listed here. The constructor relies on that order when it
     * casts the bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_message_text", "smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_footer"},
            new int[] {1, 2, 3, 4},
            new int[] { R.layout.smi_inbound_message_text,
                            R.layout.smi_inbound_avatar,
                            R.layout.smi_inbound_message_text,
                            R.layout.smi_inbound_footer});
    }

    public SmiInboundUnknownAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SmiInboundUnknownAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the order in sIncludes, index 1 is the first message-text include, 2 the
        // avatar, 3 the second message-text include and 4 the footer.
        super(bindingComponent, root
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) bindings[3]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[4]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) bindings[1]
            );
        // Registers each included binding as a child of this one, so a child's rebind request is
        // routed through this binding.
        ViewDataBinding imageMessageProfile = this.imageMessageProfile;
        if (imageMessageProfile != null) {
            setContainedBinding(imageMessageProfile);
        }
        this.inboundImageAttachmentLayoutContainer.setTag(null);
        ViewDataBinding inboundUnknownAttachmentContainer = this.inboundUnknownAttachmentContainer;
        if (inboundUnknownAttachmentContainer != null) {
            setContainedBinding(inboundUnknownAttachmentContainer);
        }
        ViewDataBinding smiInboundFooter = this.smiInboundFooter;
        if (smiInboundFooter != null) {
            setContainedBinding(smiInboundFooter);
        }
        ViewDataBinding textInboundMessageContainer = this.textInboundMessageContainer;
        if (textInboundMessageContainer != null) {
            setContainedBinding(textInboundMessageContainer);
        }
        // Tags the root so bind() can return this binding for the view, and invalidateAll then
        // schedules the first full bind.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidation bit. Bits 0x1 to 0x8 are child changes, 0x10 is
                // the typing flag and 0x20 is the attachment.
                mDirtyFlags = 0x40L;
        }
        // Children are invalidated too, so each redoes all of its own bindings in the next pass.
        textInboundMessageContainer.invalidateAll();
        imageMessageProfile.invalidateAll();
        inboundUnknownAttachmentContainer.invalidateAll();
        smiInboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child's pending work counts as pending here, because executeBindings runs the children
        // itself.
        if (textInboundMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (inboundUnknownAttachmentContainer.hasPendingBindings()) {
            return true;
        }
        if (smiInboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the included layouts follow this
        // binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        textInboundMessageContainer.setLifecycleOwner(lifecycleOwner);
        imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        inboundUnknownAttachmentContainer.setLifecycleOwner(lifecycleOwner);
        smiInboundFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (BR.inboundAttachment == variableId) {
            setInboundAttachment((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller knows the value was not taken.
            return variableSet;
    }

    @Override
    public void setInboundAttachment(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundAttachment) {
        this.mInboundAttachment = InboundAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.inboundAttachment);
        super.requestRebind();
    }
    @Override
    public void setIsTypingIndicator(@Nullable Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a BR._all change marks this binding dirty, with one bit per local field id
                // (0 gives 0x1, 1 gives 0x2, 2 gives 0x4, 3 gives 0x8). Other field ids, and any
                // unknown local id, return false and cause no rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTypingIndicator = mIsTypingIndicator;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundAttachment = mInboundAttachment;
        // 0x70 means the typing flag, the attachment or a full invalidation changed, and any of
        // these can change the avatar's visibility.
        long avatarDirtyFlags = dirtyFlags & 0x70L;
        boolean isTypingIndicatorUnboxed;
        if (avatarDirtyFlags != 0) {
            // safeUnbox turns null into false. The extra bit records which branch applies: 0x100
            // when typing, 0x80 otherwise, and only 0x80 causes the grouping flag to be read
            // below.
            isTypingIndicatorUnboxed = ViewDataBinding.safeUnbox(isTypingIndicator);
            if (avatarDirtyFlags != 0) {
                if (isTypingIndicatorUnboxed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            isTypingIndicatorUnboxed = false;
        }
        // 0x60 means the attachment or a full invalidation changed, so a change to the typing flag
        // alone skips reading the entry.
        long attachmentDirtyFlags = dirtyFlags & 0x60L;
        java.lang.String inboundMessageTextUrl = null;
        boolean hasInboundMessageText;
        if (attachmentDirtyFlags != 0) {
            java.lang.String inboundMessageText;
            List<FileAsset> inboundAttachmentFileAssets;
            if (inboundAttachment != null) {
                inboundMessageText = inboundAttachment.text;
                inboundAttachmentFileAssets = inboundAttachment.getFileAssets();
            } else {
                inboundMessageText = null;
                inboundAttachmentFileAssets = null;
            }
            // Any non-null text, even an empty string, counts as present and keeps the text
            // container visible.
            hasInboundMessageText = inboundMessageText != null;
            FileAsset inboundMessageAsset;
            if (inboundAttachmentFileAssets != null) {
                inboundMessageAsset = getFromList(inboundAttachmentFileAssets, 0);
            } else {
                inboundMessageAsset = null;
            }
            if (inboundMessageAsset != null) {
                // Only the first asset is used, and with no list or an empty list the override
                // stays null.
                inboundMessageTextUrl = inboundMessageAsset.getUrl();
            }
        } else {
            hasInboundMessageText = false;
        }
        boolean inboundAttachmentGrouped = false;
        // Grouping is read only when not typing, since while typing the avatar is visible whatever
        // the grouping.
        if ((dirtyFlags & 0x80L) != 0 && inboundAttachment != null) {
            inboundAttachmentGrouped = inboundAttachment.isGrouped();
        }
        // Example: a null typing flag with grouped true gives unboxed false, then bit 0x80, then
        // grouped true, so the avatar is visible. A typing flag of true gives true without reading
        // the grouping.
        boolean groupedOrIsTypingIndicator = avatarDirtyFlags != 0 ? (isTypingIndicatorUnboxed ? true : inboundAttachmentGrouped) : false;
        if (attachmentDirtyFlags != 0) {
            this.imageMessageProfile.setInboundMessage(inboundAttachment);
            this.inboundUnknownAttachmentContainer.setInboundMessage(inboundAttachment);
            // The unknown-attachment text binding is given the first asset's URL as its text
            // override.
            this.inboundUnknownAttachmentContainer.setTextOverride(inboundMessageTextUrl);
            this.smiInboundFooter.setInboundMessage(inboundAttachment);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.textInboundMessageContainer.getRoot(), hasInboundMessageText);
            this.textInboundMessageContainer.setInboundMessage(inboundAttachment);
        }
        if (avatarDirtyFlags != 0) {
            this.imageMessageProfile.setIsVisible(groupedOrIsTypingIndicator);
        }
        // 0x50 means the typing flag or a full invalidation changed, and the boxed value, possibly
        // null, is passed on to both text bindings.
        if ((dirtyFlags & 0x50L) != 0) {
            this.inboundUnknownAttachmentContainer.setIsTypingIndicator(isTypingIndicator);
            this.textInboundMessageContainer.setIsTypingIndicator(isTypingIndicator);
        }
        // Runs the children's bindings now, so the values just set appear in this same pass rather
        // than in a later one.
        executeBindingsOn(textInboundMessageContainer);
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(inboundUnknownAttachmentContainer);
        executeBindingsOn(smiInboundFooter);
    }
    // Bits of the included bindings and variables still waiting to be bound
    public long mDirtyFlags = -1L;
}
