/*
 * Abstract data-binding base for the fragment_new_find_and_book layout. Its three fields are
 * bindings of included layouts from other packages: an error view, a transparent progress bar and
 * a home layout. The non-deprecated inflate and bind overloads fill in the default
 * DataBindingComponent and forward to the deprecated ones. Those call ViewDataBinding, which
 * builds the concrete subclass chosen for this layout id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.home.databinding.LayoutHomeBinding;

public abstract class FragmentNewFindAndBookBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorGenericBinding errorView;

  @NonNull
  public final LayoutHomeBinding layoutHome;

  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  /**
   * Takes the root first and the component last, in a different order from the boarding binding.
   * The 2 passed to super reserves two observed local fields.
   */
  public FragmentNewFindAndBookBinding(View _root, LayoutErrorGenericBinding errorView,
      LayoutProgressBarTransparentBinding progressBar, LayoutHomeBinding layoutHome,
      Object _bindingComponent) {
    super(_bindingComponent, _root, 2);
    this.errorView = errorView;
    this.progressBar = progressBar;
    this.layoutHome = layoutHome;
  }

  @NonNull
  public static FragmentNewFindAndBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewFindAndBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewFindAndBookBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewFindAndBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. attachToRoot is passed through,
    // so true needs a non-null root.
    return ViewDataBinding.<FragmentNewFindAndBookBinding>inflateInternal(inflater, R.layout.fragment_new_find_and_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNewFindAndBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewFindAndBookBinding>inflateInternal(inflater, R.layout.fragment_new_find_and_book, null, false, component);
  }

  @Deprecated
  public static FragmentNewFindAndBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the matching implementation, and the result is cast to this abstract
    // type.
    return (FragmentNewFindAndBookBinding)bind(component, view, R.layout.fragment_new_find_and_book);
  }
}
