/*
 * Holds the typed handle for the card_home_primary_full layout. It exposes public fields for the
 * layout's eight views and a bindable Card in mSection. Static factories either inflate the layout
 * or attach to an existing view. Each factory goes through the data binding library's
 * inflateInternal or bind and casts the result to this type. A subclass implements setSection,
 * which turns the Card into view state. Callers get a binding from inflate or bind and then call
 * setSection. getSection returns whatever was last stored.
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

public abstract class CardHomePrimaryFullBinding extends ViewDataBinding {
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
  public final AppCompatImageView primaryCardImageFull;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The subclass's setSection writes this field and getSection reads it back. It is null until a
   * Card is supplied.
   */
  @Bindable
  public Card mSection;

  public CardHomePrimaryFullBinding(View _root, AppCompatImageView primaryCardImageFull, AppCompatTextView cardLabel,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, Guideline labelGuideline,
      Guideline leftGuideline, Guideline rightGuideline, MaterialCardView cardLabelImage, Object _bindingComponent) {
    // The final 0 tells the base class that this binding observes no observable fields. Changes
    // made inside a Card after it is set are therefore not watched by this binding.
    super(_bindingComponent, _root, 0);
    this.cardLabel = cardLabel;
    this.cardLabelImage = cardLabelImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.labelGuideline = labelGuideline;
    this.leftGuideline = leftGuideline;
    this.primaryCardImageFull = primaryCardImageFull;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomePrimaryFullBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns a DataBindingComponent, so this resolves to the two-argument
    // overload at the end. That overload inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomePrimaryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomePrimaryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout parameters to the inflated card_home_primary_full views. It becomes
    // their parent only when attachToRoot is true.
    return (CardHomePrimaryFullBinding)ViewDataBinding.<CardHomePrimaryFullBinding>inflateInternal(inflater, R.layout.card_home_primary_full, root, attachToRoot, bindingComponent);
  }

  public static CardHomePrimaryFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomePrimaryFullBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view is expected to be the root view of a card_home_primary_full layout, the layout id
    // passed here.
    return (CardHomePrimaryFullBinding)bind(bindingComponent, view, R.layout.card_home_primary_full);
  }

  @Deprecated
  @NonNull
  public static CardHomePrimaryFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (CardHomePrimaryFullBinding)ViewDataBinding.<CardHomePrimaryFullBinding>inflateInternal(inflater, R.layout.card_home_primary_full, null, false, bindingComponent);
  }
}
