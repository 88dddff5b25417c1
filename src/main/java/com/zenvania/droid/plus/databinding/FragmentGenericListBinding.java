/*
 * Declares the abstract binding for the fragment_generic_list layout. It exposes the list
 * RecyclerView and two included layout bindings, one for errors and one for the toolbar, and it
 * holds a PlusBaseViewModel. Static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_generic_list.
 * FragmentGenericListBindingImpl implements setBaseViewModel and pushes the model's error and
 * toolbar view models into the included bindings.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.LayoutErrorBinding;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.PlusBaseViewModel;

public abstract class FragmentGenericListBinding extends ViewDataBinding {
  @NonNull
  public final LayoutErrorBinding layoutError;

  @NonNull
  public final ToolbarWithButtonBinding layoutToolbarMarketing;

  @NonNull
  public final RecyclerView listUsage;

  /**
   * Set through setBaseViewModel; getBaseViewModel returns it unchanged.
   */
  @Bindable
  public PlusBaseViewModel mBaseViewModel;

  public FragmentGenericListBinding(Object _bindingComponent, View _root,
      LayoutErrorBinding layoutError, ToolbarWithButtonBinding layoutToolbarMarketing,
      RecyclerView listUsage) {
    // The 2 is the count of local fields, ids 0 and 1, which
    // FragmentGenericListBindingImpl.onFieldChange handles for the two included bindings.
    super(_bindingComponent, _root, 2);
    this.layoutError = layoutError;
    this.layoutToolbarMarketing = layoutToolbarMarketing;
    this.listUsage = listUsage;
  }

  public abstract void setBaseViewModel(@Nullable PlusBaseViewModel baseViewModel);

  @Nullable
  public final PlusBaseViewModel getBaseViewModel() {
    return mBaseViewModel;
  }

  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root view comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_generic_list, null, false, component);
  }

  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGenericListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses attachToRoot the usual way: when true, the root is added to the given parent during
    // inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_generic_list, root, attachToRoot, component);
  }

  public static FragmentGenericListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenericListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view of this layout instead of inflating a new one.
    return (FragmentGenericListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_generic_list);
  }
}
