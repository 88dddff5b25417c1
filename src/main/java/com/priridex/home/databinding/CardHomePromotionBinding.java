/*
 * Declares the abstract binding for the card_home_promotion layout, which holds the card's image
 * view and the Card bound as "section". Its static factories either inflate that layout or attach
 * to an already inflated view. Overloads without a component use DataBindingUtil's default
 * component. Each path ends in a ViewDataBinding call keyed by the same layout ID, whose result is
 * cast to this type; the subclass supplies setSection.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomePromotionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @Bindable
  public Card mSection;

  public CardHomePromotionBinding(Object _bindingComponent, View _root,
      AppCompatImageView cardImage) {
    // The third argument is the count of observed local fields, and 0 agrees with the subclass's
    // onFieldChange, which always returns false.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomePromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardHomePromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_promotion, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomePromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is returned detached.
    return (CardHomePromotionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_promotion, null, false, component);
  }

  public static CardHomePromotionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomePromotionBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_home_promotion for the cast to this type to succeed.
    return (CardHomePromotionBinding)ViewDataBinding.bind(component, view, R.layout.card_home_promotion);
  }
}
