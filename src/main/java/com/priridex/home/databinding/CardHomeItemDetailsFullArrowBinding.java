/*
 * Declares the binding for the full-width detail card layout with an arrow. It holds a card view
 * for the image, a title, a divider, a free-tag image, and the Card shown. The inflate and bind
 * overloads pass the default binding component on to the overloads that ask the base class for
 * this layout's concrete binding. That concrete binding then reads the Card to set the title text,
 * the visibility of the title and the tag, and the image.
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

public abstract class CardHomeItemDetailsFullArrowBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Plain divider view. Nothing binds it to card data, so it is kept here only so callers can
   * reach it.
   */
  @NonNull
  public final View divider;

  /**
   * Image shown only when the card's label is not empty. The label text itself appears nowhere in
   * this layout.
   */
  @NonNull
  public final AppCompatImageView freeTag;

  /**
   * Card last given to setSection, or null before any is given; getSection returns it.
   */
  @Bindable
  public Card mSection;

  /**
   * Keeps the four views found in the layout. The zero means this layout watches no observable
   * fields, so only the section variable drives updates.
   */
  public CardHomeItemDetailsFullArrowBinding(Object _bindingComponent, View _root,
      MaterialCardView cardImage, AppCompatTextView cardTitle, View divider,
      AppCompatImageView freeTag) {
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
    this.divider = divider;
    this.freeTag = freeTag;
  }

  /**
   * The subclass accepts null, and a null card hides both the title and the tag image.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  /**
   * Creates card_home_item_details_full_arrow under root for its layout parameters, and adds the
   * view to root only when attachToRoot is true.
   */
  @NonNull
  public static CardHomeItemDetailsFullArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeItemDetailsFullArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeItemDetailsFullArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHomeItemDetailsFullArrowBinding>inflateInternal(inflater, R.layout.card_home_item_details_full_arrow, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardHomeItemDetailsFullArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent and is not attached, so the caller must add it to a
    // container.
    return ViewDataBinding.<CardHomeItemDetailsFullArrowBinding>inflateInternal(inflater, R.layout.card_home_item_details_full_arrow, null, false, component);
  }

  public static CardHomeItemDetailsFullArrowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeItemDetailsFullArrowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast expects it to have been created from
    // card_home_item_details_full_arrow.
    return (CardHomeItemDetailsFullArrowBinding)bind(component, view, R.layout.card_home_item_details_full_arrow);
  }
}
