/*
 * Declares typed handles for the views of the card_home_secondary_third layout and one bindable
 * Card, with static factories that inflate or attach that layout. Overloads that take no component
 * pass DataBindingUtil's default component on to fuller overloads. These end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The subclass
 * implements setSection and the pass that writes Card data into the views. Callers set a Card on
 * the returned binding and reach each view through the public final fields.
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

import com.google.android.material.card.MaterialCardView;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeSecondaryThirdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardFooter1;

  @NonNull
  public final AppCompatImageView cardFooterIcon;

  @NonNull
  public final AppCompatTextView cardFooterText;

  @NonNull
  public final AppCompatTextView cardHeader;

  @NonNull
  public final MaterialCardView cardImageCard;

  @NonNull
  public final MaterialCardView cardLabelImage;

  @NonNull
  public final AppCompatTextView cardLabelText;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatImageView secondaryCardImageThird;

  /**
   * Card given to setSection. It stays null until set and is returned as is by getSection.
   */
  @Bindable
  public Card mSection;

  /**
   * Keeps the view handles that the subclass extracts from the inflated layout. The 0 sent to the
   * base class is the count of observed local fields, so changes inside a Card are not watched.
   */
  public CardHomeSecondaryThirdBinding(Object _bindingComponent, View _root,
      AppCompatTextView cardFooter1, AppCompatImageView cardFooterIcon,
      AppCompatTextView cardFooterText, AppCompatTextView cardHeader,
      MaterialCardView cardImageCard, MaterialCardView cardLabelImage,
      AppCompatTextView cardLabelText, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
      Guideline rightGuideline, AppCompatImageView secondaryCardImageThird) {
    super(_bindingComponent, _root, 0);
    this.cardFooter1 = cardFooter1;
    this.cardFooterIcon = cardFooterIcon;
    this.cardFooterText = cardFooterText;
    this.cardHeader = cardHeader;
    this.cardImageCard = cardImageCard;
    this.cardLabelImage = cardLabelImage;
    this.cardLabelText = cardLabelText;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.rightGuideline = rightGuideline;
    this.secondaryCardImageThird = secondaryCardImageThird;
  }

  /**
   * Implemented by the subclass, which records the Card, flags the binding dirty and asks for a
   * rebind.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeSecondaryThirdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeSecondaryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and the inflated view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeSecondaryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding tied to card_home_secondary_third.
    return (CardHomeSecondaryThirdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_third, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardHomeSecondaryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation with the given component, equivalent to a null root and attachToRoot
    // false.
    return (CardHomeSecondaryThirdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_third, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from card_home_secondary_third. It uses the default component.
   */
  public static CardHomeSecondaryThirdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeSecondaryThirdBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns the binding for this view and layout id, and the cast narrows
    // it to this type.
    return (CardHomeSecondaryThirdBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.card_home_secondary_third);
  }
}
