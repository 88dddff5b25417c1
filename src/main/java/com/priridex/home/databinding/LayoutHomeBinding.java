/*
 * Declares the typed handle for the home layout, exposing the recycler view and the
 * swipe-to-refresh container as fields. Static factories either inflate the layout or attach to a
 * view that already holds it. Each short overload fills in the default binding component and
 * forwards to a longer one, which passes the layout id to ViewDataBinding.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.priridex.home.R;

public abstract class LayoutHomeBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public LayoutHomeBinding(Object _bindingComponent, View _root, RecyclerView parentRecyclerView,
      SwipeRefreshLayout swipeRefresh) {
    // The trailing 0 tells the base class that this layout observes no fields.
    super(_bindingComponent, _root, 0);
    this.parentRecyclerView = parentRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBinding>inflateInternal(inflater, R.layout.layout_home, null, false, component);
  }

  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeBinding>inflateInternal(inflater, R.layout.layout_home, root, attachToRoot, component);
  }

  /**
   * Attaches to a view that already holds the inflated home layout instead of inflating a new one.
   */
  public static LayoutHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutHomeBinding)bind(component, view, R.layout.layout_home);
  }
}
