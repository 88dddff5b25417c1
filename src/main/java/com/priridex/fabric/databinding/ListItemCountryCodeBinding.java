/*
 * Declares the data-binding form of the country-code list item: fields for the code text, country
 * text, divider and the ConstraintLayout holding them. The class is abstract. The static inflate
 * and bind methods go through ViewDataBinding and DataBindingUtil, which build and return the
 * concrete subclass for R.layout.list_item_country_code. The overloads that take no component pass
 * DataBindingUtil's default component into the deprecated overloads that do take one.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class ListItemCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView code;

  @NonNull
  public final TextView country;

  @NonNull
  public final ConstraintLayout countryCodeView;

  @NonNull
  public final TextView divider;

  /**
   * Argument order is root, code, country, divider, then countryCodeView, which differs from the
   * field order. The zero passed to super is the count of observed local fields, so this binding
   * watches nothing for changes.
   */
  public ListItemCountryCodeBinding(View _root, TextView code, TextView country,
      TextView divider, ConstraintLayout countryCodeView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.code = code;
    this.country = country;
    this.countryCodeView = countryCodeView;
    this.divider = divider;
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding object for it. attachToRoot is
    // honoured by the inflater here, unlike in the view-binding classes.
    return ViewDataBinding.<ListItemCountryCodeBinding>inflateInternal(inflater, R.layout.list_item_country_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but never attached, so the result's root has no parent yet.
    return ViewDataBinding.<ListItemCountryCodeBinding>inflateInternal(inflater, R.layout.list_item_country_code, null, false, component);
  }

  public static ListItemCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind looks up the binding for this layout id. The cast assumes the view was
    // inflated from list_item_country_code.
    return (ListItemCountryCodeBinding)bind(component, view, R.layout.list_item_country_code);
  }
}
