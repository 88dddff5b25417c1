/*
 * Gives typed access to the date-and-time row's views and to the FormField that row displays, with
 * static helpers that inflate the new_item_form_date_time layout or wrap a view already built from
 * it. Every helper hands the layout id to ViewDataBinding, which returns the concrete subclass;
 * callers then pass a FormField through setFormField and the subclass refreshes the label, hint
 * and enabled state.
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

public abstract class NewItemFormDateTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editTextFormDateTime;

    /**
     * The binding never writes to this text view; any error message must be set on it by the
     * caller.
     */
    @NonNull
    public final TextView textViewErrorFormDateTime;

    @NonNull
    public final TextView textViewFormDateTimeLabel;

    /**
     * Current FormField, null until setFormField runs; the subclass reads it during each rebind.
     */
    @Bindable
    public FormField mFormField;

    public NewItemFormDateTimeBinding(Object _bindingComponent, View _root,
            TextInputEditText editTextFormDateTime, TextView textViewErrorFormDateTime,
            TextView textViewFormDateTimeLabel) {
        // The zero means no observable fields are watched, so a FormField changed in place shows
        // up only after setFormField is called again.
        super(_bindingComponent, _root, 0);
        this.editTextFormDateTime = editTextFormDateTime;
        this.textViewErrorFormDateTime = textViewErrorFormDateTime;
        this.textViewFormDateTimeLabel = textViewFormDateTimeLabel;
    }

    public abstract void setFormField(@Nullable FormField formField);

    @Nullable
    public final FormField getFormField() {
        return mFormField;
    }

    @NonNull
    public static NewItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent; when attachToRoot is false, root only
        // supplies layout parameters and the view comes back unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.new_item_form_date_time, root, attachToRoot, component);
    }

    @NonNull
    public static NewItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the new root has no parent layout parameters and is attached
        // nowhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_form_date_time,
                null, false, component);
    }

    public static NewItemFormDateTimeBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewItemFormDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of an inflated new_item_form_date_time layout, because the
        // binding locates its child views under it.
        return (NewItemFormDateTimeBinding) ViewDataBinding
                .bind(component, view, R.layout.new_item_form_date_time);
    }
}
