/*
 * Holds the views of the card_home_tertiary_half_1 layout and the Card shown in them; the concrete
 * subclass implements setSection and does the view writes. All inflate and bind overloads resolve
 * to inflateInternal or ViewDataBinding.bind with that layout id. The overloads without a
 * component pass DataBindingUtil's default one, and inflate(inflater) passes no parent and does
 * not attach.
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

public abstract class CardHomeTertiaryHalf1Binding extends ViewDataBinding {
  /**
   * executeBindings in the subclass reads this field. A direct assignment marks nothing dirty, so
   * only setSection brings the views up to date.
   */
  @Bindable 
  public Card section;
  @NonNull 
  public final AppCompatTextView cardLabel;
  @NonNull 
  public final MaterialCardView cardLabelImage;
  @NonNull 
  public final AppCompatTextView cardSubtitle;
  @NonNull 
  public final AppCompatTextView cardTitle;
  @NonNull 
  public final Guideline labelGuideline;
  @NonNull 
  public final Guideline leftGuideline;
  @NonNull 
  public final Guideline rightGuideline;
  @NonNull 
  public final AppCompatImageView tertiaryCardImageHalf;

  /**
   * The order differs from the field order: the half-width image leads and the label image card
   * comes last before the component. The title, subtitle and label share one type, so a swapped
   * argument compiles but shows text in the wrong view.
   */
  public CardHomeTertiaryHalf1Binding(View _root, AppCompatImageView tertiaryCardImageHalf,
      AppCompatTextView cardLabel, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
      Guideline labelGuideline, Guideline leftGuideline, Guideline rightGuideline,
      MaterialCardView cardLabelImage, Object _bindingComponent) {
    // Zero observed local fields, consistent with the subclass's onFieldChange always returning
    // false.
    super(_bindingComponent, _root, 0);
    this.cardLabel = cardLabel;
    this.cardLabelImage = cardLabelImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.labelGuideline = labelGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tertiaryCardImageHalf = tertiaryCardImageHalf;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return section;
  }

  @NonNull
  public static CardHomeTertiaryHalf1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeTertiaryHalf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeTertiaryHalf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the card is added to root; when false, root only provides layout
    // parameters.
    return (CardHomeTertiaryHalf1Binding) inflateInternal(inflater, R.layout.card_home_tertiary_half_1, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CardHomeTertiaryHalf1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CardHomeTertiaryHalf1Binding) inflateInternal(inflater, R.layout.card_home_tertiary_half_1, null, false, bindingComponent);
  }

  public static CardHomeTertiaryHalf1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeTertiaryHalf1Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches a binding to a view that already holds card_home_tertiary_half_1, without inflating
    // anything.
    return (CardHomeTertiaryHalf1Binding) bind(bindingComponent, view, R.layout.card_home_tertiary_half_1);
  }
}
