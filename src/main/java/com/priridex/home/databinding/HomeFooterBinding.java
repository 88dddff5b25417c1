/*
 * Typed binding for the home_footer layout, holding its retry button, progress bar and progress
 * text. It declares no bindable variables and passes 0 observed fields to ViewDataBinding, so
 * nothing in it is watched. Callers reach the views through these fields. The static inflate and
 * bind methods create or attach the binding, using the default component unless one is passed.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.home.R;

public abstract class HomeFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewProgress;

  public HomeFooterBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonRetry, MaterialProgressBar progressBar,
      AppCompatTextView textViewProgress) {
    // 0 local observed fields, since the layout has no expressions to watch.
    super(_bindingComponent, _root, 0);
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached and gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_footer, null, false, component);
  }

  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the parent that receives the inflated view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_footer, root, attachToRoot, component);
  }

  public static HomeFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from home_footer, choosing the binding by the layout id.
    return (HomeFooterBinding)bind(component, view, R.layout.home_footer);
  }
}
