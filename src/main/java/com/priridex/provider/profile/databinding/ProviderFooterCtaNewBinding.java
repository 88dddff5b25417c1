/*
 * Holds the views of the provider_footer_cta_new layout, namely the left, right and call buttons,
 * the availability texts, the no-bookings text and the divider, together with the
 * ProfileFooterViewNew they show. Static inflate and bind factories resolve the layout resource
 * through ViewDataBinding and cast the result to this type. Subclasses implement setFooterView to
 * store the value and request a rebind; getFooterView returns the stored field.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProfileFooterViewNew;

public abstract class ProviderFooterCtaNewBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLeftCta;

  @NonNull
  public final LinearLayout buttonLeftCtaCall;

  @NonNull
  public final Button buttonRightCta;

  @NonNull
  public final Button buttonRightCtaWithCallCta;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final TextView textViewAvailabilityBody;

  @NonNull
  public final TextView textViewAvailabilityHeader;

  @NonNull
  public final TextView textViewCall;

  @NonNull
  public final TextView textViewNoBookings;

  @NonNull
  public final View viewDivider;

  /**
   * Written only through setFooterView in the subclass and read during each binding pass. While it
   * is null, the texts are written as null.
   */
  @Bindable
  public ProfileFooterViewNew mFooterView;

  public ProviderFooterCtaNewBinding(Object _bindingComponent, View _root,
      Button buttonLeftCta, LinearLayout buttonLeftCtaCall, Button buttonRightCta,
      Button buttonRightCtaWithCallCta, Guideline middleGuideline,
      TextView textViewAvailabilityBody, TextView textViewAvailabilityHeader,
      TextView textViewCall, TextView textViewNoBookings, View viewDivider) {
    // A count of 0 observable fields means no listeners are attached, so updates arrive only
    // through the setter or an invalidation.
    super(_bindingComponent, _root, 0);
    this.buttonLeftCta = buttonLeftCta;
    this.buttonLeftCtaCall = buttonLeftCtaCall;
    this.buttonRightCta = buttonRightCta;
    this.buttonRightCtaWithCallCta = buttonRightCtaWithCallCta;
    this.middleGuideline = middleGuideline;
    this.textViewAvailabilityBody = textViewAvailabilityBody;
    this.textViewAvailabilityHeader = textViewAvailabilityHeader;
    this.textViewCall = textViewCall;
    this.textViewNoBookings = textViewNoBookings;
    this.viewDivider = viewDivider;
  }

  /**
   * The implementation marks bit 0x1 dirty and schedules a rebind. Null is allowed.
   */
  public abstract void setFooterView(@Nullable ProfileFooterViewNew footerView);

  @Nullable
  public final ProfileFooterViewNew getFooterView() {
    return mFooterView;
  }

  @NonNull
  public static ProviderFooterCtaNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that takes a component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderFooterCtaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the parent and attach flag as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderFooterCtaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because inflateInternal builds the binding class registered for
    // R.layout.provider_footer_cta_new.
    return (ProviderFooterCtaNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provider_footer_cta_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProviderFooterCtaNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root view.
    return (ProviderFooterCtaNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provider_footer_cta_new, null, false, bindingComponent);
  }

  public static ProviderFooterCtaNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderFooterCtaNewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps an existing view from provider_footer_cta_new instead of inflating a new one.
    return (ProviderFooterCtaNewBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.provider_footer_cta_new);
  }
}
