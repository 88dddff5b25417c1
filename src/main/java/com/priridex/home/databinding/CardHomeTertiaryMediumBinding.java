/*
 * Holds a typed reference to the single image view of the card_home_tertiary_medium layout and the
 * Card bound to it, with static factories that inflate or wrap that layout. The inflate overloads
 * converge on ViewDataBinding.inflateInternal and the bind overloads on ViewDataBinding.bind. Each
 * uses the default component when none is passed, and the library returns the concrete subclass
 * that implements setSection.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeTertiaryMediumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView secondaryCardImageMedium;

  /**
   * Exposed through getSection. setSection in the subclass writes it and schedules the rebind;
   * assigning the field directly does neither.
   */
  @Bindable
  public Card mSection;

  public CardHomeTertiaryMediumBinding(Object _bindingComponent, View _root,
      AppCompatImageView secondaryCardImageMedium) {
    // No observable fields are registered, so a change inside a Card does not refresh the view;
    // only a new setSection call does.
    super(_bindingComponent, _root, 0);
    this.secondaryCardImageMedium = secondaryCardImageMedium;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeTertiaryMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeTertiaryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_tertiary_medium, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeTertiaryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_tertiary_medium, null, false, component);
  }

  public static CardHomeTertiaryMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeTertiaryMediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHomeTertiaryMediumBinding) ViewDataBinding.bind(component, view, R.layout.card_home_tertiary_medium);
  }

  @NonNull
  public static CardHomeTertiaryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
