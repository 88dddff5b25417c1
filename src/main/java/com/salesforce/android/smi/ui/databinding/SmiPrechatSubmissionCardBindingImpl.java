/*
 * Binds the pre-chat submission card layout to a ConversationViewModel so that tapping the card's
 * text view opens the pre-chat screen in submission-receipt mode. Dirty bits track pending work.
 * Bit 0x1 is set when the view model changes, and bit 0x2 is set by invalidateAll. executeBindings
 * attaches the single click listener only when 0x2 is set. The click handler reads mViewModel at
 * tap time, so swapping the view model needs no rebind to take effect.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode;

public final class SmiPrechatSubmissionCardBindingImpl extends SmiPrechatSubmissionCardBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // Maps the container's id to slot 2 of the array that mapBindings fills, which the
        // constructor casts to FrameLayout. Slots 0 and 1, the root ConstraintLayout and the text
        // view, are reached without an id entry here.
        viewIds.put(R.id.text_pre_chat_submission_card_container, 2);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final OnClickListener onClickListener;

    public SmiPrechatSubmissionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of view slots: the root, the text view and the container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }
    private SmiPrechatSubmissionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
            , (TextView) objects[1]
            , (FrameLayout) objects[2]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.textPreChatSubmissionCard.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        // Registers this instance on the root view, so a later binding lookup on the root returns
        // it instead of binding the layout again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 comes back as sourceId in _internalCallbackOnClick. That method ignores it because
        // this is the only listener.
        onClickListener = new OnClickListener(this, 1);
        // Schedules the first bind, which is the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them. A pending 0x1 is dropped, and
                // executeBindings never tests 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always reports no change, so field notifications never mark this binding dirty.
        return false;
    }
    @Override
    public final void setViewModel(@Nullable ConversationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Sets only 0x1, which executeBindings does not act on. The new view model is picked
            // up when the next click reads mViewModel.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during this
            // pass queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. A view model change alone leaves the listener as it was.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textPreChatSubmissionCard.setOnClickListener(onClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        ConversationViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.openPreChat(PreChatViewMode.SubmissionReceipt.getValue());
        }
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller knows this
        // layout lacks that variable. A value of the wrong type throws at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

}
