/*
 * Gives typed access to the home screen layout's app bar, its content container and four included
 * sub-layouts. Each included sub-layout is exposed as its own binding. The layout also holds one
 * bindable variable, an OrderHomeViewModel. The static inflate and bind factories forward to
 * component-taking overloads with DataBindingUtil's default component, which then use
 * fragment_order_home. setViewModel is left abstract so the concrete subclass can both store the
 * model and schedule the views that depend on it for rebinding.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.home.databinding.HomeHeaderBinding;
import com.priridex.home.databinding.LayoutHomeBinding;
import com.priridex.order.R;

public abstract class FragmentOrderHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Included layouts arrive as binding objects rather than plain views, so their own views and
   * variables are reached through them.
   */
  @NonNull
  public final HomeHeaderRxBinding appbarHeader;

  @NonNull
  public final LayoutHomeBinding home;

  @NonNull
  public final LinearLayout mainContent;

  @NonNull
  public final AppBarRxBinding rxAppBar;

  @NonNull
  public final HomeHeaderBinding searchBar;

  /**
   * Read through getViewModel. The subclass's setViewModel writes it, marks it dirty and notifies
   * observers.
   */
  @Bindable
  public OrderHomeViewModel mViewModel;

  public FragmentOrderHomeBinding(Object _bindingComponent, View _root, AppBarLayout appBarLayout,
      HomeHeaderRxBinding appbarHeader, LayoutHomeBinding home, LinearLayout mainContent,
      AppBarRxBinding rxAppBar, HomeHeaderBinding searchBar) {
    // The binding tracks five observable local fields, numbered 0 to 4, which the subclass's
    // onFieldChange switch handles case by case.
    super(_bindingComponent, _root, 5);
    this.appBarLayout = appBarLayout;
    this.appbarHeader = appbarHeader;
    this.home = home;
    this.mainContent = mainContent;
    this.rxAppBar = rxAppBar;
    this.searchBar = searchBar;
  }

  public abstract void setViewModel(@Nullable OrderHomeViewModel viewModel);

  @Nullable
  public final OrderHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout joins root. The returned binding always wraps
    // the layout's own top view.
    return ViewDataBinding.<FragmentOrderHomeBinding>inflateInternal(inflater, R.layout.fragment_order_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, with no parent layout parameters applied.
    return ViewDataBinding.<FragmentOrderHomeBinding>inflateInternal(inflater, R.layout.fragment_order_home, null, false, component);
  }

  public static FragmentOrderHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the top of a fragment_order_home layout. The layout id selects which
    // binding class is created before the cast.
    return (FragmentOrderHomeBinding)bind(component, view, R.layout.fragment_order_home);
  }
}
