/*
 * Shows or hides the attachment list and feeds it the files from the view model's image attachment
 * preview StateFlow. Each rebind reads the flow from the current view model, registers it for
 * observation as local field 0, and takes its current value. A later emission comes back through
 * onFieldChange, which sets a dirty bit so the next rebind pushes the new list. A null view model,
 * flow or value is treated as an empty list.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public final class SmiInputListBindingImpl extends SmiInputListBinding  {

    /**
     * Bit 0x1 marks a new flow value, 0x2 a new view model and 0x4 a full invalidation. The
     * constructor's invalidateAll sets the mask to 0x4.
     */
    public long mDirtyFlags = -1L;

    public SmiInputListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root itself is the RecyclerView, so one slot is enough and no include or id map is
        // needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private SmiInputListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.smiInputList.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConversationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the attachment preview flow, is observed. Any other id is ignored
        // and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageAttachmentPreview((kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageAttachmentPreview(kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> ViewModelImageAttachmentPreview, int fieldId) {
        // Only the whole-object field id marks 0x1. Returning true asks for a rebind, while false
        // leaves the change ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelImageAttachmentPreviewSizeInt0 = false;
        int viewModelImageAttachmentPreviewSize = 0;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        boolean viewModelImageAttachmentPreviewSizeInt1 = false;
        kotlinx.coroutines.flow.StateFlow<java.util.List<java.io.File>> viewModelImageAttachmentPreview = null;
        java.util.List<java.io.File> viewModelImageAttachmentPreviewValue = null;
        // The mask 0x7 covers every bit, so any change re-reads the whole view model, flow, value
        // and size chain.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getImageAttachmentPreview()
                    viewModelImageAttachmentPreview = viewModel.getImageAttachmentPreview();
                }
            // This runs even when the flow is null, so the registration for slot 0 follows the
            // current view model rather than an earlier one.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelImageAttachmentPreview);


                // read viewModel.getImageAttachmentPreview().getValue()
                if (viewModelImageAttachmentPreview != null) {
                    viewModelImageAttachmentPreviewValue = viewModelImageAttachmentPreview.getValue();
                }

                if (viewModelImageAttachmentPreviewValue != null) {
                    // read viewModel.getImageAttachmentPreview().getValue().size()
                    viewModelImageAttachmentPreviewSize = viewModelImageAttachmentPreviewValue.size();
                }


                // read (viewModel.getImageAttachmentPreview().getValue().size()) > (0)
                viewModelImageAttachmentPreviewSizeInt0 = (viewModelImageAttachmentPreviewSize) > (0);
                // read viewModel.getImageAttachmentPreview().getValue().size() > 0 ? true : false
                viewModelImageAttachmentPreviewSizeInt1 = viewModelImageAttachmentPreviewSizeInt0 ? true : false;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.smiInputList, viewModelImageAttachmentPreviewSizeInt1);
            // Receives the current view model and the possibly null list together, so the adapter
            // gets both on every pass.
            com.salesforce.android.smi.ui.internal.conversation.input.InputItemBindingAdapters.setInputImages(this.smiInputList, viewModel, viewModelImageAttachmentPreviewValue);
        }
    }
}
