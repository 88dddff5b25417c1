/*
 * Holds typed references to the title, subtitle and guideline views of the
 * card_home_tertiary_half_2 layout, plus the Card bound to them, and offers static factories that
 * inflate or wrap that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind, so the library decides
 * which concrete subclass comes back. When the caller passes no component, the default one from
 * DataBindingUtil is filled in. Data then reaches the views through setSection, which subclasses
 * implement.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeTertiaryHalf2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * setSection in the subclass writes this field and also marks it dirty. Writing the field
   * directly schedules no rebind, so the views would not refresh; getSection only reads it.
   */
  @Bindable
  public Card mSection;

  public CardHomeTertiaryHalf2Binding(Object _bindingComponent, View _root,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, Guideline leftGuideline,
      Guideline rightGuideline) {
    // Passes zero as the count of observable fields, so no field listeners are registered. This
    // matches the subclass's onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeTertiaryHalf2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeTertiaryHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_tertiary_half_2, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeTertiaryHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_tertiary_half_2, null, false, component);
  }

  public static CardHomeTertiaryHalf2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeTertiaryHalf2Binding bind(@NonNull View view, @Nullable Object component) {
    return (CardHomeTertiaryHalf2Binding) ViewDataBinding.bind(component, view, R.layout.card_home_tertiary_half_2);
  }

  @NonNull
  public static CardHomeTertiaryHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
