/*
 * Declares the typed view holder for the card_home_secondary_full layout. It exposes a header,
 * title, subtitle, body footer, a top label with text and an image container, a footer icon with
 * text, the main image inside its own card container, and a guideline. The bindable Card in
 * mSection feeds these views through the subclass's setSection. inflate or bind create the holder
 * from a new or an existing view tree.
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

public abstract class CardHomeSecondaryFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardFooter1;

  @NonNull
  public final AppCompatImageView cardFooterIcon;

  @NonNull
  public final AppCompatTextView cardFooterText;

  @NonNull
  public final AppCompatTextView cardHeader;

  /**
   * Container of the main image; the card's data never changes its visibility.
   */
  @NonNull
  public final MaterialCardView cardImageCard;

  /**
   * Container of the top label icon. It is shown only when the label has an image URL.
   */
  @NonNull
  public final MaterialCardView cardLabelImage;

  @NonNull
  public final AppCompatTextView cardLabelText;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Exposed so callers can reach the layout guideline; no card data is bound to it.
   */
  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatImageView secondaryCardImageFull;

  @Bindable
  public Card mSection;

  public CardHomeSecondaryFullBinding(Object _bindingComponent, View _root,
      AppCompatTextView cardFooter1, AppCompatImageView cardFooterIcon, AppCompatTextView cardFooterText,
      AppCompatTextView cardHeader, MaterialCardView cardImageCard, MaterialCardView cardLabelImage,
      AppCompatTextView cardLabelText, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
      Guideline rightGuideline, AppCompatImageView secondaryCardImageFull) {
    // Passes zero observed local fields, so only setSection or invalidateAll trigger rebinding.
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
    this.secondaryCardImageFull = secondaryCardImageFull;
  }

  /**
   * Implemented by the subclass, which stores the card and schedules a rebind.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeSecondaryFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component before inflating. When attachToRoot is false, the parent only
    // shapes the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeSecondaryFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CardHomeSecondaryFullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_full, root, attachToRoot, component);
  }

  @NonNull
  public static CardHomeSecondaryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeSecondaryFullBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent yields a detached tree without parent layout params.
    return (CardHomeSecondaryFullBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_full, null, false, component);
  }

  public static CardHomeSecondaryFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeSecondaryFullBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHomeSecondaryFullBinding)ViewDataBinding.bind(component, view, R.layout.card_home_secondary_full);
  }
}
