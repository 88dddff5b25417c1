/*
 * Concrete binding for one attachment-viewer page. setFileAsset sets a dirty bit, and
 * executeBindings loads the same file into both the still-image view and the GIF view, using the
 * asset name as the GIF view's content description. The ViewPager2 is located by its id rather
 * than by a binding tag and receives no data in this binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiAttachmentViewerItemBindingImpl extends SmiAttachmentViewerItemBinding {

    /**
     * Bits: 0x1 file asset, 0x2 full refresh. The value stays -1 until invalidateAll sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

        /**
         * Maps the pdf_viewpager id to slot 3 so mapBindings finds that view by id. That view
         * carries no binding tag, which is why the constructor clears tags on only the other three
         * views.
         */
        @Nullable
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.pdf_viewpager, 3);
        }
        public SmiAttachmentViewerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 container, 1 GIF view, 2 still image, 3 view pager. The image and GIF
        // indices run in the reverse of the constructor's parameter order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiAttachmentViewerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[0]
            , (com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.ImageView) bindings[2]
            , (com.salesforce.android.smi.ui.internal.attachmentviewer.immersive.GifView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.expandedAttachmentContainer.setTag(null);
        this.expandedImage.setTag(null);
        this.gifView.setTag(null);
        // Registers this binding on the root view for later lookup.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only fileAsset is accepted; any other id returns false.
        if (BR.fileAsset == variableId) {
            setFileAsset((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset) variable);
            variableSet= true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFileAsset(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset FileAsset) {
        this.mFileAsset = FileAsset;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fileAsset);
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
        com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset fileAsset = mFileAsset;
        java.io.File fileAssetFile = null;
        java.lang.String fileAssetName = null;

        // 0x3 matches either bit. Example: after setFileAsset the flags are 0x1, and 0x1 & 0x3 is
        // nonzero, so the file and name are read. A null asset leaves both null, and they are
        // still applied below.
        if ((dirtyFlags & 0x3L) != 0) {


            if (fileAsset != null) {
                // read fileAsset.file
                fileAssetFile = fileAsset.getFile();
                // read fileAsset.name
                fileAssetName = fileAsset.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same file and item type go to both views on every pass.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.expandedImage, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.AttachmentViewerItem, fileAssetFile);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.gifView, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.AttachmentViewerItem, fileAssetFile);
            // The content description is applied only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.gifView.setContentDescription(fileAssetName);
            }
        }
    }
}
