/*
 * Connects the toolbar_book_checkout layout to a BookCheckoutToolbarViewModel. It exposes the
 * platform toolbar, its container frame and the title view, plus the bindable toolbarViewModel.
 * Instances come from inflate or bind, which end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.toolbar_book_checkout. ToolbarBookCheckoutBindingImpl
 * supplies setToolbarViewModel and the update logic.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.viewmodels.BookCheckoutToolbarViewModel;

public abstract class ToolbarBookCheckoutBinding extends ViewDataBinding {

  /**
   * This is android.widget.Toolbar, not the AppCompat one, and the implementation sets its
   * navigation icon only on API 21 or higher.
   */
  @NonNull
  public final Toolbar fragmentSlidingToolbar;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Last value given to setToolbarViewModel, possibly null. Rebinds read its toolbarView LiveData.
   */
  @Bindable
  public BookCheckoutToolbarViewModel toolbarViewModel;

  public ToolbarBookCheckoutBinding(Object _bindingComponent, View _root,
      Toolbar fragmentSlidingToolbar, FrameLayout toolbarContainer, TextView toolbarTitle) {
    // Reserves one observed local field, which the implementation uses for the toolbarView
    // LiveData.
    super(_bindingComponent, _root, 1);
    this.fragmentSlidingToolbar = fragmentSlidingToolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Storing the value is immediate, but the views change only in the later executeBindings.
   */
  public abstract void setToolbarViewModel(@Nullable BookCheckoutToolbarViewModel toolbarViewModel);

  @Nullable
  public final BookCheckoutToolbarViewModel getToolbarViewModel() {
    return toolbarViewModel;
  }

  /**
   * Uses the default component, with no parent.
   */
  @NonNull
  public static ToolbarBookCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarBookCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the root is attached to it only when attachToParent
    // is true.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarBookCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Only this overload passes parent and attachToParent through to inflateInternal.
    return (ToolbarBookCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_book_checkout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ToolbarBookCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the root comes back detached.
    return (ToolbarBookCheckoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_book_checkout, null, false, component);
  }

  /**
   * Wraps a view already inflated from toolbar_book_checkout.
   */
  public static ToolbarBookCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarBookCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarBookCheckoutBinding)ViewDataBinding.bind(component, view, R.layout.toolbar_book_checkout);
  }
}
