/*
 * Binds the dynamic-check row: the constructor locates the views and requests a full rebind,
 * setFormField records a new field, and executeBindings applies what the dirty bits say has
 * changed. Bit 1 means a new FormField and drives the hint, enabled state and starred label; bit 2
 * means a full invalidation and additionally puts the down-chevron drawable on the input. The bits
 * are read and cleared under the object lock, so changes queued before a rebind are applied
 * together in one pass.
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

public final class NewItemFormDynamicCheckBindingImpl extends NewItemFormDynamicCheckBinding {

    /**
     * Id-to-slot map for views with an id but no bound value; only the error text is listed, in
     * slot 3.
     */
    @Nullable
    public static final SparseIntArray idIndexes = new SparseIntArray();

    /**
     * The all-ones start value is replaced by 2 when the constructor calls invalidateAll, before
     * any rebind reads it.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexes.put(R.id.text_view_error_form_dynamic_check, 3);
    }

    public NewItemFormDynamicCheckBindingImpl(@Nullable DataBindingComponent component,
            @NonNull View root) {
        // The layout's views are mapped once and handed on to the binding constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, idIndexes));
    }

    private NewItemFormDynamicCheckBindingImpl(DataBindingComponent component, View root,
            Object[] bindings) {
        super(component, root, (TextInputEditText) bindings[2], (LinearLayout) bindings[0],
                (TextView) bindings[3], (TextView) bindings[1]);
        // Clears the tags the mapping step used to find these views; the error text view was found
        // by id instead and is left alone.
        this.editTextDynamicCheck.setTag(null);
        this.textInputLayoutDynamicCheck.setTag(null);
        this.textViewLabelDynamicCheck.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on that view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 2 so the first rebind fills the views and also attaches the chevron.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localFieldDirtyFlags;
        synchronized (this) {
            // Copy and reset inside the lock, so a setFormField arriving while the views are
            // updated sets bit 1 again and is applied in a further pass.
            localFieldDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FormField formField = this.mFormField;

        // Example: flags 1 give mask 1 and update hint, enabled state and label but skip the
        // chevron; flags 2 give mask 2 and update both.
        long localFieldMask = 3L & localFieldDirtyFlags;
        String formLabelWithStar;
        boolean formModifiable;
        String formPlaceholder;
        if (localFieldMask != 0L && formField != null) {
            formLabelWithStar = formField.getLabelWithStar();
            formModifiable = formField.getModifiable();
            formPlaceholder = formField.getPlaceholder();
        } else {
            // A null FormField leaves the input disabled with no hint and an empty label.
            formLabelWithStar = null;
            formModifiable = false;
            formPlaceholder = null;
        }
        // The chevron icon is only set on a full rebind.
        if ((localFieldDirtyFlags & 2L) != 0L) {
            // The drawable does not depend on the FormField, so setting it once per full rebind is
            // enough; AppCompatResources loads it so vector drawables resolve on older API levels.
            TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.editTextDynamicCheck,
                    AppCompatResources
                            .getDrawable(this.editTextDynamicCheck.getContext(),
                                    R.drawable.ic_down_cheveron_system_grey));
        }
        if (localFieldMask != 0L) {
            this.editTextDynamicCheck.setHint(formPlaceholder);
            this.editTextDynamicCheck.setEnabled(formModifiable);
            TextViewBindingAdapter.setText(this.textViewLabelDynamicCheck, formLabelWithStar);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the formField variable is accepted; other ids return false, and a non-FormField
        // value fails the cast.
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
        // Stored before bit 1 is set so the rebind that follows reads this value.
        this.mFormField = formField;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of the formField property, then schedules executeBindings.
        this.notifyPropertyChanged(BR.formField);
        super.requestRebind();
    }
}
