/*
 * Binds one inbound chat message row by holding three included child bindings (avatar, message
 * text and footer) and passing the message, selection and typing-indicator state down to them.
 * Each setter records its input as a bit in dirtyFlags and requests a rebind. executeBindings
 * takes and clears those bits under the lock, works out whether the avatar is visible, forwards
 * only the changed values to the children, and then runs each child's own pending bindings.
 * invalidateAll sets the full-refresh bit and invalidates every child, and hasPendingBindings
 * reports work if this object or any child has some.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public final class SmiInboundMessageBindingImpl extends SmiInboundMessageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    /**
     * Bits: 0x1 avatar binding changed, 0x2 text binding changed, 0x4 isSelected, 0x8
     * inboundMessage, 0x10 isTypingIndicator, 0x40 full refresh. 0x80 and 0x100 are only set on
     * the local copy inside executeBindings. The starting value of -1 is replaced by 0x40 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final SmiInboundFooterBinding inboundFooter;

    static {
        // The root layout (index 0) includes these three layouts into slots 1, 2 and 3. The
        // constructor's casts of bindings[1], bindings[2] and bindings[3] rely on this same order.
        sIncludes.setIncludes(0, new String[]{"smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_footer"},
                new int[]{1, 2, 3},
                new int[]{R.layout.smi_inbound_avatar, R.layout.smi_inbound_message_text, R.layout.smi_inbound_footer});
    }

    public SmiInboundMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a four-element array of views and included
        // bindings using sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private SmiInboundMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) bindings[2]
        );
        // Registering each child as contained links it to this binding; the null checks cover a
        // slot that mapBindings left empty.
        ViewDataBinding imageMessageProfile = this.imageMessageProfile;
        if (imageMessageProfile != null) {
            setContainedBinding(imageMessageProfile);
        }
        // The tag was only needed so mapBindings could find the view, so it is cleared after
        // lookup.
        this.inboundStaticContentTextContainer.setTag(null);
        this.inboundFooter = (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[3];
        if (this.inboundFooter != null) {
            setContainedBinding(this.inboundFooter);
        }
        ViewDataBinding textInboundMessageContainer = this.textInboundMessageContainer;
        if (textInboundMessageContainer != null) {
            setContainedBinding(textInboundMessageContainer);
        }
        // Storing this binding on the root lets later bind or getBinding calls on that view return
        // the same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with the full-refresh bit and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough here, because 0x40 passes every mask tested in
            // executeBindings.
            dirtyFlags = 0x40L;
        }
        // The children are invalidated outside the lock, each through its own state.
        imageMessageProfile.invalidateAll();
        textInboundMessageContainer.invalidateAll();
        inboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (textInboundMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (inboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the avatar binding and local field 1 is the text container binding.
        switch (localFieldId) {
            case 0: {
                return onChangeImageMessageProfile((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
            }
            case 1: {
                return onChangeTextInboundMessageContainer((com.salesforce.android.smi.ui.databinding.SmiInboundMessageTextBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeImageMessageProfile(SmiInboundAvatarBinding binding, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty; changes to a single
        // property return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextInboundMessageContainer(SmiInboundMessageTextBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        this.textInboundMessageContainer.setLifecycleOwner(lifecycleOwner);
        this.inboundFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // it was not applied.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        } else if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
        } else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((java.lang.Boolean) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        requestRebind();
    }

    @Override
    public final void setInboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage InboundMessage) {
        this.inboundMessage = InboundMessage;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        requestRebind();
    }

    @Override
    public final void setIsTypingIndicator(@Nullable java.lang.Boolean IsTypingIndicator) {
        this.isTypingIndicator = IsTypingIndicator;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing the flags under the lock means a setter that runs during
        // the bind sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean isSelected = this.isSelected;
        UIConversationEntry.InboundMessage inboundMessage = this.inboundMessage;
        java.lang.Boolean isTypingIndicator = this.isTypingIndicator;
        boolean inboundMessageIsGrouped = false;
        boolean typingIndicator = false;
        boolean profileVisible = false;
        // 0x58 is 0x40 | 0x10 | 0x08, so this runs on a full refresh or when the typing indicator
        // or the message changed.
        if ((dirtyFlags & 0x58L) != 0) {
            // safeUnbox turns null into false.
            typingIndicator = ViewDataBinding.safeUnbox(isTypingIndicator);
            // 0x100 / 0x80 mark which branch of the visibility expression is taken
            if ((dirtyFlags & 0x58L) != 0) {
                if (typingIndicator) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        // The message's grouped flag is read only on the non-typing branch (0x80).
        if ((dirtyFlags & 0x80L) != 0) {
            if (inboundMessage != null) {
                inboundMessageIsGrouped = inboundMessage.isGrouped();
            }
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // Example: if isTypingIndicator is null it unboxes to false, so 0x80 is set; a grouped
            // message then gives true, and a null message gives false.
            profileVisible = typingIndicator ? true : inboundMessageIsGrouped;
        }
        // 0x48 is full refresh or message changed, and all four message consumers are updated
        // together.
        if ((dirtyFlags & 0x48L) != 0) {
            this.imageMessageProfile.setInboundMessage(inboundMessage);
            ConversationBindingAdapters.setContentDescriptionForAccessibility(this.inboundStaticContentTextContainer, inboundMessage);
            this.inboundFooter.setInboundMessage(inboundMessage);
            this.textInboundMessageContainer.setInboundMessage(inboundMessage);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.imageMessageProfile.setIsVisible(profileVisible);
        }
        // 0x44 is full refresh or isSelected changed; the boxed value goes through unchanged,
        // including null.
        if ((dirtyFlags & 0x44L) != 0) {
            this.textInboundMessageContainer.setIsSelected(isSelected);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            // 0x50 is full refresh or typing indicator changed.
            this.textInboundMessageContainer.setIsTypingIndicator(isTypingIndicator);
        }
        // Children run their bindings after receiving the new values, so they apply them in this
        // same pass.
        executeBindingsOn(this.imageMessageProfile);
        executeBindingsOn(this.textInboundMessageContainer);
        executeBindingsOn(this.inboundFooter);
    }
}
