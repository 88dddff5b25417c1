/*
 * Declares the data-binding contract for the item_form_static_radio layout. It holds a RadioGroup,
 * an error TextView, a label TextView and the bound FormField. All inflate and bind overloads
 * route through ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id and
 * cast the result to this type. The concrete subclass supplies setFormField, which stores the
 * field and schedules a refresh, while getFormField just returns the stored value.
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

public abstract class ItemFormStaticRadioBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup radioGroupFormStaticRadio;

  @NonNull
  public final TextView textViewErrorStaticRadio;

  @NonNull
  public final TextView textViewLabelStaticRadio;

  /**
   * Writing this field directly skips the dirty flag and the property notification. setFormField
   * does both.
   */
  @Bindable
  public FormField mFormField;

  public ItemFormStaticRadioBinding(Object _bindingComponent, View _root,
      RadioGroup radioGroupFormStaticRadio, TextView textViewErrorStaticRadio,
      TextView textViewLabelStaticRadio) {
    // Zero observable local fields are tracked, so no nested observable triggers a rebind.
    super(_bindingComponent, _root, 0);
    this.radioGroupFormStaticRadio = radioGroupFormStaticRadio;
    this.textViewErrorStaticRadio = textViewErrorStaticRadio;
    this.textViewLabelStaticRadio = textViewLabelStaticRadio;
  }

  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static ItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent(), which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Narrows the ViewDataBinding returned for this layout id to this binding type.
    return (ItemFormStaticRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_static_radio, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFormStaticRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so parent layout params are not applied.
    return (ItemFormStaticRadioBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_static_radio, null, false, component);
  }

  public static ItemFormStaticRadioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormStaticRadioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_form_static_radio so that the layout id used in
    // the lookup matches.
    return (ItemFormStaticRadioBinding) ViewDataBinding.bind(component, view, R.layout.item_form_static_radio);
  }
}
