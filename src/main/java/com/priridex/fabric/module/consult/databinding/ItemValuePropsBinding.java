/*
 * Declares the typed holder for item_value_props: a single image view plus a bindable imageUrl
 * variable. Every static overload ends in ViewDataBinding.bind or inflateInternal with that layout
 * id; those without a component use DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads that take one. Writing imageUrl goes through the abstract setter, which the
 * implementation uses to mark the binding dirty and schedule the image load, so direct writes to
 * the public field do not schedule anything.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

/**
 * 	com.priridex.fabric.module.consult.databinding.ItemValuePropsBinding
 */
public abstract class ItemValuePropsBinding extends ViewDataBinding {
  /**
    * 获取ItemValuePropsBinding实例
    * @param root 根布局
    * @return ItemValuePropsBinding
    */
  public static ItemValuePropsBinding bind(@NonNull View root) {
        // Binds an existing view with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValuePropsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passing root with attachToRoot false lets the inflater take layout params from root
      // without adding the view.
      return (ItemValuePropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_value_props, root, attachToRoot, component);
  }

  @NonNull
  public static ItemValuePropsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemValuePropsBinding bind(@NonNull View root, @Nullable Object component) {
      // The component may be null and is forwarded unchanged.
      return (ItemValuePropsBinding)ViewDataBinding.bind(component, root, R.layout.item_value_props);
  }

  /**
    * 获取ItemValuePropsBinding实例
    * @param inflater 布局加载器
    * @param root 根布局 
    * @param attachToRoot 如果attachToRoot为true，那么inflater将根布局作为parent，并且可以拿到layoutParams
    * @return ItemValuePropsBinding
    */
  @NonNull
  public static ItemValuePropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemValuePropsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so no container layout params are applied.
    return (ItemValuePropsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_value_props, null, false, component);
  }

  /**
    * image
    */
  @NonNull public final AppCompatImageView image;

  /**
   * Sets the variable imageUrl to imageUrl.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  /**
   * Gets the variable imageUrl.
   */
  @Nullable
  public final String getImageUrl() {
    // Returns the last value stored, which is null until a setter call.
    return imageUrl;
  }

  /**
   * Marked bindable so notifyPropertyChanged(BR.imageUrl) in the implementation reaches property
   * listeners.
   */
  @Bindable
  public String imageUrl;

  public ItemValuePropsBinding(Object component, View root, AppCompatImageView image) {
    // Zero observable local fields, since imageUrl is a plain String.
    super(component, root, 0);
    this.image = image;
  }
}
