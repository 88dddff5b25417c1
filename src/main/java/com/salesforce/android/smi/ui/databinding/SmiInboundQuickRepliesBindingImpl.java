/*
 * Implements the quick replies binding by routing its three variables into the two nested
 * bindings. The inbound message goes to both, the view model goes only to the choices list, and
 * the selection flag goes only to the message text. Each setter sets its own bit in mDirtyFlags
 * under the lock and requests a rebind. executeBindings forwards only the values whose bit or the
 * invalidateAll bit is set, then runs both nested bindings so those values take effect in the same
 * pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public final class SmiInboundQuickRepliesBindingImpl extends SmiInboundQuickRepliesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        // Three slots: slot 0 is the root container, slot 1 the included message binding and slot
        // 2 the included choices list binding. No extra views are mapped by id, so the id map is
        // null.
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        includedLayouts.setIncludes(0, 
            new String[] {"smi_inbound_message", "smi_inbound_choices_list"},
            new int[] {1, 2},
            new int[] {R.layout.smi_inbound_message, R.layout.smi_inbound_choices_list});
    }

    public SmiInboundQuickRepliesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, null));
    }
    private SmiInboundQuickRepliesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (SmiInboundChoicesListBinding) bindings[2]
            , (SmiInboundMessageBinding) bindings[1]
            );
        this.smiInboundQuickReplies.setTag(null);
        ViewDataBinding smiQuickRepliesList = this.smiQuickRepliesList;
        if (smiQuickRepliesList != null) {
            setContainedBinding(smiQuickRepliesList);
        }
        ViewDataBinding smiQuickRepliesText = this.smiQuickRepliesText;
        if (smiQuickRepliesText != null) {
            setContainedBinding(smiQuickRepliesText);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, 0x20, which every mask in executeBindings
                // includes, so all three values are forwarded on the next pass.
                mDirtyFlags = 0x20L;
        }
        smiQuickRepliesText.invalidateAll();
        smiQuickRepliesList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (smiQuickRepliesText.hasPendingBindings()) {
            return true;
        }
        if (smiQuickRepliesList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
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
    public void setIsSelected(@Nullable Boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        smiQuickRepliesText.setLifecycleOwner(lifecycleOwner);
        smiQuickRepliesList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the choices list binding and local field 1 is the message binding,
        // matching the count of two given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeSmiQuickRepliesList((com.salesforce.android.smi.ui.databinding.SmiInboundChoicesListBinding) object, fieldId);
            case 1 :
                return onChangeSmiQuickRepliesText((com.salesforce.android.smi.ui.databinding.SmiInboundMessageBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSmiQuickRepliesList(com.salesforce.android.smi.ui.databinding.SmiInboundChoicesListBinding SmiQuickRepliesList, int fieldId) {
        // Only a change reported for the whole binding, BR._all, marks this binding dirty; a
        // single-property change returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is in none of the executeBindings masks, so it only makes
                    // hasPendingBindings report work; the nested binding itself still runs through
                    // executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSmiQuickRepliesText(com.salesforce.android.smi.ui.databinding.SmiInboundMessageBinding SmiQuickRepliesText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags in one locked step, so a setter called during this pass
            // leaves its bit for the next rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Boolean mIsSelected = this.mIsSelected;
        UIConversationEntry.InboundMessage mInboundMessage = this.mInboundMessage;
        ConversationViewModel mViewModel = this.mViewModel;

        // Mask 0x28 joins the inboundMessage bit 0x8 with invalidateAll 0x20; both nested bindings
        // receive the same message.
        if ((dirtyFlags & 0x28L) != 0) {
            this.smiQuickRepliesList.setInboundMessage(mInboundMessage);
            this.smiQuickRepliesText.setInboundMessage(mInboundMessage);
        }
        // Example: setViewModel alone leaves the flags at 0x10. That value misses 0x28 and 0x24
        // but matches 0x30, so only the list receives the new view model.
        if ((dirtyFlags & 0x30L) != 0) {
            this.smiQuickRepliesList.setViewModel(mViewModel);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 joins the isSelected bit 0x4 with invalidateAll.
            this.smiQuickRepliesText.setIsSelected(mIsSelected);
        }
        // The nested bindings run after their variables are set, so the values forwarded above are
        // applied in this pass rather than on a later one.
        executeBindingsOn(smiQuickRepliesText);
        executeBindingsOn(smiQuickRepliesList);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): smiQuickRepliesList
        flag 1 (0x2L): smiQuickRepliesText
        flag 2 (0x4L): isSelected
        flag 3 (0x8L): inboundMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
