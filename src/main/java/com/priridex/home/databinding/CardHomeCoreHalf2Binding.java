/*
 * Holds the four views of the card_home_core_half_2 layout and the Card that feeds them. It also
 * offers static factories that inflate that layout or bind to a view already inflated from it.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, uses the default binding component when none is given, and casts the result
 * to this type. Subclasses implement setSection to store the Card and schedule a rebind, while
 * getSection only reads the field back.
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

public abstract class CardHomeCoreHalf2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardLabel;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Written only through setSection in a subclass; it stays null until a Card is set, and a null
   * Card renders as empty, hidden texts.
   */
  @Bindable
  public Card mSection;

  /**
   * The trailing 0 passed up is the number of observable local fields, so this binding registers
   * no field listeners.
   */
  public CardHomeCoreHalf2Binding(Object _bindingComponent, View _root,
      AppCompatImageView cardImage, AppCompatTextView cardLabel, AppCompatTextView cardSubtitle,
      AppCompatTextView cardTitle) {
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardLabel = cardLabel;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeCoreHalf2Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeCoreHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeCoreHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardHomeCoreHalf2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_half_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeCoreHalf2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false here gives the inflated root no layout parameters from any
    // container.
    return (CardHomeCoreHalf2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_core_half_2, null, false, component);
  }

  public static CardHomeCoreHalf2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeCoreHalf2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from card_home_core_half_2; the layout id tells the library
    // which binding class to build.
    return (CardHomeCoreHalf2Binding)ViewDataBinding.bind(component, view, R.layout.card_home_core_half_2);
  }
}
