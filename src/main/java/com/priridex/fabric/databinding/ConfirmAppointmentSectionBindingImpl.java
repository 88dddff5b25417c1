/*
 * Drives the confirm appointment section from its view model. It watches the model's LiveData of a
 * view object and on each rebind writes the confirm button text and visibility, the total amount,
 * and the view-bill visibility and click target. It also hides the whole section when the amount
 * is empty. setViewModel, the LiveData callback and invalidateAll set bits in mDirtyFlags while
 * locking the binding, and executeBindings uses those bits to choose what to refresh. Clicks go
 * through a reused listener stub that holds the current view model.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel;

public final class ConfirmAppointmentSectionBindingImpl extends ConfirmAppointmentSectionBinding  {

    /**
     * Maps the guideline's id to slot 4, so mapBindings finds it by id; it is the only view
     * located that way.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_50, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    // listeners
    public OnClickListenerImpl mViewModelOnViewBillClickedAndroidViewViewOnClickListener;

    public ConfirmAppointmentSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the container, 1 the total amount, 2 the view-bill text, 3 the confirm
        // button, 4 the guideline.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ConfirmAppointmentSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.buttonConfirm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTotalAmount.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks, 0x7 for views and 0x6 for the listener, so a full
                // invalidate refreshes both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Only id 203 is accepted; any other id returns false without touching the binding.
        if (203 == variableId) {
            setViewModel((ConfirmAppointmentSectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ConfirmAppointmentSectionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside 0x6 as well as 0x7, so a new view model also rewires the view-bill
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(203);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the LiveData registered in executeBindings. A value change sets 0x1, which
            // falls in 0x7 but not 0x6, so the texts and visibilities refresh while the listener
            // is left as it is.
            case 0 :
                // the cast checks the type of the observed field
                androidx.lifecycle.LiveData<?> ViewModelConfirmAppointmentSectionView = (androidx.lifecycle.LiveData<?>) object;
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
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change during the bind schedules a
        // fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfirmAppointmentSectionViewModel ViewModel = viewModel;
        int confirmAppointmentSectionViewModelConfirmCtaVisibility = 0;
        java.lang.String confirmAppointmentSectionViewModelConfirmCtaText = null;
        androidx.lifecycle.LiveData<com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel.ConfirmAppointmentSectionViewObject> ViewModelConfirmAppointmentSectionView = null;
        java.lang.String confirmAppointmentSectionViewModelConfirmAppointmentSectionViewValueTotalPayableAmount = null;
        boolean confirmAppointmentSectionViewTotalPayableAmountEmpty = false;
        android.view.View.OnClickListener ViewModelOnViewBillClickedAndroidViewViewOnClickListener = null;
        com.priridex.fabric.patientdetails.viewmodels.ConfirmAppointmentSectionViewModel.ConfirmAppointmentSectionViewObject viewModelConfirmAppointmentSectionViewValue = null;
        int confirmAppointmentSectionViewTotalPayableAmountEmptyViewGONEViewVISIBLE = 0;
        int viewModelViewBillCtaVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {


            // The listener depends only on the view model, so it is rebuilt for bits 0x2 or 0x4,
            // not when only the LiveData value changed.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null view model the local listener stays null, and
                    // setOnClickListener(null) then removes any earlier click handler.
                    if (ViewModel != null) {
                        // read (ViewModel)::onViewBillClicked
                        ViewModelOnViewBillClickedAndroidViewViewOnClickListener = (((mViewModelOnViewBillClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnViewBillClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnViewBillClickedAndroidViewViewOnClickListener).setValue(ViewModel));
                    }
            }
                if (ViewModel != null) {
                    // read ViewModel.confirmAppointmentSectionView
                    ViewModelConfirmAppointmentSectionView = ViewModel.getConfirmAppointmentSectionView();
                }
                // Re-registering each pass follows the LiveData of the current view model; with
                // none, null is registered in slot 0.
                updateLiveDataRegistration(0, ViewModelConfirmAppointmentSectionView);


                if (ViewModelConfirmAppointmentSectionView != null) {
                    // read ViewModel.confirmAppointmentSectionView.getValue()
                    viewModelConfirmAppointmentSectionViewValue = ViewModelConfirmAppointmentSectionView.getValue();
                }


                // A null value leaves the amount and texts null and both visibilities 0, which is
                // View.VISIBLE. TextUtils.isEmpty is true for null and for "", so in that case the
                // section goes GONE. For example, amount "" gives isEmpty true and GONE; amount
                // "500" gives VISIBLE.
                if (viewModelConfirmAppointmentSectionViewValue != null) {
                    // read ViewModel.confirmAppointmentSectionView.getValue().totalPayableAmount
                    confirmAppointmentSectionViewModelConfirmAppointmentSectionViewValueTotalPayableAmount = viewModelConfirmAppointmentSectionViewValue.getTotalPayableAmount();
                    // read ViewModel.confirmAppointmentSectionView.getValue().viewBillCtaVisibility
                    viewModelViewBillCtaVisibility = viewModelConfirmAppointmentSectionViewValue.getViewBillCtaVisibility();
                    // read ViewModel.confirmAppointmentSectionView.getValue().confirmCtaText
                    confirmAppointmentSectionViewModelConfirmCtaText = viewModelConfirmAppointmentSectionViewValue.getConfirmCtaText();
                    // read ViewModel.confirmAppointmentSectionView.getValue().confirmCtaVisibility
                    confirmAppointmentSectionViewModelConfirmCtaVisibility = viewModelConfirmAppointmentSectionViewValue.getConfirmCtaVisibility();
                }


                // read TextUtils.isEmpty(ViewModel.confirmAppointmentSectionView.getValue().totalPayableAmount)
                confirmAppointmentSectionViewTotalPayableAmountEmpty = android.text.TextUtils.isEmpty(confirmAppointmentSectionViewModelConfirmAppointmentSectionViewValueTotalPayableAmount);
            if((dirtyFlags & 0x7L) != 0) {
                if(confirmAppointmentSectionViewTotalPayableAmountEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read TextUtils.isEmpty(ViewModel.confirmAppointmentSectionView.getValue().totalPayableAmount) ? View.GONE : View.VISIBLE
                confirmAppointmentSectionViewTotalPayableAmountEmptyViewGONEViewVISIBLE = (confirmAppointmentSectionViewTotalPayableAmountEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonConfirm, confirmAppointmentSectionViewModelConfirmCtaText);
            this.buttonConfirm.setVisibility(confirmAppointmentSectionViewModelConfirmCtaVisibility);
            // This sets visibility on the root container, so an empty amount also hides the button
            // and the view-bill text.
            this.mboundView0.setVisibility(confirmAppointmentSectionViewTotalPayableAmountEmptyViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelViewBillCtaVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAmount, confirmAppointmentSectionViewModelConfirmAppointmentSectionViewValueTotalPayableAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Done only under 0x6, so LiveData updates alone never re-set the listener.
            this.mboundView2.setOnClickListener(ViewModelOnViewBillClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind that recomputes the
         * listener.
         */
        public ConfirmAppointmentSectionViewModel value;
        /**
         * Returns the stub only for a non-null model. The caller can pass the result straight to
         * setOnClickListener, where null detaches the handler.
         */
        public final OnClickListenerImpl setValue(ConfirmAppointmentSectionViewModel value) {
            this.value = value;
            return value == null ? null: this;
        }
        @Override
        public final void onClick(android.view.View view) {
            // Forwards the clicked view to onViewBillClicked on the stored view model.
            this.value.onViewBillClicked(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmAppointmentSectionView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.confirmAppointmentSectionView.getValue().totalPayableAmount) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.confirmAppointmentSectionView.getValue().totalPayableAmount) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
