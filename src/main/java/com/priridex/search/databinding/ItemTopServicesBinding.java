/*
 * Exposes the logo and name views of the item_top_services layout as typed fields and offers
 * static inflate and bind overloads for obtaining them. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the forms that take a component. Those
 * forms cast the result of ViewDataBinding.inflateInternal or ViewDataBinding.bind for the
 * item_top_services layout id. No binding variables are declared, so callers read the two views
 * directly.
 */
package com.priridex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.CircularImageView;
import com.priridex.search.R;

public abstract class ItemTopServicesBinding extends ViewDataBinding {
  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final AppCompatTextView name;

  public ItemTopServicesBinding(Object _bindingComponent, View _root,
      CircularImageView logo, AppCompatTextView name) {
    // The 0 means there are no observed local fields, and the subclass's onFieldChange accordingly
    // returns false.
    super(_bindingComponent, _root, 0);
    this.logo = logo;
    this.name = name;
  }

  @NonNull
  public static ItemTopServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTopServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemTopServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_services, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemTopServicesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_top_services, null, false, component);
  }

  public static ItemTopServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_top_services, because the layout id is what lets the library
    // pick this binding type for the cast.
    return (ItemTopServicesBinding)ViewDataBinding.bind(component, view, R.layout.item_top_services);
  }
}
