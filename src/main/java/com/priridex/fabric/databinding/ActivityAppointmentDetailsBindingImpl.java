/*
 * Binds the appointment-details screen to an AppointmentDetailsViewModel by showing or hiding
 * three views from three LiveData<Boolean> values: noInternet drives the included no-internet
 * layout, hasError drives the error container mboundView2, and loading drives the progress bar. A
 * new view model or a LiveData change sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, re-reads only the affected LiveData,
 * re-registers their observers and applies visibility. The included no-internet binding is
 * invalidated, given the same lifecycle owner and executed together with this one. mDirtyFlags is
 * shared by setters, change callbacks and executeBindings, and each access to it is guarded by
 * synchronizing on this.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class ActivityAppointmentDetailsBindingImpl extends ActivityAppointmentDetailsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array size passed to mapBindings; slot 0, the root, includes
        // layout_no_internet into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet"},
            new int[] {4},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id: the error layout goes to slot 3 and the fragment container to slot 5.
        sViewsWithIds.put(R.id.layout_appointment_details_error, 3);
        sViewsWithIds.put(R.id.fragment_container, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public ActivityAppointmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns a six-element array indexed by the slot
        // numbers above, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAppointmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is a plain view and is wrapped with PaymentErrorScreenLayoutBinding.bind only
        // when present, otherwise null; slot 4 already holds the include's binding object.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[5]
            , (bindings[3] != null) ? com.priridex.payments.databinding.PaymentErrorScreenLayoutBinding.bind((View) bindings[3]) : null
            , (com.priridex.fabric.core.databinding.LayoutNoInternetBinding) bindings[4]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[1]
            );
        // Registers the include as a child binding, so its rebinds are driven through this
        // binding.
        setContainedBinding(this.layoutAppointmentDetailsNoInternet);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit, so the first executeBindings evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 is part of all three masks 0x32, 0x34 and
                // 0x38, so every branch in executeBindings runs anyway.
                mDirtyFlags = 0x20L;
        }
        layoutAppointmentDetailsNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit is set here or if the include still has its own unbound
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAppointmentDetailsNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; any other id returns false and changes nothing.
        if (7 == variableId) {
            setAppointmentDetails((com.priridex.fabric.appointment.AppointmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAppointmentDetails(@Nullable com.priridex.fabric.appointment.AppointmentDetailsViewModel AppointmentDetails) {
        this.mAppointmentDetails = AppointmentDetails;
        synchronized(this) {
            // 0x10 marks the view model reference itself; it is part of all three masks, so each
            // LiveData is looked up again on the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include's LiveData observers follow the same lifecycle as this
        // binding's.
        layoutAppointmentDetailsNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 1 noInternet, 2 loading, 3
        // hasError; 0 is the include. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeNoInternet((com.priridex.fabric.core.databinding.LayoutNoInternetBinding) object, fieldId);
            case 1 :
                return onChangeAppointmentDetailsViewModelNoInternet((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAppointmentDetailsViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAppointmentDetailsViewModelHasError((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoInternet(com.priridex.fabric.core.databinding.LayoutNoInternetBinding NoInternet, int fieldId) {
        // Only fieldId 0, meaning the whole observed object changed, marks a dirty bit; any other
        // field id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppointmentDetailsViewModelNoInternet(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppointmentDetailsViewModelNoInternet, int fieldId) {
        // The noInternet bit 0x2 belongs to mask 0x32, so only the no-internet view is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppointmentDetailsViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppointmentDetailsViewModelLoading, int fieldId) {
        // The loading bit 0x4 belongs to mask 0x34.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppointmentDetailsViewModelHasError(androidx.lifecycle.MutableLiveData<java.lang.Boolean> AppointmentDetailsViewModelHasError, int fieldId) {
        // The hasError bit 0x8 belongs to mask 0x38.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while the
            // views are being set marks fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int appointmentDetailsViewModelNoInternetViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> appointmentDetailsViewModelNoInternetGet = null;
        java.lang.Boolean appointmentDetailsViewModelNoInternetGetGetValue = null;
        boolean appointmentDetailsViewModelNoInternetGetValue = false;
        boolean appointmentDetailsViewModelLoadingGetValue = false;
        boolean appointmentDetailsViewModelHasErrorGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> appointmentDetailsViewModelHasError = null;
        int appointmentDetailsViewModelLoadingViewVisible = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> appointmentDetailsViewModelLoadingGet = null;
        int appointmentDetailsViewModelHasErrorViewVisible = 0;
        java.lang.Boolean appointmentDetailsViewModelLoadingGetGetValue = null;
        com.priridex.fabric.appointment.AppointmentDetailsViewModel AppointmentDetails = mAppointmentDetails;
        java.lang.Boolean appointmentDetailsViewModelHasErrorGetGetValue = null;

        // 0x3e covers bits 0x2 through 0x20, meaning any change that comes from the view model. A
        // change of the include alone (0x1) skips straight to executeBindingsOn.
        if ((dirtyFlags & 0x3eL) != 0) {


            if ((dirtyFlags & 0x32L) != 0) {

                    // With no view model the LiveData stays null, so the observer is cleared and
                    // safeUnbox below turns null into false, which hides the view.
                    if (AppointmentDetails != null) {
                        // read appointmentDetails.noInternet
                        appointmentDetailsViewModelNoInternetGet = AppointmentDetails.getNoInternet();
                    }
                    // Re-registered on every pass so that slot 1 observes the LiveData the current
                    // view model returns, not one from a replaced view model.
                    updateLiveDataRegistration(1, appointmentDetailsViewModelNoInternetGet);


                    // A LiveData with no value yet also yields null, which safeUnbox maps to
                    // false, so the view is hidden (GONE).
                    if (appointmentDetailsViewModelNoInternetGet != null) {
                        // read appointmentDetails.noInternet.getValue()
                        appointmentDetailsViewModelNoInternetGetGetValue = appointmentDetailsViewModelNoInternetGet.getValue();
                    }


                    // read safeUnbox(appointmentDetails.noInternet.getValue())
                    appointmentDetailsViewModelNoInternetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentDetailsViewModelNoInternetGetGetValue);
                // Records in the local copy which branch of the ternary was taken; for example,
                // true sets 0x80 and false sets 0x40.
                if((dirtyFlags & 0x32L) != 0) {
                    if(appointmentDetailsViewModelNoInternetGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read safeUnbox(appointmentDetails.noInternet.getValue()) ? View.VISIBLE : View.GONE
                    appointmentDetailsViewModelNoInternetViewVisible = (appointmentDetailsViewModelNoInternetGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 0x34: the loading LiveData, the view model or invalidate-all.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (AppointmentDetails != null) {
                        // read appointmentDetails.loading
                        appointmentDetailsViewModelLoadingGet = AppointmentDetails.isLoading();
                    }
                    // Keeps slot 2 tied to the current view model's loading LiveData.
                    updateLiveDataRegistration(2, appointmentDetailsViewModelLoadingGet);


                    if (appointmentDetailsViewModelLoadingGet != null) {
                        // read appointmentDetails.loading.getValue()
                        appointmentDetailsViewModelLoadingGetGetValue = appointmentDetailsViewModelLoadingGet.getValue();
                    }


                    // read safeUnbox(appointmentDetails.loading.getValue())
                    appointmentDetailsViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentDetailsViewModelLoadingGetGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(appointmentDetailsViewModelLoadingGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(appointmentDetails.loading.getValue()) ? View.VISIBLE : View.GONE
                    appointmentDetailsViewModelLoadingViewVisible = ((appointmentDetailsViewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x38: the hasError LiveData, the view model or invalidate-all.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (AppointmentDetails != null) {
                        // read appointmentDetails.hasError
                        appointmentDetailsViewModelHasError = AppointmentDetails.getHasError();
                    }
                    // Keeps slot 3 tied to the current view model's hasError LiveData.
                    updateLiveDataRegistration(3, appointmentDetailsViewModelHasError);


                    if (appointmentDetailsViewModelHasError != null) {
                        // read appointmentDetails.hasError.getValue()
                        appointmentDetailsViewModelHasErrorGetGetValue = appointmentDetailsViewModelHasError.getValue();
                    }


                    // read safeUnbox(appointmentDetails.hasError.getValue())
                    appointmentDetailsViewModelHasErrorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(appointmentDetailsViewModelHasErrorGetGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(appointmentDetailsViewModelHasErrorGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(appointmentDetails.hasError.getValue()) ? View.VISIBLE : View.GONE
                    appointmentDetailsViewModelHasErrorViewVisible = ((appointmentDetailsViewModelHasErrorGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are set only for groups whose bits are set. For example, a loading change gives
        // 0x4: 0x4 & 0x32 is 0 and 0x4 & 0x38 is 0, so only the progress bar is updated.
        if ((dirtyFlags & 0x32L) != 0) {

            this.layoutAppointmentDetailsNoInternet.getRoot().setVisibility(appointmentDetailsViewModelNoInternetViewVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView2.setVisibility(appointmentDetailsViewModelHasErrorViewVisible);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressBar.setVisibility(appointmentDetailsViewModelLoadingViewVisible);
        }
        // Runs the include's pending bindings on every pass, after this binding's own views are
        // set.
        executeBindingsOn(layoutAppointmentDetailsNoInternet);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: layoutAppointmentDetailsNoInternet
        0x2L: appointmentDetails.noInternet
        0x4L: appointmentDetails.loading
        0x8L: appointmentDetails.hasError
        0x10L: appointmentDetails
        0x20L: invalidate all
        0x40L / 0x80L: noInternet false / true
        0x100L / 0x200L: hasError false / true
        0x400L / 0x800L: loading false / true
      flag mapping end*/
}
