/*
 * Binds one incoming conversation entry that carries attachments to a row made of five included
 * sub-layouts: avatar, message text, single attachment, multiple attachments and footer. Setters
 * store a variable, set its bit in mDirtyFlags and schedule a rebind. executeBindings then takes
 * and clears those bits and pushes only the affected values into the child bindings. The number of
 * file assets picks which attachment layout is shown, and the typing flag with the entry's
 * isGrouped() picks whether the avatar is visible. Each child is flushed at the end of the same
 * pass, and invalidation, pending checks and lifecycle owners are all passed down to every child.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import java.util.List;

public final class SmiInboundAttachmentsBindingImpl extends SmiInboundAttachmentsBinding  {

    /**
     * Describes the five included layouts that sit under the view at index 0, the root
     * ConstraintLayout. They get binding slots 1 to 5 in the order listed, and that order is what
     * the private constructor's casts rely on. The capacity of 6 must equal the count passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"smi_inbound_avatar", "smi_inbound_message_text", "smi_inbound_single_attachment", "smi_inbound_multiple_attachments", "smi_inbound_footer"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.smi_inbound_avatar, R.layout.smi_inbound_message_text,
                R.layout.smi_inbound_single_attachment, R.layout.smi_inbound_multiple_attachments,
                R.layout.smi_inbound_footer});
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x200.
     * Bits 0 to 9 are the ones listed in the flag mapping below, and bits 10 and 11 are only ever
     * added to the local copy inside executeBindings. Every read and write happens under the lock
     * on this object.
     */
    public long mDirtyFlags = -1L;

    public SmiInboundAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 6-slot array with the root
        // container and the five included child bindings, using sIncludes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }
    private SmiInboundAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 5 follow sIncludes: avatar, text,
        // single attachment, multiple attachments, footer. If the include order changes, these
        // casts must change with it.
        super(bindingComponent, root
            , (SmiInboundAvatarBinding) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (SmiInboundFooterBinding) bindings[5]
            , (SmiInboundMultipleAttachmentsBinding) bindings[4]
            , (SmiInboundSingleAttachmentBinding) bindings[3]
            , (SmiInboundMessageTextBinding) bindings[2]
            );
        // the included bindings report back to this binding
        if (this.imageMessageProfile != null) {
            setContainedBinding(this.imageMessageProfile);
        }
        // mapBindings found this view through its tag, and clearing the tag afterwards leaves it
        // free.
        this.inboundImageAttachmentLayoutContainer.setTag(null);
        if (this.smiInboundFooter != null) {
            setContainedBinding(this.smiInboundFooter);
        }
        if (this.smiInboundMultiAttachment != null) {
            setContainedBinding(this.smiInboundMultiAttachment);
        }
        if (this.smiInboundSingleAttachment != null) {
            setContainedBinding(this.smiInboundSingleAttachment);
        }
        if (this.textInboundMessageContainer != null) {
            setContainedBinding(this.textInboundMessageContainer);
        }
        // Storing this binding on the root lets later lookups for the same view get back this
        // instance instead of binding the view again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty and schedules the first pass, so the row is fully bound even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits. That is enough because each mask
                // tested in executeBindings (0x240, 0x2c0, 0x300, 0x220, 0x280) includes 0x200, so
                // one pass rewrites every value.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated as well, so its own next pass also rebinds all of its views.
        imageMessageProfile.invalidateAll();
        textInboundMessageContainer.invalidateAll();
        smiInboundSingleAttachment.invalidateAll();
        smiInboundMultiAttachment.invalidateAll();
        smiInboundFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or any of its five children still has work queued. It
            // checks this binding's own bits first, under the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageMessageProfile.hasPendingBindings()) {
            return true;
        }
        if (textInboundMessageContainer.hasPendingBindings()) {
            return true;
        }
        if (smiInboundSingleAttachment.hasPendingBindings()) {
            return true;
        }
        if (smiInboundMultiAttachment.hasPendingBindings()) {
            return true;
        }
        if (smiInboundFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BR id to the matching typed setter and returns false for ids
        // this layout does not declare. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.isSelected == variableId) {
            setIsSelected((Boolean) variable);
        }
        else if (BR.inboundAttachments == variableId) {
            setInboundAttachments((UIConversationEntry.InboundAttachments) variable);
        }
        else if (BR.isTypingIndicator == variableId) {
            setIsTypingIndicator((Boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsSelected(@Nullable Boolean IsSelected) {
        // Each setter follows the same order: store the value, set its bit under the lock, notify
        // property observers, then schedule a pass. For example, setIsSelected adds 0x20, and in
        // the next pass only the 0x220 check matches, so only the text child's isSelected is
        // updated.
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }
    @Override
    public final void setInboundAttachments(@Nullable UIConversationEntry.InboundAttachments InboundAttachments) {
        this.inboundAttachments = InboundAttachments;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.inboundAttachments);
        super.requestRebind();
    }
    @Override
    public final void setIsTypingIndicator(@Nullable Boolean IsTypingIndicator) {
        this.isTypingIndicator = IsTypingIndicator;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.isTypingIndicator);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 4 are the child bindings in the order of flag bits 0 to 4 (multi,
        // avatar, footer, single, text). Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSmiInboundMultiAttachment((SmiInboundMultipleAttachmentsBinding) object, fieldId);
            case 1 :
                return onChangeImageMessageProfile((SmiInboundAvatarBinding) object, fieldId);
            case 2 :
                return onChangeSmiInboundFooter((SmiInboundFooterBinding) object, fieldId);
            case 3 :
                return onChangeSmiInboundSingleAttachment((SmiInboundSingleAttachmentBinding) object, fieldId);
            case 4 :
                return onChangeTextInboundMessageContainer((SmiInboundMessageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageMessageProfile(SmiInboundAvatarBinding ImageMessageProfile, int fieldId) {
        // Only a whole-binding change (BR._all) from the child is taken. Any other field id is
        // ignored and leaves the flags alone.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeTextInboundMessageContainer(SmiInboundMessageTextBinding TextInboundMessageContainer, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeSmiInboundSingleAttachment(SmiInboundSingleAttachmentBinding SmiInboundSingleAttachment, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeSmiInboundMultiAttachment(SmiInboundMultipleAttachmentsBinding SmiInboundMultiAttachment, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeSmiInboundFooter(SmiInboundFooterBinding SmiInboundFooter, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock. A setter that runs while this
        // pass is working sets a fresh bit and gets another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isSelected = this.isSelected;
        UIConversationEntry.InboundAttachments inboundAttachments = this.inboundAttachments;
        Boolean isTypingIndicator = this.isTypingIndicator;
        ConversationViewModel viewModel = this.viewModel;
        boolean imageMessageProfileIsVisible = false;
        boolean inboundAttachmentsTextNotNull = false;
        boolean inboundAttachmentsFileAssetsSizeEqualsOne = false;
        boolean inboundAttachmentsFileAssetsSizeGreaterThanOne = false;
        boolean isTypingIndicatorUnboxed = false;
        boolean inboundAttachmentsControlTheVisibilityOfTheProfile = false;

        // 0x240 means the entry changed or everything was invalidated. Only then are the text
        // presence and the file-asset count worked out again.
        if ((dirtyFlags & 0x240L) != 0) {
            String inboundAttachmentsText = null;
            List<FileAsset> inboundAttachmentsFileAssets = null;
            int inboundAttachmentsFileAssetsSize = 0;

            if (inboundAttachments != null) {
                // read inboundAttachments.text
                inboundAttachmentsText = inboundAttachments.text;
                // read inboundAttachments.getFileAssets()
                inboundAttachmentsFileAssets = inboundAttachments.getFileAssets();
            }

            // read inboundAttachments.text != null
            inboundAttachmentsTextNotNull = inboundAttachmentsText != null;
            // If the entry or its asset list is null, the size stays 0, so both the "== 1" and the
            // "> 1" tests are false and both attachment layouts are hidden.
            if (inboundAttachmentsFileAssets != null) {
                // read inboundAttachments.getFileAssets().size()
                inboundAttachmentsFileAssetsSize = inboundAttachmentsFileAssets.size();
            }
            // read inboundAttachments.getFileAssets().size() == 1
            inboundAttachmentsFileAssetsSizeEqualsOne = inboundAttachmentsFileAssetsSize == 1;
            // read inboundAttachments.getFileAssets().size() > 1
            inboundAttachmentsFileAssetsSizeGreaterThanOne = inboundAttachmentsFileAssetsSize > 1;
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // read isTypingIndicator
            isTypingIndicatorUnboxed = ViewDataBinding.safeUnbox(isTypingIndicator);
            if (isTypingIndicatorUnboxed) {
                    // Bits 0x800 (typing) and 0x400 (not typing) are added only to the local copy.
                    // They tell the later steps which branch of the visibility choice needs its
                    // input read.
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        // isGrouped() is read only when not typing and the entry is non-null. Otherwise the input
        // stays false, which hides the avatar unless typing.
        if ((dirtyFlags & 0x400L) != 0 && inboundAttachments != null) {
            // read inboundAttachments.controlTheVisibilityOfTheProfile
            inboundAttachmentsControlTheVisibilityOfTheProfile = inboundAttachments.isGrouped();
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // the profile is always shown while typing, otherwise the entry decides
            imageMessageProfileIsVisible = isTypingIndicatorUnboxed ? true : inboundAttachmentsControlTheVisibilityOfTheProfile;
        }
        // The same entry object goes to four children. The avatar and footer take it as a general
        // inbound message, and the two attachment children take it as attachments.
        if ((dirtyFlags & 0x240L) != 0) {
            imageMessageProfile.setInboundMessage(inboundAttachments);
            smiInboundFooter.setInboundMessage(inboundAttachments);
            smiInboundMultiAttachment.setInboundAttachments(inboundAttachments);
            // With 3 assets, the multi layout is visible and the single layout is gone. With
            // exactly 1 asset it is the other way round, and with 0 both are gone.
            CommonBindingAdapters.visibleOrGone(smiInboundMultiAttachment.getRoot(), inboundAttachmentsFileAssetsSizeGreaterThanOne);
            smiInboundSingleAttachment.setInboundAttachments(inboundAttachments);
            CommonBindingAdapters.visibleOrGone(smiInboundSingleAttachment.getRoot(), inboundAttachmentsFileAssetsSizeEqualsOne);
            // The text child is shown whenever the entry's text is non-null.
            CommonBindingAdapters.visibleOrGone(textInboundMessageContainer.getRoot(), inboundAttachmentsTextNotNull);
            textInboundMessageContainer.setInboundMessage(inboundAttachments);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // This runs under the same condition as the computation above, so the avatar's
            // visibility is recomputed whenever the entry, the typing flag or everything changes.
            this.imageMessageProfile.setIsVisible(imageMessageProfileIsVisible);
        }
        // Only the two attachment children take the view model. It is passed again when the view
        // model changes or on full invalidation.
        if ((dirtyFlags & 0x300L) != 0) {
            this.smiInboundMultiAttachment.setViewModel(viewModel);
            this.smiInboundSingleAttachment.setViewModel(viewModel);
        }
        // The selection state goes only to the text child.
        if ((dirtyFlags & 0x220L) != 0) {
            this.textInboundMessageContainer.setIsSelected(isSelected);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.textInboundMessageContainer.setIsTypingIndicator(isTypingIndicator);
        }
        // Flushing each child now applies the variables just set within this same pass, instead of
        // waiting for each child's own scheduled rebind.
        executeBindingsOn(imageMessageProfile);
        executeBindingsOn(textInboundMessageContainer);
        executeBindingsOn(smiInboundSingleAttachment);
        executeBindingsOn(smiInboundMultiAttachment);
        executeBindingsOn(smiInboundFooter);
    }
    /* flag mapping
        flag 0 (0x1L): smiInboundMultiAttachment
        flag 1 (0x2L): imageMessageProfile
        flag 2 (0x4L): smiInboundFooter
        flag 3 (0x8L): smiInboundSingleAttachment
        flag 4 (0x10L): textInboundMessageContainer
        flag 5 (0x20L): isSelected
        flag 6 (0x40L): inboundAttachments
        flag 7 (0x80L): isTypingIndicator
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): isTypingIndicator is false
        flag 11 (0x800L): isTypingIndicator is true
    flag mapping end*/
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to every included child, so the children observe with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        imageMessageProfile.setLifecycleOwner(lifecycleOwner);
        textInboundMessageContainer.setLifecycleOwner(lifecycleOwner);
        smiInboundSingleAttachment.setLifecycleOwner(lifecycleOwner);
        smiInboundMultiAttachment.setLifecycleOwner(lifecycleOwner);
        smiInboundFooter.setLifecycleOwner(lifecycleOwner);
    }
}
