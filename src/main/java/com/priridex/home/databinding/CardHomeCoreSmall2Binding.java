/*
 * Holds the image, subtitle and title views of the card_home_core_small_2 layout together with the
 * Card that feeds them. It offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Each inflate or bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, takes the default
 * binding component when none is passed, and casts the result to this type. Subclasses supply
 * setSection, and getSection returns whatever Card was last stored.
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

public abstract class CardHomeCoreSmall2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Set through a subclass's setSection; null until then, and a null Card shows no title, subtitle
   * or image.
   */
  @Bindable
  public Card mSection;

  /**
   * Unlike the half-size binding, the root comes first and the binding component last; the 0
   * passed up means no observable fields are tracked.
   */
  public CardHomeCoreSmall2Binding(View _root, AppCompatImageView cardImage,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeCoreSmall2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeCoreSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeCoreSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardHomeCoreSmall2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_small_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeCoreSmall2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CardHomeCoreSmall2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_small_2, null, false, component);
  }

  public static CardHomeCoreSmall2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeCoreSmall2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from card_home_core_small_2; the layout id selects the concrete
    // binding class.
    return (CardHomeCoreSmall2Binding)ViewDataBinding.bind(component, view, R.layout.card_home_core_small_2);
  }
}
