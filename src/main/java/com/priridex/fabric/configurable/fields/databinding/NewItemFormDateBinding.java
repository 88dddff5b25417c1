/*
 * Holds typed references to the date-entry row's views and the FormField shown in them, and offers
 * static factories that either inflate the new_item_form_date layout or attach to a view already
 * inflated from it. Each factory ends in a ViewDataBinding call that builds the concrete subclass
 * for that layout, so callers only see this abstract type. Subclasses must implement setFormField
 * so that assigning a field schedules the views to be refreshed.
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

public abstract class NewItemFormDateBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText editTextFormDate;

    /**
     * Kept as a reference only: the binding never writes to this view, so showing or hiding an
     * error is left to the caller.
     */
    @NonNull
    public final TextView textViewErrorFormDate;

    @NonNull
    public final TextView textViewFormDateLabel;

    /**
     * Last FormField given to setFormField, null until then; the subclass reads it when it
     * rebinds.
     */
    @Bindable
    public FormField mFormField;

    public NewItemFormDateBinding(Object _bindingComponent, View _root,
            TextInputEditText editTextFormDate, TextView textViewErrorFormDate,
            TextView textViewFormDateLabel) {
        // Zero observed fields are registered, so edits made inside a FormField object reach the
        // views only when setFormField is called again.
        super(_bindingComponent, _root, 0);
        this.editTextFormDate = editTextFormDate;
        this.textViewErrorFormDate = textViewErrorFormDate;
        this.textViewFormDateLabel = textViewFormDateLabel;
    }

    public abstract void setFormField(@Nullable FormField formField);

    @Nullable
    public final FormField getFormField() {
        return mFormField;
    }

    @NonNull
    public static NewItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; with attachToRoot false the parent only supplies
        // layout parameters and the new view is returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.new_item_form_date, root, attachToRoot, component);
    }

    @NonNull
    public static NewItemFormDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NewItemFormDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with false means the view gets no parent layout parameters and is not
        // added anywhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.new_item_form_date,
                null, false, component);
    }

    public static NewItemFormDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NewItemFormDateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an inflated new_item_form_date layout, since the
        // binding finds its child views beneath it.
        return (NewItemFormDateBinding) ViewDataBinding
                .bind(component, view, R.layout.new_item_form_date);
    }
}
