/*
 * Concrete binding for layout_error that renders the view model's ErrorViewObject LiveData, so the
 * text, icon and visibility of each view follow its current value. Setters and the LiveData
 * observer only set dirty bits and request a rebind. executeBindings then reads and clears the
 * mask under the lock, re-registers the LiveData and applies all five view properties together.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.zenvania.droid.plus.common.BR;
import com.zenvania.droid.plus.common.view.PlusErrorViewModel;

public final class LayoutErrorBindingImpl extends LayoutErrorBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: index 0 is the root ConstraintLayout, then progress at 1, image at 2, text
        // at 3 and the retry button at 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutErrorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the layout tags keeps these views from being treated as binding markers again,
        // and the root's dataBinding tag lets the binding be looked up from the view.
        this.btnErrorRetry.setTag(null);
        this.imageError.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.textError.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // After this call only the invalidateAll bit is set, so the first pass binds every view
        // even before a view model is set.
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
        if (BR.errorViewModel == variableId) {
            setErrorViewModel((PlusErrorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorViewModel(@Nullable PlusErrorViewModel ErrorViewModel) {
        this.mErrorViewModel = ErrorViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model, which also makes the next pass redo the LiveData
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.errorViewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings, and its emissions
                // arrive here.
                return onChangeErrorViewModelErrorViewObject((androidx.lifecycle.LiveData<com.zenvania.droid.plus.common.view.PlusErrorViewModel.ErrorViewObject>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeErrorViewModelErrorViewObject(androidx.lifecycle.LiveData<com.zenvania.droid.plus.common.view.PlusErrorViewModel.ErrorViewObject> ErrorViewModelErrorViewObject, int fieldId) {
        // A whole-object change of the LiveData sets 0x1, so the views are rebound with the new
        // ErrorViewObject.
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
            // The mask is copied and zeroed under the lock, so a change during this pass sets
            // fresh bits for a later pass instead of being dropped.
            mDirtyFlags = 0;
        }
        PlusErrorViewModel errorViewModelObj = mErrorViewModel;
        androidx.lifecycle.LiveData<com.zenvania.droid.plus.common.view.PlusErrorViewModel.ErrorViewObject> errorViewModelErrorViewObject = null;
        java.lang.String errorViewModelErrorViewObjectValueText = null;
        com.zenvania.droid.plus.common.view.PlusErrorViewModel.ErrorViewObject errorViewModelErrorViewObjectValue = null;
        int errorViewModelErrorViewObjectValueIcon = 0;
        int errorViewModelErrorViewObjectValueProgressVisibility = 0;
        int errorViewModelErrorViewObjectValueFullErrorVisibility = 0;
        int errorViewModelErrorViewObjectValueButtonVisibility = 0;

        // 0x7 covers all three bits, so any recorded change rereads every value and sets all five
        // view properties.
        if ((dirtyFlags & 0x7L) != 0) {


                if (errorViewModelObj != null) {
                    // read errorViewModel.errorViewObject
                    errorViewModelErrorViewObject = errorViewModelObj.getErrorViewObject();
                }
                // Registering under id 0 replaces the LiveData observed before, or stops observing
                // when it is null, so only the current view model's LiveData triggers rebinds.
                updateLiveDataRegistration(0, errorViewModelErrorViewObject);


                if (errorViewModelErrorViewObject != null) {
                    // read errorViewModel.errorViewObject.value
                    errorViewModelErrorViewObjectValue = errorViewModelErrorViewObject.getValue();
                }


                // When the view model, its LiveData or its value is null, the defaults stay: null
                // text, icon 0, and visibility 0, which equals View.VISIBLE, so every view shows.
                if (errorViewModelErrorViewObjectValue != null) {
                    // read errorViewModel.errorViewObject.value.fullErrorVisibility
                    errorViewModelErrorViewObjectValueFullErrorVisibility = errorViewModelErrorViewObjectValue.getFullErrorVisible();
                    // read errorViewModel.errorViewObject.value.icon
                    errorViewModelErrorViewObjectValueIcon = errorViewModelErrorViewObjectValue.getErrorImage();
                    // read errorViewModel.errorViewObject.value.progressVisibility
                    errorViewModelErrorViewObjectValueProgressVisibility = errorViewModelErrorViewObjectValue.getProgressVisible();
                    // read errorViewModel.errorViewObject.value.buttonVisibility
                    errorViewModelErrorViewObjectValueButtonVisibility = errorViewModelErrorViewObjectValue.getRetryButtonVisible();
                    // read errorViewModel.errorViewObject.value.text
                    errorViewModelErrorViewObjectValueText = errorViewModelErrorViewObjectValue.getErrorMessage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnErrorRetry.setVisibility(errorViewModelErrorViewObjectValueButtonVisibility);
            // The full-error visibility is applied to the root layout itself, so it hides or shows
            // the whole error view at once.
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindSrc(this.imageError, errorViewModelErrorViewObjectValueIcon);
            this.mboundView0.setVisibility(errorViewModelErrorViewObjectValueFullErrorVisibility);
            this.progress.setVisibility(errorViewModelErrorViewObjectValueProgressVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textError, errorViewModelErrorViewObjectValueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorViewModel.errorViewObject
        flag 1 (0x2L): errorViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
