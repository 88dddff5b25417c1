/*
 * Declares the binding for the layout_step_detail row. It holds one bindable SpannableString and
 * offers static factories that inflate that layout or bind an existing view of it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind. The short forms pass DataBindingUtil's default component, and the concrete
 * subclass supplies setData and the view updates.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

public abstract class LayoutStepDetailBinding extends ViewDataBinding {
  @Bindable
  public SpannableString mData;

  public LayoutStepDetailBinding(View _root, Object _bindingComponent) {
    // The 0 tells the base class that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setData(@Nullable SpannableString data);

  @Nullable
  public final SpannableString getData() {
    return mData;
  }

  @NonNull
  public static LayoutStepDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent, because the overload it calls inflates with a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (LayoutStepDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_step_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static LayoutStepDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (LayoutStepDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_step_detail, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a layout_step_detail layout, because the result of the library's
   * bind is cast to this type.
   */
  public static LayoutStepDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutStepDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LayoutStepDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_step_detail);
  }
}
