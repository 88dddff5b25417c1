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

/**
 * DataBinding implementation for item_form_dynamic_radio.xml.
 *
 * Pairs with ItemFormDynamicRadioBinding.
 */
public final class ItemFormDynamicRadioBindingImpl extends ItemFormDynamicRadioBinding {

    // region - Binding class properties
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The error view has no binding expression, so it is found by its id and put in slot 3.
        sViewsWithIds.put(R.id.text_view_error_form_dynamic_radio, 3);
    }

    // Bit 0: formField changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;
    // endregion

    // region - Standard constructor
    public ItemFormDynamicRadioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // Four slots: 0 is the root layout, 1 the label, 2 the input and 3 the error view. The
        // casts below depend on this order.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, sViewsWithIds));
    }

    private ItemFormDynamicRadioBindingImpl(
            DataBindingComponent bindingComponent,
            View rootView,
            Object[] bindings
    ) {
        super(bindingComponent, rootView
                , (TextInputEditText) bindings[2] // editTextDynamicRadio
                , (LinearLayout) bindings[0] // layoutDynamicRadio
                , (TextView) bindings[3] // textViewErrorFormDynamicRadio
                , (TextView) bindings[1] // textViewLabelDynamicRadio
        );
        // Clears the mapping tags. The error view is skipped because it was matched by id.
        this.editTextDynamicRadio.setTag(null);
        this.layoutDynamicRadio.setTag(null);
        this.textViewLabelDynamicRadio.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        rootView.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial -1 with 0x2, so the first pass sets every view, including the
        // chevron.
        invalidateAll();
    }
    // endregion

    // region - Resource Binding related methods

    // region == Standard Data-Binding related methods ==
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed. A pending bit 0 is dropped, but bit 1 passes both the 0x2 and
            // 0x3 checks.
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
        // Any other id returns false. A non-FormField value throws ClassCastException; null is
        // accepted.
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
        this.formField = formField;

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
            // Read and cleared under the lock. A setter running during this pass sets a new bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Binding variables
        final com.priridex.fabric.configurable.fields.model.FormField formField = this.formField;

        // Resolved bindings variables
        java.lang.String formFieldLabelWithStar = null;
        boolean formFieldModifiable = false;
        java.lang.String formFieldPlaceholder = null;

        // Read the field's properties when the field or the whole binding changed
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null field the input is disabled and its hint and label are cleared.
            if (formField != null) {
                formFieldLabelWithStar = formField.getLabelWithStar();
                formFieldModifiable = formField.getModifiable();
                formFieldPlaceholder = formField.getPlaceholder();
            }
        }

        // Static drawable, set only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Example: construction leaves 0x2, so the chevron is set once. A later setFormField
            // leaves 0x1, and 0x1 & 0x2 = 0 skips it.
            TextViewBindingAttribute.setCompoundDrawableIntrinsic
                    (this.editTextDynamicRadio, AppCompatResources.getDrawable(editTextDynamicRadio.getContext(), R.drawable.ic_down_cheveron_system_grey));
        }
        // Execute view property set bindings
        if ((dirtyFlags & 0x3L) != 0) {
            this.editTextDynamicRadio.setHint(formFieldPlaceholder);
            this.editTextDynamicRadio.setEnabled(formFieldModifiable);
            TextViewBindingAdapter.setText(this.textViewLabelDynamicRadio, formFieldLabelWithStar);
        }
    }
    // endregion
    // endregion
}
