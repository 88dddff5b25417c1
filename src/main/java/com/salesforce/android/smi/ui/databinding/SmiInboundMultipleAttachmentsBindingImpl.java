/*
 * Binds a multi-attachment row: it shows the attachment count in a TextView and passes the
 * attachments and view model to an included attachment-list binding. Each setter sets a dirty bit
 * and requests a rebind. executeBindings takes a snapshot of the bits, clears them under the lock,
 * updates the counter and the child from the changed inputs, and then runs the child's bindings.
 * invalidateAll and setLifecycleOwner are passed on to the child, and hasPendingBindings also
 * checks the child.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.attachments.AttachmentsBindingAdapter;
import com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry;

import java.util.List;

public final class SmiInboundMultipleAttachmentsBindingImpl extends SmiInboundMultipleAttachmentsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    /**
     * Bits: 0x1 list binding changed, 0x2 viewModel, 0x4 inboundAttachments, 0x8 full refresh. It
     * starts at -1 until the constructor's invalidateAll sets 0x8.
     */
    public long dirtyFlags = -1L;

    static {
        // Root index 0 includes smi_attachment_list into slot 2, which the constructor casts to
        // SmiAttachmentListBinding.
        sIncludes.setIncludes(0, new String[]{"smi_attachment_list"}, new int[]{2}, new int[]{R.layout.smi_attachment_list});
    }

    public SmiInboundMultipleAttachmentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }

    private SmiInboundMultipleAttachmentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[1]
                , (com.salesforce.android.smi.ui.databinding.SmiAttachmentListBinding) bindings[2]
        );
        // These tags were only used for lookup by mapBindings and are cleared afterwards.
        this.inboundMessageContainer.setTag(null);
        this.smiImageCounterView.setTag(null);
        // Linking the child lets its whole-object changes reach onFieldChange as field 0.
        ViewDataBinding smiMultipleAttachmentList = this.smiMultipleAttachmentList;
        if (smiMultipleAttachmentList != null) {
            setContainedBinding(smiMultipleAttachmentList);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment is enough, because 0x8 is part of every mask tested in executeBindings.
            dirtyFlags = 0x8L;
        }
        // The child is also invalidated so it rebinds completely on its next pass.
        smiMultipleAttachmentList.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (smiMultipleAttachmentList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included list binding, is observed.
        switch (localFieldId) {
            case 0: {
                return onChangeSmiMultipleAttachmentList((com.salesforce.android.smi.ui.databinding.SmiAttachmentListBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeSmiMultipleAttachmentList(SmiAttachmentListBinding binding, int fieldId) {
        // Only a whole-object change marks this binding dirty.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child needs the same owner as this binding.
        this.smiMultipleAttachmentList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel) variable);
        } else if (BR.inboundAttachments == variableId) {
            setInboundAttachments((com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void setInboundAttachments(@Nullable com.salesforce.android.smi.ui.internal.conversation.model.UIConversationEntry.InboundAttachments InboundAttachments) {
        this.mInboundAttachments = InboundAttachments;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.inboundAttachments);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the same lock keeps a concurrent setter's bit for the next pass.
            this.dirtyFlags = 0;
        }
        ConversationViewModel viewModel = mViewModel;
        UIConversationEntry.InboundAttachments inboundAttachments = mInboundAttachments;
        List fileAssets = null;
        // 0xc is 0x8 | 0x4. Example: if the attachments changed and are null, fileAssets is null;
        // if only the view model changed (0x2), fileAssets stays null and is not used.
        fileAssets = ((dirtyFlags & 0xcL) != 0) ? ((inboundAttachments != null) ? inboundAttachments.getFileAssets() : null) : null;
        if ((dirtyFlags & 0xcL) != 0) {
            // The counter and the child list both update only when the attachments changed or on a
            // full refresh.
            AttachmentsBindingAdapter.setCounter(this.smiImageCounterView, fileAssets);
            this.smiMultipleAttachmentList.setInboundMultipleAttachments(inboundAttachments);
        }
        // 0xa is full refresh or viewModel changed.
        if ((dirtyFlags & 0xaL) != 0) {
            this.smiMultipleAttachmentList.setViewModel(viewModel);
        }
        // Runs the child's pending bindings after it received the new values, in this same pass.
        executeBindingsOn(this.smiMultipleAttachmentList);
    }
}
