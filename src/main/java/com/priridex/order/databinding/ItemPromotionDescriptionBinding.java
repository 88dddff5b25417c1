/*
 * Declares the data-binding base for the item_promotion_description layout, with a single bindable
 * String, mData, and no view fields. Each inflate and bind overload passes this layout id to
 * ViewDataBinding, with DataBindingUtil's default component unless one is given, and casts the
 * result to this type. ItemPromotionDescriptionBindingImpl pushes the value to the view.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

public abstract class ItemPromotionDescriptionBinding extends ViewDataBinding {
  /**
   * Null until setData is called, and getData returns it as stored.
   */
  @Bindable
  public String mData;

  /**
   * The parameters arrive as root then component, the reverse of the super call. The 0 tells
   * ViewDataBinding there are no observable local fields.
   */
  public ItemPromotionDescriptionBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }

  /**
   * The implementation stores the text, sets a dirty bit and schedules a rebind that writes the
   * text to the description view.
   */
  public abstract void setData(@Nullable String data);

  @Nullable
  public final String getData() {
    return mData;
  }

  @NonNull
  public static ItemPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDescriptionBinding>inflateInternal(inflater, R.layout.item_promotion_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPromotionDescriptionBinding>inflateInternal(inflater, R.layout.item_promotion_description, null, false, component);
  }

  public static ItemPromotionDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPromotionDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPromotionDescriptionBinding)ViewDataBinding.bind(component, view, R.layout.item_promotion_description);
  }
}
