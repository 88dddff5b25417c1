/*
 * Declares the views of the half-width showcase card layout, including the cardContent container
 * and two guidelines, along with the bindable Card, and creates bindings for
 * R.layout.card_home_showcase_half. The overloads without a component use DataBindingUtil's
 * default component. bind casts its result to this type, and a subclass supplies setSection and
 * the view writes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeShowcaseHalfBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardCheveron;

  @NonNull
  public final ConstraintLayout cardContent;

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
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * The Card last assigned by a subclass's setSection; it is null until then, and getSection
   * returns it as is.
   */
  @Bindable
  public Card mSection;

  /**
   * Receives the views found in the inflated layout in this parameter order. The 0 passed up
   * registers no observable local fields.
   */
  public CardHomeShowcaseHalfBinding(Object _bindingComponent, View _root,
      AppCompatImageView cardCheveron, ConstraintLayout cardContent, AppCompatImageView cardImage,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, AppCompatImageView imageViewTitle,
      FrameLayout layoutTitle, Guideline leftGuideline, Guideline rightGuideline) {
    super(_bindingComponent, _root, 0);
    this.cardCheveron = cardCheveron;
    this.cardContent = cardContent;
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.imageViewTitle = imageViewTitle;
    this.layoutTitle = layoutTitle;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeShowcaseHalfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null as root and false for attachToRoot through the component overload, so the view
    // is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeShowcaseHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated card is added to root; otherwise root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeShowcaseHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_showcase_half, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CardHomeShowcaseHalfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_showcase_half, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout using the default component.
   */
  public static CardHomeShowcaseHalfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeShowcaseHalfBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CardHomeShowcaseHalfBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.card_home_showcase_half);
  }
}
