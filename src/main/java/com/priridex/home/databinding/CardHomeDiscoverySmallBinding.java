/*
 * Declares the binding type for the card_home_discovery_small layout: six view fields, a bindable
 * section card and static factories that inflate or bind that layout. Implementations supply
 * setSection. The short factories add the default DataBindingComponent and call the deprecated
 * forms, which pass the layout ID to ViewDataBinding and cast the result.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeDiscoverySmallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatImageView cardLabel;

  @NonNull
  public final AppCompatTextView cardStrikeThroughSubtitle;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final ConstraintLayout layoutSubtitle;

  /**
   * Written by the implementation's setSection and returned by getSection; it is null until a card
   * is set.
   */
  @Bindable
  public Card section;

  public CardHomeDiscoverySmallBinding(Object _bindingComponent, View _root,
      AppCompatImageView cardImage, AppCompatImageView cardLabel,
      AppCompatTextView cardStrikeThroughSubtitle, AppCompatTextView cardSubtitle,
      AppCompatTextView cardTitle, ConstraintLayout layoutSubtitle) {
    // 0 is the count of observable local fields, so no field is watched and new data arrives
    // through setSection.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardLabel = cardLabel;
    this.cardStrikeThroughSubtitle = cardStrikeThroughSubtitle;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.layoutSubtitle = layoutSubtitle;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return section;
  }

  @NonNull
  public static CardHomeDiscoverySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, the inflated view is added to root only when root is non-null and
    // attachToRoot is true; otherwise root at most supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeDiscoverySmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view starts unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardHomeDiscoverySmallBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeDiscoverySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHomeDiscoverySmallBinding>inflateInternal(inflater, R.layout.card_home_discovery_small, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeDiscoverySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHomeDiscoverySmallBinding>inflateInternal(inflater, R.layout.card_home_discovery_small, null, false, component);
  }

  @Deprecated
  public static CardHomeDiscoverySmallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_home_discovery_small.
    return (CardHomeDiscoverySmallBinding) ViewDataBinding.bind(component, view, R.layout.card_home_discovery_small);
  }
}
