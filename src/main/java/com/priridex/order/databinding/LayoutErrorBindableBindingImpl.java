/*
 * Keeps the error layout in step with an ErrorViewModel whose isError, errorMessage and errorImage
 * are observable fields. Setting the view model or invalidating marks bits that cover all three
 * fields, while a change inside one field arrives through onFieldChange and marks only that
 * field's bit. executeBindings snapshots and clears the bits under the lock, re-reads and
 * re-registers each affected field, and then applies visibility to the root, the image resource to
 * errorImage and the message to the text view. When the view model is null, its fields fall back
 * to false, null and 0.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.order.BR;

public final class LayoutErrorBindableBindingImpl extends LayoutErrorBindableBinding {

  // views
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView2;

  public LayoutErrorBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }
  private LayoutErrorBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // mapBindings collected three views: index 0 is the root RelativeLayout, 1 the image handed
      // to the parent, and 2 the message TextView.
      super(bindingComponent, root
      , (android.widget.ImageView) bindings[1]
      );
      // mapBindings located the views through their tags, and those tags are cleared once the
      // views are held.
      this.errorImage.setTag(null);
      this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView2 = (android.widget.TextView) bindings[2];
      this.mboundView2.setTag(null);
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Sets only bit 0x10, which is part of every mask, so the first pass runs every branch.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in the 0x19, 0x1a and 0x1c masks, so a full refresh reaches all three views.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any bit left, from a set, a field change or invalidation, means executeBindings still
        // has work.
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
      setErrorViewModel((ErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setErrorViewModel(@Nullable ErrorViewModel ErrorViewModel) {
    // Bit 0x8 is in each of the three masks, so a new view model, or null, re-reads every field
    // and moves the registrations to its observables.
    this.mErrorViewModel = ErrorViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.errorViewModel);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is isError, 1 is errorMessage and 2
    // is errorImage.
    switch (localFieldId) {
        case 0 :
            return onChangeErrorViewModelIsError((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeErrorViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeErrorViewModelErrorImage((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorViewModelIsError(androidx.databinding.ObservableBoolean ErrorViewModelIsError, int fieldId) {
      // Only BR._all, the id a plain set on an observable field sends, marks bit 0x1; returning
      // true makes the parent schedule a rebind.
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeErrorViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ErrorViewModelErrorMessage, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeErrorViewModelErrorImage(androidx.databinding.ObservableInt ErrorViewModelErrorImage, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Zeroing under the lock means changes that arrive during this pass set fresh bits for the
        // next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean errorViewModelIsError = null;
    java.lang.String errorViewModelErrorMessage = null;
    androidx.databinding.ObservableField<java.lang.String> errorViewModelErrorMessage1 = null;
    com.priridex.fabric.module.order.flow.ErrorViewModel errorViewModel = mErrorViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsErr = false;
    int errorViewModelErrorImageGet = 0;
    androidx.databinding.ObservableInt errorViewModelErrorImage1 = null;

    // 0x1f is the union of all five bits; the branches below only read values, and the views are
    // written after the batch.
    if ((dirtyFlags & 0x1fL) != 0) {


        // Example: after errorViewModel.isError.set(true) only 0x1 is dirty, so this branch alone
        // runs and only the root's visibility is updated.
        if ((dirtyFlags & 0x19L) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.isError
                    errorViewModelIsError = errorViewModel.isError;
                }
                // Registers the current observable, or null, in slot 0, replacing the earlier one,
                // so a replaced view model's field no longer triggers rebinds.
                updateRegistration(0, errorViewModelIsError);


                if (errorViewModelIsError != null) {
                    // read errorViewModel.isError.get()
                    androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsErr = errorViewModelIsError.get();
                }
        }
        // 0x1a combines errorMessage, the view model and the full-refresh bit.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.errorMessage
                    errorViewModelErrorMessage1 = errorViewModel.errorMessage;
                }
                updateRegistration(1, errorViewModelErrorMessage1);


                if (errorViewModelErrorMessage1 != null) {
                    // read errorViewModel.errorMessage.get()
                    errorViewModelErrorMessage = errorViewModelErrorMessage1.get();
                }
        }
        // 0x1c combines errorImage, the view model and the full-refresh bit.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.errorImage
                    errorViewModelErrorImage1 = errorViewModel.errorImage;
                }
                updateRegistration(2, errorViewModelErrorImage1);


                if (errorViewModelErrorImage1 != null) {
                    // read errorViewModel.errorImage.get()
                    errorViewModelErrorImageGet = errorViewModelErrorImage1.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1cL) != 0) {

        // With no view model or no errorImage field, the resource value passed here is 0.
        com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.errorImage, errorViewModelErrorImageGet);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // The root gets false whenever the view model or its isError field is null.
        com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsErr);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

        // A null view model or message writes null text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, errorViewModelErrorMessage);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorViewModel.isError
      flag 1 (0x2L): errorViewModel.errorMessage
      flag 2 (0x4L): errorViewModel.errorImage
      flag 3 (0x8L): errorViewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
