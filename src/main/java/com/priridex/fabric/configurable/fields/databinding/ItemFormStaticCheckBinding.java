/*
 * Declares the data-binding contract for the item_form_static_check layout. It keeps references to
 * a LinearLayout group and to two TextViews, one for the error and one for the label, plus the
 * FormField being shown. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout resource. Those calls
 * return the concrete subclass mapped to the layout, which is why the result is cast. setFormField
 * is abstract so that the subclass can mark the field dirty and schedule a rebind, while
 * getFormField only reads the stored value.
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

import com.priridex.fabric.configurable.fields.R;
import com.priridex.fabric.configurable.fields.model.FormField;

public abstract class ItemFormStaticCheckBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutGroupFormStaticCheck;

  @NonNull
  public final TextView textViewErrorStaticCheck;

  @NonNull
  public final TextView textViewLabelStaticCheck;

  /**
   * Public and read back by getFormField. Assigning it directly changes no dirty bit, so the label
   * only refreshes when the value is set through setFormField.
   */
  @Bindable
  public FormField mFormField;

  public ItemFormStaticCheckBinding(Object _bindingComponent, View _root,
      LinearLayout layoutGroupFormStaticCheck, TextView textViewErrorStaticCheck,
      TextView textViewLabelStaticCheck) {
    // The third argument is the number of observable local fields to track. Zero matches the empty
    // onFieldChange switch in the subclass.
    super(_bindingComponent, _root, 0);
    this.layoutGroupFormStaticCheck = layoutGroupFormStaticCheck;
    this.textViewErrorStaticCheck = textViewErrorStaticCheck;
    this.textViewLabelStaticCheck = textViewLabelStaticCheck;
  }

  public abstract void setFormField(@Nullable FormField formField);

  @Nullable
  public final FormField getFormField() {
    return mFormField;
  }

  @NonNull
  public static ItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent(), which is null unless the app has installed a
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is typed as ViewDataBinding, so the cast narrows it to this layout's
    // binding.
    return (ItemFormStaticCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_static_check, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemFormStaticCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so no parent layout params are applied to the
    // root.
    return (ItemFormStaticCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_form_static_check, null, false, component);
  }

  public static ItemFormStaticCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFormStaticCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_form_static_check so that the lookup by layout id
    // matches.
    return (ItemFormStaticCheckBinding) ViewDataBinding.bind(component, view, R.layout.item_form_static_check);
  }
}
