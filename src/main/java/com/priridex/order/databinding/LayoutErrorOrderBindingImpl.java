/*
 * Drives the order error layout from a delivery ErrorViewModel that exposes five observable fields
 * through getters, plus an onRetry handler. setErrorViewModel and invalidateAll set bits that
 * reach every branch of executeBindings, while onFieldChange sets only the bit of the field that
 * changed. executeBindings copies and clears the bits under the lock, reads each dirty field,
 * re-registers it in its slot and turns booleans into VISIBLE or GONE. It then applies visibility,
 * text, image and the click listener to the views. One cached OnClickListenerImpl is retargeted to
 * each new view model and forwards clicks to onRetry.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;

public final class LayoutErrorOrderBindingImpl extends LayoutErrorOrderBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  public OnClickListenerImpl mErrorViewModelOnRetryAndroidViewViewOnClickListener;

  public LayoutErrorOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }
  /**
   * mapBindings collected five views: 0 is the root layout, 1 the progress bar, 2 the image, 3 the
   * text and 4 the retry button.
   */
  private LayoutErrorOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root
      , (android.widget.Button) bindings[4]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ProgressBar) bindings[1]
      , (android.widget.TextView) bindings[3]
      );
      // mapBindings found these views by their tags, and those tags are cleared once the views are
      // held.
      this.btnErrorRetry.setTag(null);
      this.imageError.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.progress.setTag(null);
      this.textError.setTag(null);
      // Keeping this binding on the root under the dataBinding id lets a later bind or lookup on
      // that view return this instance.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      // Replaces the all-ones start value with bit 0x40 alone, which is enough for the first pass
      // to set every view.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 appears in every mask checked in executeBindings (0x61, 0x62, 0x64, 0x68, 0x60 and
        // 0x70), so every view is refreshed.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from construction until the first executeBindings, and again after any set or
        // field change.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id is ignored and reported as not set.
    if (BR.errorViewModel == variableId) {
      setErrorViewModel((com.priridex.fabric.module.order.delivery.ErrorViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setErrorViewModel(@Nullable com.priridex.fabric.module.order.delivery.ErrorViewModel ErrorViewModel) {
    this.mErrorViewModel = ErrorViewModel;
    synchronized(this) {
        // 0x20 is also in every mask, so a new or null view model re-reads all five fields, moves
        // their registrations and replaces the retry listener.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.errorViewModel);
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is progress, 1 the message, 2 full
    // error, 3 the retry button and 4 the image.
    switch (localFieldId) {
        case 0 :
            return onChangeErrorViewModelIsProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeErrorViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeErrorViewModelFullErrorVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeErrorViewModelRetryButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeErrorViewModelErrorImage((androidx.databinding.ObservableInt) object, fieldId);
    }
    return false;
  }
  private boolean onChangeErrorViewModelIsProgressVisible(androidx.databinding.ObservableBoolean ErrorViewModelIsProgressVisible, int fieldId) {
      // Only BR._all, the id a plain set on an observable field sends, marks the bit; returning
      // true has the parent schedule a rebind.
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
  private boolean onChangeErrorViewModelFullErrorVisible(androidx.databinding.ObservableBoolean ErrorViewModelFullErrorVisible, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeErrorViewModelRetryButtonVisible(androidx.databinding.ObservableBoolean ErrorViewModelRetryButtonVisible, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x8L;
          }
          return true;
      }
    return false;
  }
  private boolean onChangeErrorViewModelErrorImage(androidx.databinding.ObservableInt ErrorViewModelErrorImage, int fieldId) {
      if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
          }
          return true;
      }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Zeroing under the lock lets changes that arrive during this pass set fresh bits for the
        // next pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int errorViewModelIsProgressVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean errorViewModelIsProgressVisible = null;
    int errorViewModelErrorMessageIsEmptyViewVISIBLEViewGONE = 0;
    boolean errorViewModelErrorMessageIsEmpty = false;
    int errorViewModelFullErrorVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean errorViewModelFullErrorVisible = null;
    int errorViewModelRetryButtonVisibleViewVISIBLEViewGONE = 0;
    androidx.databinding.ObservableBoolean errorViewModelRetryButtonVisible = null;
    // Read once, so the whole pass works against a single view model reference.
    com.priridex.fabric.module.order.delivery.ErrorViewModel errorViewModel = mErrorViewModel;
    boolean androidxDatabindingViewDataBindingSafeUnboxErrorViewModelRetryButtonVisible = false;
    boolean androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsProgressVisible = false;
    java.lang.String errorViewModelErrorMessageGet = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxErrorViewModelFullErrorVisible = false;
    androidx.databinding.ObservableField<java.lang.String> errorViewModelErrorMessage = null;
    androidx.databinding.ObservableInt errorViewModelErrorImage = null;
    int errorViewModelErrorImageGet = 0;
    android.view.View.OnClickListener errorViewModelOnRetryAndroidViewViewOnClickListener = null;

    // 0x7f is the union of the seven base bits; the branches below only compute values, and the
    // views are written after the batch.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.isProgressVisible
                    errorViewModelIsProgressVisible = errorViewModel.getProgressVisible();
                }
                // Slot 0 now tracks this observable or nothing, and any earlier observable in the
                // slot is dropped.
                updateRegistration(0, errorViewModelIsProgressVisible);


                if (errorViewModelIsProgressVisible != null) {
                    // read errorViewModel.isProgressVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsProgressVisible = errorViewModelIsProgressVisible.get();
                }
            // Records the chosen branch in the local copy of the bits: 0x1000 when the progress
            // bar shows, 0x800 when it is gone.
            if((dirtyFlags & 0x61L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsProgressVisible) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.isProgressVisible.get())
                errorViewModelIsProgressVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxErrorViewModelIsProgressVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: errorMessage set to "" marks 0x2, and 0x2 & 0x62 is nonzero; isEmpty is then
        // true, so the image and text become GONE. A non-empty message makes both VISIBLE.
        if ((dirtyFlags & 0x62L) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.errorMessage
                    errorViewModelErrorMessage = errorViewModel.getErrorMessage();
                }
                updateRegistration(1, errorViewModelErrorMessage);


                if (errorViewModelErrorMessage != null) {
                    // read errorViewModel.errorMessage.get()
                    errorViewModelErrorMessageGet = errorViewModelErrorMessage.get();
                }


                // A null message, or a missing view model, leaves isEmpty false, so the text and
                // image stay VISIBLE with no text.
                if (errorViewModelErrorMessageGet != null) {
                    // read errorViewModel.errorMessage.get().isEmpty()
                    errorViewModelErrorMessageIsEmpty = errorViewModelErrorMessageGet.isEmpty();
                }
            if((dirtyFlags & 0x62L) != 0) {
                if(errorViewModelErrorMessageIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read errorViewModel.errorMessage.get().isEmpty() ? View.GONE : View.VISIBLE
                errorViewModelErrorMessageIsEmptyViewVISIBLEViewGONE = ((errorViewModelErrorMessageIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // fullErrorVisible controls the root layout's visibility; a false or missing value hides
        // the whole layout with GONE.
        if ((dirtyFlags & 0x64L) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.fullErrorVisible
                    errorViewModelFullErrorVisible = errorViewModel.getFullErrorVisible();
                }
                updateRegistration(2, errorViewModelFullErrorVisible);


                if (errorViewModelFullErrorVisible != null) {
                    // read errorViewModel.fullErrorVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxErrorViewModelFullErrorVisible = errorViewModelFullErrorVisible.get();
                }
            if((dirtyFlags & 0x64L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorViewModelFullErrorVisible) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.fullErrorVisible.get())
                errorViewModelFullErrorVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxErrorViewModelFullErrorVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The retry button shows only when retryButtonVisible holds true.
        if ((dirtyFlags & 0x68L) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.retryButtonVisible
                    errorViewModelRetryButtonVisible = errorViewModel.getRetryButtonVisible();
                }
                updateRegistration(3, errorViewModelRetryButtonVisible);


                if (errorViewModelRetryButtonVisible != null) {
                    // read errorViewModel.retryButtonVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxErrorViewModelRetryButtonVisible = errorViewModelRetryButtonVisible.get();
                }
            if((dirtyFlags & 0x68L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorViewModelRetryButtonVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.retryButtonVisible.get())
                errorViewModelRetryButtonVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxErrorViewModelRetryButtonVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x60 ignores field bits, so the listener is rebuilt only when the view model
        // changes or on a full refresh.
        if ((dirtyFlags & 0x60L) != 0) {
                if (errorViewModel != null) {
                    // read errorViewModel::onRetry
                    errorViewModelOnRetryAndroidViewViewOnClickListener = (((mErrorViewModelOnRetryAndroidViewViewOnClickListener == null) ? (mErrorViewModelOnRetryAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mErrorViewModelOnRetryAndroidViewViewOnClickListener).setValue(errorViewModel));
                }
        }
        // errorImage only changes the drawable; the image's visibility follows the message above.
        if ((dirtyFlags & 0x70L) != 0) {

                if (errorViewModel != null) {
                    // read errorViewModel.errorImage
                    errorViewModelErrorImage = errorViewModel.getErrorImage();
                }
                updateRegistration(4, errorViewModelErrorImage);


                if (errorViewModelErrorImage != null) {
                    // read errorViewModel.errorImage.get()
                    errorViewModelErrorImageGet = errorViewModelErrorImage.get();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x60L) != 0) {

        // With no view model this sets a null listener, which removes any earlier one.
        this.btnErrorRetry.setOnClickListener(errorViewModelOnRetryAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x68L) != 0) {

        this.btnErrorRetry.setVisibility(errorViewModelRetryButtonVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        // The same value drives both views, so the image and text show or hide together.
        this.imageError.setVisibility(errorViewModelErrorMessageIsEmptyViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textError, errorViewModelErrorMessageGet);
        this.textError.setVisibility(errorViewModelErrorMessageIsEmptyViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x70L) != 0) {

        // A missing view model or image field passes 0.
        com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.imageError, errorViewModelErrorImageGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

        // Hides or shows the whole error layout.
        this.mboundView0.setVisibility(errorViewModelFullErrorVisibleViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x61L) != 0) {

        // Progress visibility is independent of the error views, so both can show at once.
        this.progress.setVisibility(errorViewModelIsProgressVisibleViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
      /**
       * The view model that clicks are sent to; each setValue call replaces it.
       */
      public com.priridex.fabric.module.order.delivery.ErrorViewModel value;
      public OnClickListenerImpl setValue(com.priridex.fabric.module.order.delivery.ErrorViewModel value) {
          this.value = value;
          // Returns null for a null value, so a caller using the result sets no listener.
          return value == null ? null : this;
      }
      @Override
      public void onClick(android.view.View arg0) {
        // Forwards the clicked view to the view model's onRetry.
        this.value.onRetry(arg0); 
      }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): errorViewModel.isProgressVisible
      flag 1 (0x2L): errorViewModel.errorMessage
      flag 2 (0x4L): errorViewModel.fullErrorVisible
      flag 3 (0x8L): errorViewModel.retryButtonVisible
      flag 4 (0x10L): errorViewModel.errorImage
      flag 5 (0x20L): errorViewModel
      flag 6 (0x40L): null
      flag 7 (0x80L): errorViewModel.errorMessage.get().isEmpty() ? View.GONE : View.VISIBLE
      flag 8 (0x100L): errorViewModel.errorMessage.get().isEmpty() ? View.GONE : View.VISIBLE
      flag 9 (0x200L): androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.fullErrorVisible.get()) ? View.VISIBLE : View.GONE
      flag 10 (0x400L): androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.fullErrorVisible.get()) ? View.VISIBLE : View.GONE
      flag 11 (0x800L): androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.isProgressVisible.get()) ? View.VISIBLE : View.GONE
      flag 12 (0x1000L): androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.isProgressVisible.get()) ? View.VISIBLE : View.GONE
      flag 13 (0x2000L): androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.retryButtonVisible.get()) ? View.VISIBLE : View.GONE
      flag 14 (0x4000L): androidxDatabindingViewDataBindingSafeUnbox(errorViewModel.retryButtonVisible.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
