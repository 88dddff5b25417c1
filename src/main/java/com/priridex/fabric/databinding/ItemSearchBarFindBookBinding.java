/*
 * Declares the typed data-binding class for the item_search_bar_find_book layout, exposing its
 * container, image and text views as final fields. The class is abstract: inflate overloads
 * delegate to ViewDataBinding.inflateInternal and bind delegates to ViewDataBinding's bind, which
 * supply the concrete implementation for this layout ID. Overloads without a component argument
 * pass DataBindingUtil's default component, so callers normally use only those.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public abstract class ItemSearchBarFindBookBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final ImageView searchBarImage;

  @NonNull
  public final TextView searchBarTextView;

  public ItemSearchBarFindBookBinding(Object _bindingComponent, View _root,
      LinearLayout searchBarContainer, ImageView searchBarImage,
      TextView searchBarTextView) {
    // The third argument is the number of observed fields, zero here, matching an implementation
    // whose onFieldChange watches nothing.
    super(_bindingComponent, _root, 0);
    this.searchBarContainer = searchBarContainer;
    this.searchBarImage = searchBarImage;
    this.searchBarTextView = searchBarTextView;
  }

  @NonNull
  public static ItemSearchBarFindBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, using whatever default component is installed
    // globally.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchBarFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchBarFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID picks both the resource to inflate and the binding class to create; the result
    // is cast to this abstract type.
    return ViewDataBinding.<ItemSearchBarFindBookBinding>inflateInternal(inflater, R.layout.item_search_bar_find_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchBarFindBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchBarFindBookBinding>inflateInternal(inflater, R.layout.item_search_bar_find_book, null, false, component);
  }

  public static ItemSearchBarFindBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchBarFindBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves an existing view tree for this layout; a view inflated from a different layout
    // would not yield this binding type.
    return (ItemSearchBarFindBookBinding)bind(component, view, R.layout.item_search_bar_find_book);
  }
}
