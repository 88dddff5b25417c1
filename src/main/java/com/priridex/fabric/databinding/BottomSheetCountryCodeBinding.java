/*
 * Abstract binding for the country-code bottom sheet layout, exposing the close icon, the list and
 * the title as final fields set once by the constructor. The static inflate and bind methods all
 * end in ViewDataBinding calls with R.layout.bottom_sheet_country_code. The overloads without a
 * component use DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class BottomSheetCountryCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView countryCodeList;

  @NonNull
  public final TextView title;

  public BottomSheetCountryCodeBinding(Object _bindingComponent, View _root,
      ImageView close, RecyclerView countryCodeList, TextView title) {
    // The 0 is the count of observable local fields. This layout watches none, which matches
    // onFieldChange returning false in the subclass.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.countryCodeList = countryCodeList;
    this.title = title;
  }

  @NonNull
  public static BottomSheetCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, adding the component from
    // DataBindingUtil.getDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetCountryCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_country_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root comes back detached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<BottomSheetCountryCodeBinding>inflateInternal(inflater, R.layout.bottom_sheet_country_code, null, false, component);
  }

  public static BottomSheetCountryCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetCountryCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a bottom_sheet_country_code layout.
    return (BottomSheetCountryCodeBinding)bind(component, view, R.layout.bottom_sheet_country_code);
  }
}
