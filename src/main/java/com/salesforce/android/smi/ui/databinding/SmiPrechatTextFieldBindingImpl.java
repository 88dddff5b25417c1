/*
 * Implements the text field binding by pushing four variables onto the input layout and its edit
 * text. Each setter stores its value, sets one dirty bit (0x1 IME option, 0x2 enabled, 0x4 field,
 * 0x8 error type) and requests a rebind. invalidateAll sets 0x10, and every mask in
 * executeBindings includes that bit, so a full invalidate refreshes all views. executeBindings
 * snapshots and clears the bits, reads the field's max length, user input and type, and then
 * applies only the groups whose bits are set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters;

public final class SmiPrechatTextFieldBindingImpl extends SmiPrechatTextFieldBinding {

    /**
     * Stays at -1 until the constructor's invalidateAll resets it to 0x10.
     */
    public long mDirtyFlags = -1L;

    public SmiPrechatTextFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots and no id map: slot 0 is the root TextInputLayout and slot 1 is the edit
        // text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private SmiPrechatTextFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root
            , (TextInputLayout) objects[0]
            , (TextInputEditText) objects[1]
            );
        this.preChatTextFieldLayout.setTag(null);
        this.preChatTextInputEdit.setTag(null);
        // Registers this instance on the root, so binding lookups on that view return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending variable bits with 0x10 alone. Every group in
                // executeBindings tests 0x10, so nothing is skipped.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are watched, so field notifications never cause a rebind.
        return false;
    }
    @Override
    public final void setImeOption(@Nullable Integer ImeOption) {
        this.mImeOption = ImeOption;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imeOption);
        requestRebind();
    }
    @Override
    public final void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isEnabled);
        requestRebind();
    }
    @Override
    public final void setPreChatField(@Nullable PreChatField PreChatField) {
        this.mPreChatField = PreChatField;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.preChatField);
        requestRebind();
    }
    @Override
    public final void setPreChatErrorType(@Nullable PreChatErrorType PreChatErrorType) {
        this.mPreChatErrorType = PreChatErrorType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. Unknown ids return false and leave state untouched, and a value of
        // the wrong type throws at its cast.
        if (BR.imeOption == variableId) {
            setImeOption((Integer) variable);
        } else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        } else if (BR.preChatField == variableId) {
            setPreChatField((PreChatField) variable);
        } else {
            if (BR.preChatErrorType != variableId) {
                return false;
            }
            setPreChatErrorType((PreChatErrorType) variable);
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer imeOption = mImeOption;
        Boolean isEnabled = mIsEnabled;
        // These defaults apply when preChatField is null: max length 0, null text and null type,
        // all passed to the views unchanged.
        int preChatFieldMaxLength = 0;
        PreChatField preChatField = mPreChatField;
        PreChatErrorType preChatErrorType = mPreChatErrorType;
        int javaLangIntegerImeOption = 0;
        boolean isEnabledGetValue = false;
        String preChatFieldUserInput = null;
        PreChatFieldType preChatFieldType = null;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Integer into 0 instead of throwing, so an unset IME option is
            // applied as 0.
            javaLangIntegerImeOption = ViewDataBinding.safeUnbox(imeOption);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // A null Boolean unboxes to false, so an unset enabled flag disables the field through
            // the adapter.
            isEnabledGetValue = ViewDataBinding.safeUnbox(isEnabled);
        }
        // The mask 0x14 matches either a field change (0x4) or a full invalidate (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (preChatField != null) {
                    // read preChatField.maxLength
                    preChatFieldMaxLength = preChatField.getMaxLength();
                    // read preChatField.userInput
                    preChatFieldUserInput = preChatField.getUserInput();
                    // read preChatField.type
                    preChatFieldType = preChatField.getType();
                }
        }
        // Uses the same mask as the reads above, so these views only ever receive values read in
        // this pass.
        if ((dirtyFlags & 0x14L) != 0) {
            // The counter maximum and the edit text's length limit get the same maxLength, so the
            // two always agree. For example, 50 sets both to 50.
            this.preChatTextFieldLayout.setCounterMaxLength(preChatFieldMaxLength);
            PreChatBindingAdapters.setHintText(this.preChatTextFieldLayout, preChatField);
            TextViewBindingAdapter.setMaxLength(this.preChatTextInputEdit, preChatFieldMaxLength);
            PreChatBindingAdapters.setInputType(this.preChatTextInputEdit, preChatFieldType);
            // Replaces the edit text's content with the stored user input whenever the field or
            // everything is rebound. Changes to enabled, error or IME option leave the typed text
            // alone.
            this.preChatTextInputEdit.setText(preChatFieldUserInput);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Runs for 0x2 or 0x10, independent of whether the field itself changed.
            PreChatBindingAdapters.setEnabled(this.preChatTextFieldLayout, isEnabledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The mask 0x18 matches an error type change (0x8) or a full invalidate, so errors
            // update without resetting the text.
            PreChatBindingAdapters.setError(this.preChatTextFieldLayout, preChatErrorType);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                // Receives the unboxed value, so a null imeOption arrives here as 0.
                this.preChatTextInputEdit.setImeOptions(javaLangIntegerImeOption);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): imeOption
        flag 1 (0x2L): isEnabled
        flag 2 (0x4L): preChatField
        flag 3 (0x8L): preChatErrorType
        flag 4 (0x10L): null
    flag mapping end*/
}
