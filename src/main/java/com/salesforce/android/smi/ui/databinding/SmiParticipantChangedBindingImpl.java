/*
 * Shows a participant-changed entry by writing its formatted timestamp into the date view and
 * handing the whole entry to an adapter on the root layout. Setting the entry raises a dirty bit
 * and requests a rebind. executeBindings swaps the bits out under a lock and applies both adapters
 * when either the entry bit or the full-rebind bit is set. The binding has no included layouts and
 * observes no fields, so rebinds come only from the setter or from invalidateAll.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

public final class SmiParticipantChangedBindingImpl extends SmiParticipantChangedBinding  {

    /**
     * Assigns slots 2 through 9 to views that have ids but no binding expression. The root layout
     * in slot 0 and the date view in slot 1 are found through their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.divider_start, 2);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.icon_container, 3);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.bot_avatar, 4);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.initials_avatar, 5);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.initials_text, 6);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_entry_name, 7);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.conversation_entry_footer_divider, 8);
        sViewsWithIds.put(com.salesforce.android.smi.ui.R.id.divider_end, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SmiParticipantChangedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are filled: 0 root layout, 1 date, and 2 to 9 from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SmiParticipantChangedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that mapBindings used to locate the date view.
        this.conversationEntryDate.setTag(null);
        // The root layout is kept in its own field because the status adapter is applied to it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first bind by replacing the all-ones initial flags with the full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x2 is set, and it passes the 0x3 test in
                // executeBindings.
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
        // Only participantChanged is accepted. Any other id returns false.
        if (BR.participantChanged == variableId) {
            setParticipantChanged((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.ParticipantChanged) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParticipantChanged(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.ParticipantChanged ParticipantChanged) {
        this.mParticipantChanged = ParticipantChanged;
        synchronized(this) {
            // The synchronized update pairs with the locked swap in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.participantChanged);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock lets a setter that runs during binding raise a new
            // bit and request another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.ParticipantChanged participantChanged = mParticipantChanged;
        long participantChangedGetTimestamp = 0;

        // 0x3 combines the entry bit 0x1 and the full-rebind bit 0x2. For example, after
        // setParticipantChanged the flags are 0x1, and 0x1 & 0x3 = 0x1, so the timestamp is read
        // and both adapters run.
        if ((dirtyFlags & 0x3L) != 0) {
                    // A null entry gives a timestamp of 0, which is still passed to the footer
                    // formatter.
                    participantChangedGetTimestamp = (participantChanged != null) ? participantChanged.getTimestamp() : 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setFormattedFooterTimestamp(this.conversationEntryDate, participantChangedGetTimestamp);
            // The status adapter gets the whole entry, which may be null, together with the root
            // layout.
            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.setParticipantChangedStatus(this.rootLayout, participantChanged);
        }
    }
    // dirty flags: 0x1L participantChanged, 0x2L full rebind after invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
