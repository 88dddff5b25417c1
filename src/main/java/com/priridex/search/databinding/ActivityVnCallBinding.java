/*
 * Holds the typed view references for the activity_vn_call layout and offers static ways to obtain
 * them. The inflate overloads build the view tree and its binding from the layout resource, and
 * the bind overloads attach to a tree that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the forms that take one, so every path
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id.
 */
package com.priridex.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding;
import com.priridex.search.R;
import com.priridex.search.viewmodel.VnCallViewModel;

public abstract class ActivityVnCallBinding extends ViewDataBinding {
  @NonNull
  public final LayoutProgressBarTransparentBinding progressBar;

  @Bindable
  public VnCallViewModel mViewModel;

  public ActivityVnCallBinding(Object _bindingComponent, View _root,
      LayoutProgressBarTransparentBinding progressBar) {
    // The 0 tells ViewDataBinding that this binding observes no local fields, which matches the
    // subclass's onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(@Nullable VnCallViewModel viewModel);

  @Nullable
  public final VnCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVnCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVnCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVnCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout id selects this binding type. A null root with
    // attachToRoot false, as in the two-argument form, returns a detached tree.
    return (ActivityVnCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vn_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityVnCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivityVnCallBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vn_call, null, false, component);
  }

  public static ActivityVnCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVnCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVnCallBinding)ViewDataBinding.bind(component, view, R.layout.activity_vn_call);
  }
}
