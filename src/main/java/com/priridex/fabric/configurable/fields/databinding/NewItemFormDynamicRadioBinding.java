/*
 * Gives typed access to the dynamic-radio row's views, an input with its label, error text and
 * enclosing LinearLayout, and to the FormField shown in them. Static helpers inflate the
 * new_item_form_dynamic_radio layout or attach to a view already inflated from it; each passes the
 * layout id to ViewDataBinding, which creates the concrete subclass returned under this abstract
 * type. Refreshing the views is left to that subclass's setFormField.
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

public abstract class NewItemFormDynamicRadioBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editTextDynamicRadio;

    @NonNull
    public final LinearLayout layoutDynamicRadio;

    /**
     * Held only as a reference; any error text must be set on it by the caller.
     */
    @NonNull
    public final TextView textViewErrorFormDynamicRadio;

    @NonNull
    public final TextView textViewLabelDynamicRadio;

    /**
     * Currently shown FormField, null until setFormField is called.
     */
    @Bindable
    public FormField mFormField;

    public NewItemFormDynamicRadioBinding(Object _bindingComponent, View _root,
            TextInputEditText editTextDynamicRadio,
            LinearLayout layoutDynamicRadio, TextView textViewErrorFormDynamicRadio,
            TextView textViewLabelDynamicRadio) {
        // Zero observed fields, so a FormField changed in place does not refresh the views by
        // itself.
        super(_bindingComponent, _root, 0);
        this.editTextDynamicRadio = editTextDynamicRadio;
        this.layoutDynamicRadio = layoutDynamicRadio;
        this.textViewErrorFormDynamicRadio = textViewErrorFormDynamicRadio;
        this.textViewLabelDynamicRadio = textViewLabelDynamicRadio;
    }

    public abstract void setFormField(@Nullable FormField formField);

    @Nullable
    public final FormField getFormField() {
        return mFormField;
    }

    @NonNull
    public static NewItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; when attachToRoot is false the parent
        // only supplies layout parameters and the view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.new_item_form_dynamic_radio, root, attachToRoot, component);
    }

    @NonNull
    public static NewItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing no parent and false yields a detached view without parent layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_form_dynamic_radio,
                null, false, component);
    }

    public static NewItemFormDynamicRadioBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewItemFormDynamicRadioBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view should be the root of an inflated new_item_form_dynamic_radio layout, because
        // the binding finds its child views beneath it.
        return (NewItemFormDynamicRadioBinding) ViewDataBinding
                .bind(component, view, R.layout.new_item_form_dynamic_radio);
    }
}
