/*
 * Declares typed references to the views of the app_bar_main layout, a bindable MainViewModel
 * slot, and static factories that inflate or bind that layout. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the default binding component, and
 * that call builds the concrete subclass. The subclass implements setMainViewModel and updates the
 * views from the model. Every view reference is final and is assigned once, in the constructor.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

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
import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.ui.MainViewModel;

public abstract class AppBarMainBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout abhaButton;

  @NonNull
  public final ImageView abhaIcon;

  @NonNull
  public final TextView abhaText;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ImageButton imageButtonNotification;

  @NonNull
  public final ImageView imageButtonWallet;

  @NonNull
  public final ImageView imageOffersTag;

  @NonNull
  public final View imageWalletClick;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final AppCompatTextView textViewWalletAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout walletLayout;

  /**
   * Set this only through setMainViewModel, which also marks the model dirty and requests a
   * rebind. A plain assignment to the field does neither.
   */
  @Bindable
  public MainViewModel mMainViewModel;

  public AppBarMainBinding(Object _bindingComponent, View _root,
      ConstraintLayout abhaButton, ImageView abhaIcon, TextView abhaText,
      CollapsingToolbarLayout collapsingToolbar, ImageButton imageButtonNotification,
      ImageView imageButtonWallet, ImageView imageOffersTag, View imageWalletClick,
      ProgressBar progressBar, Space space, TextView textViewLocation,
      AppCompatTextView textViewWalletAmount, Toolbar toolbar, ConstraintLayout walletLayout) {
    // The 2 is the number of observed local field slots the base class reserves. The
    // implementation uses slot 0 for the model's locality text LiveData and slot 1 for its balance
    // LiveData.
    super(_bindingComponent, _root, 2);
    this.abhaButton = abhaButton;
    this.abhaIcon = abhaIcon;
    this.abhaText = abhaText;
    this.collapsingToolbar = collapsingToolbar;
    this.imageButtonNotification = imageButtonNotification;
    this.imageButtonWallet = imageButtonWallet;
    this.imageOffersTag = imageOffersTag;
    this.imageWalletClick = imageWalletClick;
    this.progressBar = progressBar;
    this.space = space;
    this.textViewLocation = textViewLocation;
    this.textViewWalletAmount = textViewWalletAmount;
    this.toolbar = toolbar;
    this.walletLayout = walletLayout;
  }

  @Nullable
  public final MainViewModel getMainViewModel() {
    // Returns null until a model has been set.
    return mMainViewModel;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind, so the views change
   * on the next binding pass, not during this call.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated bar stays detached, and the caller must add getRoot() to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches inflateInternal with the same layout id. The overloads differ
    // only in parent, attach flag and component.
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppBarMainBinding>inflateInternal(inflater, R.layout.app_bar_main, null, false, component);
  }

  public static AppBarMainBinding bind(@NonNull View view) {
    // Binds a view already inflated from app_bar_main instead of inflating a new hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainBinding)ViewDataBinding.bind(component, view, R.layout.app_bar_main);
  }
}
