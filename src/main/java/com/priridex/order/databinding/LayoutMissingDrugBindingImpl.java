/*
 * Binds a MissingDrugsViewModel to a text input with error state and two buttons. setViewModel,
 * and changes in the model's three observable fields, set dirty bits. executeBindings reads and
 * clears the bits, refreshes only the views whose bits are set, and re-registers listeners on the
 * observables the current model holds. Typed text flows back through an inverse listener into the
 * model's drugName, and the two buttons reach onCancelled or onConfirmed through one click
 * callback keyed by id.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.EditTextBindingAttribute;
import com.priridex.fabric.core.databinding.TextInputLayoutBindingAttribute;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.module.order.newhome.MissingDrugsViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

public final class LayoutMissingDrugBindingImpl extends LayoutMissingDrugBinding implements OnClickListener.Listener {
    /**
     * Click listener with id 1, routed to onCancelled in _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener cancelClickListener;
    // Bits 1, 2, 4: enableError, errorMessage, drugName changed; 8: view model set; 16: full rebind.
    public long dirtyFlags;
    /**
     * Click listener with id 2, routed to onConfirmed.
     */
    @Nullable
    public final OnClickListener confirmClickListener;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final TextInputEditText drugNameInput;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button confirmButton;
    /**
     * Attached to the input as its after-change watcher on each full rebind, carrying typed text
     * back into the model.
     */
    public final InverseBindingListener drugNameListener;

    class DrugNameInverseListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            // Copies the input's current text into viewModel.drugName; with no model or no
            // drugName field the typed text is dropped. Setting the field raises bit 4, and the
            // next rebind writes the same text back. TextViewBindingAdapter.setText leaves the
            // view alone when the text is unchanged.
            String drugNameText = TextViewBindingAdapter.getTextString(LayoutMissingDrugBindingImpl.this.drugNameInput);
            MissingDrugsViewModel viewModel = LayoutMissingDrugBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> drugName = viewModel.drugName;
                if (drugName != null) {
                    drugName.set(drugNameText);
                }
            }
        }
    }

    public LayoutMissingDrugBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five tagged views come back in this order: root LinearLayout, input layout, edit text
        // and the two buttons.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private LayoutMissingDrugBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view,
            Object[] bindings) {
        super(view, dataBindingComponent);
        this.drugNameListener = new DrugNameInverseListener();
        // -1 sets every bit; invalidateAll below narrows it to 16.
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        TextInputLayout textInputLayout = (TextInputLayout) bindings[1];
        this.inputLayout = textInputLayout;
        textInputLayout.setTag(null);
        TextInputEditText drugNameInput = (TextInputEditText) bindings[2];
        this.drugNameInput = drugNameInput;
        drugNameInput.setTag(null);
        Button cancelButton = (Button) bindings[3];
        this.cancelButton = cancelButton;
        cancelButton.setTag(null);
        Button confirmButton = (Button) bindings[4];
        this.confirmButton = confirmButton;
        confirmButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 are what _internalCallbackOnClick receives to tell the two buttons apart.
        this.cancelClickListener = new OnClickListener(this, 1);
        this.confirmClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable MissingDrugsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is part of masks 25, 26 and 28. A new model therefore refreshes all three
            // observed fields and moves their registrations to the new model.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough for a full rebind because every mask in executeBindings includes
            // it; it also gates the listener wiring at the end.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean errorEnabled;
        String errorMessageText;
        String drugNameText;
        long dirtyFlags;
        // The bits are taken and reset under the lock, so a change arriving during binding marks
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MissingDrugsViewModel viewModel = this.viewModel;
        // 31 is the union of all five bits. With none set, every value stays at its default and no
        // view is touched below.
        if ((dirtyFlags & 31) != 0) {
            // Mask 25 is bits 16, 8 and 1: a full rebind, a new model or an enableError change.
            if ((dirtyFlags & 25) != 0) {
                ObservableBoolean enableError;
                if (viewModel != null) {
                    enableError = viewModel.enableError;
                } else {
                    enableError = null;
                }
                // Slot 0 tracks enableError. Passing null drops the listener from a previous
                // model's field, and later changes to the field arrive in onFieldChange as local
                // id 0.
                updateRegistration(0, enableError);
                if (enableError != null) {
                    errorEnabled = enableError.get();
                } else {
                    errorEnabled = false;
                }
            } else {
                errorEnabled = false;
            }
            // Mask 26 is bits 16, 8 and 2. After errorMessage.set alone the flags are 2, and 2 &
            // 26 = 2, so only this branch and the bindError call run.
            if ((dirtyFlags & 26) != 0) {
                ObservableField<String> errorMessage;
                if (viewModel != null) {
                    errorMessage = viewModel.errorMessage;
                } else {
                    errorMessage = null;
                }
                updateRegistration(1, errorMessage);
                if (errorMessage != null) {
                    errorMessageText = errorMessage.get();
                } else {
                    errorMessageText = null;
                }
            } else {
                errorMessageText = null;
            }
            // Mask 28 is bits 16, 8 and 4; a missing model or drugName field yields null text.
            if ((dirtyFlags & 28) != 0) {
                ObservableField<String> drugName;
                if (viewModel != null) {
                    drugName = viewModel.drugName;
                } else {
                    drugName = null;
                }
                updateRegistration(2, drugName);
                if (drugName != null) {
                    drugNameText = drugName.get();
                } else {
                    drugNameText = null;
                }
            } else {
                drugNameText = null;
            }
        } else {
            drugNameText = null;
            errorMessageText = null;
            errorEnabled = false;
        }
        // The same masks gate the writes, so each view property is set only when its value was
        // read above.
        if ((dirtyFlags & 26) != 0) {
            TextInputLayoutBindingAttribute.bindError(this.inputLayout, errorMessageText);
        }
        if ((dirtyFlags & 25) != 0) {
            this.inputLayout.setErrorEnabled(errorEnabled);
        }
        if ((dirtyFlags & 28) != 0) {
            TextViewBindingAdapter.setText(this.drugNameInput, drugNameText);
        }
        // Only a full rebind attaches the text watcher, makes the setSelection call and sets the
        // click listeners; setViewModel alone does not rerun this block.
        if ((dirtyFlags & 16) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.drugNameInput, null, null, null, this.drugNameListener);
            EditTextBindingAttribute.setSelection(this.drugNameInput, true, 0);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are the updateRegistration slots for enableError, errorMessage and
        // drugName, and they map to bits 1, 2 and 4.
        switch (localFieldId) {
            case 0:
                // Only BR._all notifications mark the field dirty. Any other field id returns
                // false, so no rebind is requested.
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                // Returning true lets the base class request a rebind.
                return true;
            case 1:
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                if (fieldId != BR._all) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Any other id returns false; a non-null value of another type fails the cast.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((MissingDrugsViewModel) value);
        return true;
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The id separates the buttons: 1 is cancel and 2 is confirm. With no model bound, a click
        // does nothing.
        if (i == 1) {
            MissingDrugsViewModel viewModel = this.viewModel;
            if (viewModel != null) {
                viewModel.onCancelled();
            }
        } else if (i == 2) {
            MissingDrugsViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.onConfirmed();
            }
        }
    }
}
