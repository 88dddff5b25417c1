/*
 * Ties the pre-chat button to the conversation model. The constructor creates one click callback.
 * The first binding pass attaches it to the button. Each click then asks the current model to open
 * pre-chat in session-start mode. Bit 0x1 marks a new view model and bit 0x2 a full pass, but only
 * 0x2 drives executeBindings. The callback reads mViewModel when the click happens, so a model set
 * later is still used without re-attaching anything.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode;

public final class SmiPrechatButtonBindingImpl extends SmiPrechatButtonBinding
        implements OnClickListener.Listener {

    /**
     * -1 sets both bits, so pending work is reported from construction.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created once with source id 1. The same instance is reused whenever the listener is
     * attached.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public SmiPrechatButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root and the button, and no id map, so the views are found through the
        // binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private SmiPrechatButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Button) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the button's tag after mapBindings has used it to place the button in its slot.
        this.preChatButtonConversation.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Must be assigned before the first pass, which hands it to setOnClickListener.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter running meanwhile marks a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 attaches the listener. For example, after construction the flags are 2 and 2 &
        // 2 is nonzero, so it is attached. A later setViewModel leaves 1, and 1 & 2 is 0, so this
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.preChatButtonConversation.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending 0x1, which executeBindings ignores anyway.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            // Throws ClassCastException if the value is not a ConversationViewModel.
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the model change for hasPendingBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Read once at click time, so a click before any model is set does nothing.
        ConversationViewModel viewModel = mViewModel;
        if (viewModel != null) {
            PreChatViewMode preChatViewModeSessionStart = PreChatViewMode.SessionStart;
            if (preChatViewModeSessionStart != null) {
                // openPreChat receives the mode's value, not the enum constant itself.
                viewModel.openPreChat(preChatViewModeSessionStart.getValue());
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
