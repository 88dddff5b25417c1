/*
 * Binds one inbound attachment to an image view. executeBindings loads the first file asset's
 * local file into the view and installs a click listener that reports attachment index 0 to the
 * view model. The setters record which variable changed in mDirtyFlags (0x1 view model, 0x2
 * attachments, 0x4 everything) and request a rebind. executeBindings takes and clears those bits
 * under the lock, then redoes only the work the set bits touch.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;
import java.util.List;

public final class SmiInboundSingleAttachmentBindingImpl extends SmiInboundSingleAttachmentBinding implements OnClickListener.Listener {

    @Nullable
    public final OnClickListener mCallback1;

    public SmiInboundSingleAttachmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps a single view, and index 0 is the image view handed to the superclass. Clearing its
        // tag removes the layout marker, and the root tag lets bind() find this binding again.
        super(bindingComponent, root, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.inboundSingleAttachment.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 routes clicks from the image back to _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings both sets the listener and loads the
        // image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else if (BR.inboundAttachments == variableId) {
            setInboundAttachments((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for an id this layout does not declare, so callers can tell the value
            // was ignored.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setInboundAttachments(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundAttachments) {
        this.mInboundAttachments = InboundAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboundAttachments);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundAttachments = mInboundAttachments;
        java.io.File file = null;

        // Mask 0x6 covers an attachment change or a full invalidation, and a view model change
        // alone (0x1) skips it because the click handler reads the view model only when clicked.
        // Example: setViewModel followed by a rebind gives 0x1 & 0x6 = 0, so the image is not
        // reloaded.
        if ((dirtyFlags & 0x6L) != 0) {
            List<FileAsset> fileAssets = inboundAttachments != null ? inboundAttachments.getFileAssets() : null;
            // getFromList gives null when the list has no element at index 0, so a missing list or
            // an empty one leaves file null and loadFile receives null.
            FileAsset firstAsset = fileAssets != null ? getFromList(fileAssets, 0) : null;
            if (firstAsset != null) {
                file = firstAsset.getFile();
            }
        }
        // The listener reads the fields at click time, so it only needs installing on a full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.inboundSingleAttachment.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.inboundSingleAttachment, UIImageItemType.InboundAttachment, file);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundAttachments = mInboundAttachments;
        boolean viewModelJavaLangObjectNull = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;

        // Both fields are read when the click happens. With no view model the click is dropped,
        // and a null attachment entry is passed on as it is.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onFileAssetSelected(inboundAttachments, 0);
        }
    }
    // Bits of the variables still waiting to be bound
    public long mDirtyFlags = -1L;
}
