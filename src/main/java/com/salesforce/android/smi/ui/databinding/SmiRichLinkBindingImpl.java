/*
 * Fills a rich-link preview with three things: the host name taken from the link URL, a title that
 * also becomes the image's content description, and an image loaded from the FileAsset's file.
 * Each setter sets one dirty bit, 0x1 for the link and 0x2 for the image, then requests a rebind.
 * executeBindings copies and clears the bits under the lock and follows the nullable chains
 * linkItem to url and titleItem to title, and richLinkImage to file. It then updates only the
 * views whose input changed. A full invalidation (0x4) matches both masks and refreshes
 * everything.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType;

import java.io.File;

public final class SmiRichLinkBindingImpl extends SmiRichLinkBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // chevron_arrow has no binding expression, so it is found by id and placed in slot 4
        // instead of being found by tag.
        sViewsWithIds.put(R.id.chevron_arrow, 4);
    }

    public SmiRichLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root LinearLayout, 1 the preview image, 2 the title, 3 the host
        // name and 4 the chevron.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SmiRichLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        // The chevron is absent from this list because it was located by id, not by a tag.
        this.smiRichLink.setTag(null);
        this.urlPreviewHostName.setTag(null);
        this.urlPreviewImage.setTag(null);
        this.urlPreviewTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both the 0x5 and 0x6 masks, so one value forces every view to
                // refresh.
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
        if (BR.linkItem == variableId) {
            setLinkItem((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem) variable);
        }
        else if (BR.richLinkImage == variableId) {
            setRichLinkImage((com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLinkItem(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem LinkItem) {
        this.mLinkItem = LinkItem;
        synchronized(this) {
            // Bit 0x1 falls in the 0x5 mask, which drives the host name, title and content
            // description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.linkItem);
        super.requestRebind();
    }
    @Override
    public final void setRichLinkImage(@Nullable com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset RichLinkImage) {
        this.mRichLinkImage = RichLinkImage;
        synchronized(this) {
            // Bit 0x2 falls in the 0x6 mask, which reloads the preview image.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.richLinkImage);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a concurrent setter queue its bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // linkItem
        LinkItem linkItem = mLinkItem;
        // richLinkImage
        FileAsset richLinkImage = mRichLinkImage;
        // linkItem.url
        String linkItemUrl = null;
        // linkItem.titleItem
        TitleItem linkItemTitleItem = null;
        // linkItem.titleItem.title
        String linkItemTitleItemTitle = null;
        // richLinkImage.file
        File richLinkImageFile = null;

        // For example, after only setRichLinkImage the flags are 0x2; 0x2 & 0x5 = 0, so the text
        // views are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null link item leaves url, titleItem and title null, which then clear the title
            // and host name.
            if (linkItem != null) {
                linkItemUrl = linkItem.getUrl();
                linkItemTitleItem = linkItem.getTitleItem();
            }
            if (linkItemTitleItem != null) {
                linkItemTitleItemTitle = linkItemTitleItem.getTitle();
            }
        }
        // The file is read only when the image input or a full rebind is pending; otherwise it
        // stays null but is never used.
        if ((dirtyFlags & 0x6L) != 0 && richLinkImage != null) {
            richLinkImageFile = richLinkImage.getFile();
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Receives a null URL when there is no link item.
            CommonBindingAdapters.hostFromUrl(this.urlPreviewHostName, linkItemUrl);
            this.urlPreviewTitle.setText(linkItemTitleItemTitle);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.urlPreviewImage.setContentDescription(linkItemTitleItemTitle);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Called with a null file when no image asset is set; the RichLink type tells the
            // adapter which kind of image slot it is filling.
            ConversationBindingAdapters.loadFile(this.urlPreviewImage, UIImageItemType.RichLink, richLinkImageFile);
        }
    }
    // Dirty bits: 0x1 linkItem, 0x2 richLinkImage, 0x4 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
