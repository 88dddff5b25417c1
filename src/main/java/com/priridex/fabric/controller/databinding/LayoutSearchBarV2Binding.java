/*
 * Exposes typed references to the card, clearable edit text and image view of the search-bar
 * layout, plus a bindable hint text, and offers static entry points that inflate or bind that
 * layout through the Android data binding library. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_search_bar_v2 and
 * cast the result to this type. A concrete subclass decides what setHintText does with the value.
 */
package com.priridex.fabric.controller.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.controller.R;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;

public abstract class LayoutSearchBarV2Binding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearchBar;

  @NonNull
  public final ClearableEditText searchBar;

  @NonNull
  public final ImageView searchBarImage;

  /**
   * Written by the subclass's setHintText and read back by getHintText; it may be null.
   */
  @Bindable
  public String mHintText;

  public LayoutSearchBarV2Binding(Object _bindingComponent, View _root,
      CardView cardSearchBar, ClearableEditText searchBar, ImageView searchBarImage) {
    // The 0 is the count of observable local fields, so this binding registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.cardSearchBar = cardSearchBar;
    this.searchBar = searchBar;
    this.searchBarImage = searchBarImage;
  }

  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public final String getHintText() {
    return mHintText;
  }

  @NonNull
  public static LayoutSearchBarV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchBarV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only while the layout resource maps to this binding type; otherwise it throws
    // ClassCastException.
    return (LayoutSearchBarV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar_v2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBarV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false means the inflated view is not attached, so the caller must
    // add it to a parent.
    return (LayoutSearchBarV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar_v2, null, false, component);
  }

  /**
   * The view should be the root of layout_search_bar_v2, because the library looks up the binding
   * by that layout id.
   */
  public static LayoutSearchBarV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBarV2Binding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSearchBarV2Binding)ViewDataBinding.bind(component, view, R.layout.layout_search_bar_v2);
  }
}
