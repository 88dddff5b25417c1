/*
 * Binds one attachment thumbnail in a list: it loads the attachment's file into the preview image
 * and forwards taps on the item to the conversation view model. Each setter stores its variable,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later reads and clears those
 * bits and updates only the views that depend on them. The click path reads the entry, position
 * and view model only when the tap happens, so changing those three needs no view update.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;

public final class SmiAttachmentItemBindingImpl extends SmiAttachmentItemBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    /**
     * Bits: 0x1 entry, 0x2 position, 0x4 item, 0x8 view model, 0x10 full refresh, all guarded by
     * this binding's monitor. The field starts at -1 so every bit counts as pending until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1L;
    /**
     * The only click callback, built with this binding as its listener and id 1;
     * _internalCallbackOnClick ignores the id because no other callback exists.
     */
    @Nullable
    public final OnClickListener mCallback130;

    public SmiAttachmentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the two bound views: index 0 is the ConstraintLayout and index 1 is
        // the preview ImageView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SmiAttachmentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the layout tags that the mapping step read, since the views are now held in
        // fields.
        this.multiAttachmentItem.setTag(null);
        this.urlPreviewImage.setTag(null);
        // Registers this binding on the root so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback130 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listener and loads the image.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR: only the full-refresh bit is kept, and
                // executeBindings treats that bit as covering every view.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its typed setter and returns false for ids this layout does not
        // declare. Position is unboxed, so it must be a non-null Integer.
        if (BR.attachmentEntry == variableId) {
            setAttachmentEntry((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry) variable);
        }
        else if (BR.position == variableId) {
            setPosition((int) variable);
        }
        else if (BR.attachmentItem == variableId) {
            setAttachmentItem((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset) variable);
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
    public final void setAttachmentEntry(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry AttachmentEntry) {
        this.mAttachmentEntry = AttachmentEntry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachmentEntry);
        super.requestRebind();
    }
    @Override
    public final void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public final void setAttachmentItem(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset AttachmentItem) {
        this.mAttachmentItem = AttachmentItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.attachmentItem);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset attachmentItem = this.mAttachmentItem;
        java.io.File file1 = null;

        // 0x14 matches an item change (0x4) or a full refresh (0x10). Example: setAttachmentItem
        // leaves flags at 0x4, and 0x4 & 0x14 is nonzero, so the file is read here and reloaded
        // below, while the 0x10 test for the listener fails.
        if ((dirtyFlags & 0x14L) != 0) {



                // read attachmentItem != null
                boolean attachmentItemJavaLangObjectNull = false;
                // read attachmentItem
                com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset attachmentItem1 = null;

                // A null item leaves file1 null, and that null is still passed to loadFile.
                attachmentItemJavaLangObjectNull = (attachmentItem) != (null);
                if (attachmentItemJavaLangObjectNull) {


                    attachmentItem1 = attachmentItem;

                    file1 = attachmentItem1.getFile();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Set only on a full refresh, because the listener object itself never changes.
            this.multiAttachmentItem.setOnClickListener(mCallback130);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.urlPreviewImage, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.InputImageItem, file1);
        }
    }
    /**
     * Reads the current fields at tap time, so the latest entry and position are used. Does
     * nothing if no view model is set, but passes a null entry through.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // attachmentEntry
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry attachmentEntry = mAttachmentEntry;
        // viewModel
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // position
        int position = mPosition;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onFileAssetSelected(attachmentEntry, position);
        }
    }
}
