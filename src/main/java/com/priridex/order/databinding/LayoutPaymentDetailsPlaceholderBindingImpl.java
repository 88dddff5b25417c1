/*
 * Drives the payment-details loading placeholder from one ObservableBoolean on the view model.
 * Three dirty bits feed executeBindings: 0x1 when the observed showPlaceHolder flag changes, 0x2
 * when a new view model is set, and 0x4 on full invalidation. Any of them (mask 0x7) triggers a
 * pass. That pass reads showPlaceHolder, registers for its changes under local field id 0, and
 * applies the same boolean to the loading NumberView and all seven placeholder views.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailsViewModel;
import com.priridex.fabric.module.order.ui.NumberView;
import com.priridex.fabric.module.order.ui.PlaceHolderDrawable;
import com.priridex.order.BR;

public final class LayoutPaymentDetailsPlaceholderBindingImpl extends LayoutPaymentDetailsPlaceholderBinding {

    @NonNull
    public final NumberView loadingView;
    @NonNull
    public final View placeholderView1;
    @NonNull
    public final View placeholderView2;
    @NonNull
    public final View placeholderView3;
    @NonNull
    public final View placeholderView4;
    @NonNull
    public final View placeholderView5;
    @NonNull
    public final View placeholderView6;
    @NonNull
    public final View placeholderView7;

    public LayoutPaymentDetailsPlaceholderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: index 0 is the root LinearLayout, 1 is the loading view, and 2 to 8 are the
        // seven placeholders.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
    }
    private LayoutPaymentDetailsPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        this.loadingView = (NumberView) bindings[1];
        this.loadingView.setTag(null);
        this.placeholderView1 = (View) bindings[2];
        this.placeholderView1.setTag(null);
        this.placeholderView2 = (View) bindings[3];
        this.placeholderView2.setTag(null);
        this.placeholderView3 = (View) bindings[4];
        this.placeholderView3.setTag(null);
        this.placeholderView4 = (View) bindings[5];
        this.placeholderView4.setTag(null);
        this.placeholderView5 = (View) bindings[6];
        this.placeholderView5.setTag(null);
        this.placeholderView6 = (View) bindings[7];
        this.placeholderView6.setTag(null);
        this.placeholderView7 = (View) bindings[8];
        this.placeholderView7.setTag(null);
        // The root is tagged after the child tags are cleared, so it maps back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Called last so that every field is set before the first pass is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, overwriting the all-ones start value. Because 0x4 falls in mask
                // 0x7, the next pass updates every view.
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
        // Accepts only BR.paymentDetailsViewModel; other ids leave state untouched and return
        // false.
        boolean variableSet = true;
        if (BR.paymentDetailsViewModel == variableId) {
            setPaymentDetailsViewModel((PaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentDetailsViewModel(@Nullable PaymentDetailsViewModel PaymentDetailsViewModel) {
        // The view model itself is not registered for property changes here. Only its
        // showPlaceHolder field is observed, and that registration happens in executeBindings.
        this.mPaymentDetailsViewModel = PaymentDetailsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.paymentDetailsViewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePaymentDetailsViewModelShowPlaceHolder((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the flag dirty; any other field id sets no bit and returns false.
     */
    private boolean onChangePaymentDetailsViewModelShowPlaceHolder(ObservableBoolean PaymentDetailsViewModelShowPlaceHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean paymentDetailsViewModelGetShowPlaceHolderGet = false;
        PaymentDetailsViewModel paymentDetailsViewModel = mPaymentDetailsViewModel;
        ObservableBoolean paymentDetailsViewModelShowPlaceHolder = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (paymentDetailsViewModel != null) {
                    paymentDetailsViewModelShowPlaceHolder = paymentDetailsViewModel.showPlaceHolder;
                }
                // Runs on every pass, so swapping the view model moves the slot-0 registration
                // from the old flag to the new one. It receives null when there is no view model
                // or the view model's flag is null.
                updateRegistration(0, paymentDetailsViewModelShowPlaceHolder);

                // A missing view model or flag leaves the value false, so the loading loop is off
                // and every placeholder gets false.
                if (paymentDetailsViewModelShowPlaceHolder != null) {
                    paymentDetailsViewModelGetShowPlaceHolderGet = paymentDetailsViewModelShowPlaceHolder.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: showPlaceHolder true gives setLoop(true) and showPlaceHolder(view, true)
            // for each of the seven views. Setting it false later arrives through bit 0x1 and
            // passes false to all eight.
            this.loadingView.setLoop(paymentDetailsViewModelGetShowPlaceHolderGet);
            PlaceHolderDrawable.showPlaceHolder(this.placeholderView1, paymentDetailsViewModelGetShowPlaceHolderGet);
            PlaceHolderDrawable.showPlaceHolder(this.placeholderView2, paymentDetailsViewModelGetShowPlaceHolderGet);
            PlaceHolderDrawable.showPlaceHolder(this.placeholderView3, paymentDetailsViewModelGetShowPlaceHolderGet);
            PlaceHolderDrawable.showPlaceHolder(this.placeholderView4, paymentDetailsViewModelGetShowPlaceHolderGet);
            PlaceHolderDrawable.showPlaceHolder(this.placeholderView5, paymentDetailsViewModelGetShowPlaceHolderGet);
            PlaceHolderDrawable.showPlaceHolder(this.placeholderView6, paymentDetailsViewModelGetShowPlaceHolderGet);
            PlaceHolderDrawable.showPlaceHolder(this.placeholderView7, paymentDetailsViewModelGetShowPlaceHolderGet);
        }
    }

    /**
     * Replaced by 0x4 in the constructor's invalidateAll before any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
