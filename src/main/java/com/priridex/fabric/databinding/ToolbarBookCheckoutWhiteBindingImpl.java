/*
 * Keeps the white checkout toolbar's navigation icon and title in step with the view model's
 * toolbarView LiveData. The flag and observer flow matches ToolbarBookCheckoutBindingImpl, with
 * three views and no image. setToolbarViewModel, invalidateAll and LiveData updates set bits in
 * mDirtyFlags. executeBindings clears the bits under the lock, re-registers the LiveData and
 * writes the icon and title from its current value.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public final class ToolbarBookCheckoutWhiteBindingImpl extends ToolbarBookCheckoutWhiteBinding {

    public ToolbarBookCheckoutWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no include or id tables, so the views are found only through their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ToolbarBookCheckoutWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container frame, 1 the toolbar and 2 the title, and the casts rely on
        // mapBindings placing them there.
        super(bindingComponent, root
            , (android.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.fragmentSlidingToolbar.setTag(null);
        this.toolbarContainer.setTag(null);
        this.toolbarTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Called after every field is set, because it schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the first pass reads and writes everything.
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
        // Matches the id that setToolbarViewModel passes to notifyPropertyChanged, and other ids
        // return false.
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
            // ORs in 0x2 so that bits already pending are kept.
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
     * Only fieldId 0 sets 0x1 and returns true, and the next pass then re-reads the LiveData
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
        // Taking and clearing the flags in one locked step keeps bits set during the writes for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel.BookCheckoutToolBarViewObject> toolbarViewModelToolbarView = null;
        int toolbarViewObjectNavIcon = 0;
        com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel toolbarViewModel = this.toolbarViewModel;
        com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel.BookCheckoutToolBarViewObject toolbarViewObject = null;
        java.lang.String toolbarViewObjectTitle = null;

        // Any of the three bits triggers the whole read. For example, after a LiveData update
        // alone, 0x1 & 0x7 is 0x1.
        if ((dirtyFlags & 0x7L) != 0) {


                if (toolbarViewModel != null) {
                    // read toolbarViewModel.toolbarView
                    toolbarViewModelToolbarView = toolbarViewModel.getToolbarView();
                }
                // Runs even for a null LiveData and replaces the earlier registration under local
                // field 0, so updates from the current LiveData come back through onFieldChange.
                updateLiveDataRegistration(0, toolbarViewModelToolbarView);


                if (toolbarViewModelToolbarView != null) {
                    // read toolbarViewModel.toolbarView.getValue()
                    toolbarViewObject = toolbarViewModelToolbarView.getValue();
                }


                // With no view model, no LiveData or no value yet, navIcon stays 0 and the title
                // stays null. Unlike the non-white toolbar, no drawable is read.
                if (toolbarViewObject != null) {
                    // read toolbarViewModel.toolbarView.getValue().navIcon
                    toolbarViewObjectNavIcon = toolbarViewObject.getNavIcon();
                    // read toolbarViewModel.toolbarView.getValue().title
                    toolbarViewObjectTitle = toolbarViewObject.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Skips setNavigationIcon below API 21, where android.widget.Toolbar does not exist.
            if(getBuildSdkInt() >= 21) {
                this.fragmentSlidingToolbar.setNavigationIcon(toolbarViewObjectNavIcon);
            }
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
