/*
 * Concrete OTP-screen binding that formats the send button's label from the view model's mobile
 * number. The constructor maps the layout's views into a five-slot array, hands them to the
 * abstract base, tags the root and forces a full rebind. Pending work lives in the dirtyFlags bit
 * set: setViewModel and invalidateAll raise bits and request a rebind. executeBindings later takes
 * and clears those bits under the object lock, so a change made on another thread between read and
 * reset is not lost.
 */
package com.priridex.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.BR;
import com.priridex.payments.R;

public final class FragmentPhonePeOtpBindingImpl extends FragmentPhonePeOtpBinding {

    // Slots in the bindings array for views that have an id but no binding expression
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slot numbers must match the indices read in the private constructor. Slot 0 is the root
        // and slot 1 the button, both found by binding tags rather than ids.
        viewIdMap.put(R.id.progress_bar, 2);
        viewIdMap.put(R.id.text_view_message, 3);
        viewIdMap.put(R.id.text_view_sub_text, 4);
    }

    public FragmentPhonePeOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FragmentPhonePeOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[1]
            , bindings[2] != null ? com.priridex.fabric.core.databinding.LayoutProgressBarBinding.bind((View) bindings[2]) : null
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags used to locate these views, so they no longer carry binding markers.
        this.buttonSendOtp.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data-binding library find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full rebind covers any pending viewModel bit.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock. A change flagged after this point
            // sets new bits and triggers another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMobileNumber = null;
        java.lang.String buttonSendOtpText = null;
        com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel ViewModel = viewModel;

        // Either bit recomputes the label. After setViewModel alone the flags are 0x1, and 0x1 &
        // 0x3 is 1, so the text is rebuilt. With a null model the number stays null and is still
        // passed as the format argument.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = ViewModel.getMobileNumber();
                }
                buttonSendOtpText = this.buttonSendOtp.getResources().getString(R.string.send_otp, viewModelMobileNumber);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSendOtp, buttonSendOtpText);
        }
    }
    // 0x1L: viewModel changed, 0x2L: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
}
