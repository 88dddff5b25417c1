/*
 * Binds an inbound URL-preview entry to its chat row and routes a tap on the rich-link card to the
 * view model. The entry feeds the avatar, rich-link and footer sub-bindings. Each setter raises
 * its own dirty bit and requests a rebind. executeBindings snapshots and clears the bits, and when
 * bit 0x8 or the full-invalidate bit 0x20 is set it reads the grouped flag, link item and
 * rich-link image from the entry and pushes them into the sub-bindings. The click listener is
 * installed only on a full invalidate. Taps arrive at _internalCallbackOnClick, which reads the
 * current entry and view model at that moment.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public final class SmiInboundUrlPreviewBindingImpl extends SmiInboundUrlPreviewBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    /**
     * There are two include groups over five slots. Under the root (slot 0), the avatar sits at
     * slot 2 and the footer at slot 4. Under the message container (slot 1), the rich-link layout
     * sits at slot 3.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {2, 4},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                    com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        sIncludes.setIncludes(1, new String[] {"smi_rich_link"},
            new int[] {3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_rich_link});
    }
    /**
     * One listener with source id 1, created once in the constructor and reused on every bind. It
     * calls back into _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public SmiInboundUrlPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so every slot is located from layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private SmiInboundUrlPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[2]
            , (com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Registers this binding as the parent of each included binding, so their rebind requests
        // are scheduled through it.
        setContainedBinding(this.imageMessageProfile);
        setContainedBinding(this.richLinkContainer);
        this.urlPreviewContainer.setTag(null);
        setContainedBinding(this.urlPreviewFooter);
        this.urlPreviewMessageContainer.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first executeBindings, which runs with flag 0x20,
        // has a listener to attach.
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x20, which passes both the 0x28 data mask and the 0x20
                // listener mask.
                mDirtyFlags = 0x20L;
        }
        imageMessageProfile.invalidateAll();
        richLinkContainer.invalidateAll();
        urlPreviewFooter.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if this binding or any of the three sub-bindings has a dirty bit set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (richLinkContainer.hasPendingBindings()) {
            return true;
        }
        if (urlPreviewFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the entry and view-model ids; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.inboundUrlPreview == variableId) {
            setInboundUrlPreview((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUrlPreview) variable);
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
    public final void setInboundUrlPreview(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUrlPreview InboundUrlPreview) {
        this.mInboundUrlPreview = InboundUrlPreview;
        synchronized(this) {
            // Bit 0x8 marks the entry. executeBindings tests it with the mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.inboundUrlPreview);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 falls outside both masks used in executeBindings (0x10 & 0x28 = 0 and 0x10
            // & 0x20 = 0), so this rebind only re-runs the sub-bindings. The click handler reads
            // mViewModel at tap time, so a new value takes effect on the next tap.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        imageMessageProfile.setLifecycleOwner(owner);
        richLinkContainer.setLifecycleOwner(owner);
        urlPreviewFooter.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0, 1 and 2 cast the changed object to the avatar, rich-link and footer bindings,
        // and on BR._all set bits 0x1, 0x2 and 0x4. None of these bits meets 0x28 or 0x20, so they
        // only lead to the sub-bindings being executed again.
        switch (localFieldId) {
            case 0 : {
                com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding changedAvatar = (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1 : {
                com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding changedRichLink = (com.salesforce.android.smi.ui.databinding.SmiRichLinkBinding) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2 : {
                com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding changedFooter = (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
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
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUrlPreview inboundUrlPreview = mInboundUrlPreview;
        // These defaults stay in place for a null entry, so the rich-link binding receives a null
        // link item and image, and setIsVisible receives false.
        boolean inboundMessageIsGroupedBar = false;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem linkItemInboundUrlPre = null;
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset.ImageAsset.RichLinkImage linkPreviewsInboundUrlPre = null;

        // The mask 0x28 is 0x8 (entry set) plus 0x20 (full invalidate). Example: the flags 0x20
        // after invalidateAll give 0x20 & 0x28 = 0x20, so the entry is read.
        if ((dirtyFlags & 0x28L) != 0) {

                if (inboundUrlPreview != null) {
                    // read inboundUrlPreview.grouped4
                    inboundMessageIsGroupedBar = inboundUrlPreview.isGrouped();
                    // read inboundUrlPreview.linkItem
                    linkItemInboundUrlPre = inboundUrlPreview.getLinkItem();
                    // read inboundUrlPreview.linkPreviews
                    linkPreviewsInboundUrlPre = inboundUrlPreview.getRichLinkImage();
                }
        }
        // Uses the same mask as the read above, so values are pushed into the sub-bindings under
        // exactly the same conditions.
        if ((dirtyFlags & 0x28L) != 0) {

            this.imageMessageProfile.setInboundMessage(inboundUrlPreview);
            this.imageMessageProfile.setIsVisible(inboundMessageIsGroupedBar);
            this.richLinkContainer.setLinkItem(linkItemInboundUrlPre);
            this.richLinkContainer.setRichLinkImage(linkPreviewsInboundUrlPre);
            this.urlPreviewFooter.setInboundMessage(inboundUrlPreview);
        }
        // The listener never changes, so it is attached only on a full invalidate; setting an
        // entry (bit 0x8) does not reattach it.
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener goes on the rich-link sub-binding's root view, so a tap anywhere on the
            // card reaches the callback.
            this.richLinkContainer.getRoot().setOnClickListener(mCallback1);
        }
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(richLinkContainer);
        executeBindingsOn(urlPreviewFooter);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUrlPreview inboundUrlPreview = mInboundUrlPreview;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // With no view model set, a tap does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // Passes the entry current at tap time, which can be null, with 0 as the second
            // argument.
            viewModel.onFileAssetSelected(inboundUrlPreview, 0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageMessageProfile
        flag 1 (0x2L): richLinkContainer
        flag 2 (0x4L): urlPreviewFooter
        flag 3 (0x8L): inboundUrlPreview
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
