/*
 * Declares the views of the card_home_tertiary_full layout and the Card they show, and leaves
 * setSection to the subclass that writes the views. Each static inflate and bind overload ends in
 * inflateInternal or ViewDataBinding.bind with that layout id. The shorter overloads supply
 * DataBindingUtil's default component, and inflate(inflater) also uses no parent and no attaching.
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

public abstract class CardHomeTertiaryFullBinding extends ViewDataBinding {
  /**
   * Read by the subclass's executeBindings. Assigning this field directly sets no dirty flag, so
   * the views change only through setSection.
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
  public final AppCompatImageView tertiaryCardImageFull;

  /**
   * The parameters come in a different order from the fields: the large image first and the label
   * image card just before the component. The three text views share one type, so swapping them
   * still compiles but binds the wrong views.
   */
  public CardHomeTertiaryFullBinding(View _root, AppCompatImageView tertiaryCardImageFull,
      AppCompatTextView cardLabel, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
      Guideline labelGuideline, Guideline leftGuideline, Guideline rightGuideline,
      MaterialCardView cardLabelImage, Object _bindingComponent) {
    // The 0 registers no observed local fields, which matches the subclass's onFieldChange always
    // returning false.
    super(_bindingComponent, _root, 0);
    this.cardLabel = cardLabel;
    this.cardLabelImage = cardLabelImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.labelGuideline = labelGuideline;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.tertiaryCardImageFull = tertiaryCardImageFull;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return section;
  }

  @NonNull
  public static CardHomeTertiaryFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeTertiaryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeTertiaryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated card is added to root; otherwise root only supplies
    // layout parameters.
    return (CardHomeTertiaryFullBinding) inflateInternal(inflater, R.layout.card_home_tertiary_full, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static CardHomeTertiaryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CardHomeTertiaryFullBinding) inflateInternal(inflater, R.layout.card_home_tertiary_full, null, false, bindingComponent);
  }

  public static CardHomeTertiaryFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeTertiaryFullBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from card_home_tertiary_full instead of inflating a new one.
    return (CardHomeTertiaryFullBinding) bind(bindingComponent, view, R.layout.card_home_tertiary_full);
  }
}
