/*
 * Declares the abstract binding for card_home_quaternary_full_2: the arrow, image, title and
 * subtitle views, a LinearLayout, and the Card bound as "section". Its static inflate and bind
 * factories substitute DataBindingUtil's default component when none is given. They then call
 * ViewDataBinding with this layout's ID and cast the result to this type. The subclass implements
 * setSection and decides how the Card's fields reach the views.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeQuaternaryFull2Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * getSection reads it and so does the subclass's executeBindings; null is allowed and means no
   * card is shown.
   */
  @Bindable
  public Card mSection;

  public CardHomeQuaternaryFull2Binding(Object _bindingComponent, View _root,
      AppCompatImageView arrow, AppCompatTextView cardSubtitle,
      AppCompatTextView cardTitle, AppCompatImageView image, LinearLayout linearLayout) {
    // Zero observed local fields, consistent with the subclass's onFieldChange always returning
    // false.
    super(_bindingComponent, _root, 0);
    this.arrow = arrow;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
    this.image = image;
    this.linearLayout = linearLayout;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return mSection;
  }

  @NonNull
  public static CardHomeQuaternaryFull2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, so every inflate path resolves the same layout ID.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeQuaternaryFull2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeQuaternaryFull2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardHomeQuaternaryFull2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_quaternary_full_2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeQuaternaryFull2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree is built but left detached.
    return (CardHomeQuaternaryFull2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.card_home_quaternary_full_2, null, false, component);
  }

  public static CardHomeQuaternaryFull2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeQuaternaryFull2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from card_home_quaternary_full_2 for the cast to succeed.
    return (CardHomeQuaternaryFull2Binding)ViewDataBinding.bind(component, view, R.layout.card_home_quaternary_full_2);
  }
}
