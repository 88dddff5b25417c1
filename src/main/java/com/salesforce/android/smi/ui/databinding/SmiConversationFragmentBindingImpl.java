/*
 * Binds the conversation screen's layout: a root ConstraintLayout holding the entries list, its
 * container views and four included layouts (chat input, pre-chat button, connectivity banner,
 * notification badge). mapBindings fills a nine-slot array from the inflated root, and the
 * constructor casts the slots into fields. Pending work lives in mDirtyFlags, a bit set guarded by
 * synchronized(this): bits 0x1 to 0x8 track changes reported by the four included bindings, 0x10 a
 * new view model and 0x20 a full invalidation. executeBindings clears the bits and forwards to
 * each included binding, and several other overrides likewise fan out to all four.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public class SmiConversationFragmentBindingImpl extends SmiConversationFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 is the root, 1 to 4 the views with ids and 5 to 8 the included
        // layouts. setIncludes(0, ...) places the four includes inside the root view and names the
        // layout and the slot of each one.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"smi_conversation_input", "smi_prechat_button", "smi_connectivity_banner", "smi_conversation_notification_badge"},
            new int[] {5, 6, 7, 8},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_conversation_input, com.salesforce.android.smi.ui.R.layout.smi_prechat_button, com.salesforce.android.smi.ui.R.layout.smi_connectivity_banner, com.salesforce.android.smi.ui.R.layout.smi_conversation_notification_badge});
        // Maps each view id to the slot mapBindings stores that view in. For example,
        // input_field_container goes to slot 4 and so becomes the fourth view argument passed to
        // super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_entries, 1);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_entries_container, 2);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_fragment_container, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.input_field_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SmiConversationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the nine-slot array from the inflated root, then hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SmiConversationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the indices in sIncludes and sViewsWithIds; otherwise a
        // field would receive the wrong view or the cast would fail.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.salesforce.android.smi.ui.databinding.SmiConversationInputBinding) bindings[5]
            , (com.salesforce.android.smi.ui.databinding.SmiPrechatButtonBinding) bindings[6]
            , (com.salesforce.android.smi.ui.databinding.SmiConnectivityBannerBinding) bindings[7]
            , (com.salesforce.android.smi.ui.databinding.SmiConversationNotificationBadgeBinding) bindings[8]
            );
        setContainedBinding(this.layoutChatbox);
        setContainedBinding(this.layoutPrechatButton);
        setContainedBinding(this.networkConnectivityView);
        setContainedBinding(this.notificationBadge);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag, then setRootTag tags the root view with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x20, so the first pass still has work and
        // binds the included layouts too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by the single
                // full-invalidation bit, which still counts as pending.
                mDirtyFlags = 0x20L;
        }
        layoutChatbox.invalidateAll();
        layoutPrechatButton.invalidateAll();
        networkConnectivityView.invalidateAll();
        notificationBadge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then each included binding, so the result is true if any
            // of the five has something to bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutChatbox.hasPendingBindings()) {
            return true;
        }
        if (layoutPrechatButton.hasPendingBindings()) {
            return true;
        }
        if (networkConnectivityView.hasPendingBindings()) {
            return true;
        }
        if (notificationBadge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id changes nothing and returns false. A value
        // that is not a ConversationViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the view-model bit before notifying observers and asking for a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same owner as this one.
        layoutChatbox.setLifecycleOwner(lifecycleOwner);
        layoutPrechatButton.setLifecycleOwner(lifecycleOwner);
        networkConnectivityView.setLifecycleOwner(lifecycleOwner);
        notificationBadge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 name the four included bindings in constructor order; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutChatbox(fieldId);
            case 1 :
                return onChangeLayoutPrechatButton(fieldId);
            case 2 :
                return onChangeNetworkConnectivityView(fieldId);
            case 3 :
                return onChangeNotificationBadge(fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutChatbox(int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; any other field id
        // marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutPrechatButton(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetworkConnectivityView(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNotificationBadge(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Forwards to each included binding; the flags read above do not choose which ones.
        executeBindingsOn(layoutChatbox);
        executeBindingsOn(layoutPrechatButton);
        executeBindingsOn(networkConnectivityView);
        executeBindingsOn(notificationBadge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
