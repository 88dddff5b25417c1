/*
 * Binds one outbound text message row: a container, the message text view, a URL preview frame and
 * an included outbound footer held in mboundView01. Setters for the selection flag, the message
 * and the view model each set their own bit in mDirtyFlags and request a rebind. executeBindings
 * masks the cleared flags so it only updates the views that depend on the changed variables. Taps
 * on the message text and on the footer root both ask the view model to show an error dialog for
 * the current message.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;

public final class SmiOutboundMessageBindingImpl extends SmiOutboundMessageBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The layout has four slots, with the footer included at slot 2 under root slot 0;
        // sViewsWithIds places the URL preview frame in slot 3 by its view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.url_preview_message_container, 3);
    }
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding mboundView01;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback4;

    public SmiOutboundMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array holds the container at 0, the text view at 1, the footer binding at 2
        // and the URL preview frame at 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SmiOutboundMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView01 = (com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding) bindings[2];
        setContainedBinding(this.mboundView01);
        this.outboundStaticContentTextContainer.setTag(null);
        this.textOutboundMessageBody.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // mCallback3 (id 1) is attached to the message text and mCallback4 (id 2) to the footer
        // root; the ids select the branch in _internalCallbackOnClick.
        mCallback3 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings, so it alone forces every view
                // update.
                mDirtyFlags = 0x8L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending footer counts as pending here too, because the footer is executed inside this
        // binding's executeBindings.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids leave the state untouched and return false.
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

    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x9, which only reapplies the text highlight.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    public void setOutboundMessage(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage OutboundMessage) {
        this.mOutboundMessage = OutboundMessage;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0xa, which updates the footer, the accessibility
            // description, focusability and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundMessage);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x4; the view model is only read inside the
            // click callbacks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding marks its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelected = mIsSelected;
        boolean isSelectedTextContentTextDeliveredViewIsSelected = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;
        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null selection into false, so no highlight is requested when the
            // flag is unset.
            isSelectedTextContentTextDeliveredViewIsSelected = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // Both callbacks are fixed objects, so the listeners are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView01.getRoot().setOnClickListener(mCallback4);
            this.textOutboundMessageBody.setOnClickListener(mCallback3);
        }
        // Example: after only setOutboundMessage, dirtyFlags is 0x2. Then 0x2 & 0xa is nonzero, so
        // these four calls run, while 0x2 & 0x9 is zero, so the highlight step is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView01.setOutboundMessage(outboundMessage);
            ConversationBindingAdapters.setContentDescriptionForAccessibility(this.outboundStaticContentTextContainer, outboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFocusable(this.textOutboundMessageBody, outboundMessage);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.textContent(this.textOutboundMessageBody, outboundMessage, null);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.highlightText(this.textOutboundMessageBody, isSelectedTextContentTextDeliveredViewIsSelected, false);
        }
        // Executes the footer after its message was set above, so it binds the new value in the
        // same pass.
        executeBindingsOn(mboundView01);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both source ids do the same work: the view model and message are read at tap time, and
        // nothing happens if no view model is set.
        switch(sourceId) {
            case 1: {
                com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
                com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
            case 2: {
                com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
                com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundMessage outboundMessage = mOutboundMessage;

                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.showErrorDialog(outboundMessage);
                }
                break;
            }
        }
    }
    // Bits: 0x1 isSelected, 0x2 outboundMessage, 0x4 viewModel, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
