/*
 * Declares the views of the full-width showcase card layout and its one bindable Card, and creates
 * bindings for that layout. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and then call ViewDataBinding.inflateInternal or bind with
 * R.layout.card_home_showcase_full. A concrete subclass supplies setSection and the view updates.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeShowcaseFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardCheveron;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatImageView imageViewTitle;

  @NonNull
  public final FrameLayout layoutTitle;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The current Card; subclasses assign it in setSection, and getSection returns it, null until
   * one is set.
   */
  @Bindable
  public Card mSection;

  /**
   * Receives the views already found in the inflated layout, in this parameter order. The 0 passed
   * to the parent registers no observable local fields.
   */
  public CardHomeShowcaseFullBinding(Object _bindingComponent, View _root,
      AppCompatImageView cardCheveron, AppCompatImageView cardImage, AppCompatTextView cardSubtitle,
      AppCompatTextView cardTitle, AppCompatImageView imageViewTitle, FrameLayout layoutTitle,
      Guideline rightGuideline) {
    super(_bindingComponent, _root, 0);
    this.cardCheveron = cardCheveron;
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.imageViewTitle = imageViewTitle;
    this.layoutTitle = layoutTitle;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeShowcaseFullBinding inflate(@NonNull LayoutInflater inflater) {
    // This no-root form goes through the component overload, which passes null as root and false
    // for attachToRoot, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeShowcaseFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component; with attachToRoot true the
    // inflated card is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeShowcaseFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_showcase_full, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardHomeShowcaseFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_showcase_full, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from this layout using the default component, and casts the
   * result to this type.
   */
  public static CardHomeShowcaseFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeShowcaseFullBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CardHomeShowcaseFullBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.card_home_showcase_full);
  }
}
