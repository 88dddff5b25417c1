/*
 * Binds a web-view conversation entry to a link preview: the entry's title goes into one TextView
 * and the host of its formatted URL into another. setWebViewItem stores the item, sets dirty flag
 * 0x1 and requests a rebind, while invalidateAll sets flag 0x2. executeBindings takes and clears
 * the flags under the object lock, then writes both texts whenever either flag is set. The
 * constructor maps the root's view tree into four slots and fills the parent binding's fields from
 * them.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiWebViewBindingImpl extends SmiWebViewBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The chevron is found by its id and placed in slot 3, which the constructor casts to the
        // ImageView; slots 0 to 2 hold the container and the two TextViews.
        sViewsWithIds.put(R.id.chevron_arrow, 3);
    }

    public SmiWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of slots mapBindings fills from the root, matching the indices 0 to 3
        // read below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private SmiWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags on the mapped views, then tagging the root with this binding, lets the
        // binding be looked up from its root view.
        this.smiWebView.setTag(null);
        this.urlPreviewTitle.setTag(null);
        this.urlPreviewUrl.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks the binding dirty so the first executeBindings writes both texts, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with only the full-invalidation
                // flag, which the 0x3 mask in executeBindings still matches.
                mDirtyFlags = 0x2L;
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
        // Only the webViewItem variable belongs to this layout, so any other id returns false and
        // nothing is stored.
        if (BR.webViewItem == variableId) {
            setWebViewItem((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewItem(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView WebViewItem) {
        this.mWebViewItem = WebViewItem;
        synchronized(this) {
            // OR keeps a pending 0x2 flag, so an earlier invalidation is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.webViewItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so an item set during binding
            // raises a new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundWebView webViewItem = mWebViewItem;
        java.net.URL formattedUrl = null;
        java.lang.String webViewItemTitle = null;
        java.lang.String formattedUrlHost = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, the title and host stay null and both TextViews are cleared.
                if (webViewItem != null) {
                    // read webViewItem.formattedUrl
                    formattedUrl = webViewItem.formattedUrl;
                    // read webViewItem.title
                    webViewItemTitle = webViewItem.title;
                }

                if (formattedUrl != null) {
                    // read webViewItem.formattedUrl.host
                    formattedUrlHost = formattedUrl.getHost();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.urlPreviewTitle.setText(webViewItemTitle);
            this.urlPreviewUrl.setText(formattedUrlHost);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewItem
        flag 1 (0x2L): null
    flag mapping end*/
}
