/*
 * Tracks in a bit mask which bindable inputs have changed. On the next rebind it loads the stored
 * File into the preview ImageView and wires the cancel button to an internal click callback. The
 * setters mark bits and request a rebind, and executeBindings takes and clears the mask under the
 * lock before doing only the work those bits require. The click path reads the view model and the
 * file at tap time, so a change of view model needs no view update.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

import java.io.File;

public final class SmiInputImageItemBindingImpl extends SmiInputImageItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Only the card is found by id, at slot 3. Slots 0 to 2 are the root layout, the preview
        // image and the cancel button, matching the casts in the private constructor.
        viewIdMap.put(R.id.smi_image_view, 3);
    }
    /**
     * Bit 0x1 marks the file, 0x2 the view model and 0x4 a full invalidation. All bits start set,
     * but the constructor's invalidateAll narrows the mask to 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final OnClickListener cancelClickListener;

    public SmiInputImageItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private SmiInputImageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.smiInputImageCancelButton.setTag(null);
        this.urlPreviewImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 is handed back as sourceId in the click callback. There is only one listener,
        // so the callback does not check it.
        cancelClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier pending bits are dropped. This loses nothing
                // because 0x4 alone satisfies both the 0x4 test and the 0x5 test in
                // executeBindings.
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
        if (BR.file == variableId) {
            setFile((File) variable);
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
    public void setFile(@Nullable File File) {
        this.mFile = File;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.file);
        requestRebind();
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
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is cleared inside the lock, so a setter that runs during the rest of this
            // method marks a fresh bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.io.File file = mFile;

        if ((dirtyFlags & 0x4L) != 0) {

            this.smiInputImageCancelButton.setOnClickListener(cancelClickListener);
        }
        // Example: setFile alone leaves 0x1, and 0x1 & 0x5 is nonzero, so the image reloads.
        // Because 0x1 & 0x4 is zero, the listener is not set again. setViewModel alone (0x2)
        // triggers neither branch.
        if ((dirtyFlags & 0x5L) != 0) {

            com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters.loadFile(this.urlPreviewImage, com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType.InputImageItem, file);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model and the file are read fresh on each tap. If either is null the tap does
        // nothing, otherwise the file's name is passed to removeInputImageItem.
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel viewModel1 = null;
        // file.getName()
        java.lang.String fileGetName = null;
        java.io.File file = mFile;
        // file != null
        boolean fileJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // file != null
        fileJavaLangObjectNull = (file) != (null);



        if (viewModelJavaLangObjectNull) {


            if (fileJavaLangObjectNull) {



                viewModel1 = viewModel;

                    // read file.getName()
                    fileGetName = file.getName();


                // file.getName() != null
                boolean fileGetNameToJavaLangString = (fileGetName != null);
                if (fileGetNameToJavaLangString) {


                    viewModel1.removeInputImageItem(fileGetName.toString());
                }
            }
        }
    }
}
