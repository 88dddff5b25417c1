/*
 * Concrete binding for new_item_config_form_edit_text that pushes three FormField properties into
 * the views: the starred label becomes the TextInputLayout hint, the modifiable flag enables or
 * disables the edit text, and the default value becomes its text. The constructor maps four views,
 * clears the tags used to find them, registers this binding on the root and invalidates all so
 * that the first pass runs. setFormField and invalidateAll set dirty bits under a lock and request
 * a rebind. executeBindings consumes the bits and applies all three values together. The error
 * TextView is referenced but never written here.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.fabric.configurable.fields.BR;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public final class NewItemConfigFormEditTextBindingImpl extends NewItemConfigFormEditTextBinding {

    /**
     * Only the error text (slot 3) is found by id, because it has no binding expression. The root,
     * input layout and edit text (slots 0 to 2) are located by their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_error_form_edit_text, 3);
    }

    public NewItemConfigFormEditTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the input layout, 2 the edit text and 3 the error text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private NewItemConfigFormEditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (TextView) bindings[3]
        );
        // Once the views are mapped, the binding tags on the input layout, the edit text and the
        // root are no longer needed and are cleared.
        this.configFieldTextInput.setTag(null);
        this.editTextSimpleConfigField.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets a later DataBindingUtil lookup on this root return this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ensures the first pass sets the hint, enabled state and text even when no FormField has
        // been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns the invalidate-all bit outright. It alone passes the 0x3 test in
                // executeBindings.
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
        // Only BR.formField is handled. Any other id returns false, and a wrong value type for
        // formField fails the cast.
        if (BR.formField == variableId) {
            setFormField((FormField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setFormField(@Nullable FormField FormField) {
        this.mFormField = FormField;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending. The lock pairs with the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Notifies formField observers first, then queues the view update.
        notifyPropertyChanged(BR.formField);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so every change callback is ignored.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock means a setFormField that arrives
            // mid-pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Object formFieldDefaultValue = null;
        String formFieldLabelWithStar = null;
        FormField formField = mFormField;
        // Stays false when no FormField is bound, so a null field leaves the edit text disabled.
        boolean formFieldModifiable = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null formField all three locals keep their defaults. The hint and text
                // are then cleared and the edit text is disabled.
                if (formField != null) {
                    // read formField.defaultValue
                    formFieldDefaultValue = formField.getDefaultValue();
                    // read formField.labelWithStar
                    formFieldLabelWithStar = formField.getLabelWithStar();
                    // read formField.modifiable
                    formFieldModifiable = formField.getModifiable();
                }
        }
        // Example: setFormField with a modifiable field gives flags 0x1, and 0x1 & 0x3 = 1, so the
        // hint is set, the edit text is enabled and the default value is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.configFieldTextInput.setHint(formFieldLabelWithStar);
            this.editTextSimpleConfigField.setEnabled(formFieldModifiable);
            // getDefaultValue must return a CharSequence or null, otherwise this cast throws
            // ClassCastException. setText skips the write when the text is already equal.
            TextViewBindingAdapter.setText(this.editTextSimpleConfigField, (CharSequence) formFieldDefaultValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formField
        flag 1 (0x2L): null
    flag mapping end*/
}
