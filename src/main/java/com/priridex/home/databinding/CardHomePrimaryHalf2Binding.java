/*
 * Defines the typed handle for the card_home_primary_half_2 layout, which exposes only a card
 * image container and a title view plus a bindable Card in mSection. The static inflate and bind
 * factories hand this layout id to the data binding library and cast the result to this type. A
 * concrete subclass must implement setSection to turn the Card into view state, and getSection
 * returns the last stored Card.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomePrimaryHalf2Binding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Stays null until the subclass's setSection stores a Card.
   */
  @Bindable
  public Card mSection;

  /**
   * Unlike the other two primary card bindings in this package, the component comes first here,
   * then the root, then cardImage and cardTitle.
   */
  public CardHomePrimaryHalf2Binding(Object _bindingComponent, View _root,
      MaterialCardView cardImage, AppCompatTextView cardTitle) {
    // Zero observed fields are registered with the base class, so edits inside a Card are not
    // watched here.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomePrimaryHalf2Binding inflate(@NonNull LayoutInflater inflater) {
    // The default component matches the (LayoutInflater, Object) overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomePrimaryHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomePrimaryHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root gives layout parameters to the inflated views and becomes their parent only when
    // attachToRoot is true.
    return (CardHomePrimaryHalf2Binding)ViewDataBinding.<CardHomePrimaryHalf2Binding>inflateInternal(inflater, R.layout.card_home_primary_half_2, root, attachToRoot, bindingComponent);
  }

  public static CardHomePrimaryHalf2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomePrimaryHalf2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view is expected to be the root view of a card_home_primary_half_2 layout.
    return (CardHomePrimaryHalf2Binding)bind(bindingComponent, view, R.layout.card_home_primary_half_2);
  }

  @Deprecated
  @NonNull
  public static CardHomePrimaryHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CardHomePrimaryHalf2Binding)ViewDataBinding.<CardHomePrimaryHalf2Binding>inflateInternal(inflater, R.layout.card_home_primary_half_2, null, false, bindingComponent);
  }
}
