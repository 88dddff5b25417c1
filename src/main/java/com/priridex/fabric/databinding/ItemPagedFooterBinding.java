/*
 * Declares the data-binding holder for the item_paged_footer layout, exposing its retry button,
 * progress bar and progress text. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The object comes back from the library and is cast to
 * this type, so it must be a subclass such as ItemPagedFooterBindingImpl.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;

public abstract class ItemPagedFooterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonRetry;

  @NonNull
  public final MaterialProgressBar progressBar;

  @NonNull
  public final AppCompatTextView textViewProgress;

  public ItemPagedFooterBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonRetry, MaterialProgressBar progressBar,
      AppCompatTextView textViewProgress) {
    // The 0 tells the base class that this binding observes no fields, so no listener slots are
    // allocated.
    super(_bindingComponent, _root, 0);
    this.buttonRetry = buttonRetry;
    this.progressBar = progressBar;
    this.textViewProgress = textViewProgress;
  }

  @NonNull
  public static ItemPagedFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works like the one-argument inflate, but the caller chooses the parent and whether to attach;
   * the default component is still used.
   */
  @NonNull
  public static ItemPagedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPagedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPagedFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paged_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPagedFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemPagedFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_paged_footer, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating one, again with the default component.
   */
  public static ItemPagedFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPagedFooterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPagedFooterBinding) ViewDataBinding.bind(component, view, R.layout.item_paged_footer);
  }
}
