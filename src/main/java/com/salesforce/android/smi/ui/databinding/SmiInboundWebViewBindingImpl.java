/*
 * Binds an inbound web-view entry to its chat row and routes taps on the embedded web-view card to
 * the view model's survey handler. The setters raise dirty bits and request rebinds.
 * executeBindings snapshots and clears the bits, attaches the click listener on a full invalidate,
 * and pushes the entry into the web-view sub-binding when the entry bit or the full-invalidate bit
 * is set. _internalCallbackOnClick reads the entry and view model at tap time.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public final class SmiInboundWebViewBindingImpl extends SmiInboundWebViewBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three slots in all: the root at slot 0, the message container at slot 1, and under it
        // the included web-view layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[] {"smi_web_view"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_web_view});
    }
    /**
     * One listener with source id 1, reused on every bind, that calls _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener mCallback2;

    public SmiInboundWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SmiInboundWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiWebViewBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to locate these container views.
        this.urlPreviewContainer.setTag(null);
        setContainedBinding(this.webViewContainer);
        this.webViewMessageContainer.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, with flag 0x8, attaches it.
        mCallback2 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full invalidate, and it matches both the 0x8 listener mask and
                // the 0xa entry mask.
                mDirtyFlags = 0x8L;
        }
        webViewContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding or the web-view sub-binding has a dirty bit set.
        if (webViewContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.inboundWebView == variableId) {
            setInboundWebView((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView) variable);
        }
        else
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInboundWebView(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView InboundWebView) {
        this.mInboundWebView = InboundWebView;
        synchronized(this) {
            // Bit 0x2 marks the entry. Example: the flags 0x2 give 0x2 & 0xa = 0x2, so the entry
            // is pushed; 0x2 & 0x8 = 0, so the listener is left alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboundWebView);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 meets neither mask in executeBindings, so this rebind only re-runs the
            // sub-binding. The click handler reads mViewModel directly at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        webViewContainer.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the web-view binding. A change to all of its fields sets bit 0x1, which
        // is outside both masks, so it only leads to the sub-binding being executed again.
        switch (localFieldId) {
            case 0 : {
                com.salesforce.android.smi.ui.databinding.SmiWebViewBinding changedWebView = (com.salesforce.android.smi.ui.databinding.SmiWebViewBinding) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a concurrent setter's bit is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView inboundWebView = mInboundWebView;
        // The listener is attached only on a full invalidate, since it never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.webViewContainer.getRoot().setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The entry may be null, for example on the first pass before any entry has been set.
            this.webViewContainer.setWebViewItem(inboundWebView);
        }
        executeBindingsOn(webViewContainer);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView inboundWebView = mInboundWebView;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a tap does nothing.
        if (viewModelJavaLangObjectNull) {


            // Passes the entry current at tap time, which may be null.
            viewModel.onSurveySelected(inboundWebView);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewContainer
        flag 1 (0x2L): inboundWebView
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
