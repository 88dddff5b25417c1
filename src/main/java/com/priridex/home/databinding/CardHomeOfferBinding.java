/*
 * Declares the binding for the offer card layout: an image, a label, a title, a call-to-action
 * button, a right guideline, and the Card they show. The inflate and bind overloads pass the
 * default binding component on to the overloads that ask the base class for this layout's concrete
 * binding. That binding later sets the texts, the image and the visibility of the label and the
 * button from the Card.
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

public abstract class CardHomeOfferBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton cardButton;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Layout guideline used only for placement. No card value is ever bound to it.
   */
  @NonNull
  public final Guideline rightGuideline;

  /**
   * Card last given to setSection, null until one is given, and returned as is by getSection.
   */
  @Bindable
  public Card mSection;

  /**
   * Keeps the five views found in the layout. The zero means no observable fields are watched, so
   * updates come only through the section variable.
   */
  public CardHomeOfferBinding(Object _bindingComponent, View _root,
      AppCompatButton cardButton, AppCompatImageView cardImage, AppCompatTextView cardLabel,
      AppCompatTextView cardTitle, Guideline rightGuideline) {
    super(_bindingComponent, _root, 0);
    this.cardButton = cardButton;
    this.cardImage = cardImage;
    this.cardLabel = cardLabel;
    this.cardTitle = cardTitle;
    this.rightGuideline = rightGuideline;
  }

  /**
   * The subclass accepts null, and a null card hides the button, its companion image and the
   * label.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  /**
   * Creates card_home_offer. The root gives layout parameters, and the view joins the root only
   * when attachToRoot is true.
   */
  @NonNull
  public static CardHomeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHomeOfferBinding>inflateInternal(inflater, R.layout.card_home_offer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardHomeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach step, the caller must put the returned view into a container.
    return ViewDataBinding.<CardHomeOfferBinding>inflateInternal(inflater, R.layout.card_home_offer, null, false, component);
  }

  public static CardHomeOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already exists; the cast expects the view to come from card_home_offer.
    return (CardHomeOfferBinding)bind(component, view, R.layout.card_home_offer);
  }
}
