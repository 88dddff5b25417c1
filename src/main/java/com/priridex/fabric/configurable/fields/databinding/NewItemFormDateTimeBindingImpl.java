/*
 * Binds the date-and-time row: the constructor locates the views and marks everything dirty,
 * setFormField records a new field, and executeBindings later pushes that field's starred label,
 * placeholder and modifiable flag into the views. Pending work is tracked in a bit mask shared by
 * these methods and guarded by the object lock, with bit 1 for a new FormField and bit 2 for a
 * full invalidation. Changes made before the rebind runs collapse into a single pass.
 */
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

public final class NewItemFormDateTimeBindingImpl extends NewItemFormDateTimeBinding {

    /**
     * Id-to-slot map for views that carry an id but no bound value; only the error text view is
     * listed, in slot 3 of the bindings array.
     */
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * Initial all-ones value is overwritten with 2 by the constructor's invalidateAll before any
     * rebind can read it.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.text_view_error_form_date_time, 3);
    }

    public NewItemFormDateTimeBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        // The layout's views are mapped once and handed on to the binding constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idIndexes));
    }

    private NewItemFormDateTimeBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        super(component, root, (TextInputEditText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        // Removes the tags the mapping step relied on to find these views.
        this.editTextFormDateTime.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewFormDateTimeLabel.setTag(null);
        // Stores this binding on the root so bind or getBinding on that view later returns this
        // same object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first rebind fills the views even when no FormField is ever supplied.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setFormField that lands during
            // the view updates re-marks bit 1 and triggers another pass.
            localFieldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormField formField = this.mFormField;

        // Example: flags 1 (new FormField) or 2 (invalidateAll) give a non-zero mask and the views
        // are updated; flags 0 gives 0 and nothing changes.
        long localFieldMask = 3L & localFieldDirtyFlags;
        String formLabelWithStar;
        boolean formModifiable;
        String formPlaceholder;
        if (localFieldMask != 0L && formField != null) {
            formLabelWithStar = formField.getLabelWithStar();
            formModifiable = formField.getModifiable();
            formPlaceholder = formField.getPlaceholder();
        } else {
            // A null FormField leaves the input disabled with no hint and the label emptied.
            formLabelWithStar = null;
            formModifiable = false;
            formPlaceholder = null;
        }
        if (localFieldMask != 0L) {
            this.editTextFormDateTime.setEnabled(formModifiable);
            this.editTextFormDateTime.setHint(formPlaceholder);
            TextViewBindingAdapter.setText(this.textViewFormDateTimeLabel, formLabelWithStar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true while any change bit is still waiting for executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind here.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only the formField variable; other ids return false, and a non-FormField value
        // fails the cast.
        boolean variableSet = true;
        if (BR.formField == variableId) {
            this.setFormField((FormField) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFormField(@Nullable FormField formField) {
        // The value is stored before the dirty bit so the rebind reads the new field.
        this.mFormField = formField;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of the formField property before scheduling executeBindings.
        this.notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }
}
