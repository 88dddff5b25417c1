/*
 * Concrete attachment-list binding. Each setter stores its value, sets a dirty bit and requests a
 * rebind. executeBindings then hands the RecyclerView, the view model, the attachments and their
 * file assets to AttachmentsBindingAdapter.setAttachmentItems in one call. Because that call uses
 * every variable, any dirty bit triggers it, so changing either variable refreshes the whole list.
 * No variable is observed for internal changes, so mutating the attachments object in place goes
 * unnoticed until a setter or invalidateAll runs.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.attachments.AttachmentsBindingAdapter;

public final class SmiAttachmentListBindingImpl extends SmiAttachmentListBinding {

    /**
     * Bits: 0x1 attachments, 0x2 view model, 0x4 full refresh. The value -1 marks everything
     * pending until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public SmiAttachmentListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps one bound view: the RecyclerView at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SmiAttachmentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Clears the layout tag that was read during mapping.
        this.smiInputList.setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        // Returns true only for the two ids this layout declares; an unknown id leaves the binding
        // unchanged.
        if (BR.inboundMultipleAttachments == variableId) {
            setInboundMultipleAttachments((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments) variable);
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
    public final void setInboundMultipleAttachments(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundMultipleAttachments) {
        this.mInboundMultipleAttachments = InboundMultipleAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inboundMultipleAttachments);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets under the lock, so a setter called during the bind marks
            // a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundMultipleAttachments = mInboundMultipleAttachments;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        java.util.List<com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset> inboundMultipleAttachmentsFileAssets = null;

        // 0x7 matches any bit. Example: setViewModel alone leaves 0x2, and 0x2 & 0x7 is nonzero,
        // so the file assets are read again from the current attachments and the adapter is
        // called.
        if ((dirtyFlags & 0x7L) != 0) {



                // read inboundMultipleAttachments != null
                boolean inboundMultipleAttachmentsJavaLangObjectNull = false;
                // read inboundMultipleAttachments
                com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments inboundMultipleAttachments1 = null;

                // Null attachments give a null file-asset list, and the adapter still receives
                // both nulls rather than being skipped.
                inboundMultipleAttachmentsJavaLangObjectNull = (inboundMultipleAttachments) != (null);
                if (inboundMultipleAttachmentsJavaLangObjectNull) {


                    inboundMultipleAttachments1 = inboundMultipleAttachments;

                    inboundMultipleAttachmentsFileAssets = inboundMultipleAttachments1.getFileAssets();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            AttachmentsBindingAdapter.setAttachmentItems(this.smiInputList, viewModel, inboundMultipleAttachments, inboundMultipleAttachmentsFileAssets);
        }
    }
}
