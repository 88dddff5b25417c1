/*
 * Binds one outbound image attachment row: a container, an image view, and an included outbound
 * footer binding held in mboundView01. Each setter stores its value, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits and pushes only the
 * affected values to the image and the footer. The image shows the file of the attachment's first
 * file asset. A click on it hands the attachment to the view model's onFileAssetSelected. The
 * footer is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;
import java.util.List;

public final class SmiOutboundImageAttachmentBindingImpl extends SmiOutboundImageAttachmentBinding implements OnClickListener.Listener {

    /**
     * Describes three bound slots, with the outbound footer layout included under root slot 0 at
     * slot 2; mapBindings uses it to fill the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
    }
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding mboundView01;
    @Nullable
    public final OnClickListener mCallback4;

    public SmiOutboundImageAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapped array has three entries: the container at 0, the image view at 1 and the
        // footer binding at 2, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private SmiOutboundImageAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView01 = (com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding) bindings[2];
        // Registers the footer as a child binding of this one, so it is part of this binding's
        // bind cycle.
        setContainedBinding(this.mboundView01);
        this.outboundImageAttachmentContainer.setTag(null);
        this.outboundImageAttachmentView.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view return this
        // instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; with a single click
        // source, that method does not check it.
        mCallback4 = new OnClickListener(this, 1);
        // Overwrites the all-ones field initializer with the full-rebind bit 0x4, so the first
        // executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 alone is enough, because bit 0x4 falls inside every mask that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        // The footer keeps its own dirty flags, so it has to be invalidated separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or its footer still has uncleared bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than these two variables change nothing and return false.
        if (BR.outboundImageAttachment == variableId) {
            setOutboundImageAttachment((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundAttachment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutboundImageAttachment(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundAttachment OutboundImageAttachment) {
        this.mOutboundImageAttachment = OutboundImageAttachment;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x5, so a new attachment reloads the image and updates the
            // footer.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outboundImageAttachment);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x2; the view model is only read when the image
            // is clicked.
            mDirtyFlags |= 0x2L;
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
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // sets bits for the next pass and they are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundAttachment outboundImageAttachment = mOutboundImageAttachment;
        File outboundImageAttachmentFile = null;
        if ((dirtyFlags & 0x5L) != 0) {
            // Only the first file asset of the attachment is shown
            List<FileAsset> fileAssets = (outboundImageAttachment != null) ? outboundImageAttachment.getFileAssets() : null;
            // Example: with two assets, the first one's file is shown. An empty list or a null
            // attachment leaves the file null, and loadFile receives null.
            FileAsset firstFileAsset = (fileAssets != null) ? getFromList(fileAssets, 0) : null;
            if (firstFileAsset != null) {
                outboundImageAttachmentFile = firstFileAsset.getFile();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The footer gets the same attachment as its outbound message.
            mboundView01.setOutboundMessage(outboundImageAttachment);
            {
            ConversationBindingAdapters.loadFile(this.outboundImageAttachmentView, UIImageItemType.OutboundAttachment, outboundImageAttachmentFile);
            }
        }
        // mCallback4 never changes, so the listener is attached only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.outboundImageAttachmentView.setOnClickListener(mCallback4);
        }
        // Runs the footer's pending work after its message was set above.
        executeBindingsOn(mboundView01);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both fields are read at click time, so a click uses the values last set, even before
        // executeBindings has run.
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundAttachment outboundImageAttachment = mOutboundImageAttachment;

        // The index passed to onFileAssetSelected is always 0, matching the first asset that
        // executeBindings displays.
        int callbackArg_0_ = 0;

        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Without a view model, the click does nothing.
        if (viewModelJavaLangObjectNull) {

            viewModel.onFileAssetSelected(outboundImageAttachment, callbackArg_0_);
        }
    }
    // Bits: 0x1 outboundImageAttachment, 0x2 viewModel, 0x4 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
