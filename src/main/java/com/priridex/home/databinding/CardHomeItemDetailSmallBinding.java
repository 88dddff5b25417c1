/*
 * Declares the typed view fields and the Card variable for the small detail card layout, plus
 * static helpers that either inflate card_home_item_detail_small or attach to a view already
 * inflated from it. The concrete subclass supplies setSection and all view updates, while this
 * class holds the view references set once in the constructor.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeItemDetailSmallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final AppCompatImageView cardLabelBottom;

  @NonNull
  public final MaterialCardView cardLabelImage;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @Bindable
  public Card mSection;

  public CardHomeItemDetailSmallBinding(View _root, AppCompatImageView cardLabelBottom, AppCompatTextView cardLabel,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, MaterialCardView cardImage,
      MaterialCardView cardLabelImage, Object _bindingComponent) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardLabel = cardLabel;
    this.cardLabelBottom = cardLabelBottom;
    this.cardLabelImage = cardLabelImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  /**
   * Inflates with the app-wide default DataBindingComponent; with attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static CardHomeItemDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeItemDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding class that the layout maps to, and the cast fails if
    // that class is not this type.
    return (CardHomeItemDetailSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_item_detail_small, root, attachToRoot, component);
  }

  @NonNull
  public static CardHomeItemDetailSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeItemDetailSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return (CardHomeItemDetailSmallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_item_detail_small, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component as inflate does.
   */
  public static CardHomeItemDetailSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeItemDetailSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHomeItemDetailSmallBinding)ViewDataBinding.bind(component, view, R.layout.card_home_item_detail_small);
  }
}
