/*
 * Declares the binding type for card_home_info_banner_full: image, subtitle and title fields, a
 * bindable section card, and factories that inflate or bind that layout. Its constructor takes the
 * root first and the binding component last, and reorders them for ViewDataBinding. The short
 * factories add the default DataBindingComponent and forward to the deprecated forms.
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

public abstract class CardHomeInfoBannerFullBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardSubtitle;

  @NonNull
  public final AppCompatTextView cardTitle;

  /**
   * Written by the implementation's setSection and read back by getSection; it is null until a
   * card is set.
   */
  @Bindable
  public Card section;

  public CardHomeInfoBannerFullBinding(View _root, AppCompatImageView cardImage,
      AppCompatTextView cardSubtitle, AppCompatTextView cardTitle, Object _bindingComponent) {
    // The component moves to the front here because ViewDataBinding takes it first; 0 means no
    // observable fields are watched.
    super(_bindingComponent, _root, 0);
    this.cardImage = cardImage;
    this.cardSubtitle = cardSubtitle;
    this.cardTitle = cardTitle;
  }

  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    return section;
  }

  @NonNull
  public static CardHomeInfoBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the view is added to root, as with
    // LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeInfoBannerFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CardHomeInfoBannerFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardHomeInfoBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_home_info_banner_full through ViewDataBinding, which builds the matching
    // binding type.
    return ViewDataBinding.<CardHomeInfoBannerFullBinding>inflateInternal(inflater, R.layout.card_home_info_banner_full, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardHomeInfoBannerFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CardHomeInfoBannerFullBinding>inflateInternal(inflater, R.layout.card_home_info_banner_full, null, false, component);
  }

  @Deprecated
  public static CardHomeInfoBannerFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from card_home_info_banner_full.
    return (CardHomeInfoBannerFullBinding) ViewDataBinding.bind(component, view, R.layout.card_home_info_banner_full);
  }
}
