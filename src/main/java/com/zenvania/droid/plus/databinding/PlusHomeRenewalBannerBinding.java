/*
 * Exposes the renewal banner layout's seven views as typed fields and carries one bindable
 * variable: the PlusHomeViewModel whose renewal data fills those views. Static inflate and bind
 * overloads resolve R.layout.plus_home_renewal_banner through ViewDataBinding, with either the
 * default component or one that is given. Callers set the model through the abstract
 * setPlusHomeViewModel, which the subclass implements and which also observes the model's data.
 * getPlusHomeViewModel returns whatever was last stored in mPlusHomeViewModel.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.view.home.viewmodel.PlusHomeViewModel;

public abstract class PlusHomeRenewalBannerBinding extends ViewDataBinding {
  @NonNull
  public final TextView days;

  @NonNull
  public final RelativeLayout expiryMessage;

  @NonNull
  public final TextView heading;

  @NonNull
  public final LinearLayout plusRenewalBanner;

  @NonNull
  public final Button renewalBannerButton;

  @NonNull
  public final CardView renewalCardView;

  @NonNull
  public final TextView subHeading;

  /**
   * The last view model passed to setPlusHomeViewModel. It may be null, and the subclass reads it
   * each time bindings execute.
   */
  @Bindable
  public PlusHomeViewModel mPlusHomeViewModel;

  public PlusHomeRenewalBannerBinding(Object _bindingComponent, View _root,
      TextView days, RelativeLayout expiryMessage, TextView heading, LinearLayout plusRenewalBanner,
      Button renewalBannerButton, CardView renewalCardView, TextView subHeading) {
    // The 1 reserves one observable local-field slot. The subclass uses slot 0 for the view
    // model's renewal LiveData.
    super(_bindingComponent, _root, 1);
    this.days = days;
    this.expiryMessage = expiryMessage;
    this.heading = heading;
    this.plusRenewalBanner = plusRenewalBanner;
    this.renewalBannerButton = renewalBannerButton;
    this.renewalCardView = renewalCardView;
    this.subHeading = subHeading;
  }

  @NonNull
  public static PlusHomeRenewalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlusHomeRenewalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes that the binding made for R.layout.plus_home_renewal_banner is this type.
    return (PlusHomeRenewalBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plus_home_renewal_banner, root, attachToRoot, component);
  }

  @NonNull
  public static PlusHomeRenewalBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlusHomeRenewalBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root.
    return (PlusHomeRenewalBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.plus_home_renewal_banner, null, false, component);
  }

  public static PlusHomeRenewalBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlusHomeRenewalBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of R.layout.plus_home_renewal_banner.
    return (PlusHomeRenewalBannerBinding) ViewDataBinding.bind(component, view, R.layout.plus_home_renewal_banner);
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind. Views change
   * only after the bindings execute.
   */
  public abstract void setPlusHomeViewModel(@Nullable PlusHomeViewModel plusHomeViewModel);

  @Nullable
  public final PlusHomeViewModel getPlusHomeViewModel() {
    return mPlusHomeViewModel;
  }
}
