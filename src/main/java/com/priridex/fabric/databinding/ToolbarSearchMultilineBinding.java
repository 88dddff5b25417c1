/*
 * Holds typed references to the close icon, the search field and the toolbar of the
 * toolbar_search_multiline layout, and offers static factories that build one. Every inflate and
 * bind overload ends in a ViewDataBinding helper keyed by R.layout.toolbar_search_multiline. The
 * overloads without a component argument pass DataBindingUtil's default component instead. Each
 * result is cast to this abstract type, so the object returned is whatever subclass the data
 * binding library creates for the layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public abstract class ToolbarSearchMultilineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ClearableEditText editTextSearch;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarSearchMultilineBinding(Object _bindingComponent, View _root,
      ImageView close, ClearableEditText editTextSearch, Toolbar toolbar) {
    // The last argument, 0, tells ViewDataBinding that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
    this.close = close;
    this.editTextSearch = editTextSearch;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarSearchMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library returns a binding of this type for this layout id. attachToRoot
    // decides whether the inflated view is also added to root.
    return (ToolbarSearchMultilineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_search_multiline, root,
        attachToRoot, component);
  }

  @NonNull
  public static ToolbarSearchMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarSearchMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view gets no layout params from a container and is never
    // attached; the caller must add it.
    return (ToolbarSearchMultilineBinding) ViewDataBinding.inflateInternal(inflater, R.layout.toolbar_search_multiline, null,
        false, component);
  }

  public static ToolbarSearchMultilineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarSearchMultilineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a toolbar_search_multiline layout, otherwise the cast or the
    // lookup fails.
    return (ToolbarSearchMultilineBinding) ViewDataBinding.bind(component, view, R.layout.toolbar_search_multiline);
  }
}
