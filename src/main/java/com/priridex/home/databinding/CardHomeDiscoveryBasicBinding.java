/*
 * Declares the views of the basic discovery card layout (a button, divider, image, subtitle, title
 * and two guidelines) as final fields, plus the bindable Card that setSection fills. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.card_home_discovery_basic, which returns the concrete binding for that layout. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeDiscoveryBasicBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cardButton;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * setSection writes this field and then flags a rebind. Assigning the field directly skips the
   * flag, so the views do not change.
   */
  @Bindable
  public Card mSection;

  public CardHomeDiscoveryBasicBinding(Object _bindingComponent, View _root,
      AppCompatButton cardButton, View cardDivider, AppCompatImageView cardImage,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, Guideline leftGuideline,
      Guideline rightGuideline) {
    // The 0 tells ViewDataBinding that this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.cardButton = cardButton;
    this.cardDivider = cardDivider;
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * An implementation stores the card and schedules a rebind; null is allowed and clears the bound
   * values.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeDiscoveryBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so custom adapters come from whatever was set as
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeDiscoveryBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, the parent supplies layout params and attachToRoot decides whether
    // the new view is added to it.
    return (CardHomeDiscoveryBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_discovery_basic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CardHomeDiscoveryBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeDiscoveryBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return (CardHomeDiscoveryBasicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_discovery_basic, null, false, bindingComponent);
  }

  public static CardHomeDiscoveryBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeDiscoveryBasicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of the card_home_discovery_basic layout for the cast to hold.
    return (CardHomeDiscoveryBasicBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.card_home_discovery_basic);
  }
}
