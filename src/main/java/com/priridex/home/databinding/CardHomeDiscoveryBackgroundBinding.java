/*
 * Holds the views of the card_home_discovery_background layout, namely a button, an image, a
 * label, a title and two guidelines, together with the Card bound to them. Static inflate and bind
 * factories create or attach the binding by passing this layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. They use the default binding component
 * when none is given and cast the result to this type. setSection is left to subclasses, and
 * getSection returns the last stored Card.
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

public abstract class CardHomeDiscoveryBackgroundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cardButton;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Guidelines are layout constraints, not content; they are exposed so callers can adjust
   * positions in code.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Filled through a subclass's setSection; null until a Card is supplied.
   */
  @Bindable
  public Card mSection;

  /**
   * The 0 passed to the superclass declares no observable local fields, so no field listeners are
   * set up.
   */
  public CardHomeDiscoveryBackgroundBinding(Object _bindingComponent, View _root,
      AppCompatButton cardButton, AppCompatImageView cardImage, AppCompatTextView cardLabel,
      AppCompatTextView cardTitle, Guideline leftGuideline, Guideline rightGuideline) {
    super(_bindingComponent, _root, 0);
    this.cardButton = cardButton;
    this.cardImage = cardImage;
    this.cardLabel = cardLabel;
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
  public static CardHomeDiscoveryBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false; the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeDiscoveryBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeDiscoveryBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a subclass of this type.
    return (CardHomeDiscoveryBackgroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_discovery_background, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeDiscoveryBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardHomeDiscoveryBackgroundBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_discovery_background, null, false, component);
  }

  public static CardHomeDiscoveryBackgroundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeDiscoveryBackgroundBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from card_home_discovery_background for the cast to hold.
    return (CardHomeDiscoveryBackgroundBinding)ViewDataBinding.bind(component, view, R.layout.card_home_discovery_background);
  }
}
