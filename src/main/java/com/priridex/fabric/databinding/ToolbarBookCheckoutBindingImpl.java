/*
 * Keeps the checkout toolbar in step with the view model's toolbarView LiveData. The constructor
 * unpacks four tagged views. setToolbarViewModel, invalidateAll and LiveData updates each set bits
 * in mDirtyFlags and ask for a rebind. executeBindings takes and clears the bits, re-registers the
 * current LiveData, reads its value, and applies the navigation icon, image and title. Any bit
 * causes a full re-read, so a LiveData update that sets only 0x1 is still enough to refresh
 * everything.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public final class ToolbarBookCheckoutBindingImpl extends ToolbarBookCheckoutBinding {

    /**
     * Slot 2 has no field in the base class, and executeBindings sets its image from the value's
     * drawable id.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;

    public ToolbarBookCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots and no include or id tables, so every view is found through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ToolbarBookCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container frame, 1 the toolbar and 3 the title, and the casts rely on
        // mapBindings placing them there.
        super(bindingComponent, root
            , (android.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        this.fragmentSlidingToolbar.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbarContainer.setTag(null);
        this.toolbarTitle.setTag(null);
        // Lets bind find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Runs after all fields are set, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, which is inside the 0x7 mask, so the first pass reads and writes
                // everything.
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
        // 194 is the same id that setToolbarViewModel sends to notifyPropertyChanged, and other
        // ids return false.
        if (194 == variableId) {
            setToolbarViewModel((com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarViewModel(@Nullable com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel ToolbarViewModel) {
        this.toolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // ORs in 0x2 so that bits already pending stay set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(194);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelToolbarView((androidx.lifecycle.LiveData<com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel.BookCheckoutToolBarViewObject>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true, which makes the next pass read the new LiveData
     * value.
     */
    private boolean onChangeToolbarViewModelToolbarView(androidx.lifecycle.LiveData<com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel.BookCheckoutToolBarViewObject> ToolbarViewModelToolbarView, int fieldId) {
        if (fieldId == 0) {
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
        // Reading and zeroing the flags together under the lock keeps updates that arrive during
        // the writes for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel.BookCheckoutToolBarViewObject> toolbarViewModelToolbarView = null;
        com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel.BookCheckoutToolBarViewObject toolbarViewObject = null;
        java.lang.String toolbarViewObjectTitle = null;
        int toolbarViewObjectNavIcon = 0;
        java.lang.Integer toolbarViewObjectIconResId = null;
        int toolbarViewObjectIconResIdUnboxed = 0;

        // 0x7 covers all three bits, so a new view model, invalidateAll and a LiveData update all
        // lead to the same full re-read.
        if ((dirtyFlags & 0x7L) != 0) {


                if (toolbarViewModel != null) {
                    // read toolbarViewModel.toolbarView
                    toolbarViewModelToolbarView = toolbarViewModel.getToolbarView();
                }
                // Runs even when the LiveData is null. It replaces whatever was registered under
                // local field 0, so updates from the current LiveData come back as onFieldChange
                // with local field 0.
                updateLiveDataRegistration(0, toolbarViewModelToolbarView);


                if (toolbarViewModelToolbarView != null) {
                    // read toolbarViewModel.toolbarView.getValue()
                    toolbarViewObject = toolbarViewModelToolbarView.getValue();
                }


                // With no view model, no LiveData or no value yet, the title stays null and
                // navIcon and the icon id end up 0.
                if (toolbarViewObject != null) {
                    // read toolbarViewModel.toolbarView.getValue().navIcon
                    toolbarViewObjectNavIcon = toolbarViewObject.getNavIcon();
                    // read toolbarViewModel.toolbarView.getValue().iconResId
                    toolbarViewObjectIconResId = toolbarViewObject.getDrawable();
                    // read toolbarViewModel.toolbarView.getValue().title
                    toolbarViewObjectTitle = toolbarViewObject.getTitle();
                }
                // safeUnbox turns a null Integer into 0, so a missing drawable gives 0 here
                // instead of a NullPointerException.
                toolbarViewObjectIconResIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewObjectIconResId);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skips setNavigationIcon below API 21, where android.widget.Toolbar does not exist.
            if(getBuildSdkInt() >= 21) {
                this.fragmentSlidingToolbar.setNavigationIcon(toolbarViewObjectNavIcon);
            }
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.mboundView2, toolbarViewObjectIconResIdUnboxed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarTitle, toolbarViewObjectTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.toolbarView
        flag 1 (0x2L): toolbarViewModel
    flag mapping end*/
}
