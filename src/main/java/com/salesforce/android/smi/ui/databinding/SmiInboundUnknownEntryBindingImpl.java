/*
 * Binds an inbound unknown-entry conversation item to a chat row whose layout includes an avatar
 * sub-binding and a footer sub-binding. The constructor maps the inflated view tree into an
 * eight-slot array, hands the slots to the base class, registers the included bindings and
 * schedules a first full bind. Setting the entry raises a dirty bit and requests a rebind.
 * executeBindings then snapshots and clears the bits, pushes the entry into both included
 * bindings, sets the avatar's visibility from the entry's grouped flag and fills the message body.
 * The setters, onFieldChange and executeBindings share mDirtyFlags under this object's monitor.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiInboundUnknownEntryBindingImpl extends SmiInboundUnknownEntryBinding {

    /**
     * Under the root view (slot 0), the avatar and footer layouts are included at slots 2 and 3 of
     * a bindings array of size 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"smi_inbound_avatar", "smi_inbound_footer"},
            new int[] {2, 3},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                    com.salesforce.android.smi.ui.R.layout.smi_inbound_footer});
        // Maps view ids to slots 4 to 7 so that mapBindings can find those views by id rather than
        // by layout tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_message_container, 4);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_unknown_entry_image_background, 5);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.imageView, 6);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.text_inbound_unknown_entry_message_body, 7);
    }
    /**
     * The footer binding from slot 3, held here because the base constructor takes no footer
     * argument.
     */
    @Nullable
    public final com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding mboundView3;

    public SmiInboundUnknownEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 8 entries. The count must be the highest
        // slot index plus one (7 + 1), or the casts in the private constructor would index past
        // the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SmiInboundUnknownEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the slot assigned by sIncludes, sViewsWithIds or the layout tags.
        // For example, slot 0 is the root ConstraintLayout and slot 1 is the message-body
        // TextView.
        super(bindingComponent, root
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            );
        setContainedBinding(this.imageMessageProfile);
        // Clears the tag that mapBindings used to locate this view, so the view's tag is free once
        // mapping is done.
        this.inboundStaticContentTextContainer.setTag(null);
        this.mboundView3 = (com.salesforce.android.smi.ui.databinding.SmiInboundFooterBinding) bindings[3];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.textInboundMessageBody.setTag(null);
        // Associates this binding with root so that a later bind call on the same view finds this
        // instance.
        setRootTag(root);
        // Sets flag 0x8, so the first executeBindings runs the entry block even before any entry
        // is set, binding a null entry.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: it replaces any partial bits with the single
                // full-invalidate bit 0x8. executeBindings covers the entry work for that bit
                // through its 0xa mask.
                mDirtyFlags = 0x8L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated
        // separately.
        imageMessageProfile.invalidateAll();
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Work is pending if this binding or either included binding has a dirty bit set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two variable ids this layout declares; any other id leaves the
        // binding untouched. A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.inboundUnknownEntry == variableId) {
            setInboundUnknownEntry((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUnknownEntry) variable);
        }
        else
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setInboundUnknownEntry(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUnknownEntry InboundUnknownEntry) {
        // The field is written before the dirty bit is set, so executeBindings, which reads
        // mInboundUnknownEntry after taking the flags, sees the new value.
        this.mInboundUnknownEntry = InboundUnknownEntry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.inboundUnknownEntry);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        // Only stores the view model. No bit is raised and no rebind is requested, and
        // executeBindings never reads mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // Forwards the owner to both included bindings so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(owner);
        imageMessageProfile.setLifecycleOwner(owner);
        mboundView3.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 receives the avatar binding. A change to all of its fields (BR._all) sets bit 0x1
        // and returns true; any other field id or local id returns false. Bit 0x1 misses the 0xa
        // mask, so it only makes executeBindings run the included bindings again.
        switch (localFieldId) {
            case 0 : {
                com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding changedAvatar = (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundUnknownEntry inboundUnknownEntry = mInboundUnknownEntry;
        boolean inboundMessageIsGroupedBar = false;
        // The mask 0xa is 0x2 (entry set) plus 0x8 (full invalidate). Example: after
        // setInboundUnknownEntry the flags are 0x2, and 0x2 & 0xa = 0x2, so the block runs.
        if ((dirtyFlags & 0xaL) != 0) {
            // read inboundUnknownEntry != null
            boolean inboundUnknownEntryJavaLangObjectNull = (inboundUnknownEntry) != (null);
            // read inboundUnknownEntry.grouped3
            if (inboundUnknownEntryJavaLangObjectNull) {
                // With a null entry this stays false, so setIsVisible receives false.
                inboundMessageIsGroupedBar = inboundUnknownEntry.isGrouped();
            }

            this.imageMessageProfile.setInboundMessage(inboundUnknownEntry);
            this.imageMessageProfile.setIsVisible(inboundMessageIsGroupedBar);
            this.mboundView3.setInboundMessage(inboundUnknownEntry);
            // Hands the body view, the entry and the smi_unknown_entry_message string to
            // ConversationBindingAdapters.textContent, which fills the body.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.textContent(this.textInboundMessageBody, inboundUnknownEntry, this.textInboundMessageBody.getResources().getString(R.string.smi_unknown_entry_message));
        }
        // The included bindings run here, in the same pass, so their views show the values just
        // pushed into them.
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(mboundView3);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll, which runs after this
     * initializer, replaces it with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageMessageProfile
        flag 1 (0x2L): inboundUnknownEntry
        flag 3 (0x8L): null
    flag mapping end*/
}
