/*
 * Declares the typed view holder for the card_home_review_medium layout. It exposes one image
 * view, three text views and a bindable Card held in mSection. Callers get an instance from
 * inflate, which builds the layout, or from bind, which attaches to a view already built from it.
 * The concrete subclass supplies setSection and writes the card into the views.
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

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeReviewMediumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  public Card mSection;

  public CardHomeReviewMediumBinding(Object _bindingComponent, View _root,
      AppCompatImageView cardImage, AppCompatTextView cardSubtitle, AppCompatTextView cardTitle,
      AppCompatTextView footerText) {
    // The zero tells the base class that this binding observes no local fields, so the views
    // update only through setSection or invalidateAll.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.footerText = footerText;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeReviewMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default binding component, then inflates the layout. When attachToRoot is
    // false, the parent only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeReviewMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (CardHomeReviewMediumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_review_medium, root, attachToRoot, component);
  }

  @NonNull
  public static CardHomeReviewMediumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeReviewMediumBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the new tree is detached and is sized without parent layout params.
    return (CardHomeReviewMediumBinding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_review_medium, null, false, component);
  }

  public static CardHomeReviewMediumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeReviewMediumBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardHomeReviewMediumBinding)ViewDataBinding.bind(component, view, R.layout.card_home_review_medium);
  }
}
