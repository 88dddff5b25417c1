/*
 * Gives typed access to the views of the dynamic-check row, an input with its label, error text
 * and surrounding LinearLayout, together with the FormField the row shows. Static helpers inflate
 * the new_item_form_dynamic_check layout or attach to a view built from it, each going through
 * ViewDataBinding so the caller receives the concrete subclass under this abstract type. Setting a
 * FormField through the subclass's setFormField is what causes the views to refresh.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public abstract class NewItemFormDynamicCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editTextDynamicCheck;

    /**
     * The concrete subclass fills this from slot 0 of the mapped views.
     */
    @NonNull
    public final LinearLayout textInputLayoutDynamicCheck;

    /**
     * Never written by the binding; error text is left to the caller.
     */
    @NonNull
    public final TextView textViewErrorFormDynamicCheck;

    @NonNull
    public final TextView textViewLabelDynamicCheck;

    /**
     * FormField shown by the row, null until setFormField; read by the subclass on each rebind.
     */
    @Bindable
    public FormField mFormField;

    public NewItemFormDynamicCheckBinding(Object _bindingComponent, View _root,
            TextInputEditText editTextDynamicCheck,
            LinearLayout textInputLayoutDynamicCheck, TextView textViewErrorFormDynamicCheck,
            TextView textViewLabelDynamicCheck) {
        // No observable fields are tracked, so edits inside a FormField reach the views only after
        // setFormField is called again.
        super(_bindingComponent, _root, 0);
        this.editTextDynamicCheck = editTextDynamicCheck;
        this.textInputLayoutDynamicCheck = textInputLayoutDynamicCheck;
        this.textViewErrorFormDynamicCheck = textViewErrorFormDynamicCheck;
        this.textViewLabelDynamicCheck = textViewLabelDynamicCheck;
    }

    public abstract void setFormField(@Nullable FormField formField);

    @Nullable
    public final FormField getFormField() {
        return mFormField;
    }

    @NonNull
    public static NewItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; with attachToRoot false the parent only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.new_item_form_dynamic_check, root, attachToRoot, component);
    }

    @NonNull
    public static NewItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, leaving the view unattached and without parent layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_form_dynamic_check,
                null, false, component);
    }

    public static NewItemFormDynamicCheckBinding bind(@NonNull View view) {
        // Wraps an existing view using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewItemFormDynamicCheckBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view is expected to be the root of an inflated new_item_form_dynamic_check layout,
        // since the binding looks up its child views beneath it.
        return (NewItemFormDynamicCheckBinding) ViewDataBinding
                .bind(component, view, R.layout.new_item_form_dynamic_check);
    }
}
