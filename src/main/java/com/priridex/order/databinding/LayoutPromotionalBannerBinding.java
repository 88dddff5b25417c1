/*
 * Defines the typed data-binding handle for the layout_promotional_banner layout. It carries a
 * single PromotionalBannerViewModel variable. The static inflate and bind factories pass this
 * layout's id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the subclass that
 * comes back performs the actual wiring. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads accept an explicit
 * component.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.newhome.PromotionalBannerViewModel;
import com.priridex.order.R;

public abstract class LayoutPromotionalBannerBinding extends ViewDataBinding {
  @Bindable
  public PromotionalBannerViewModel mViewModel;

  public LayoutPromotionalBannerBinding(View _root, Object _bindingComponent) {
    // Zero observable slots: the binding reacts to setViewModel calls only, and never to changes
    // inside the view model.
    super(_bindingComponent, _root, 0);
  }

  /**
   * The implementation marks the model dirty and requests a rebind. The RecyclerView is updated on
   * the next executeBindings pass.
   */
  public abstract void setViewModel(@Nullable PromotionalBannerViewModel viewModel);

  @Nullable
  public final PromotionalBannerViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the result is added to root, so root must then be non-null.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotional_banner, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPromotionalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and left unattached, so the caller must place its root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_promotional_banner, null, false, component);
  }

  public static LayoutPromotionalBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPromotionalBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a layout_promotional_banner inflation.
    return (LayoutPromotionalBannerBinding) ViewDataBinding.bind(component, view, R.layout.layout_promotional_banner);
  }
}
