/*
 * Implements the quick reply button binding, where the button is both the layout root and the only
 * mapped view. Setters record the click handler, inbound message and option item; each sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings wraps the handler in one lazily
 * created Function0Impl that is reused across passes. It then sets the click action, the text and
 * the option state, each only when one of its bits or the invalidateAll bit is set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.choices.ChoicesBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ChoicesItemClickHandler;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmiInboundQuickReplyItemBindingImpl extends SmiInboundQuickReplyItemBinding {

    // listeners
    public Function0Impl mChoicesHandlerClickedKotlinJvmFunctionsFunction0Com2salesforceAndroidSmiUiInternalConversationChoicesViewHolderChoicesItemClickHandlerClicked;

    public SmiInboundQuickReplyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one slot with no included layouts and no id map; slot 0 is the root, which is the
        // button itself.
        super(bindingComponent, root, (Button) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.smiQuickReplyItem.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit, 0x8, which every mask in executeBindings
                // includes, so a full pass reapplies all three adapters.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.choicesHandler == variableId) {
            setChoicesHandler((ChoicesItemClickHandler) variable);
        }
        else if (BR.inboundMessage == variableId) {
            setInboundMessage((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundMessage) variable);
        }
        else if (BR.optionItem == variableId) {
            setOptionItem((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChoicesHandler(@Nullable ChoicesItemClickHandler ChoicesHandler) {
        this.mChoicesHandler = ChoicesHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choicesHandler);
        super.requestRebind();
    }
    @Override
    public void setInboundMessage(@Nullable UIConversationEntry.InboundMessage InboundMessage) {
        this.mInboundMessage = InboundMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboundMessage);
        super.requestRebind();
    }
    @Override
    public void setOptionItem(@Nullable OptionItem OptionItem) {
        this.mOptionItem = OptionItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.optionItem);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are watched, so only the setters mark this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ChoicesItemClickHandler choicesHandler = mChoicesHandler;
        UIConversationEntry.InboundMessage mInboundMessage = this.mInboundMessage;
        OptionItem mOptionItem = this.mOptionItem;
        // Stays null unless a handler is present, so a null handler hands a null action to the
        // click adapter.
        Function0<Unit> ChoicesHandlerJavaUtilFunctionFunctionOnClickandroidxDatabindingViewDataBinding = null;

        if ((dirtyFlags & 0x9L) != 0) {
                if (choicesHandler != null) {
                    // Reuses the same Function0Impl after the first pass and only swaps its
                    // handler, so a rebind does not allocate a new listener.
                    ChoicesHandlerJavaUtilFunctionFunctionOnClickandroidxDatabindingViewDataBinding = (((mChoicesHandlerClickedKotlinJvmFunctionsFunction0Com2salesforceAndroidSmiUiInternalConversationChoicesViewHolderChoicesItemClickHandlerClicked == null) ? (mChoicesHandlerClickedKotlinJvmFunctionsFunction0Com2salesforceAndroidSmiUiInternalConversationChoicesViewHolderChoicesItemClickHandlerClicked = new Function0Impl()) : mChoicesHandlerClickedKotlinJvmFunctionsFunction0Com2salesforceAndroidSmiUiInternalConversationChoicesViewHolderChoicesItemClickHandlerClicked).setValue(choicesHandler));
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            CommonBindingAdapters.onClick(this.smiQuickReplyItem, ChoicesHandlerJavaUtilFunctionFunctionOnClickandroidxDatabindingViewDataBinding);
        }
        // Mask 0xc joins the optionItem bit 0x4 with invalidateAll 0x8; the text depends only on
        // the option item.
        if ((dirtyFlags & 0xcL) != 0) {
            ChoicesBindingAdapters.textContent(this.smiQuickReplyItem, mOptionItem);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Mask 0xe covers inboundMessage, optionItem and invalidateAll. Example:
            // setInboundMessage alone gives 0x2, which misses 0x9 and 0xc but matches 0xe, so only
            // the option state is redone.
            ChoicesBindingAdapters.setOptionButton(this.smiQuickReplyItem, mInboundMessage, mOptionItem, null);
        }
    }
    // Listener Stub Implementations
    public static class Function0Impl implements Function0<Unit> {
        public ChoicesItemClickHandler value;
        /**
         * Returns null instead of itself for a null handler, so the caller can store the result
         * directly as the listener.
         */
        public final Function0Impl setValue(ChoicesItemClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final Unit invoke() {
            // Reads the handler at click time, so the handler most recently given to setValue is
            // the one called.
            this.value.onClick();
            return null;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choicesHandler
        flag 1 (0x2L): inboundMessage
        flag 2 (0x4L): optionItem
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
