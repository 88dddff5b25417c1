/*
 * Connects a FormField to the multi-line entry row. The editor gets the field's default value as
 * its text, its placeholder as its hint and its modifiable flag as its enabled state, and the
 * label gets the starred label text. setFormField raises bit 0x1 and invalidateAll sets bit 0x2;
 * executeBindings, run by the requested rebind, copies the bits and clears them under the object
 * lock before it touches any view. No step here depends on 0x2 alone, so both kinds of pass do the
 * same work.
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

public final class NewItemFormMultiLineEditTextBindingImpl extends NewItemFormMultiLineEditTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The error text is not bound to any expression and is found by id in slot 3, while the
        // root, the label and the editor fill slots 0, 1 and 2.
        sViewsWithIds.put(R.id.text_view_error_multi_line_et, 3);
    }

    public NewItemFormMultiLineEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the inflated tree in a single walk, and the
        // private constructor unpacks it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NewItemFormMultiLineEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.editTextLabelMultiLineEt.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textViewLabelMultiLineEt.setTag(null);
        // Stores this binding on the root so that a later lookup on the root returns this
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets flag 0x2 so the first pass runs; with no field yet, the editor is disabled, its
        // hint and text are null and the label is empty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing them; here that changes nothing, since both
                // bits lead to the same updates.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than formField returns false, so the caller can tell the variable was not
        // accepted.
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
        // The field is stored before its flag is raised, so a pass that sees bit 0x1 also reads
        // the new value.
        this.mFormField = formField;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // Snapshot and clear happen in one locked step, so a setFormField during the pass
            // leaves a new bit and triggers another pass instead of a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object formFieldDefaultValue = null;
        String formFieldLabelWithStar = null;
        FormField formField = mFormField;
        boolean formFieldModifiable = false;
        String formFieldPlaceholder = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null field skips every getter and leaves the defaults in place, so the views
                // are cleared rather than left with the previous field's values.
                if (formField != null) {
                    // read formField.default_value
                    formFieldDefaultValue = formField.getDefaultValue();
                    // read formField.label_with_star
                    formFieldLabelWithStar = formField.getLabelWithStar();
                    // read formField.modifiable
                    formFieldModifiable = formField.getModifiable();
                    // read formField.placeholder
                    formFieldPlaceholder = formField.getPlaceholder();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editTextLabelMultiLineEt.setEnabled(formFieldModifiable);
            this.editTextLabelMultiLineEt.setHint(formFieldPlaceholder);
            // The default value is read as an Object and cast before it becomes the editor's text;
            // when a new field is bound, it replaces whatever the editor shows whenever the
            // content differs.
            TextViewBindingAdapter.setText(this.editTextLabelMultiLineEt, (CharSequence) formFieldDefaultValue);
            TextViewBindingAdapter.setText(this.textViewLabelMultiLineEt, formFieldLabelWithStar);
        }
    }

    // dirty flags: 0x1L formField changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
