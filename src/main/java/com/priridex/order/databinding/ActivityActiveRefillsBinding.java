/*
 * Typed handle for the active-refills layout, with four view fields filled by the subclass
 * constructor and one bindable SubscriptionViewModel slot. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_active_refills.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.priridex.fabric.core.ui.widgets.MultiStateView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.subscription.viewmodel.SubscriptionViewModel;
import com.priridex.order.R;

public abstract class ActivityActiveRefillsBinding extends ViewDataBinding  {

   
    @NonNull
  public final MultiStateView multiStateView;
   
    @NonNull
  public final RecyclerView refillRecyclerView;
   
    @NonNull
  public final RecyclerRefreshLayout refillSwipeRefreshLayout;
   
    @NonNull
  public final Toolbar toolbar;
   
  /**
   * Meant to be written through setViewModel, whose implementation also marks the binding dirty
   * and requests a rebind. Assigning the field directly would change what getViewModel returns
   * without refreshing any view.
   */
  @Bindable
  public SubscriptionViewModel viewModel;

  public ActivityActiveRefillsBinding(Object _bindingComponent, View _root
    , MultiStateView multiStateView
    , RecyclerView refillRecyclerView
    , RecyclerRefreshLayout refillSwipeRefreshLayout
    , Toolbar toolbar
  ) {
    // The 5 is the number of observable slots this binding can watch. It matches local field ids 0
    // to 4, handled in ActivityActiveRefillsBindingImpl.onFieldChange.
    super(_bindingComponent, _root, 5);
    this.multiStateView = multiStateView;
    this.refillRecyclerView = refillRecyclerView;
    this.refillSwipeRefreshLayout = refillSwipeRefreshLayout;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SubscriptionViewModel viewModel);

  @Nullable
  public final SubscriptionViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityActiveRefillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityActiveRefillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent) {
    return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityActiveRefillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to viewGroup. The cast holds only
    // while this layout resolves to this binding type.
    return (ActivityActiveRefillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_active_refills, viewGroup, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityActiveRefillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return (ActivityActiveRefillsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_active_refills, null, false, component);
  }

  public static ActivityActiveRefillsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActiveRefillsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityActiveRefillsBinding) ViewDataBinding.bind(component, view, R.layout.activity_active_refills);
  }
}
