/*
 * Declares the binding type for item_header, whose single view is a custom TextView exposed as
 * drugsText, bound to a subscription header view model. The setter is abstract so the subclass can
 * record the change and schedule a rebind, and the getter only reads the field. The static inflate
 * and bind calls pass the item_header layout id to ViewDataBinding and cast the result.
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

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.HeaderItemViewModel;
import com.priridex.order.R;

@SuppressWarnings("unchecked")
public abstract class ItemHeaderBinding extends ViewDataBinding {

  @NonNull
  public final TextView drugsText;

  /**
   * Written by the subclass setter; assigning it directly does not refresh the text.
   */
  @Bindable
  public HeaderItemViewModel mHeaderViewModel;

  public ItemHeaderBinding(Object _bindingComponent, View _root, TextView drugsText) {
    // Zero observed local fields: changes inside the view model are not watched, only replacing it
    // through the setter.
    super(_bindingComponent, _root, 0);
    this.drugsText = drugsText;
  }

  public abstract void setHeaderViewModel(@Nullable HeaderItemViewModel headerViewModel);

  @Nullable
  public final HeaderItemViewModel getHeaderViewModel() {
    return mHeaderViewModel;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching, so the caller places getRoot() into a container itself.
    return (ItemHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_header, null, false, bindingComponent);
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must have been inflated from item_header for the result to be this type.
    return (ItemHeaderBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_header);
  }
}
