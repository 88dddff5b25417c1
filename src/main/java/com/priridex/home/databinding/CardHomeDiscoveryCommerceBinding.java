/*
 * Declares the views of the commerce discovery card layout (divider, image, three price texts,
 * subtitle, title and two guidelines) as final fields, plus the bindable Card that setSection
 * fills. The inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.card_home_discovery_commerce. The variants without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeDiscoveryCommerceBinding extends ViewDataBinding {
  @NonNull
  public final View cardDivider;

  @NonNull
  public final AppCompatImageView cardImage;

  /**
   * The implementation fills this field with the card's current price, cardPrice2 with the
   * original price, and cardPriceDiscount with the discount.
   */
  @NonNull
  public final AppCompatTextView cardPrice1;

  @NonNull
  public final AppCompatTextView cardPrice2;

  @NonNull
  public final AppCompatTextView cardPriceDiscount;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Written by setSection together with a dirty flag; a direct assignment changes no view until
   * something else triggers a rebind.
   */
  @Bindable
  public Card mSection;

  public CardHomeDiscoveryCommerceBinding(Object _bindingComponent, View _root,
      View cardDivider, AppCompatImageView cardImage,
      AppCompatTextView cardPrice1, AppCompatTextView cardPrice2, AppCompatTextView cardPriceDiscount,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, Guideline leftGuideline,
      Guideline rightGuideline) {
    // The 0 declares that no observable local fields are tracked.
    super(_bindingComponent, _root, 0);
    this.cardDivider = cardDivider;
    this.cardImage = cardImage;
    this.cardPrice1 = cardPrice1;
    this.cardPrice2 = cardPrice2;
    this.cardPriceDiscount = cardPriceDiscount;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * An implementation stores the card and schedules a rebind; a null card clears the bound texts
   * and image.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeDiscoveryCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeDiscoveryCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The parent provides layout params and attachToRoot controls whether the inflated view joins
    // it.
    return (CardHomeDiscoveryCommerceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_discovery_commerce, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardHomeDiscoveryCommerceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeDiscoveryCommerceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, for the caller to place.
    return (CardHomeDiscoveryCommerceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_discovery_commerce, null, false, bindingComponent);
  }

  public static CardHomeDiscoveryCommerceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeDiscoveryCommerceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view passed in must be the root of the card_home_discovery_commerce layout for the cast
    // to hold.
    return (CardHomeDiscoveryCommerceBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.card_home_discovery_commerce);
  }
}
