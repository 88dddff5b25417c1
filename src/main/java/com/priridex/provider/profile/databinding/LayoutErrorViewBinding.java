/*
 * Declares the typed view holder for the error layout: five non-null view references plus one
 * bindable ErrorViewModel, with static factories that inflate layout_error_view or attach to an
 * already inflated view. Each overload without a component argument reads DataBindingUtil's
 * default component and forwards to the overload that takes one. Every path therefore ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Subclasses supply setViewModel and the
 * rebinding logic; callers set the view model after creation and read it back through
 * getViewModel.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ErrorViewModel;

public abstract class LayoutErrorViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorMessageBold;

  @NonNull
  public final TextView errorMessageRegular;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final Button retryButton;

  /**
   * Read by the subclass on each rebind and meant to be written through setViewModel; assigning
   * the field directly sets no dirty bit, so no rebind is scheduled and the views keep their old
   * values.
   */
  @Bindable
  public ErrorViewModel mViewModel;

  public LayoutErrorViewBinding(Object _bindingComponent, View _root,
      ImageView errorImage, TextView errorMessageBold, TextView errorMessageRegular,
      LinearLayout errorViewContainer, Button retryButton) {
    // five observed LiveData fields of the view model
    super(_bindingComponent, _root, 5);
    this.errorImage = errorImage;
    this.errorMessageBold = errorMessageBold;
    this.errorMessageRegular = errorMessageRegular;
    this.errorViewContainer = errorViewContainer;
    this.retryButton = retryButton;
  }

  public abstract void setViewModel(@Nullable ErrorViewModel viewModel);

  @Nullable
  public final ErrorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component overload, which inflates with no parent, so the returned root
    // is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated root detached; the caller must
    // add it to a layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_error_view, null, false, component);
  }

  public static LayoutErrorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutErrorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a layout_error_view inflation.
    return (LayoutErrorViewBinding) ViewDataBinding.bind(component, view, R.layout.layout_error_view);
  }
}
