/*
 * Concrete binding for a search-result row that maps seven views, including the included avatar
 * layout. It renders the sender name, timestamp, body text and accessibility description from the
 * current entry, forwards the entry into the avatar binding, and turns a row click into a call on
 * the view model. Each setter ORs its own dirty bit under the object lock and requests a rebind.
 * executeBindings snapshots and clears those bits, derives two extra local bits for whether the
 * sender is local, and updates only the views whose inputs changed. invalidateAll and the
 * pending-binding check also cascade into the nested avatar binding.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiMessageSearchItemBindingImpl extends SmiMessageSearchItemBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares seven binding slots. The root at slot 0 contains the avatar include, which
        // lands in slot 4 as its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"smi_message_search_avatar"},
            new int[] {4},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_message_search_avatar});
        // These views are found by id only and carry no expressions: the footer goes to slot 5 and
        // the divider to slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_search_footer, 5);
        sViewsWithIds.put(R.id.conversation_entry_footer_divider, 6);
    }
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback1;

    public SmiMessageSearchItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SmiMessageSearchItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 root container, 1 body text, 2 sender name, 3 date, 4 avatar binding, 5 footer,
        // 6 divider.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.salesforce.android.smi.ui.databinding.SmiMessageSearchAvatarBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.conversationEntryDate.setTag(null);
        this.conversationEntryName.setTag(null);
        // Makes this row the container of the avatar binding, so the avatar's rebind requests are
        // routed up to the row.
        setContainedBinding(this.imageMessageSearchProfile);
        this.messageSearchStaticContentTextContainer.setTag(null);
        this.textMessageSearchBody.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Single click callback with source id 1, created once; it dispatches to
        // _internalCallbackOnClick.
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit. That bit is part of the 0x16, 0x14 and 0x10
                // masks and is the only bit that attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        // Invalidates the nested binding too, so a full refresh also redraws the avatar.
        imageMessageSearchProfile.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the avatar counts as pending work for the row.
        if (imageMessageSearchProfile.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id that is not one of the three variables of this layout.
        boolean variableSet = true;
        if (BR.textOverride == variableId) {
            setTextOverride((java.lang.String) variable);
        }
        else if (BR.messageSearch == variableId) {
            setMessageSearch((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.MessageSearch) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTextOverride(@Nullable java.lang.String TextOverride) {
        this.mTextOverride = TextOverride;
        synchronized(this) {
            // Bit 0x2 reaches only the body text, through the 0x16 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textOverride);
        super.requestRebind();
    }
    @Override
    public final void setMessageSearch(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.MessageSearch MessageSearch) {
        this.mMessageSearch = MessageSearch;
        synchronized(this) {
            // Bit 0x4 falls in both the 0x16 and 0x14 masks, so a new entry refreshes every
            // data-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.messageSearch);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No view expression reads the view model, so this bit changes no view; the click
            // handler reads the field at click time.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included avatar binding observes the same lifecycle as the
        // row.
        this.imageMessageSearchProfile.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                com.salesforce.android.smi.ui.databinding.SmiMessageSearchAvatarBinding ImageMessageSearchProfile = (com.salesforce.android.smi.ui.databinding.SmiMessageSearchAvatarBinding) object;
                // Only a whole-object change (BR._all) from the avatar sets bit 0x1 and asks for a
                // rebind. Other field ids return false.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a setter running during this pass keeps
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textOverride = mTextOverride;
        java.lang.String messageSearchSenderDisplayName = null;
        long messageSearchTimestamp = 0L;
        boolean messageSearchSenderIsLocal = false;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.MessageSearch messageSearch = mMessageSearch;
        com.salesforce.android.smi.network.data.domain.participant.Participant messageSearchSender = null;
        java.lang.String conversationEntryNameAndroidStringSmiUsersNameConversationEntrySenderIsLocalMessageSearchSenderDisplayName = null;

        if ((dirtyFlags & 0x16L) != 0) {
            // Sender, timestamp and locality are reread only when the entry changed or everything
            // was invalidated. A change to textOverride alone (0x2) skips this block.
            if((dirtyFlags & 0x14L) != 0) {
                if(messageSearch != null) {
                    // read messageSearch.sender
                    messageSearchSender = messageSearch.getSender();
                    // read messageSearch.timestamp
                    messageSearchTimestamp = messageSearch.getTimestamp();
                }
                if (messageSearchSender != null) {
                    // read messageSearch.sender.isLocal()
                    messageSearchSenderIsLocal = messageSearchSender.isLocal();
                }
                // the display name is only read when the sender is not the local user
                if (messageSearchSenderIsLocal) {
                    // Bits 0x40 and 0x20 exist only in this local copy and are never stored in
                    // mDirtyFlags. They decide whether the display name is read below.
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Example: a changed entry with a remote sender sets 0x20, so the display name is read. A
        // local sender sets 0x40, and the name stays null because the resource string is used
        // instead.
        if ((dirtyFlags & 0x20L) != 0) {
            if (messageSearch != null) {
                // read messageSearch.senderDisplayName
                messageSearchSenderDisplayName = messageSearch.getSenderDisplayName();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A local sender shows the smi_users_name string. Otherwise the display name is shown,
            // which is null when the entry is null.
            conversationEntryNameAndroidStringSmiUsersNameConversationEntrySenderIsLocalMessageSearchSenderDisplayName = messageSearchSenderIsLocal ? this.conversationEntryName.getResources().getString(R.string.smi_users_name) : messageSearchSenderDisplayName;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, messageSearchTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationEntryName, conversationEntryNameAndroidStringSmiUsersNameConversationEntrySenderIsLocalMessageSearchSenderDisplayName);
            // Hands the same entry to the avatar binding, which only records it. The avatar views
            // update when executeBindingsOn runs at the end of this pass.
            this.imageMessageSearchProfile.setMessageSearch(messageSearch);
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setContentDescriptionForAccessibility(this.messageSearchStaticContentTextContainer, messageSearch);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener object never changes, so it is attached only on a full invalidation,
            // including the first pass started from the constructor.
            this.messageSearchStaticContentTextContainer.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Body text depends on both the entry and the override, so it reruns when either one
            // changes.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.textContent(this.textMessageSearchBody, messageSearch, textOverride);
        }
        // Runs the avatar's pending bindings after its entry was set above, so it renders the new
        // value in this same pass.
        executeBindingsOn(imageMessageSearchProfile);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the latest view model and entry are used without
        // waiting for a rebind.
        com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel viewModel = mViewModel;
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.MessageSearch messageSearch = mMessageSearch;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model makes the click a no-op. The entry is passed through as is, even if
        // null.
        if (viewModelJavaLangObjectNull) {

            viewModel.selectSearchResult(messageSearch);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageMessageSearchProfile
        flag 1 (0x2L): textOverride
        flag 2 (0x4L): messageSearch
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): sender is not local
        flag 6 (0x40L): sender is local
    flag mapping end*/
}
