/*
 * Binds a typing-indicator row from one typingIndicator variable: three included avatar bindings,
 * an overflow icon, a message body and a container. The setter marks bit 0x8 and requests a
 * rebind. executeBindings then reads the indicator's participants map and active state, shows one
 * avatar per participant up to three plus the overflow icon beyond three, and passes the indicator
 * to each avatar. The avatars are child bindings: invalidation, pending checks, the lifecycle
 * owner and binding passes are forwarded to them, and their changes come back through
 * onFieldChange as bits 0x1, 0x2 and 0x4. Bit 0x10 marks a full invalidation.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;

import java.util.AbstractMap;

public final class SmiTypingIndicatorBindingImpl extends SmiTypingIndicatorBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are six slots: 0 is the container root, 1 the overflow icon, 2 the message body,
        // and 3 to 5 the three smi_inbound_avatar includes declared under slot 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_avatar", "smi_inbound_avatar"},
            new int[] {3, 4, 5},
            new int[] {com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar,
                com.salesforce.android.smi.ui.R.layout.smi_inbound_avatar});
    }

    public SmiTypingIndicatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private SmiTypingIndicatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[3]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[4]
            , (com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // the included avatar bindings are contained in this binding
        if (this.avatar1 != null) {
            // Registering each avatar as a contained binding makes its changes report here through
            // onFieldChange, with local ids 0 to 2.
            setContainedBinding(this.avatar1);
        }
        if (this.avatar2 != null) {
            setContainedBinding(this.avatar2);
        }
        if (this.avatar3 != null) {
            setContainedBinding(this.avatar3);
        }
        this.avatarMore.setTag(null);
        this.textInboundMessageBody.setTag(null);
        this.typingIndicatorContainer.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A full invalidation at the end of construction makes the first pass run every block in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The child bindings are invalidated too, so their views are refreshed by
        // executeBindingsOn in the same pass.
        avatar1.invalidateAll();
        avatar2.invalidateAll();
        avatar3.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any avatar counts as pending for this row, because this binding's pass
        // is what flushes the children.
        if (avatar1.hasPendingBindings()) {
            return true;
        }
        if (avatar2.hasPendingBindings()) {
            return true;
        }
        if (avatar3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.typingIndicator == variableId) {
                setTypingIndicator((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.TypingIndicator) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setTypingIndicator(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.TypingIndicator TypingIndicator) {
        this.mTypingIndicator = TypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.typingIndicator);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each avatar gets the same lifecycle owner as this row.
        super.setLifecycleOwner(lifecycleOwner);
        this.avatar1.setLifecycleOwner(lifecycleOwner);
        this.avatar2.setLifecycleOwner(lifecycleOwner);
        this.avatar3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 follow the order of the avatar fields; any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar1((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
            case 1 :
                return onChangeAvatar2((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
            case 2 :
                return onChangeAvatar3((com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatar1(com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding Avatar1, int fieldId) {
        // Only a whole-binding change (BR._all) from the child is recorded. Returning true lets
        // the library request a pass. No block below tests bits 0x1 to 0x4, but that pass still
        // reaches executeBindingsOn for the avatars.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar2(com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding Avatar2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAvatar3(com.salesforce.android.smi.ui.databinding.SmiInboundAvatarBinding Avatar3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps bits set by a setter during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.TypingIndicator typingIndicator = mTypingIndicator;
        // The defaults describe an absent indicator: no participants map, size 0 and inactive, so
        // every visibility input below resolves to false.
        AbstractMap<?, ?> typingIndicatorParticipants = null;
        boolean avatarMoreJavaLangBooleanFalseTypingIndicatorParticipantsSizeInt3 = false;
        boolean avatar3TypingIndicatorParticipantsSizeInt3 = false;
        boolean avatar2TypingIndicatorParticipantsSizeInt2 = false;
        int typingIndicatorParticipantsSizeInt = 0;
        boolean avatar1TypingIndicatorParticipantsSizeInt1 = false;
        boolean typingIndicatorActive = false;

        // Mask 0x18 runs this when the indicator changed or on a full invalidation.
        if ((dirtyFlags & 0x18L) != 0) {


                if (typingIndicator != null) {
                    // read typingIndicator.participants
                    typingIndicatorParticipants = typingIndicator.participants;
                    // read typingIndicator.active
                    typingIndicatorActive = typingIndicator.isActive();
                }


                // A null participants map is treated as size 0.
                if (typingIndicatorParticipants != null) {
                    // read typingIndicator.participants.size()
                    typingIndicatorParticipantsSizeInt = typingIndicatorParticipants.size();
                }


                // read typingIndicator.participants.size() > 3
                avatarMoreJavaLangBooleanFalseTypingIndicatorParticipantsSizeInt3 = (typingIndicatorParticipantsSizeInt) > (3);
                // read typingIndicator.participants.size() >= 3
                avatar3TypingIndicatorParticipantsSizeInt3 = (typingIndicatorParticipantsSizeInt) >= (3);
                // read typingIndicator.participants.size() >= 1
                avatar1TypingIndicatorParticipantsSizeInt1 = (typingIndicatorParticipantsSizeInt) >= (1);
                // read typingIndicator.participants.size() >= 2
                avatar2TypingIndicatorParticipantsSizeInt2 = (typingIndicatorParticipantsSizeInt) >= (2);
        }
        // Worked cases for avatars 1 to 3 and the overflow icon. Two participants give true, true,
        // false and false. Three give three avatars and no icon. Five give three avatars plus the
        // icon, because the icon needs more than 3.
        if ((dirtyFlags & 0x18L) != 0) {
                // Each avatar receives the whole indicator object, not a single participant.
                this.avatar1.setInboundMessage(typingIndicator);
                com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.avatar1.getRoot(), avatar1TypingIndicatorParticipantsSizeInt1);
                this.avatar2.setInboundMessage(typingIndicator);
                com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.avatar2.getRoot(), avatar2TypingIndicatorParticipantsSizeInt2);
                this.avatar3.setInboundMessage(typingIndicator);
                com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.avatar3.getRoot(), avatar3TypingIndicatorParticipantsSizeInt3);
                com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.avatarMore, avatarMoreJavaLangBooleanFalseTypingIndicatorParticipantsSizeInt3);
                // The container's visibility follows the indicator's active state, independently
                // of the participant count.
                com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.typingIndicatorContainer, typingIndicatorActive);
        }
        // Bit 0x10 is set only by invalidateAll, so the message body is marked as a typing
        // indicator, with a constant true, once per full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
                com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.isTypingIndicator(this.textInboundMessageBody, true);
        }
        // Running the children last lets them bind the indicator just passed to them in this same
        // pass. It also flushes changes they reported on their own.
        executeBindingsOn(this.avatar1);
        executeBindingsOn(this.avatar2);
        executeBindingsOn(this.avatar3);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): avatar1
        flag 1 (0x2L): avatar2
        flag 2 (0x4L): avatar3
        flag 3 (0x8L): typingIndicator
        flag 4 (0x10L): null
    flag mapping end*/
}
