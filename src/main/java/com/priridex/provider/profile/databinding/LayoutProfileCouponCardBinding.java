/*
 * Typed holder for layout_profile_coupon_card, exposing the root card, a drawable image, a text
 * view, two constraint layouts and a second image, all non-null. No variables are declared and the
 * base constructor observes zero fields, so callers fill the views directly through these
 * references. Component-less factory overloads fetch DataBindingUtil's default component and
 * forward, so inflation ends in inflateInternal and attachment in ViewDataBinding.bind.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;

public abstract class LayoutProfileCouponCardBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView cardDrawable;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final ConstraintLayout htmlLayout;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  public LayoutProfileCouponCardBinding(Object _bindingComponent, View _root,
      CardView card, ImageView cardDrawable, TextView cardText, ConstraintLayout htmlLayout,
      ConstraintLayout imageLayout, ImageView imageView) {
    // Zero tells the base class there are no LiveData or observable slots to register.
    super(_bindingComponent, _root, 0);
    this.card = card;
    this.cardDrawable = cardDrawable;
    this.cardText = cardText;
    this.htmlLayout = htmlLayout;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
  }

  @NonNull
  public static LayoutProfileCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProfileCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated card is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_coupon_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutProfileCouponCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_profile_coupon_card, null, false, component);
  }

  public static LayoutProfileCouponCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileCouponCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_profile_coupon_card inflation.
    return (LayoutProfileCouponCardBinding) ViewDataBinding.bind(component, view, R.layout.layout_profile_coupon_card);
  }
}
