/*
 * Typed binding for the card_home_banner layout, whose only view is the banner image and whose
 * only variable is a Card named section. Callers inflate or bind it through the static helpers and
 * then call setSection. CardHomeBannerBindingImpl records the change and later loads the card's
 * image URL into bannerCardImage on the next binding pass.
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

public abstract class CardHomeBannerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView bannerCardImage;

  @Bindable
  public Card mSection;

  public CardHomeBannerBinding(Object _bindingComponent, View _root,
      AppCompatImageView bannerCardImage) {
    // No observable fields are tracked, hence the 0 field count.
    super(_bindingComponent, _root, 0);
    this.bannerCardImage = bannerCardImage;
  }

  /**
   * Implementations store the card, mark it dirty and schedule a rebind; a null card leads to a
   * load with a null URL.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    // Returns the last card passed to setSection, or null before any call.
    return mSection;
  }

  @NonNull
  public static CardHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated banner view is added to root; a null root requires
    // attachToRoot false to make sense.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_banner, null, false, component);
  }

  public static CardHomeBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a card_home_banner layout.
    return (CardHomeBannerBinding)ViewDataBinding.bind(component, view, R.layout.card_home_banner);
  }
}
