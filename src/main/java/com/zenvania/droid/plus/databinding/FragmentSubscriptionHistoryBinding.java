/*
 * Declares typed handles for the subscription-history layout (the plan card views, the list and
 * the included toolbar binding) along with the SubscriptionHistoryViewModel variable, plus static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_subscription_history and casts the result to this type. Writing the variable
 * and pushing it to the views is left to the subclass through setSubscriptionHistoryViewModel.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.usage.viewmodel.SubscriptionHistoryViewModel;

public abstract class FragmentSubscriptionHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView paymentHistoryTitle;

  @NonNull
  public final ConstraintLayout planCard;

  @NonNull
  public final ImageView planLogo;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView priridexPlusText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included toolbar layout rather than a plain view; it receives its own
   * toolbar view model during the subclass's binding pass.
   */
  @NonNull
  public final ToolbarWithButtonBinding toolbar;

  /**
   * Writing this field directly skips the dirty bit and rebind request that
   * setSubscriptionHistoryViewModel performs, so the views would not update.
   */
  @Bindable
  public SubscriptionHistoryViewModel mSubscriptionHistoryViewModel;

  public FragmentSubscriptionHistoryBinding(Object _bindingComponent, View _root,
      TextView paymentHistoryTitle, ConstraintLayout planCard,
      ImageView planLogo, TextView planName, TextView priridexPlusText, RecyclerView recyclerView,
      ToolbarWithButtonBinding toolbar) {
    // The last argument, 1, is the number of local field ids the base class tracks for observed
    // data, matching the single id 0 handled in the subclass's onFieldChange.
    super(_bindingComponent, _root, 1);
    this.paymentHistoryTitle = paymentHistoryTitle;
    this.planCard = planCard;
    this.planLogo = planLogo;
    this.planName = planName;
    this.priridexPlusText = priridexPlusText;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setSubscriptionHistoryViewModel(
      @Nullable SubscriptionHistoryViewModel subscriptionHistoryViewModel);

  @Nullable
  public final SubscriptionHistoryViewModel getSubscriptionHistoryViewModel() {
    return mSubscriptionHistoryViewModel;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters
   * and, if attachToRoot is true, also receives the inflated view.
   */
  @Deprecated
  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSubscriptionHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_history, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentSubscriptionHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscription_history, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from fragment_subscription_history
   * for the cast to hold.
   */
  public static FragmentSubscriptionHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSubscriptionHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSubscriptionHistoryBinding)ViewDataBinding.bind(component, view, R.layout.fragment_subscription_history);
  }
}
