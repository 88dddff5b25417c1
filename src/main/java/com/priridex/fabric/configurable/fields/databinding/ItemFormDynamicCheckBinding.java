/*
 * Typed view holder for the item_form_dynamic_check layout. It exposes the layout's four views as
 * final fields and holds the bound FormField, while a subclass implements setFormField and pushes
 * the field's values into the views. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's resource id. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() instead, and the cast
 * on each result expects the framework to return the subclass mapped to this layout.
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

public abstract class ItemFormDynamicCheckBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editTextDynamicCheck;
    @NonNull
    public final LinearLayout textInputLayoutDynamicCheck;
    @NonNull
    public final TextView textViewErrorFormDynamicCheck;
    @NonNull
    public final TextView textViewLabelDynamicCheck;

    /**
     * The field is public, but only setFormField marks the binding dirty and asks for a rebind, so
     * assigning the field directly changes no view.
     */
    @Bindable
    public FormField formField;

    public ItemFormDynamicCheckBinding(Object _bindingComponent, View _root,
            TextInputEditText editTextDynamicCheck,
            LinearLayout textInputLayoutDynamicCheck,
            TextView textViewErrorFormDynamicCheck,
            TextView textViewLabelDynamicCheck) {
        // The 0 is the count of observable local fields, so this binding registers no field-change
        // listeners and receives no change callbacks from the model.
        super(_bindingComponent, _root, 0);
        this.editTextDynamicCheck = editTextDynamicCheck;
        this.textInputLayoutDynamicCheck = textInputLayoutDynamicCheck;
        this.textViewErrorFormDynamicCheck = textViewErrorFormDynamicCheck;
        this.textViewLabelDynamicCheck = textViewLabelDynamicCheck;
    }

    public abstract void setFormField(@Nullable FormField formField);

    @Nullable
    public final FormField getFormField() {
        return formField;
    }

    @NonNull
    public static ItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was set globally, then
        // defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root is expected to be the top view of an inflated item_form_dynamic_check layout, because
     * the result is cast to this binding type.
     */
    public static ItemFormDynamicCheckBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFormDynamicCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_dynamic_check, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFormDynamicCheckBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false returns a detached root view, which the caller
        // must add to a parent itself.
        return (ItemFormDynamicCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_dynamic_check, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemFormDynamicCheckBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ItemFormDynamicCheckBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_form_dynamic_check);
    }
}
