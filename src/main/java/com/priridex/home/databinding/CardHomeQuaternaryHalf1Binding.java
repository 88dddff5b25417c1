/*
 * Declares the abstract binding for card_home_quaternary_half_1. It holds the half-width card's
 * image, title, subtitle and label views, two MaterialCardView containers, three guidelines and an
 * arrow icon, plus the Card bound as "section". Static inflate and bind factories resolve this
 * layout's ID and fall back to DataBindingUtil's default component when none is passed. They then
 * cast the ViewDataBinding result to this type. The subclass decides through setSection how Card
 * fields reach the views.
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

public abstract class CardHomeQuaternaryHalf1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final MaterialCardView cardLabelImage;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline labelGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The binding reads its data only from this field; getSection returns it as-is, null included.
   */
  @Bindable
  public Card mSection;

  /**
   * Views arrive in alphabetical field order, and a subclass must pass them in exactly this order:
   * several share a type, so a swap would compile and bind the wrong view.
   */
  public CardHomeQuaternaryHalf1Binding(Object _bindingComponent, View _root,
      AppCompatImageView arrowIcon, AppCompatImageView cardImage,
      AppCompatTextView cardLabel, MaterialCardView cardLabelImage, MaterialCardView cardView,
      Guideline labelGuideline, Guideline leftGuideline, Guideline rightGuideline,
      AppCompatTextView subtitle, AppCompatTextView title) {
    // Zero observed local fields, consistent with the subclass's onFieldChange always returning
    // false.
    super(_bindingComponent, _root, 0);
    this.arrowIcon = arrowIcon;
    this.cardImage = cardImage;
    this.cardLabel = cardLabel;
    this.cardLabelImage = cardLabelImage;
    this.cardView = cardView;
    this.labelGuideline = labelGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeQuaternaryHalf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that every inflate path resolves the same layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeQuaternaryHalf1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeQuaternaryHalf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardHomeQuaternaryHalf1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_quaternary_half_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeQuaternaryHalf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the inflated tree is returned detached.
    return (CardHomeQuaternaryHalf1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_quaternary_half_1, null, false, component);
  }

  public static CardHomeQuaternaryHalf1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeQuaternaryHalf1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_home_quaternary_half_1 for the cast to this type to succeed.
    return (CardHomeQuaternaryHalf1Binding)ViewDataBinding.bind(component, view, R.layout.card_home_quaternary_half_1);
  }
}
