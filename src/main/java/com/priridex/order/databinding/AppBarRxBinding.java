/*
 * Base binding for the app_bar_rx layout. It exposes a title text, a cart layout, a search button
 * and a platform android.widget.Toolbar, together with an OrderHomeViewModel variable. Every
 * static inflate and bind overload resolves to R.layout.app_bar_rx through
 * ViewDataBinding.inflateInternal or bind, using the default component when none is given.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.fabric.module.order.ui.CartLayoutV2;
import com.priridex.order.R;

public abstract class AppBarRxBinding extends ViewDataBinding {
  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final CartLayoutV2 cartButton;

  @NonNull
  public final ImageButton searchButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model set through setViewModel; getViewModel returns it unchanged.
   */
  @Bindable
  public OrderHomeViewModel mViewModel;

  public AppBarRxBinding(Object _bindingComponent, View _root,
      TextView appBarTitle, CartLayoutV2 cartButton, ImageButton searchButton, Toolbar toolbar) {
    // One observable field is declared. AppBarRxBindingImpl uses it for the quantity LiveData,
    // registered under local id 0.
    super(_bindingComponent, _root, 1);
    this.appBarTitle = appBarTitle;
    this.cartButton = cartButton;
    this.searchButton = searchButton;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable OrderHomeViewModel viewModel);

  @Nullable
  public final OrderHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AppBarRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarRxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root with attachToRoot false leaves the inflated view unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarRxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and casts the result. The cast holds because this layout id maps to a
    // subclass of this type.
    return (AppBarRxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_rx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AppBarRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AppBarRxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_rx, null, false, bindingComponent);
  }

  public static AppBarRxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarRxBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Attaches a binding to a view already inflated from app_bar_rx.
    return (AppBarRxBinding)bind(bindingComponent, view, R.layout.app_bar_rx);
  }
}
