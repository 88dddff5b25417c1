/*
 * Binds the terms-and-conditions row of a pre-chat form from four variables: an error type, an
 * enabled flag, a visible flag and the form field. Each setter stores its value, sets its own bit
 * in mDirtyFlags under the lock and requests a rebind. executeBindings then clears the bits and
 * runs only the view updates whose inputs changed. The bits are 0x1 error type, 0x2 enabled, 0x4
 * visible, 0x8 form field and 0x10 full invalidation; each update block tests its variable's bit
 * together with 0x10, so invalidateAll refreshes every view.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiTermsAndConditionsBindingImpl extends SmiTermsAndConditionsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only legal_terms_input is found by id, in slot 4. The root and the views in slots 1 to 3
        // are located by their layout tags, which is why mapBindings gets 5 slots and the
        // constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.legal_terms_input, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public SmiTermsAndConditionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private SmiTermsAndConditionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        // The layout tags that located these views during mapping are cleared once the views are
        // captured.
        this.checkboxErrorText.setTag(null);
        this.legalTermsCheckbox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ending construction with a full invalidation (0x10) makes the first pass run all four
        // update blocks.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            // Dispatches a generic variable id to its typed setter. Unlisted ids return false, and
            // a value of the wrong type for a listed id throws ClassCastException at the cast.
            if (BR.preChatErrorType == variableId) {
                setPreChatErrorType((com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType) variable);
            }
            else if (BR.isEnabled == variableId) {
                setIsEnabled((java.lang.Boolean) variable);
            }
            else if (BR.isVisible == variableId) {
                setIsVisible((java.lang.Boolean) variable);
            }
            else if (BR.formField == variableId) {
                setFormField((com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setPreChatErrorType(@Nullable com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType PreChatErrorType) {
        this.mPreChatErrorType = PreChatErrorType;
        synchronized(this) {
            // Bits are OR-ed in rather than assigned, so several setters called before one pass
            // all have their blocks run in that pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        super.requestRebind();
    }
    @Override
    public final void setIsEnabled(@Nullable java.lang.Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        super.requestRebind();
    }
    @Override
    public final void setIsVisible(@Nullable java.lang.Boolean IsVisible) {
        this.mIsVisible = IsVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }
    @Override
    public final void setFormField(@Nullable com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions FormField) {
        this.mFormField = FormField;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one synchronized step keeps bits set by setters
            // during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType preChatErrorType = mPreChatErrorType;
        java.lang.Boolean isEnabled = mIsEnabled;
        java.lang.Boolean isVisible = mIsVisible;
        com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions formField = mFormField;

        // For example, calling only setPreChatErrorType leaves the flags at 0x1, so only this
        // block runs and the checkbox and terms text are left untouched.
        if ((dirtyFlags & 0x11L) != 0) {
                com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters.setError(this.checkboxErrorText, preChatErrorType);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox turns a null isEnabled into false, so an unset flag leaves the
                // checkbox both disabled and unfocusable.
                this.legalTermsCheckbox.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
                this.legalTermsCheckbox.setFocusable(androidx.databinding.ViewDataBinding.safeUnbox(isEnabled));
        }
        // The form field drives both the checkbox's checked state and the terms text in
        // mboundView1, so a new field updates the two together.
        if ((dirtyFlags & 0x18L) != 0) {
                com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters.setChecked(this.legalTermsCheckbox, formField);
                com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters.setTermsAndConditions(this.mboundView1, formField);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // Visibility is applied to the root, so it covers every view of the row at once.
                // isVisible is passed boxed, leaving null handling to visibleOrGone.
                com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.mboundView0, isVisible);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): preChatErrorType
        flag 1 (0x2L): isEnabled
        flag 2 (0x4L): isVisible
        flag 3 (0x8L): formField
        flag 4 (0x10L): null
    flag mapping end*/
}
