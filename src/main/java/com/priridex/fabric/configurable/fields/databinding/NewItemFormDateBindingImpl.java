/*
 * Binds the date row: it locates the layout's views once, keeps a bit mask of pending changes, and
 * copies the label, placeholder and editable flag from the current FormField into the views when
 * the framework runs executeBindings. setFormField and invalidateAll only set bits and request a
 * rebind; executeBindings later reads and clears the bits under the object lock, so several
 * changes made before a rebind are applied in one pass. Bit 1 marks a new FormField and bit 2 a
 * full invalidation.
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

public final class NewItemFormDateBindingImpl extends NewItemFormDateBinding {

    /**
     * Maps view ids to slots of the bindings array for views that have an id but no bound value;
     * here only the error text, placed in slot 3.
     */
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * rebind runs.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.text_view_error_form_date, 3);
    }

    public NewItemFormDateBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        // The layout's views are mapped once and handed on to the binding constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idIndexes));
    }

    private NewItemFormDateBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        super(component, root, (TextInputEditText) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1]);
        // Clears the tags the mapping step used to find these views.
        this.editTextFormDate.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewFormDateLabel.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view returns
        // this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first rebind fills the views even if setFormField is never
        // called.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            // Copy then clear under the lock: a setFormField arriving while the views are updated
            // sets its bit again and causes another pass instead of being lost.
            localFieldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormField formField = this.mFormField;

        // Example: flags 1 after setFormField alone or 2 after construction both give a non-zero
        // mask and update the views; flags 0 leaves them untouched.
        long localFieldMask = 3L & localFieldDirtyFlags;
        String formLabelWithStar;
        boolean formModifiable;
        String formPlaceholder;
        if (localFieldMask != 0L && formField != null) {
            formLabelWithStar = formField.getLabelWithStar();
            formModifiable = formField.getModifiable();
            formPlaceholder = formField.getPlaceholder();
        } else {
            formLabelWithStar = null;
            formModifiable = false;
            formPlaceholder = null;
        }
        if (localFieldMask != 0L) {
            this.editTextFormDate.setEnabled(formModifiable);
            this.editTextFormDate.setHint(formPlaceholder);
            TextViewBindingAdapter.setText(this.textViewFormDateLabel, formLabelWithStar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is still waiting for executeBindings.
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

    /**
     * No observable fields are registered, so this never reports a change that needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the formField variable is accepted; any other id returns false, and a value that is
        // not a FormField fails the cast.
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
        // Stored before the dirty bit is set so the rebind that follows reads the new value.
        this.mFormField = formField;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Tells listeners of this binding's formField property, then schedules executeBindings.
        this.notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }
}
