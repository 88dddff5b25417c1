/*
 * Declares typed references to the progress bar, location text and toolbar of the app_bar_main_new
 * layout, plus a bindable MainViewModel slot. Factories inflate or bind that layout through
 * ViewDataBinding with the default binding component. The concrete subclass implements
 * setMainViewModel and keeps textViewLocation in step with the model; it ties no model value to
 * progressBar or toolbar.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.ui.MainViewModel;

public abstract class AppBarMainNewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Set this through setMainViewModel, which also marks the model dirty and requests a rebind.
   */
  @Bindable
  public MainViewModel mMainViewModel;

  public AppBarMainNewBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar, TextView textViewLocation, Toolbar toolbar) {
    // Reserves one observed local field slot, which the implementation uses for the model's
    // locality text LiveData.
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
    this.textViewLocation = textViewLocation;
    this.toolbar = toolbar;
  }

  @Nullable
  public final MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @NonNull
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call with the same layout id. The overloads differ only
    // in parent, attach flag and component.
    return ViewDataBinding.<AppBarMainNewBinding>inflateInternal(inflater, R.layout.app_bar_main_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AppBarMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AppBarMainNewBinding>inflateInternal(inflater, R.layout.app_bar_main_new, null, false, component);
  }

  public static AppBarMainNewBinding bind(@NonNull View view) {
    // Binds a view already inflated from app_bar_main_new instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarMainNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppBarMainNewBinding)ViewDataBinding.bind(component, view, R.layout.app_bar_main_new);
  }
}
