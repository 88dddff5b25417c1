/*
 * Declares the view fields and the bindable section Card for the card_home_primary_third layout,
 * plus the static ways to get an instance. The inflate overloads create a new view tree from that
 * layout, and the bind overloads attach to one that is already inflated. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to those that take one, and those call
 * ViewDataBinding with this layout id. A concrete subclass fills the fields and implements
 * setSection.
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

public abstract class CardHomePrimaryThirdBinding extends ViewDataBinding {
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
  public final AppCompatImageView primaryCardImageThird;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The subclass's setSection writes this field and getSection reads it. The field only holds the
   * card; the subclass applies its values to the views.
   */
  @Bindable
  public Card mSection;

  /**
   * The main image is the first parameter and the label image card is the last, so a subclass must
   * pass its views in this exact order.
   */
  public CardHomePrimaryThirdBinding(View _root, AppCompatImageView primaryCardImageThird,
      AppCompatTextView cardLabel, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
      Guideline labelGuideline, Guideline leftGuideline, Guideline rightGuideline,
      MaterialCardView cardLabelImage, Object _bindingComponent) {
    // The 0 tells the base class that no local fields are observed.
    super(_bindingComponent, _root, 0);
    this.cardLabel = cardLabel;
    this.cardLabelImage = cardLabelImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.labelGuideline = labelGuideline;
    this.leftGuideline = leftGuideline;
    this.primaryCardImageThird = primaryCardImageThird;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Implementations accept null, which clears the texts and hides the optional views.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomePrimaryThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomePrimaryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root, so root must be non-null in that case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomePrimaryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardHomePrimaryThirdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_primary_third, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomePrimaryThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so no container layout parameters apply, and the caller adds the
    // returned view itself.
    return (CardHomePrimaryThirdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_home_primary_third, null, false, component);
  }

  public static CardHomePrimaryThirdBinding bind(@NonNull View view) {
    // The view must be the root of an inflated card_home_primary_third layout, because the layout
    // id picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomePrimaryThirdBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHomePrimaryThirdBinding)bind(component, view, R.layout.card_home_primary_third);
  }
}
