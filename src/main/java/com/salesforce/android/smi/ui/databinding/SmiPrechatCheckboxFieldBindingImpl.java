/*
 * Pushes the three checkbox inputs onto the views through PreChatBindingAdapters. The error type
 * goes to the error text. The enabled flag sets the checkbox's enabled and focusable state. The
 * field sets the hint and the checked state. Each setter ORs its own bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the flags, then runs only the groups whose
 * bit or the full-pass bit 0x8 is set.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.prechat.PreChatBindingAdapters;

public final class SmiPrechatCheckboxFieldBindingImpl extends SmiPrechatCheckboxFieldBinding {

    /**
     * -1 sets all four bits, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    public SmiPrechatCheckboxFieldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the checkbox and the error text, found by their layout binding
        // tags since no id map is given.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SmiPrechatCheckboxFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The error text is in slot 2 and the checkbox in slot 1, matching the base constructor's
        // order.
        super(bindingComponent, root, (TextView) bindings[2], (CheckBox) bindings[1]);
        this.checkboxErrorText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.prechatCheckboxInput.setTag(null);
        // The dataBinding tag lets this root be mapped back to this binding.
        root.setTag(R.id.dataBinding, this);
        // Sets the full-pass bit 0x8, so the first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // schedules another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreChatField preChatField = mPreChatField;
        PreChatErrorType preChatErrorType = mPreChatErrorType;
        Boolean isEnabled = mIsEnabled;
        // Defaults to false and is only meaningful when the enabled group runs.
        boolean safeUnboxIsEnabled = false;
        // 0xc is isEnabled (0x4) or a full pass (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox maps a null Boolean to false, so an unset flag leaves the checkbox
            // disabled and not focusable.
            safeUnboxIsEnabled = ViewDataBinding.safeUnbox(isEnabled);
        }
        // 0xa is the error type (0x2) or a full pass. For example, setPreChatErrorType alone
        // leaves flags 0x2: 0x2 & 0xa is nonzero, while 0x2 & 0xc and 0x2 & 0x9 are 0, so only the
        // error text is touched.
        if ((dirtyFlags & 0xaL) != 0) {
            PreChatBindingAdapters.setError(this.checkboxErrorText, preChatErrorType);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.prechatCheckboxInput.setEnabled(safeUnboxIsEnabled);
            // Focusability follows the enabled state, so a disabled checkbox cannot take focus
            // either.
            this.prechatCheckboxInput.setFocusable(safeUnboxIsEnabled);
        }
        // 0x9 is the pre-chat field (0x1) or a full pass. A new field refreshes both the hint and
        // the checked state.
        if ((dirtyFlags & 0x9L) != 0) {
            PreChatBindingAdapters.setHintText(this.prechatCheckboxInput, preChatField);
            PreChatBindingAdapters.setChecked(this.prechatCheckboxInput, preChatField);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 8 overwrites any pending setter bits. That is harmless because 0x8 is in
            // every mask executeBindings checks, so all three groups run.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id. Unknown ids fall through to false, and the cast in the chosen
        // branch throws if the value has the wrong type.
        if (BR.preChatField == variableId) {
            setPreChatField((PreChatField) variable);
        }
        else if (BR.preChatErrorType == variableId) {
            setPreChatErrorType((PreChatErrorType) variable);
        }
        else if (BR.isEnabled == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreChatField(@Nullable PreChatField PreChatField) {
        this.mPreChatField = PreChatField;
        synchronized(this) {
            // Bit 0x1 selects only the hint and checked-state group on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that preChatField changed.
        notifyPropertyChanged(BR.preChatField);
        requestRebind();
    }
    @Override
    public void setPreChatErrorType(@Nullable PreChatErrorType PreChatErrorType) {
        this.mPreChatErrorType = PreChatErrorType;
        synchronized(this) {
            // Bit 0x2 selects only the error text group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.preChatErrorType);
        requestRebind();
    }
    @Override
    public void setIsEnabled(@Nullable Boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // Bit 0x4 selects only the enabled and focusable group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isEnabled);
        requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): preChatField
        flag 1 (0x2L): preChatErrorType
        flag 2 (0x4L): isEnabled
        flag 3 (0x8L): null
    flag mapping end*/
}
