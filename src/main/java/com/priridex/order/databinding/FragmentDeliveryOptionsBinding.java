/*
 * Abstract data binding for the delivery options screen: a list, a title, a divider and three
 * nested bindings for included address, error and loader layouts, plus a bindable
 * DeliveryOptionsViewModel. The inflate and bind factories fill in the default component and end
 * in ViewDataBinding.inflateInternal or bind with R.layout.fragment_delivery_options. Changing the
 * model goes through the abstract setViewModel, which the implementation must use to mark the
 * binding dirty and schedule a rebind.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.module.order.delivery.DeliveryOptionsViewModel;
import com.priridex.order.R;

public abstract class FragmentDeliveryOptionsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deliveryOptionsRv;

  @NonNull
  public final TextView deliveryOptionsTitle;

  /**
   * Typed as a plain View, so only generic View operations are available on it.
   */
  @NonNull
  public final View divider;

  /**
   * Nested binding of the included address layout; its views are reached through it.
   */
  @NonNull
  public final LayoutOrderAddressBinding layoutAddress;

  /**
   * Nested binding of the included error layout.
   */
  @NonNull
  public final LayoutErrorOrderBinding layoutError;

  /**
   * Nested binding of the included loader layout.
   */
  @NonNull
  public final LayoutSplitLoaderBinding layoutSplitLoader;

  /**
   * Writing this public field directly does not mark the binding dirty, so views refresh only
   * through setViewModel.
   */
  @Bindable
  public DeliveryOptionsViewModel mViewModel;

  public FragmentDeliveryOptionsBinding(Object _bindingComponent, View _root,
      RecyclerView deliveryOptionsRv, TextView deliveryOptionsTitle,
      View divider, LayoutOrderAddressBinding layoutAddress, LayoutErrorOrderBinding layoutError,
      LayoutSplitLoaderBinding layoutSplitLoader) {
    // Five local observable slots, so the implementation's onFieldChange receives local field ids
    // 0 to 4.
    super(_bindingComponent, _root, 5);
    this.deliveryOptionsRv = deliveryOptionsRv;
    this.deliveryOptionsTitle = deliveryOptionsTitle;
    this.divider = divider;
    this.layoutAddress = layoutAddress;
    this.layoutError = layoutError;
    this.layoutSplitLoader = layoutSplitLoader;
  }

  @NonNull
  public static FragmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root, which also supplies layout params.
    return (FragmentDeliveryOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_options, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's XML layout_ attributes are not applied.
    return (FragmentDeliveryOptionsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_delivery_options, null, false, component);
  }

  public static FragmentDeliveryOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeliveryOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the already inflated root of this layout.
    return (FragmentDeliveryOptionsBinding) ViewDataBinding.bind(component, view, R.layout.fragment_delivery_options);
  }

  @Nullable
  public final DeliveryOptionsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind so views re-read it.
   */
  public abstract void setViewModel(@Nullable DeliveryOptionsViewModel viewModel);
}
