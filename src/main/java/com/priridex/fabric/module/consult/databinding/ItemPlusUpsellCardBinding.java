/*
 * Declares the typed view holder for the item_plus_upsell_card layout, mixing ordinary views (fee
 * texts, image, radio button), constraint helpers (three guidelines, a barrier) and a ComposeView.
 * The static bind and inflate overloads all finish in ViewDataBinding.bind or inflateInternal with
 * that layout id and cast the result to this type. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept one.
 * The nine views arrive only through the constructor and are kept in final fields, so a holder
 * always reflects the tree it was built from.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

/**
 * 	com.priridex.fabric.module.consult.databinding.ItemPlusUpsellCardBinding
 */
public abstract class ItemPlusUpsellCardBinding extends ViewDataBinding {
  /**
    * 获取ItemPlusUpsellCardBinding实例
    * @param root 根布局
    * @return ItemPlusUpsellCardBinding
    */
  public static ItemPlusUpsellCardBinding bind(@NonNull View root) {
        // Binds a view that already exists rather than inflating, with the default component.
        return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlusUpsellCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passing root with attachToRoot false still lets the inflater use root for layout params
      // without adding the view.
      return (ItemPlusUpsellCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plus_upsell_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPlusUpsellCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation through the deprecated component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPlusUpsellCardBinding bind(@NonNull View root, @Nullable Object component) {
      // The component argument may be null and is handed straight to ViewDataBinding.bind.
      return (ItemPlusUpsellCardBinding)ViewDataBinding.bind(component, root, R.layout.item_plus_upsell_card);
  }

  /**
    * 获取ItemPlusUpsellCardBinding实例
    * @param inflater 布局加载器
    * @param root 根布局 
    * @param attachToRoot 如果attachToRoot为true，那么inflater将根布局作为parent，并且可以拿到layoutParams
    * @return ItemPlusUpsellCardBinding
    */
  @NonNull
  public static ItemPlusUpsellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Identical to the four-argument overload apart from supplying the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPlusUpsellCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the inflated root keeps no container layout params.
    return (ItemPlusUpsellCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_plus_upsell_card, null, false, component);
  }

  /**
    * cardCutFee
    */
  @NonNull public final AppCompatTextView cardCutFee;
  /**
    * cardFee
    */
  @NonNull public final AppCompatTextView cardFee;
  /**
    * cardImageView
    */
  @NonNull public final AppCompatImageView cardImageView;
  /**
    * cardRadioButton
    */
  @NonNull public final RadioButton cardRadioButton;
  /**
    * endGuideline
    */
  @NonNull public final Guideline endGuideline;
  /**
    * followup
    */
  @NonNull public final ComposeView layoutFollowup;
  /**
    * startGuideline
    */
  @NonNull public final Guideline startGuideline;
  /**
    * topBarrier
    */
  @NonNull public final Barrier topBarrier;
  /**
    * topGuideline
    */
  @NonNull public final Guideline topGuideline;

  /**
   * The parameter order must match the casts in the implementation constructor, since each slot is
   * cast to the type declared here.
   */
  public ItemPlusUpsellCardBinding(Object component, View root, AppCompatTextView cardCutFee,
      AppCompatTextView cardFee, AppCompatImageView cardImageView, RadioButton cardRadioButton,
      Guideline endGuideline, ComposeView layoutFollowup, Guideline startGuideline, Barrier topBarrier,
      Guideline topGuideline) {
    // Zero observable local fields, matching the implementation's onFieldChange returning false.
    super(component, root, 0);
    this.cardCutFee = cardCutFee;
    this.cardFee = cardFee;
    this.cardImageView = cardImageView;
    this.cardRadioButton = cardRadioButton;
    this.endGuideline = endGuideline;
    this.layoutFollowup = layoutFollowup;
    this.startGuideline = startGuideline;
    this.topBarrier = topBarrier;
    this.topGuideline = topGuideline;
  }
}
