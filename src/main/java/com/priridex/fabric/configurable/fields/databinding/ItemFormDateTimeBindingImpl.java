package com.priridex.fabric.configurable.fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.configurable.fields.BR;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

/**
 * DataBinding implementation of ItemFormDateTimeBinding.
 */
public final class ItemFormDateTimeBindingImpl extends ItemFormDateTimeBinding {

    // region - Binding class properties
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The error view has no binding expression, so it is found by its id and put in slot 3 of
        // the bindings array.
        sViewsWithIds.put(R.id.text_view_error_form_date_time, 3);
    }

    // Bit 0: formField changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // endregion

    // region - Standard constructor
    public ItemFormDateTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Four slots: 0 is the root layout, 1 the label, 2 the date-time field and 3 the error
        // view. The casts in the private constructor depend on this order.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private ItemFormDateTimeBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            Object[] bindings
    ) {
        super(bindingComponent, rootView
                , (TextInputEditText) bindings[2] // editTextFormDateTime
                , (TextView) bindings[3] // textViewErrorFormDateTime
                , (TextView) bindings[1] // textViewFormDateTimeLabel
        );
        // Clears the tags used while mapping. The error view is skipped because it was matched by
        // id.
        this.editTextFormDateTime.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewFormDateTimeLabel.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x2, so the first pass sets every view.
        invalidateAll();
    }
    // endregion

    // region - Resource Binding related methods

    // region == Standard Data-Binding related methods ==
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed. A pending bit 0 is dropped, which does no harm because bit 1
            // alone passes every 0x3 check.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Always returns false. Only setFormField and invalidateAll mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(
            final int variableId,
            @Nullable final Object variableValue
    ) {
        boolean variableSet = true;
        // Any other id returns false and changes nothing. A non-FormField value throws
        // ClassCastException; null is accepted.
        if (BR.formField == variableId) {
            setFormField((FormField) variableValue);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    // endregion

    // region == Custom Setter(s) than triggers binding evaluation process ==
    @Override
    public void setFormField(@Nullable FormField formField) {
        // Set Binding Variable value
        this.mFormField = formField;

        // Mark binding model as dirty
        synchronized (this) {
            // Set before requestRebind so the scheduled pass sees bit 0.
            mDirtyFlags |= 0x1L;
        }

        // Notify that 'formField' has changed
        notifyPropertyChanged(BR.formField);

        // Request Data Binding framework to re-process the bindings
        super.requestRebind();
    }
    // endregion

    // region == Method called by Data-Binding framework to resolve model changes and notify view binders ==
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock. A setter that runs during this pass
            // sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Binding variables
        final com.priridex.fabric.configurable.fields.model.FormField formField = this.mFormField;

        // Resolved bindings variables
        java.lang.String formFieldPlaceholder = null;
        boolean formFieldModifiable = false;
        java.lang.String formFieldLabelWithStar = null;

        // Read the field's properties when the field or the whole binding changed
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null field the defaults stay: the input is disabled and its hint and label
            // are cleared.
            if (formField != null) {
                formFieldPlaceholder = formField.getPlaceholder();
                formFieldModifiable = formField.getModifiable();
                formFieldLabelWithStar = formField.getLabelWithStar();
            }
        }

        // Execute view property set bindings
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: flags of 0x1 after setFormField give 0x1 & 0x3 = 1, so all three views are
            // refreshed.
            this.editTextFormDateTime.setEnabled(formFieldModifiable);
            this.editTextFormDateTime.setHint(formFieldPlaceholder);
            TextViewBindingAdapter.setText(this.textViewFormDateTimeLabel, formFieldLabelWithStar);
        }
    }
    // endregion
    // endregion
}
