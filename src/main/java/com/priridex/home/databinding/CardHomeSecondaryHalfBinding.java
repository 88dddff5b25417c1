/*
 * Declares typed handles for the views of the card_home_secondary_half layout and one bindable
 * Card, plus static factories that inflate or attach that layout. Each overload without a
 * component fills in DataBindingUtil's default component and defers to a fuller overload. The
 * fullest inflate overloads hand the layout id to ViewDataBinding.inflateInternal, and bind hands
 * it to ViewDataBinding.bind. The subclass supplies setSection and the logic that pushes Card data
 * into the views. Callers keep the returned instance, set a Card on it, and reach each view
 * through the public final fields.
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

public abstract class CardHomeSecondaryHalfBinding extends ViewDataBinding {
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
  public final AppCompatImageView secondaryCardImageHalf;

  /**
   * Card last given to setSection. It stays null until one is set, and getSection returns exactly
   * this reference.
   */
  @Bindable
  public Card mSection;

  /**
   * Keeps the view handles that the subclass picks out of the inflated hierarchy. The 0 passed up
   * is the local observable-field count, so no field inside a Card is watched for changes.
   */
  public CardHomeSecondaryHalfBinding(Object _bindingComponent, View _root,
      AppCompatTextView cardFooter1, AppCompatImageView cardFooterIcon,
      AppCompatTextView cardFooterText, AppCompatTextView cardHeader,
      MaterialCardView cardImageCard, MaterialCardView cardLabelImage,
      AppCompatTextView cardLabelText, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
      Guideline rightGuideline, AppCompatImageView secondaryCardImageHalf) {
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
    this.secondaryCardImageHalf = secondaryCardImageHalf;
  }

  /**
   * Implemented by the subclass, which stores the Card, marks the binding dirty and schedules a
   * rebind.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeSecondaryHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeSecondaryHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated view is
    // also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeSecondaryHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal returns the binding registered for this layout id, and the cast assumes that
    // binding is this type.
    return (CardHomeSecondaryHalfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_half, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardHomeSecondaryHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CardHomeSecondaryHalfBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_secondary_half, null, false, bindingComponent);
  }

  /**
   * Meant for a view already inflated from card_home_secondary_half. It uses the default
   * component.
   */
  public static CardHomeSecondaryHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeSecondaryHalfBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind reuses or creates the binding for this view and layout id, and the cast
    // narrows it to this type.
    return (CardHomeSecondaryHalfBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.card_home_secondary_half);
  }
}
