/*
 * Typed view holder for the item_form_dynamic_radio layout. It keeps the layout's editor,
 * container, error text and label as final fields, along with the FormField they display, and
 * leaves setFormField to a subclass that refreshes the views. The inflate and bind factories
 * differ only in which arguments they forward: the short overloads add
 * DataBindingUtil.getDefaultComponent(), and the long ones call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_form_dynamic_radio resource and cast the result.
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

public abstract class ItemFormDynamicRadioBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editTextDynamicRadio;
    @NonNull
    public final LinearLayout layoutDynamicRadio;
    @NonNull
    public final TextView textViewErrorFormDynamicRadio;
    @NonNull
    public final TextView textViewLabelDynamicRadio;

    /**
     * Read through getFormField. Writing it directly skips the dirty flag, so views update only
     * when setFormField is used.
     */
    @Bindable
    public FormField formField;

    public ItemFormDynamicRadioBinding(Object _bindingComponent, View _root,
            TextInputEditText editTextDynamicRadio,
            LinearLayout layoutDynamicRadio,
            TextView textViewErrorFormDynamicRadio,
            TextView textViewLabelDynamicRadio) {
        // No observable model fields are tracked (count 0), which matches a design in which views
        // change only when the bound FormField is replaced.
        super(_bindingComponent, _root, 0);
        this.editTextDynamicRadio = editTextDynamicRadio;
        this.layoutDynamicRadio = layoutDynamicRadio;
        this.textViewErrorFormDynamicRadio = textViewErrorFormDynamicRadio;
        this.textViewLabelDynamicRadio = textViewLabelDynamicRadio;
    }

    public abstract void setFormField(@Nullable FormField formField);

    @Nullable
    public final FormField getFormField() {
        return formField;
    }

    @NonNull
    public static ItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root,
                                            boolean attachToRoot) {
        // The three-argument form fills in the default component, which may be null, and reuses
        // the deprecated overload that does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an existing view tree, which must be the root of item_form_dynamic_radio for the cast
     * to this type to hold.
     */
    public static ItemFormDynamicRadioBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemFormDynamicRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_dynamic_radio, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemFormDynamicRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view.
        return (ItemFormDynamicRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_dynamic_radio, null, false, bindingComponent);
    }

    @Deprecated
    public static ItemFormDynamicRadioBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // Looks up or creates the binding registered for this layout on root, then casts it to
        // this type.
        return (ItemFormDynamicRadioBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.item_form_dynamic_radio);
    }
}
