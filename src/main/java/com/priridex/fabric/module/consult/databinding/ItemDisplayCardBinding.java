/*
 * Declares the typed view holder for the item_display_card layout, exposing its image, two text
 * views and two guidelines as final fields. Every static overload ends in ViewDataBinding.bind or
 * inflateInternal with that layout id and casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones that take it, so both paths run the same code.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

/**
 * 	com.priridex.fabric.module.consult.databinding.ItemDisplayCardBinding
 */
public abstract class ItemDisplayCardBinding extends ViewDataBinding {
  /**
    * 获取ItemDisplayCardBinding实例
    * @param root 根布局
    * @return ItemDisplayCardBinding
    */
  public static ItemDisplayCardBinding bind(@NonNull View root) {
        // Attaches to a view that is already inflated instead of creating a new one, using the
        // default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisplayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // With attachToRoot false, root can still supply layout params without the new view being
      // added to it.
      return (ItemDisplayCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_display_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDisplayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDisplayCardBinding bind(@NonNull View root, @Nullable Object component) {
      // The component is passed through untouched and may be null.
      return (ItemDisplayCardBinding)ViewDataBinding.bind(component, root, R.layout.item_display_card);
  }

  /**
    * 获取ItemDisplayCardBinding实例
    * @param inflater 布局加载器
    * @param root 根布局 
    * @param attachToRoot 如果attachToRoot为true，那么inflater将根布局作为parent，并且可以拿到layoutParams
    * @return ItemDisplayCardBinding
    */
  @NonNull
  public static ItemDisplayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDisplayCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent here means the root view's own layout params are not resolved against any
    // container.
    return (ItemDisplayCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_display_card, null, false, component);
  }

  /**
    * cardImage
    */
  @NonNull public final AppCompatImageView cardImage;
  /**
    * cardSubTitle
    */
  @NonNull public final AppCompatTextView cardSubTitle;
  /**
    * cardTitle
    */
  @NonNull public final AppCompatTextView cardTitle;
  /**
    * endGuideline
    */
  @NonNull public final Guideline endGuideline;
  /**
    * startGuideline
    */
  @NonNull public final Guideline startGuideline;

  /**
   * Only a subclass can call this, passing views already found in the inflated tree; each field is
   * set once here.
   */
  public ItemDisplayCardBinding(Object component, View root, AppCompatImageView cardImage,
      AppCompatTextView cardSubTitle, AppCompatTextView cardTitle, Guideline endGuideline,
      Guideline startGuideline) {
    // The zero declares no observable local fields, which matches onFieldChange in the
    // implementation always returning false.
    super(component, root, 0);
    this.cardImage = cardImage;
    this.cardSubTitle = cardSubTitle;
    this.cardTitle = cardTitle;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
  }
}
