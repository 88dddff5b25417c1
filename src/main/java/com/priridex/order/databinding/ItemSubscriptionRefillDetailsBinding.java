/*
 * Declares the binding for the refill details row. It exposes the calendar image, a progress bar
 * with its label and two schedule texts, together with the bindable refill view model. Static
 * factories inflate the layout or attach to an existing view, and each ends in one library call
 * that returns the concrete subclass for this layout; the refill is then supplied through
 * setRefill.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.ProfileProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.subscription.viewmodel.RefillDetailsItemViewModel;
import com.priridex.order.R;

public abstract class ItemSubscriptionRefillDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView calendarImage;

  @NonNull
  public final ProfileProgressBar refillProgress;

  @NonNull
  public final TextView refillProgressText;

  @NonNull
  public final TextView scheduleText;

  @NonNull
  public final TextView scheduleTypeText;

  /**
   * The refill whose values the subclass copies into the views on each binding pass; it stays null
   * until setRefill is called.
   */
  @Bindable
  public RefillDetailsItemViewModel mRefill;

  /**
   * The views arrive already resolved from the layout and are kept final, so a binding stays tied
   * to the one inflated row.
   */
  public ItemSubscriptionRefillDetailsBinding(Object _bindingComponent, View _root,
      ImageView calendarImage, ProfileProgressBar refillProgress,
      TextView refillProgressText, TextView scheduleText, TextView scheduleTypeText) {
    // No observed fields: changes inside the refill reach the views only when setRefill is called
    // again.
    super(_bindingComponent, _root, 0);
    this.calendarImage = calendarImage;
    this.refillProgress = refillProgress;
    this.refillProgressText = refillProgressText;
    this.scheduleText = scheduleText;
    this.scheduleTypeText = scheduleTypeText;
  }

  public abstract void setRefill(@Nullable RefillDetailsItemViewModel refill);

  @Nullable
  public final RefillDetailsItemViewModel getRefill() {
    return mRefill;
  }

  @NonNull
  public static ItemSubscriptionRefillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubscriptionRefillDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionRefillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads that take an explicit component are still the path the
    // default-component overloads delegate to.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_refill_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSubscriptionRefillDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_subscription_refill_details, null, false, component);
  }

  public static ItemSubscriptionRefillDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubscriptionRefillDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the library creates the binding class registered for this layout id.
    return (ItemSubscriptionRefillDetailsBinding) ViewDataBinding.bind(component, view, R.layout.item_subscription_refill_details);
  }
}
