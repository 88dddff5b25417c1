/*
 * Binds the priridex_promise_item layout to its tick ImageView and its TextView, which the
 * constructor receives once and keeps as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component first fill in DataBindingUtil.getDefaultComponent() and then delegate.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

/**
 * Binding for the priridex_promise_item layout. It exposes the tick icon and the text view, and a
 * concrete subclass builds it.
 */
public abstract class PriridexPromiseItemBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemText;

  @NonNull
  public final ImageView itemTickIcon;

  public PriridexPromiseItemBinding(View _root, ImageView itemTickIcon, TextView itemText,
      Object _bindingComponent) {
    // Passes 0 as the observed-field count, so this binding tracks no local field ids for change
    // callbacks.
    super(_bindingComponent, _root, 0);
    this.itemText = itemText;
    this.itemTickIcon = itemTickIcon;
  }

  @NonNull
  public static PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast succeeds only if inflating priridex_promise_item yields this binding type; otherwise
    // it throws ClassCastException.
    return (PriridexPromiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.priridex_promise_item, root, attachToRoot, component);
  }

  @NonNull
  public static PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriridexPromiseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout's own root comes back detached, and
    // its XML layout params are not resolved against any parent.
    return (PriridexPromiseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.priridex_promise_item, null, false, component);
  }

  public static PriridexPromiseItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriridexPromiseItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating one; the view must come from
    // priridex_promise_item for the cast to hold.
    return (PriridexPromiseItemBinding) ViewDataBinding.bind(component, view, R.layout.priridex_promise_item);
  }
}
