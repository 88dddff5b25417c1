/*
 * Connects a FormField to the dynamic radio row, which holds a text input with a chevron, its
 * label and a container. setFormField, or setVariable with the formField id, stores the field,
 * raises bit 0x1 and asks for a rebind; invalidateAll sets bit 0x2. executeBindings, run by that
 * requested rebind, copies the bits and clears them under the object lock, then pushes the
 * placeholder, the modifiable flag and the starred label onto the views. The chevron drawable is
 * applied only on a 0x2 pass, so swapping in a new field leaves it alone.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.configurable.fields.BR;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;

public final class NewItemFormDynamicRadioBindingImpl extends NewItemFormDynamicRadioBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The error text view has no binding expression, so it is found by id and placed in slot 3
        // of the four-slot bindings array; the root, the label and the input fill slots 0, 1 and
        // 2.
        sViewsWithIds.put(R.id.text_view_error_form_dynamic_radio, 3);
    }

    public NewItemFormDynamicRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of four views, which the
        // private constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NewItemFormDynamicRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputEditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.editTextDynamicRadio.setTag(null);
        this.layoutDynamicRadio.setTag(null);
        this.textViewLabelDynamicRadio.setTag(null);
        // Stores this binding on the root view so that later lookups on that view find this
        // instance instead of creating a second one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first pass with flag 0x2, so the drawable and the field-driven views are set
        // before any FormField arrives; with a null field the hint becomes null, the input is
        // disabled and the label is empty.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing them, which drops a pending 0x1; 0x2
                // alone still passes the 0x3 mask, so the field is read again anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the writers use, so a bit raised by
            // setFormField on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // formField is the only variable this binding accepts; any other id returns false and
        // changes nothing.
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
            // Taking the flags and clearing them in one locked step means a setFormField that
            // arrives during the pass raises a fresh bit and schedules another pass, so the update
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String formFieldLabelWithStar = null;
        FormField formField = mFormField;
        String formFieldPlaceholder = null;
        boolean formFieldModifiable = false;

        // 0x3 covers both bits: after setFormField alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so
        // the field is read; a null field leaves the locals at null, false and null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (formField != null) {
                    // read formField.label_with_star
                    formFieldLabelWithStar = formField.getLabelWithStar();
                    // read formField.modifiable
                    formFieldModifiable = formField.getModifiable();
                    // read formField.placeholder
                    formFieldPlaceholder = formField.getPlaceholder();
                }
        }
        // Only the full-rebind bit reaches this step: with dirtyFlags 0x1, 0x1 & 0x2 = 0, so the
        // drawable is not reloaded.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.editTextDynamicRadio, AppCompatResources.getDrawable(this.editTextDynamicRadio.getContext(), R.drawable.ic_down_cheveron_system_grey));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.editTextDynamicRadio.setHint(formFieldPlaceholder);
            this.editTextDynamicRadio.setEnabled(formFieldModifiable);
            // The adapter changes the label only when the new text differs in content from the
            // text already shown.
            TextViewBindingAdapter.setText(this.textViewLabelDynamicRadio, formFieldLabelWithStar);
        }
    }

    // dirty flags: 0x1L formField changed, 0x2L full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
