/*
 * Declares the typed fields of the mobile number box layout and the static ways to get a binding
 * for it through the data binding library instead of plain view lookup. Every inflate overload
 * ends in inflateInternal with this layout's resource id. Every bind overload ends in
 * ViewDataBinding.bind with that same id, and the library then supplies the binding instance whose
 * fields are filled. The overloads without a component argument pass DataBindingUtil's default
 * component, so callers rarely need the deprecated ones.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class LayoutMobileNumberBoxBinding extends ViewDataBinding {
  @NonNull
  public final TextView countryCode;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final TextView mobileNoView;

  @NonNull
  public final ConstraintLayout mobileNumberField;

  @NonNull
  public final View separatorLine;

  public LayoutMobileNumberBoxBinding(Object _bindingComponent, View _root,
      TextView countryCode, ImageView downArrow, TextView mobileNoView,
      ConstraintLayout mobileNumberField, View separatorLine) {
    // The final 0 tells ViewDataBinding that this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.countryCode = countryCode;
    this.downArrow = downArrow;
    this.mobileNoView = mobileNoView;
    this.mobileNumberField = mobileNumberField;
    this.separatorLine = separatorLine;
  }

  @NonNull
  public static LayoutMobileNumberBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the component overload with the default component: no parent is used and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMobileNumberBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMobileNumberBoxBinding>inflateInternal(inflater, R.layout.layout_mobile_number_box, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMobileNumberBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMobileNumberBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMobileNumberBoxBinding>inflateInternal(inflater, R.layout.layout_mobile_number_box, null, false, component);
  }

  public static LayoutMobileNumberBoxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMobileNumberBoxBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding, so the result is cast back to this layout's binding
    // type.
    return (LayoutMobileNumberBoxBinding)bind(component, view, R.layout.layout_mobile_number_box);
  }
}
