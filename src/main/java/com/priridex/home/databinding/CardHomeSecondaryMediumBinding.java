/*
 * Gives typed access to the card_home_secondary_medium layout: one image view handle and a
 * bindable Card. Static inflate and bind factories fill in DataBindingUtil's default component
 * when none is given and pass the layout id to ViewDataBinding. The subclass implements setSection
 * and loads the Card's image into the view.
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

public abstract class CardHomeSecondaryMediumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView secondaryCardImageMedium;

  /**
   * Card given to setSection. It is null until one is set and is returned unchanged by getSection.
   */
  @Bindable
  public Card mSection;

  /**
   * Only the image view is exposed. The local field count of 0 means nothing inside the Card is
   * observed.
   */
  public CardHomeSecondaryMediumBinding(Object _bindingComponent, View _root,
      AppCompatImageView secondaryCardImageMedium) {
    super(_bindingComponent, _root, 0);
    this.secondaryCardImageMedium = secondaryCardImageMedium;
  }

  /**
   * The subclass stores the Card, marks the binding dirty and schedules a rebind.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeSecondaryMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeSecondaryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeSecondaryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, a non-null root still supplies layout params for the inflated view.
    return (CardHomeSecondaryMediumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_medium, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardHomeSecondaryMediumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, using the given component.
    return (CardHomeSecondaryMediumBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_medium, null, false, bindingComponent);
  }

  /**
   * Expects a view already inflated from card_home_secondary_medium.
   */
  public static CardHomeSecondaryMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeSecondaryMediumBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (CardHomeSecondaryMediumBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.card_home_secondary_medium);
  }
}
