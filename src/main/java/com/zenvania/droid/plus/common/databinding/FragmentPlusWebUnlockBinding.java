/*
 * Declares the data-binding contract for fragment_plus_web_unlock: two included layouts exposed as
 * bindings, plus one PlusWebViewModel variable whose setter the concrete binding supplies. All
 * static inflate and bind overloads resolve to the same layout resource, and those without a
 * component argument use DataBindingUtil's default component.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel;

public abstract class FragmentPlusWebUnlockBinding extends ViewDataBinding {
  @NonNull
  public final LayoutWebViewBinding layoutPlusWebView;

  @NonNull
  public final ToolbarWithButtonBinding layoutToolbarMarketing;

  /**
   * Holds the last view model passed to the setter; it stays null until one is set and is read
   * each time bindings execute.
   */
  @Bindable
  public PlusWebViewModel mUnlockViewModel;

  public FragmentPlusWebUnlockBinding(Object _bindingComponent, View _root,
      LayoutWebViewBinding layoutPlusWebView, ToolbarWithButtonBinding layoutToolbarMarketing) {
    // The 2 is the number of observable local fields this binding tracks, namely the two included
    // layout bindings.
    super(_bindingComponent, _root, 2);
    this.layoutPlusWebView = layoutPlusWebView;
    this.layoutToolbarMarketing = layoutToolbarMarketing;
  }

  public abstract void setUnlockViewModel(@Nullable PlusWebViewModel unlockViewModel);

  @Nullable
  public PlusWebViewModel getUnlockViewModel() {
    return mUnlockViewModel;
  }

  @NonNull
  public static FragmentPlusWebUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPlusWebUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlusWebUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlusWebUnlockBinding>inflateInternal(inflater, R.layout.fragment_plus_web_unlock, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPlusWebUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlusWebUnlockBinding>inflateInternal(inflater, R.layout.fragment_plus_web_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlusWebUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlusWebUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPlusWebUnlockBinding)ViewDataBinding.bind(component, view, R.layout.fragment_plus_web_unlock);
  }
}
