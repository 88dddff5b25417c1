/*
 * Declares the binding type for item_home_header, with one bindable input, a home header view
 * model, and no view fields, since the subclass holds the view. The constructor takes the root
 * first and hands both arguments to the superclass in its order. The static inflate and bind
 * methods pass the item_home_header layout id to ViewDataBinding and cast the result.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.newhome.HeaderItemViewModel;
import com.priridex.order.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeHeaderBinding extends ViewDataBinding {

  /**
   * Set by the subclass setter; writing the field directly does not update the view.
   */
  @Bindable
  public HeaderItemViewModel mHeader;

  public ItemHomeHeaderBinding(View _root, Object _bindingComponent) {
    // Zero observed local fields, so only the setter triggers an update.
    super(_bindingComponent, _root, 0);
  }

  public abstract void setHeader(@Nullable HeaderItemViewModel header);

  @Nullable
  public final HeaderItemViewModel getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHomeHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching; the caller adds getRoot() to a container itself.
    return (ItemHomeHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_home_header, null, false, bindingComponent);
  }

  public static ItemHomeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from item_home_header for the result to be this type.
    return (ItemHomeHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_home_header);
  }
}
