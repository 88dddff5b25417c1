/*
 * Concrete binding for the OTP verification screen: it shows which number the code was sent to and
 * caps the length of the OTP input. Construction maps the views into a five-slot array, clears
 * their lookup tags, registers itself on the root and marks everything dirty. setViewModel and
 * invalidateAll record work in dirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the object lock and applies only the updates those bits select.
 */
package com.priridex.payments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.BR;
import com.priridex.payments.R;

public final class FragmentPhonePeVerificationBindingImpl extends FragmentPhonePeVerificationBinding {

    // Slots in the bindings array for views that have an id but no binding expression
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        viewIdMap = new android.util.SparseIntArray();
        // Only these two views are found by id. Slots 0 to 2 (root, message text, OTP field) come
        // from binding tags, and every index must match the casts in the private constructor.
        viewIdMap.put(R.id.progress_bar, 3);
        viewIdMap.put(R.id.text_view_resend_code, 4);
    }

    public FragmentPhonePeVerificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FragmentPhonePeVerificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The message text sits in slot 1 and the OTP field in slot 2, so the argument order here
        // differs from the slot order.
        super(bindingComponent, root
            , (android.widget.EditText) bindings[2]
            , bindings[3] != null ? com.priridex.fabric.core.databinding.LayoutProgressBarBinding.bind((View) bindings[3]) : null
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[4]
            );
        this.editTextOtp.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewMessage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the full-rebind bit so the first executeBindings also applies the input length
        // limit.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x2 is enough, since every update in executeBindings
                // fires on 0x2.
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
        // Nothing is observed field by field, so no change reported here needs work.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelMobileNumber = null;
        java.lang.String textViewMessageText = null;
        com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel ViewModel = viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.mobileNumber
                    viewModelMobileNumber = ViewModel.getMobileNumber();
                }
                textViewMessageText = this.textViewMessage.getResources().getString(R.string.verification_sent_to, viewModelMobileNumber);
        }
        // Only a full rebind applies the limit. After setViewModel alone the flags are 0x1, and
        // 0x1 & 0x2 is 0, so the filter stays as first applied while the message is still
        // refreshed.
        if ((dirtyFlags & 0x2L) != 0) {
            // Caps the OTP field at five characters through the library adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editTextOtp, 5);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, textViewMessageText);
        }
    }
    // 0x1L: viewModel changed, 0x2L: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
}
