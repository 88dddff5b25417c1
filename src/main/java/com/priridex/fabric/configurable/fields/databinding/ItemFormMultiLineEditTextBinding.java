/*
 * Typed view holder for the item_form_multi_line_edit_text layout. It holds the bound FormField
 * and three views: the multi-line editor, the error text and the label. setFormField is left
 * abstract, so a subclass decides how the field's values reach those views. The inflate and bind
 * overloads that take no component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the item_form_multi_line_edit_text resource and cast the result to
 * this type.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

/**
 * DataBinding model for item_form_multi_line_edit_text.xml
 */
public abstract class ItemFormMultiLineEditTextBinding extends ViewDataBinding {

    // region - Binding variable
    @Bindable
    public FormField formField;
    // endregion

    // region - Original class 'view' variables
    @NonNull
    public final TextInputEditText editTextLabelMultiLineEt;
    @NonNull
    public final TextView textViewErrorMultiLineEt;
    @NonNull
    public final TextView textViewLabelMultiLineEt;
    // endregion

    // region - Standard constructor
    public ItemFormMultiLineEditTextBinding(
            Object bindingComponent,
            View rootView,
            TextInputEditText editTextLabelMultiLineEt,
            TextView textViewErrorMultiLineEt,
            TextView textViewLabelMultiLineEt
    ) {
        // Passing 0 local fields means the framework keeps no observers on the model, so only
        // replacing formField can refresh the views.
        super(bindingComponent, rootView, 0);

        // Initialize variables with 'id' resolved views
        this.editTextLabelMultiLineEt = editTextLabelMultiLineEt;
        // The error view is kept here even though no binding writes to it, so callers can show
        // validation messages through it.
        this.textViewErrorMultiLineEt = textViewErrorMultiLineEt;
        this.textViewLabelMultiLineEt = textViewLabelMultiLineEt;
    }
    // endregion

    // region - Custom Setter(s) than triggers binding evaluation process
    public abstract void setFormField(@Nullable FormField formField);
    // endregion

    // region - Getter(s) to access field variable(or) reference property
    @Nullable
    public final FormField getFormField() {
        // Returns whatever setFormField last stored, or null before the first call. The getter has
        // no side effects.
        return formField;
    }
    // endregion

    // region - Inflate static methods
    @Deprecated
    @NonNull
    public static ItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the framework maps this layout id to the concrete binding
        // class for item_form_multi_line_edit_text.
        return (ItemFormMultiLineEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_multi_line_edit_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ItemFormMultiLineEditTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_multi_line_edit_text, null, false, component);
    }

    @NonNull
    public static ItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and it is forwarded as is to the overload above.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFormMultiLineEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFormMultiLineEditTextBinding bind(@NonNull View root, @Nullable Object component) {
        // root must be the top view of an inflated item_form_multi_line_edit_text layout,
        // otherwise the result is not of this type.
        return (ItemFormMultiLineEditTextBinding) ViewDataBinding.bind(component, root, R.layout.item_form_multi_line_edit_text);
    }

    public static ItemFormMultiLineEditTextBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }
    // endregion
}
