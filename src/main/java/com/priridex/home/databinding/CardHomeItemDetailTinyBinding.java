/*
 * Declares the binding for the tiny detail card layout: a MaterialCardView that holds the image, a
 * title text view, and the Card whose data fills them. Callers get an instance from inflate, which
 * creates the layout, or from bind, which wraps a view already created from that layout. Each
 * short overload passes the default binding component on to the overload that does the work, and
 * that one asks the base class for this layout's concrete binding. The subclass copies the Card's
 * values into the views when setSection is called.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeItemDetailTinyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Card last given to setSection; it stays null until one is set, and getSection returns it as
   * stored.
   */
  @Bindable
  public Card mSection;

  /**
   * Keeps the two views found in the created layout. The zero tells the base class that this
   * layout watches no observable fields of its own, so new data reaches the views only through the
   * section variable.
   */
  public CardHomeItemDetailTinyBinding(Object _bindingComponent, View _root,
      MaterialCardView cardImage, AppCompatTextView cardTitle) {
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardTitle = cardTitle;
  }

  /**
   * The subclass stores the card, marks it dirty and schedules a rebind; a null card is accepted
   * and empties the views.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  /**
   * Creates card_home_item_detail_tiny. The root gives the new view its layout parameters, and the
   * view is added to the root only when attachToRoot is true.
   */
  @NonNull
  public static CardHomeItemDetailTinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeItemDetailTinyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeItemDetailTinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardHomeItemDetailTinyBinding>inflateInternal(inflater, R.layout.card_home_item_detail_tiny, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardHomeItemDetailTinyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false are passed, so the returned view has no layout parameters from a
    // container and the caller must add it.
    return ViewDataBinding.<CardHomeItemDetailTinyBinding>inflateInternal(inflater, R.layout.card_home_item_detail_tiny, null, false, component);
  }

  public static CardHomeItemDetailTinyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeItemDetailTinyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that already exists; the cast assumes the view was created from
    // card_home_item_detail_tiny.
    return (CardHomeItemDetailTinyBinding)bind(component, view, R.layout.card_home_item_detail_tiny);
  }
}
