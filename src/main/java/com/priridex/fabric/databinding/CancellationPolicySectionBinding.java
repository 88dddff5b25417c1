/*
 * Exposes the policy title and recycler view of the cancellation policy section layout, along with
 * the static methods that create the binding. The inflate overloads inflate
 * R.layout.cancellation_policy_section, and the bind overloads wrap a view already inflated from
 * it. The short forms all pass DataBindingUtil's default component to the longer ones, which cast
 * what ViewDataBinding returns.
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

public abstract class CancellationPolicySectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView policyRecyclerView;

  @NonNull
  public final TextView policyTitle;

  /**
   * The order here is component, root, then the views. The impl must pass them in the same order,
   * recycler view before title.
   */
  public CancellationPolicySectionBinding(Object _bindingComponent, View _root,
      RecyclerView policyRecyclerView, TextView policyTitle) {
    super(_bindingComponent, _root, 0);
    this.policyRecyclerView = policyRecyclerView;
    this.policyTitle = policyTitle;
  }

  @NonNull
  public static CancellationPolicySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CancellationPolicySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so parent layout params are not applied and the
    // caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CancellationPolicySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CancellationPolicySectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cancellation_policy_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CancellationPolicySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CancellationPolicySectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cancellation_policy_section, null, false, component);
  }

  public static CancellationPolicySectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CancellationPolicySectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the section layout.
    return (CancellationPolicySectionBinding) ViewDataBinding.bind(component, view, R.layout.cancellation_policy_section);
  }
}
