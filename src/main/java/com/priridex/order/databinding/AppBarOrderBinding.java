/*
 * Base binding for the app_bar_order layout. It exposes the collapsing toolbar, the toolbar, the
 * wallet layout with its amount text, image and click area, and a spacer as fields, along with an
 * OrderHomeViewModel variable. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_bar_order. Subclasses supply how
 * setOrderHomeViewModel applies the model.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeViewModel;
import com.priridex.order.R;

public abstract class AppBarOrderBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageView imageButtonWallet;

  @NonNull
  public final View imageWalletClick;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView textViewWalletAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout walletLayout;

  /**
   * Holds the model handed to setOrderHomeViewModel; getOrderHomeViewModel returns it unchanged.
   */
  @Bindable
  public OrderHomeViewModel mOrderHomeViewModel;

  public AppBarOrderBinding(Object _bindingComponent, View _root,
      CollapsingToolbarLayout collapsingToolbar, ImageView imageButtonWallet,
      View imageWalletClick, Space space, AppCompatTextView textViewWalletAmount, Toolbar toolbar,
      ConstraintLayout walletLayout) {
    // The final argument is the number of observable fields this binding watches; this layout
    // watches none.
    super(_bindingComponent, _root, 0);
    this.collapsingToolbar = collapsingToolbar;
    this.imageButtonWallet = imageButtonWallet;
    this.imageWalletClick = imageWalletClick;
    this.space = space;
    this.textViewWalletAmount = textViewWalletAmount;
    this.toolbar = toolbar;
    this.walletLayout = walletLayout;
  }

  public abstract void setOrderHomeViewModel(@Nullable OrderHomeViewModel orderHomeViewModel);

  @Nullable
  public final OrderHomeViewModel getOrderHomeViewModel() {
    return mOrderHomeViewModel;
  }

  @NonNull
  public static AppBarOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component fall back to DataBindingUtil.getDefaultComponent(). This one
    // passes a null root with attachToRoot false, so the view is inflated unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the layout and returns its binding. The cast holds because this layout id maps to a
    // subclass of this type.
    return (AppBarOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_order, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static AppBarOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (AppBarOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.app_bar_order, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from app_bar_order instead of inflating a new one.
   */
  public static AppBarOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (AppBarOrderBinding)bind(bindingComponent, view, R.layout.app_bar_order);
  }
}
