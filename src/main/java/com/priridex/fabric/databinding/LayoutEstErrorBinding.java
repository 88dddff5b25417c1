/*
 * Declares the data-binding base for layout_est_error, holding typed references to its image, two
 * message texts, container and retry button. Each static entry point ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_est_error. The overloads without a component
 * argument pass DataBindingUtil's default component. LayoutEstErrorBindingImpl supplies the rebind
 * behaviour.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class LayoutEstErrorBinding extends ViewDataBinding {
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

  public LayoutEstErrorBinding(Object _bindingComponent, View _root,
      ImageView errorImage, TextView errorMessageBold, TextView errorMessageRegular,
      LinearLayout errorViewContainer, Button retryButton) {
    // The 0 is the count of observed local fields handed to ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.errorImage = errorImage;
    this.errorMessageBold = errorMessageBold;
    this.errorMessageRegular = errorMessageRegular;
    this.errorViewContainer = errorViewContainer;
    this.retryButton = retryButton;
  }

  @NonNull
  public static LayoutEstErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEstErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutEstErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutEstErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id lets the data-binding mapper pick the matching binding class. With
    // attachToRoot false, root only provides layout params.
    return ViewDataBinding.<LayoutEstErrorBinding>inflateInternal(inflater, R.layout.layout_est_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutEstErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEstErrorBinding>inflateInternal(inflater, R.layout.layout_est_error, null, false, component);
  }

  @Deprecated
  public static LayoutEstErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_est_error, whose id is what the inherited
    // three-argument bind resolves against.
    return (LayoutEstErrorBinding)bind(component, view, R.layout.layout_est_error);
  }
}
