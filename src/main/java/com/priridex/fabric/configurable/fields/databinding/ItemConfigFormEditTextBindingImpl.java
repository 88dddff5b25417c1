/*
 * Binds one FormField into the edit-text row: the placeholder becomes the hint, modifiable sets
 * the enabled state, the default value becomes the text, and the starred label fills the label
 * view. Two dirty bits drive it, 0x1 from setFormField and 0x2 from invalidateAll, and either one
 * makes executeBindings read all four values and write all four views. The four-slot array from
 * mapBindings holds the root, the label, the edit text and, through sViewsWithIds, the error text.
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

public final class ItemConfigFormEditTextBindingImpl extends ItemConfigFormEditTextBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the error text needs an id entry; the other views are found through their binding
        // tags, which the constructor clears afterwards.
        sViewsWithIds.put(R.id.text_view_error_form_edit_text, 3);
    }

    public ItemConfigFormEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemConfigFormEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        // The binding tags were needed only while mapBindings located slots 0 to 2, so they are
        // cleared once the array is built.
        this.editTextSimpleConfigField.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textInputLayoutSimpleConfigField.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 and so replaces a pending 0x1; both bits fall in mask 0x3, so no
                // update is lost.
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
        // Tells observers of this binding that formField changed, then schedules the rebind.
        notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change notification can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object formFieldDefaultValue = null;
        boolean formFieldModifiable = false;
        // Copied once so that every read below uses the same FormField.
        FormField formField = mFormField;
        String formFieldLabelWithStar = null;
        String formFieldPlaceholder = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null FormField leaves the defaults in place, so the hint, text and label are
                // cleared and the edit text is disabled.
                if (formField != null) {
                    // read formField.defaultValue
                    formFieldDefaultValue = formField.getDefaultValue();
                    // read formField.labelWithStar
                    formFieldLabelWithStar = formField.getLabelWithStar();
                    // read formField.modifiable
                    formFieldModifiable = formField.getModifiable();
                    // read formField.placeholder
                    formFieldPlaceholder = formField.getPlaceholder();
                }
        }
        // Example: setFormField(f) sets 0x1, 0x1 & 0x3 is nonzero, so f's placeholder becomes the
        // hint and a modifiable value of false disables the edit text.
        if ((dirtyFlags & 0x3L) != 0) {
            this.editTextSimpleConfigField.setHint(formFieldPlaceholder);
            this.editTextSimpleConfigField.setEnabled(formFieldModifiable);
            // The default value is held as an Object and cast here, so it must be null or a
            // CharSequence, or this line throws ClassCastException.
            TextViewBindingAdapter.setText(this.editTextSimpleConfigField, (CharSequence) formFieldDefaultValue);
            TextViewBindingAdapter.setText(this.textInputLayoutSimpleConfigField, formFieldLabelWithStar);
        }
    }

    // Pending change bits; all set until the first rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
