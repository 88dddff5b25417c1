/*
 * Binds the outbound unknown-entry layout by copying the entry into the message body text and into
 * an included footer binding. Setting the entry stores it, raises a dirty bit and schedules a
 * rebind. executeBindings later reads and clears the bits under a lock and updates views only when
 * a relevant bit is set. The nested footer is invalidated, reported as pending and executed
 * together with this binding, and it gets the same lifecycle owner.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiOutboundUnknownEntryBindingImpl extends SmiOutboundUnknownEntryBinding  {

    /**
     * Records that slot 0, the root container, includes one smi_outbound_footer layout, whose
     * binding is stored in slot 2 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views with no binding expression to their slots so that mapBindings can find
     * them: the message container goes to slot 3 and the image to slot 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"smi_outbound_footer"},
            new int[] {2},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_outbound_footer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_outbound_message_container, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.imageView, 4);
    }
    @Nullable
    private final com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding footerBinding;

    public SmiOutboundUnknownEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array: 0 root container, 1
        // body text, 2 footer binding, 3 message container, 4 image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SmiOutboundUnknownEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.footerBinding = (com.salesforce.android.smi.ui.databinding.SmiOutboundFooterBinding) bindings[2];
        // Registering the footer as a contained binding makes the base class treat it as a child
        // of this binding.
        setContainedBinding(this.footerBinding);
        // Clears the tags that mapBindings used to locate these two views.
        this.outboundStaticContentTextContainer.setTag(null);
        this.textInboundMessageBody.setTag(null);
        setRootTag(root);
        // Forces the first bind by replacing the all-ones initial flag value with the full-rebind
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, and that alone passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footer is checked as well, so a pending change there counts even when this binding's
        // own flags are clear.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id other than these two, so the caller knows the value
        // was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else if (BR.outboundUnknownEntry == variableId) {
            setOutboundUnknownEntry((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUnknownEntry) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        // The view model is stored without raising a dirty bit or requesting a rebind.
        // executeBindings never reads it, so no view changes when it is set.
        this.mViewModel = ViewModel;
    }
    @Override
    public void setOutboundUnknownEntry(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUnknownEntry OutboundUnknownEntry) {
        this.mOutboundUnknownEntry = OutboundUnknownEntry;
        // The flag update is synchronized because executeBindings swaps the flags out under the
        // same lock.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.outboundUnknownEntry);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer gets the same owner, so it observes lifecycle-aware data on the same
        // lifecycle as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying the flags and then zeroing them under the lock means a setter that runs during
        // binding sets a fresh bit and requests another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.OutboundUnknownEntry outboundUnknownEntry = mOutboundUnknownEntry;
        // 0x6 combines the entry bit 0x2 and the full-rebind bit 0x4. For example, after
        // setOutboundUnknownEntry the flags are 0x2, and 0x2 & 0x6 = 0x2, so both the footer and
        // the body are rebound. A result of zero skips them.
        if ((dirtyFlags & 0x6L) != 0) {
            this.footerBinding.setOutboundMessage(outboundUnknownEntry);
            // The textContent adapter gets the body view, the entry (possibly null) and the
            // smi_unknown_entry_message string resource.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.textContent(this.textInboundMessageBody, outboundUnknownEntry, this.textInboundMessageBody.getResources().getString(R.string.smi_unknown_entry_message));
        }
        // Runs the footer's pending bindings after the entry has been handed to it above.
        executeBindingsOn(footerBinding);
    }
    // dirty flags: 0x2L outboundUnknownEntry, 0x4L full rebind after invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
