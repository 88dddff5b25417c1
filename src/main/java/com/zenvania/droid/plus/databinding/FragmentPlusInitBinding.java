/*
 * Holds typed references to the fragment_plus_init views: a container frame and the included error
 * layout's binding. It also holds an init view model slot whose setter the concrete subclass
 * implements. Every static inflate and bind factory reaches ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_plus_init and casts the result to this type.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.LayoutErrorBinding;
import com.zenvania.droid.plus.view.init.viewmodel.PlusInitViewModel;

public abstract class FragmentPlusInitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LayoutErrorBinding layoutError;

  @Bindable
  public PlusInitViewModel mInitViewModel;

  public FragmentPlusInitBinding(Object _bindingComponent, View _root,
      FrameLayout fragmentContainer, LayoutErrorBinding layoutError) {
    // Reserves one local observable slot for the subclass to register against.
    super(_bindingComponent, _root, 1);
    this.fragmentContainer = fragmentContainer;
    this.layoutError = layoutError;
  }

  /**
   * Implemented by the subclass; the field itself is only read back through getInitViewModel.
   */
  public abstract void setInitViewModel(@Nullable PlusInitViewModel initViewModel);

  @Nullable
  public final PlusInitViewModel getInitViewModel() {
    return mInitViewModel;
  }

  @NonNull
  public static FragmentPlusInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlusInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlusInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the two-argument form, which passes no parent and
    // does not attach.
    return (FragmentPlusInitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plus_init, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPlusInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentPlusInitBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plus_init, null, false, bindingComponent);
  }

  public static FragmentPlusInitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlusInitBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentPlusInitBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_plus_init);
  }
}
