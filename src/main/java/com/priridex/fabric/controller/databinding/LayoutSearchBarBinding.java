/*
 * Typed handle for the layout_search_bar layout, with three views and one bindable String
 * variable, hintText. The factories inflate this layout or bind an existing view, all through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the short overloads supply the
 * default component. hintText is stored in this class but written only by the abstract setter. The
 * subclass implements that setter to mark the binding dirty so the text reaches searchBar's hint
 * on the next rebind.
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

public abstract class LayoutSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearchBar;

  @NonNull
  public final ClearableEditText searchBar;

  @NonNull
  public final ImageView searchBarImage;

  /**
   * Starts null; filled only by the subclass setter and read by getHintText.
   */
  @Bindable
  public String hintText;

  public LayoutSearchBarBinding(Object _bindingComponent, View _root,
      CardView cardSearchBar, ClearableEditText searchBar, ImageView searchBarImage) {
    // 0 local fields: hintText is a plain String, not an observable, so nothing is listened to.
    super(_bindingComponent, _root, 0);
    this.cardSearchBar = cardSearchBar;
    this.searchBar = searchBar;
    this.searchBarImage = searchBarImage;
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; root and attachToRoot pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id yields the matching subclass, so the cast holds.
    return (LayoutSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent layout params.
    return (LayoutSearchBarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_search_bar, null, false, component);
  }

  public static LayoutSearchBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSearchBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on the view when there is one.
    return (LayoutSearchBarBinding) ViewDataBinding.bind(component, view, R.layout.layout_search_bar);
  }

  /**
   * Implementations store the value and schedule a rebind; the view sees it only once bindings
   * execute.
   */
  public abstract void setHintText(@Nullable String hintText);

  @Nullable
  public final String getHintText() {
    // Returns the last value set, which can be ahead of the hint on screen while a rebind is
    // pending.
    return hintText;
  }
}
