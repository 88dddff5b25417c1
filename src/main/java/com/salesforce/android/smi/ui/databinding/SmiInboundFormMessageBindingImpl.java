/*
 * Implements the form message binding. It maps eight view and child-binding slots, tracks changed
 * inputs in a bit mask, and on each executeBindings pass pushes the inbound message into the
 * button title, the disable-on-reply adapters, the accessibility description and both child
 * bindings. Avatar visibility is derived from the typing flag and the message's grouping. A click
 * listener reaches the view model through this class's callback entry point. The child bindings
 * are invalidated together with the parent and executed at the end of every parent pass, so their
 * updates land in the same pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiInboundFormMessageBindingImpl extends SmiInboundFormMessageBinding implements com.salesforce.android.smi.ui.generated.callback.Function0.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Under the root in slot 0, the avatar include fills slot 4 and the footer include fills
        // slot 5. Slots 6 and 7 are containers found by id, and slots 1 to 3 are the button
        // layout, the icon and the title.
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {4, 5},
            new int[] {R.layout.smi_inbound_avatar,
                R.layout.smi_inbound_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.form_message_container, 6);
        sViewsWithIds.put(R.id.form_message_button_container, 7);
    }
    // listeners
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.Function0 mCallback4;

    public SmiInboundFormMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots in total, matching the IncludedLayouts size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmiInboundFormMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[5]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.formMessageButton.setTag(null);
        this.formMessageButtonIcon.setTag(null);
        // attach the included bindings to this parent binding
        ViewDataBinding formMessageFooterBinding = this.formMessageFooter;
        if (formMessageFooterBinding != null) {
            // Links each included child binding to this parent binding.
            setContainedBinding(formMessageFooterBinding);
        }
        ViewDataBinding imageMessageProfileBinding = this.imageMessageProfile;
        if (imageMessageProfileBinding != null) {
            setContainedBinding(imageMessageProfileBinding);
        }
        this.inboundStaticContentTextContainer.setTag(null);
        this.textInboundFormMessageButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Click callback with source id 1, with this class as its listener.
        // _internalCallbackInvoke ignores the id because this is the only callback the class
        // creates.
        mCallback4 = new com.salesforce.android.smi.ui.generated.callback.Function0(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 falls inside the 0x58, 0x48 and 0x40 masks, so a full invalidation
                // rebinds the message views, the avatar visibility and the click listener. The
                // children are invalidated as well.
                mDirtyFlags = 0x40L;
        }
        imageMessageProfile.invalidateAll();
        formMessageFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for the whole form message.
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (formMessageFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageMessageProfile((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) variable, fieldId);
            case 1 :
                return onChangeFormMessageFooter((com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeImageMessageProfile(com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding ImageMessageProfile, int fieldId) {
        // Only a whole-object change of the child sets bit 0x1. Returning true lets the base class
        // schedule a rebind, and that pass then runs the child's bindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFormMessageFooter(com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding FormMessageFooter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // never reads it.
        this.mIsSelected = IsSelected;
    }

    @Override
    public final void setInboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        requestRebind();
    }

    @Override
    public final void setIsTypingIndicator(@Nullable java.lang.Boolean IsTypingIndicator) {
        this.mIsTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        requestRebind();
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x20. The view model is read only when the
            // click callback fires, so a new one takes effect on the next click without rebinding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children receive the same lifecycle owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        this.formMessageFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((java.lang.Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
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
            dirtyFlags = mDirtyFlags;
            // Takes and clears the mask under the lock, so setters that run concurrently mark the
            // next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean inboundMessageIsGrouped = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        java.lang.Boolean isTypingIndicator = mIsTypingIndicator;
        boolean isTypingIndicatorBoolean = false;
        boolean isTypingIndicatorBoolean1 = false;

        if ((dirtyFlags & 0x58L) != 0) {
                // read isTypingIndicator
                isTypingIndicatorBoolean = ViewDataBinding.safeUnbox(isTypingIndicator);


                // The typing result is recorded in local bits, 0x100 when true and 0x80 when
                // false. Only 0x80 leads to reading isGrouped.
                if ((dirtyFlags & 0x58L) != 0) {
                    if (isTypingIndicatorBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {



                // A null message leaves isGrouped false.
                if (inboundMessage != null) {
                    // read inboundMessage.isGrouped
                    inboundMessageIsGrouped = inboundMessage.isGrouped();
                }
        }

        if ((dirtyFlags & 0x58L) != 0) {
            // read isTypingIndicator ? true : inboundMessage.isGrouped
            isTypingIndicatorBoolean1 = isTypingIndicatorBoolean ? true : inboundMessageIsGrouped;
        }
        // Mask 0x48 covers the message bit plus full invalidation. These views depend only on the
        // message, which may be null.
        if ((dirtyFlags & 0x48L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.formTitle(this.formMessageButton, inboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.disableOnReply(this.formMessageButtonIcon, inboundMessage);
            // Child setters only store the value and request a rebind; the executeBindingsOn calls
            // at the end apply them in this pass.
            this.formMessageFooter.setInboundMessage(inboundMessage);
            this.imageMessageProfile.setInboundMessage(inboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setContentDescriptionForAccessibility(this.inboundStaticContentTextContainer, inboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.disableOnReply(this.textInboundFormMessageButton, inboundMessage);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.imageMessageProfile.setIsVisible(isTypingIndicatorBoolean1);
        }
        // Only a full invalidation attaches the click listener. It carries no data because the
        // callback reads the current fields when it fires.
        if ((dirtyFlags & 0x40L) != 0) {

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.onClick(this.textInboundFormMessageButton, mCallback4);
        }
        // Runs the children's pending bindings after their inputs were set above, so they update
        // in this same pass.
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(formMessageFooter);
    }

    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // localize variables for thread safety
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        // Both fields are read at click time, so the latest message and view model are used.
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model the click does nothing. The message is passed as it is, possibly
        // null.
        if (viewModelJavaLangObjectNull) {



            viewModel.onFormSelected(inboundMessage);
        }
        return null;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: imageMessageProfile
        0x2L: formMessageFooter
        0x8L: inboundMessage
        0x10L: isTypingIndicator
        0x20L: viewModel
        0x40L: null
        0x80L: isTypingIndicator is false
        0x100L: isTypingIndicator is true
    flag mapping end*/
}
