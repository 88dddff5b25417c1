/*
 * Abstract data binding for the fragment_redeem layout that exposes its single RecyclerView. Every
 * static bind and inflate overload ends in the library's bind or inflateInternal with
 * R.layout.fragment_redeem, and the result is cast to this type. Overloads without a component
 * pass DataBindingUtil's default component.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.payments.R;

public abstract class FragmentRedeemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView redeemRecyclerView;

  public FragmentRedeemBinding(Object _bindingComponent, View _root, RecyclerView redeemRecyclerView) {
    // The 0 is the number of observed local field slots; this layout observes none.
    super(_bindingComponent, _root, 0);
    this.redeemRecyclerView = redeemRecyclerView;
  }

  public static FragmentRedeemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRedeemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library resolving fragment_redeem to a binding of this type.
    return (FragmentRedeemBinding)bind(component, view, R.layout.fragment_redeem);
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach choice unchanged, adding only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentRedeemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached, and no layout params
    // from a parent are applied.
    return (FragmentRedeemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_redeem, null, false, component);
  }
}
