/*
 * Fills the URL preview layout from an outbound URL preview. It hands the link item and rich link
 * image to the nested rich link binding, passes the whole preview to the included footer, and sets
 * an accessibility description on the image container. A click on the rich link root calls back
 * into this class, which forwards the preview to whichever view model is set at that moment. The
 * setters raise dirty bits and request a rebind; executeBindings swaps the bits out under a lock,
 * updates only what the bits call for, and then runs both nested bindings. Invalidation, pending
 * checks and lifecycle owners are passed on to both nested bindings.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public final class SmiOutboundUrlPreviewBindingImpl extends SmiOutboundUrlPreviewBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    /**
     * Slot 0 includes the footer layout, stored in slot 3, and slot 1, the frame container,
     * includes the rich link layout, stored in slot 2. No id-only views are mapped, so null is
     * passed for them below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        sIncludes.setIncludes(1, 
            new String[] {"smi_rich_link"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_rich_link});
    }
    @Nullable
    private final com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding footerBinding;
    @Nullable
    private final com.salesforce.android.smi.ui.generated.callback.OnClickListener richLinkClickListener;

    public SmiOutboundUrlPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 image container, 1 frame container, 2 rich link binding and 3
        // footer binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }
    private SmiOutboundUrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.footerBinding = (com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding) bindings[3];
        setContainedBinding(this.footerBinding);
        this.outboundImageContainer.setTag(null);
        // Registering the rich link binding as a child lets the base class observe it through
        // local field 0.
        setContainedBinding(this.outboundRichLinkContainer);
        this.outboundUrlPreviewContainer.setTag(null);
        setRootTag(root);
        // listeners
        richLinkClickListener = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // The click listener is created before this first invalidation because the full rebind
        // that follows is what installs it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set. It passes the 0xa test and is also the only
                // bit that installs the click listener.
                mDirtyFlags = 0x8L;
        }
        // Both nested bindings are fully invalidated as well, so they rebind everything on the
        // next pass.
        outboundRichLinkContainer.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either nested binding makes this binding report pending too.
        if (outboundRichLinkContainer.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids other than these two, meaning the value was ignored.
        if (BR.outboundUrlPreview == variableId) {
            setOutboundUrlPreview((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUrlPreview) variable);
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
    public void setOutboundUrlPreview(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUrlPreview OutboundUrlPreview) {
        this.mOutboundUrlPreview = OutboundUrlPreview;
        synchronized(this) {
            // Bit 0x2 marks the preview. It is included in the 0xa mask, so the next pass pushes
            // the new preview into the views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundUrlPreview);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // Bit 0x4 is in no mask tested by executeBindings, so this rebind updates no view. The
        // click handler reads mViewModel when the click happens.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        outboundRichLinkContainer.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rich link binding, the single observed field declared in the
        // superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeOutboundRichLinkContainer((com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOutboundRichLinkContainer(com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding OutboundRichLinkContainer, int fieldId) {
        // Only a whole-object change reported by the nested binding sets bit 0x1. Any other field
        // id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock lets a setter that runs during this pass raise
        // a fresh bit and trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUrlPreview outboundUrlPreview = mOutboundUrlPreview;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem linkItem = null;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage richLinkImage = null;

        // 0xa combines the preview bit 0x2 and the full-rebind bit 0x8. For example, after
        // setOutboundUrlPreview the flags are 0x2, and 0x2 & 0xa = 0x2, so the link item and image
        // are read. If only 0x4 is set, 0x4 & 0xa = 0, so nothing is read or pushed.
        if ((dirtyFlags & 0xaL) != 0) {
                    // A null preview gives a null link item and a null image, and both are still
                    // passed to the rich link binding below.
                    linkItem = (outboundUrlPreview != null) ? outboundUrlPreview.getLinkItem() : null;
                    richLinkImage = (outboundUrlPreview != null) ? outboundUrlPreview.getRichLinkImage() : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.footerBinding.setOutboundMessage(outboundUrlPreview);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setContentDescriptionForAccessibility(this.outboundImageContainer, outboundUrlPreview);
            this.outboundRichLinkContainer.setLinkItem(linkItem);
            this.outboundRichLinkContainer.setRichLinkImage(richLinkImage);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is installed only on full rebinds.
            this.outboundRichLinkContainer.getRoot().setOnClickListener(richLinkClickListener);
        }
        // The nested bindings run after their inputs have been set above, so they bind the values
        // from this pass.
        executeBindingsOn(outboundRichLinkContainer);
        executeBindingsOn(footerBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUrlPreview outboundUrlPreview = mOutboundUrlPreview;

        // The click is ignored while no view model is set. sourceId is not checked because this
        // binding creates only one listener.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {
            // Passes the current preview, which may be null, and 0 as the second argument.
            viewModel.onFileAssetSelected(outboundUrlPreview, 0);
        }
    }
    // dirty flags: 0x1L outboundRichLinkContainer, 0x2L outboundUrlPreview, 0x4L viewModel, 0x8L full rebind after invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
