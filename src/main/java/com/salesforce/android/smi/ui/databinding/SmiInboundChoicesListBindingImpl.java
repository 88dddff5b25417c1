/*
 * Passes the inbound message and the conversation view model to a choices adapter that fills the
 * RecyclerView. Either setter stores its value, sets its own dirty bit and schedules a pass.
 * executeBindings then calls the adapter once with both current values, whichever of them changed.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

public final class SmiInboundChoicesListBindingImpl extends SmiInboundChoicesListBinding  {

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces it with 0x4. The
     * meaning of each bit is listed in the flag mapping.
     */
    public long mDirtyFlags = -1L;

    public SmiInboundChoicesListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot: the RecyclerView, which is also the root view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SmiInboundChoicesListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[0]
            );
        this.smiInboundList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the invalidate bit, which falls within the 0x7 mask, so the next pass
                // re-runs setChoices.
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
        // Returns false for ids other than inboundMessage and viewModel. Values are cast to the
        // type each setter expects.
        boolean variableSet = true;
        if (BR.inboundMessage == variableId) {
            setInboundMessage((UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        // The value is stored before the bit is set, so the pass this schedules reads the new
        // message.
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter call that
            // arrives during this pass schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UIConversationEntry.InboundMessage inboundMessage = mInboundMessage;
        ConversationViewModel viewModel = mViewModel;

        // 0x7 covers all three bits. Any change, even one to just the view model, hands both the
        // current view model and the current message, null or not, to setChoices.
        if ((dirtyFlags & 0x7L) != 0) {
            ChoicesBindingAdapters.setChoices(this.smiInboundList, viewModel, inboundMessage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): inboundMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
