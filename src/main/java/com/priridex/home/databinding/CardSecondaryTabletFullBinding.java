/*
 * Holds typed references to the search icon, the right guideline and the shaped search image of
 * the card_secondary_tablet_full layout, plus the Card bound to them. Every inflate overload
 * resolves to ViewDataBinding.inflateInternal with this layout, and every bind overload resolves
 * to ViewDataBinding.bind. Each substitutes the default component when the caller passes none.
 * setSection is left abstract for subclasses.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardSecondaryTabletFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icSearch;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final ShapeableImageView searchImage;

  /**
   * getSection returns this field as it was last set; subclasses write it in setSection.
   */
  @Bindable
  public Card mSection;

  public CardSecondaryTabletFullBinding(Object _bindingComponent, View _root,
      AppCompatImageView icSearch, Guideline rightGuideline, ShapeableImageView searchImage) {
    // No observable fields are registered, so a change inside the Card cannot refresh the views;
    // only a new setSection call can.
    super(_bindingComponent, _root, 0);
    this.icSearch = icSearch;
    this.rightGuideline = rightGuideline;
    this.searchImage = searchImage;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardSecondaryTabletFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSecondaryTabletFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_secondary_tablet_full, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardSecondaryTabletFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_secondary_tablet_full, null, false, component);
  }

  public static CardSecondaryTabletFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSecondaryTabletFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardSecondaryTabletFullBinding) ViewDataBinding.bind(component, view, R.layout.card_secondary_tablet_full);
  }

  @NonNull
  public static CardSecondaryTabletFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent; the binding is returned
    // either way.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
