/*
 * Exposes the policy title text view and the policy RecyclerView of the cancellation policy layout
 * as typed fields, and offers static factories that build this binding. Each inflate overload ends
 * in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind, always
 * with R.layout.bps_v4_cancellation_policy. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). The RecyclerView is only exposed here; any adapter or
 * layout manager must be set on it by the caller.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class BpsV4CancellationPolicyBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView policyRecyclerView;

  @NonNull
  public final TextView policyTitle;

  public BpsV4CancellationPolicyBinding(Object _bindingComponent, View _root,
      RecyclerView policyRecyclerView, TextView policyTitle) {
    // The 0 tells the base class there are no observable local fields in this layout.
    super(_bindingComponent, _root, 0);
    this.policyRecyclerView = policyRecyclerView;
    this.policyTitle = policyTitle;
  }

  @NonNull
  public static BpsV4CancellationPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the two-argument overload, so the result has no parent view and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4CancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4CancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // If root is null, attachToRoot is ignored and the top-level view gets no layout params from a
    // parent.
    return ViewDataBinding.<BpsV4CancellationPolicyBinding>inflateInternal(inflater, R.layout.bps_v4_cancellation_policy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BpsV4CancellationPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BpsV4CancellationPolicyBinding>inflateInternal(inflater, R.layout.bps_v4_cancellation_policy, null, false, bindingComponent);
  }

  public static BpsV4CancellationPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4CancellationPolicyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This layout's id is passed so the view resolves to this binding type, which is what makes
    // the cast valid.
    return (BpsV4CancellationPolicyBinding)bind(bindingComponent, view, R.layout.bps_v4_cancellation_policy);
  }
}
