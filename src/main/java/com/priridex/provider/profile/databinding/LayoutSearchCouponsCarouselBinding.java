/*
 * Gives typed access to a layout whose only referenced view is a RecyclerView, with no bindable
 * variables. The bind and inflate overloads pass this layout's resource to ViewDataBinding, which
 * creates the concrete subclass, and the result is cast here. Nothing in this type sets an adapter
 * or data, so callers configure rvCouponsCarousel themselves.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;

public abstract class LayoutSearchCouponsCarouselBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCouponsCarousel;

  public LayoutSearchCouponsCarouselBinding(Object _bindingComponent, View _root,
      RecyclerView rvCouponsCarousel) {
    // Zero observable local fields, since the layout declares no variables.
    super(_bindingComponent, _root, 0);
    this.rvCouponsCarousel = rvCouponsCarousel;
  }

  public static LayoutSearchCouponsCarouselBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload depends on the view coming from
    // layout_search_coupons_carousel.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchCouponsCarouselBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutSearchCouponsCarouselBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_coupons_carousel);
  }

  @NonNull
  public static LayoutSearchCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSearchCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutSearchCouponsCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_coupons_carousel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutSearchCouponsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is not attached and gets no container layout params.
    return (LayoutSearchCouponsCarouselBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_coupons_carousel, null, false, component);
  }
}
