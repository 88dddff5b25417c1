/*
 * Binds a FormField into the date row: the placeholder becomes the edit text's hint, modifiable
 * sets its enabled state, and the starred label becomes the label text. Bit 0x1 from setFormField
 * and bit 0x2 from invalidateAll both fall in mask 0x3, so either one makes executeBindings read
 * the field and write all three values. The constructor maps four slots (root, label, edit text,
 * error text), clears the mapping tags, tags the root with this binding and schedules the first
 * bind.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.configurable.fields.BR;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public final class ItemFormDateBindingImpl extends ItemFormDateBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the error view is placed by id, at slot 3; slots 1 and 2 come from the binding tags
        // on the label and the edit text.
        sViewsWithIds.put(R.id.text_view_error_form_date, 3);
    }

    public ItemFormDateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemFormDateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the superclass parameters: the edit text is slot 2, the
        // error view slot 3 and the label slot 1.
        super(bindingComponent, root
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.editTextFormDate.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewFormDateLabel.setTag(null);
        // Lets bind or getBinding on this root return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which mask 0x3 still catches.
                mDirtyFlags = 0x2L;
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
        // Only the formField variable is recognised; any other id returns false.
        if (BR.formField == variableId) {
            setFormField((FormField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFormField(@Nullable FormField formField) {
        this.mFormField = formField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told of the change before the rebind is scheduled.
        notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock keeps a setFormField call made during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        String formFieldHint = null;
        boolean formFieldModifiable = false;
        FormField formField = mFormField;
        String formFieldLabelWithStar = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null FormField the locals keep their defaults, so the edit text is
                // disabled and both its hint and the label are cleared.
                if (formField != null) {
                    // read formField.labelWithStar
                    formFieldLabelWithStar = formField.getLabelWithStar();
                    // read formField.modifiable
                    formFieldModifiable = formField.getModifiable();
                    // read formField.placeholder
                    formFieldHint = formField.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setFormField(f) with f.getModifiable() true the flags are 0x1, 0x1 &
            // 0x3 is nonzero, and the edit text is enabled with f's placeholder as its hint.
            this.editTextFormDate.setEnabled(formFieldModifiable);
            this.editTextFormDate.setHint(formFieldHint);
            TextViewBindingAdapter.setText(this.textViewFormDateLabel, formFieldLabelWithStar);
        }
    }

    // Pending change bits; all set until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
