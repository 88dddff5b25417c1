/*
 * Binds an outbound form response message to its text views and to an included footer binding, and
 * routes taps to the view model. Setters store a value, set their own dirty bit under the lock and
 * request a rebind. executeBindings then updates only the views whose bits match. It also pushes
 * the message into the footer and runs the footer's pending bindings in the same pass. Click
 * listeners are attached only on a full rebind. They read the message and the view model when a
 * tap happens, not when the listener is attached.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public final class SmiOutboundFormResponseBindingImpl extends SmiOutboundFormResponseBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root slot 0 includes the footer layout, whose binding goes into slot 2 of the five
        // slots.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        // These two containers have ids but no expressions, so mapBindings places them by id in
        // slots 4 and 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.form_response_container, 4);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.url_preview_message_container, 3);
    }
    // views
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding mboundView1;
    // listeners
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback6;

    public SmiOutboundFormResponseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmiOutboundFormResponseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot mapping is: 4 for the form response container, 0 (the root) for the static
        // content container, 1 for the message body and 3 for the URL preview.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView1 = (com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding) bindings[2];
        // Registers the footer as a child binding of this one.
        setContainedBinding(this.mboundView1);
        this.outboundStaticContentTextContainer.setTag(null);
        this.textOutboundMessageBody.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback5 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, which matches the 0x9, 0x8 and 0xa masks in
                // executeBindings, and also invalidates the footer.
                mDirtyFlags = 0x8L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Also counts the footer's pending work, so a footer change alone reports this binding
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than isSelected, outboundMessage and viewModel.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (BR.outboundMessage == variableId) {
            setOutboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage) variable);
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
    public final void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 is matched only by the 0x9 mask, so a selection change redraws only the
            // highlight.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public final void setOutboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage OutboundMessage) {
        this.mOutboundMessage = OutboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is matched by no mask in executeBindings, so a new view model redraws
            // nothing. It is read only when a tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner down to the footer, which is not otherwise reached by this call.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding watches no observable fields, so this never reports a change.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so changes made after this point wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;
        boolean isSelectedUnboxed = false;

        // 0x9 is isSelected (0x1) or a full rebind (0x8). A null isSelected unboxes to false.
        if ((dirtyFlags & 0x9L) != 0) {



                // read (isSelected != null) ? (isSelected) : false
                isSelectedUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Listeners are attached only on a full rebind, so a message or selection update does not
        // attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.getRoot().setOnClickListener(mCallback5);
            this.textOutboundMessageBody.setOnClickListener(mCallback6);
        }
        // 0xa is outboundMessage (0x2) or a full rebind (0x8). The footer and all four message
        // adapters get the same message, even when it is null.
        if ((dirtyFlags & 0xaL) != 0) {

            mboundView1.setOutboundMessage(outboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setContentDescriptionForAccessibility(this.outboundStaticContentTextContainer, outboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFocusable(this.textOutboundMessageBody, outboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.formResponseIcon(this.textOutboundMessageBody, outboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.textContent(this.textOutboundMessageBody, outboundMessage, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The highlight depends only on the selection flag, with a constant false as the third
            // argument.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.highlightText(this.textOutboundMessageBody, isSelectedUnboxed, false);
        }
        // Runs the footer's pending bindings now, so the message passed to it above shows in the
        // same frame.
        executeBindingsOn(mboundView1);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;
        boolean hasViewModel = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;



        // Both source ids lead to the same action: showErrorDialog with the message as it is at
        // the moment of the tap.
        switch(sourceId) {
            case 2: {
                // With no view model set, the tap is ignored and does nothing.
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {




                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
            case 1: {
                hasViewModel = (viewModel) != (null);
                if (hasViewModel) {




                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelected
        flag 1 (0x2L): outboundMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
