/*
 * Declares the typed handle for the nav_stub layout: the included header binding, the navigation
 * RecyclerView, and a bindable MainActivityViewModel that a subclass applies. The inflate and bind
 * overloads all resolve through the data binding runtime against R.layout.nav_stub. The
 * non-deprecated overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.MainActivityViewModel;

public abstract class NavStubBinding extends ViewDataBinding {
  /**
   * The header is a binding, not a plain view, so it can take the view model and run its own
   * bindings.
   */
  @NonNull
  public final NavHeaderMainBinding navHeaderMain;

  @NonNull
  public final RecyclerView recyclerViewHomeNav;

  @Bindable
  public MainActivityViewModel mViewModel;

  public NavStubBinding(Object _bindingComponent, View _root,
      NavHeaderMainBinding navHeaderMain, RecyclerView recyclerViewHomeNav) {
    // One observed local field, the included header binding, which reports its changes through
    // onFieldChange with id 0.
    super(_bindingComponent, _root, 1);
    this.navHeaderMain = navHeaderMain;
    this.recyclerViewHomeNav = recyclerViewHomeNav;
  }

  public abstract void setViewModel(@Nullable MainActivityViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored; it is null before the first call.
   */
  @Nullable
  public MainActivityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NavStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NavStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate overloads land here or in the next method, with the layout id
    // fixed to nav_stub.
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_stub, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NavStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.nav_stub, null, false, component);
  }

  public static NavStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (NavStubBinding) ViewDataBinding.bind(component, view, R.layout.nav_stub);
  }
}
