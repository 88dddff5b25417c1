/*
 * Holds typed references to the text, container, card and guideline views of the
 * card_secondary_banner_full layout, plus the Card bound to them. The static inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout, and the bind overloads reach
 * ViewDataBinding.bind. Both fill in the default component when none is given and return the
 * subclass the library picks for the layout, which implements setSection.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardSecondaryBannerFullBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView consultSubtitle;

  @NonNull
  public final TextView consultTitle;

  @NonNull
  public final MaterialCardView itemImageCard;

  @NonNull
  public final ConstraintLayout layoutRecommend;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  /**
   * setSection in the subclass writes this field and schedules a rebind; getSection only reads it.
   */
  @Bindable
  public Card mSection;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * its binding slots in this same order.
   */
  public CardSecondaryBannerFullBinding(Object _bindingComponent, View _root,
      Guideline bottomGuideline, TextView consultSubtitle, TextView consultTitle,
      MaterialCardView itemImageCard, ConstraintLayout layoutRecommend, Guideline leftGuideline,
      Guideline rightGuideline, Guideline topGuideline) {
    // Zero observable fields: changes inside the Card are not tracked, and the subclass's
    // onFieldChange always returns false.
    super(_bindingComponent, _root, 0);
    this.bottomGuideline = bottomGuideline;
    this.consultSubtitle = consultSubtitle;
    this.consultTitle = consultTitle;
    this.itemImageCard = itemImageCard;
    this.layoutRecommend = layoutRecommend;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardSecondaryBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardSecondaryBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_secondary_banner_full, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static CardSecondaryBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_secondary_banner_full, null, false, component);
  }

  public static CardSecondaryBannerFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardSecondaryBannerFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the subclass registered for this layout.
    return (CardSecondaryBannerFullBinding) ViewDataBinding.bind(component, view, R.layout.card_secondary_banner_full);
  }

  @NonNull
  public static CardSecondaryBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
