/*
 * Declares the binding type for card_home_flat_carousel, whose only bound view is one image, along
 * with a bindable section card and factories that inflate or bind that layout. The short factories
 * add the default DataBindingComponent and call the deprecated forms, which pass the layout ID to
 * ViewDataBinding.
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

public abstract class CardHomeFlatCarouselBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * Written by the implementation's setSection and read back by getSection; it is null until a
   * card is set.
   */
  @Bindable
  public Card section;

  public CardHomeFlatCarouselBinding(Object _bindingComponent, View _root,
      AppCompatImageView cardImage) {
    // Zero observable local fields: the card is not watched, so new data reaches the view only
    // through setSection or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return section;
  }

  @NonNull
  public static CardHomeFlatCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the new view is added to root, following
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeFlatCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardHomeFlatCarouselBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeFlatCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, with the layout ID fixed to
    // card_home_flat_carousel.
    return ViewDataBinding.<CardHomeFlatCarouselBinding>inflateInternal(inflater, R.layout.card_home_flat_carousel, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeFlatCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHomeFlatCarouselBinding>inflateInternal(inflater, R.layout.card_home_flat_carousel, null, false, component);
  }

  @Deprecated
  public static CardHomeFlatCarouselBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_home_flat_carousel.
    return (CardHomeFlatCarouselBinding) ViewDataBinding.bind(component, view, R.layout.card_home_flat_carousel);
  }
}
