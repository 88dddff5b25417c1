/*
 * Declares typed handles for the static radio row (a RadioGroup, the error text and the label) and
 * a formField slot, plus static factories. The inflate overloads inflate the
 * new_item_form_static_radio layout, and the bind overloads wrap a view already inflated from it.
 * Variants without a component argument pass DataBindingUtil's default component. The concrete
 * subclass supplies setFormField and the logic that updates the views.
 */
package com.priridex.fabric.configurable.fields.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public abstract class NewItemFormStaticRadioBinding extends ViewDataBinding {
  /**
   * Holds the current field and may be null until one is set; the subclass writes it in
   * setFormField and getFormField returns it.
   */
  @Bindable
  public FormField mFormField;

  /**
   * The radio group and the error view are reached by id rather than by a binding expression, and
   * they are fixed at construction.
   */
  @NonNull
  public final RadioGroup radioGroupFormStaticRadio;

  @NonNull
  public final TextView textViewErrorStaticRadio;

  @NonNull
  public final TextView textViewLabelStaticRadio;

  public NewItemFormStaticRadioBinding(Object _bindingComponent, View _root,
      RadioGroup radioGroupFormStaticRadio, TextView textViewErrorStaticRadio,
      TextView textViewLabelStaticRadio) {
    // The 0 means this binding watches no observable local fields.
    super(_bindingComponent, _root, 0);
    this.radioGroupFormStaticRadio = radioGroupFormStaticRadio;
    this.textViewErrorStaticRadio = textViewErrorStaticRadio;
    this.textViewLabelStaticRadio = textViewLabelStaticRadio;
  }

  /**
   * The shown implementation stores the value, raises a dirty flag and requests a rebind;
   * assigning mFormField directly updates no view.
   */
  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static NewItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component and goes through the overload that passes a null parent, so the
    // returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates; attachToRoot decides whether the root joins the given parent.
    return ViewDataBinding.<NewItemFormStaticRadioBinding>inflateInternal(inflater, R.layout.new_item_form_static_radio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewItemFormStaticRadioBinding>inflateInternal(inflater, R.layout.new_item_form_static_radio, null, false, component);
  }

  public static NewItemFormStaticRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewItemFormStaticRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from this layout, because the lookup chooses the
    // binding class by layout id.
    return (NewItemFormStaticRadioBinding)bind(component, view, R.layout.new_item_form_static_radio);
  }
}
