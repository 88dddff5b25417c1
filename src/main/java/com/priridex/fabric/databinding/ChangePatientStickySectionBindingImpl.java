/*
 * Binds a ChangePatientSectionViewModel to a layout with one button and three text views. The
 * binding observes the view model's LiveData of a view object. When that LiveData or the view
 * model changes, a dirty bit is set and a rebind is requested. executeBindings later reads the
 * current value and writes the texts and the button visibility. mDirtyFlags is the state shared by
 * the setters, the change callback and executeBindings, and every access locks on the binding
 * itself.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public final class ChangePatientStickySectionBindingImpl extends ChangePatientStickySectionBinding  {

    public ChangePatientStickySectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for five slots, which the private constructor casts as: 0 the
        // ConstraintLayout, 1 to 3 the text views, and 4 the button. No id map is passed, so every
        // view here is found without an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ChangePatientStickySectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , bindingComponent
            );
        this.buttonChangePatient.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.patientPhoto.setTag(null);
        this.tvAppointmentFor.setTag(null);
        this.tvPatientName.setTag(null);
        // Storing the binding on the root under the dataBinding id lets the library get from the
        // root view back to this binding object.
        root.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills all four views, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag map ties to no expression. executeBindings tests the
                // mask 0x7, so this bit alone forces a full update, which is why plain assignment
                // is enough here.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen. It returns true from a change until the next executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 203 is the only variable id this binding accepts. Any other id leaves everything
        // unchanged and returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (203 == variableId) {
            setViewModel((com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel ViewModel) {
        // The field is written before the dirty bit, so an executeBindings that sees bit 0x2 also
        // sees the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are notified under the same id 203 before a rebind is
        // scheduled.
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the LiveData that executeBindings registers with updateLiveDataRegistration(0,
        // ...). fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. Any other slot
        // or field id returns false and changes nothing.
        switch (localFieldId) {
            case 0 :
                // the cast checks the type of the observed field
                androidx.lifecycle.LiveData<?> ViewModelChangePatientSectionView = (androidx.lifecycle.LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during the
        // bind then sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel ViewModel = mViewModel;
        java.lang.String consultTypeAppointmentTextViewModelChangePatientSectionViewConsultTypeAppointmentText = null;
        java.lang.String userInitialViewModelChangePatientSectionViewUserInitial = null;
        java.lang.String userNameViewModelChangePatientSectionViewUserName = null;
        int ctaVisibilityViewModelChangePatientSectionViewCtaVisibility = 0;
        androidx.lifecycle.LiveData<com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel.ChangePatientSectionViewObject> ViewModelChangePatientSectionView = null;
        com.priridex.fabric.patientdetails.viewmodels.ChangePatientSectionViewModel.ChangePatientSectionViewObject viewModelChangePatientSectionViewValue = null;

        // All three bits fall in 0x7, so any change re-reads every value and updates all four
        // views together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.changePatientSectionView
                    ViewModelChangePatientSectionView = ViewModel.getChangePatientSectionView();
                }
                // Registering on each pass moves the observer to whatever LiveData the current
                // view model returns. With no view model, null is registered for slot 0.
                updateLiveDataRegistration(0, ViewModelChangePatientSectionView);


                if (ViewModelChangePatientSectionView != null) {
                    // read ViewModel.changePatientSectionView.getValue()
                    viewModelChangePatientSectionViewValue = ViewModelChangePatientSectionView.getValue();
                }


                // With no view model or no current value, the strings stay null and the visibility
                // stays 0, which equals View.VISIBLE. So the button shows and the three texts are
                // set to null.
                if (viewModelChangePatientSectionViewValue != null) {
                    // read ViewModel.changePatientSectionView.getValue().consultTypeAppointmentText
                    consultTypeAppointmentTextViewModelChangePatientSectionViewConsultTypeAppointmentText = viewModelChangePatientSectionViewValue.getConsultTypeAppointmentText();
                    // read ViewModel.changePatientSectionView.getValue().ctaVisibility
                    ctaVisibilityViewModelChangePatientSectionViewCtaVisibility = viewModelChangePatientSectionViewValue.getCtaVisibility();
                    // read ViewModel.changePatientSectionView.getValue().userName
                    userNameViewModelChangePatientSectionViewUserName = viewModelChangePatientSectionViewValue.getUserName();
                    // read ViewModel.changePatientSectionView.getValue().userInitial
                    userInitialViewModelChangePatientSectionViewUserInitial = viewModelChangePatientSectionViewValue.getUserInitial();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.buttonChangePatient.setVisibility(ctaVisibilityViewModelChangePatientSectionViewCtaVisibility);
            // patientPhoto is a TextView that shows the user initial, not an image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.patientPhoto, userInitialViewModelChangePatientSectionViewUserInitial);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppointmentFor, consultTypeAppointmentTextViewModelChangePatientSectionViewConsultTypeAppointmentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPatientName, userNameViewModelChangePatientSectionViewUserName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.changePatientSectionView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
