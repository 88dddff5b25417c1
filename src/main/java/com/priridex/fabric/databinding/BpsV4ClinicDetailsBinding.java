/*
 * Exposes the views of the clinic details layout as typed fields: the container, two dividers, a
 * header icon and five text views. It also exposes two nested bindings, for the contextual banner
 * and for the extended layout. The ClinicDetailsView model is held in a @Bindable field that is
 * read through getClinicDetailsView and set through the abstract setClinicDetailsView. Static
 * factories inflate or bind with R.layout.bps_v4_clinic_details and fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.ClinicDetailsView;
import com.priridex.provider.profile.databinding.LayoutContextualBannerV2Binding;
import com.priridex.provider.profile.databinding.LayoutPcdExtendedBinding;

public abstract class BpsV4ClinicDetailsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clinicDetailsContainer;

  @NonNull
  public final View dividerPriridexCare;

  @NonNull
  public final View dividerPriridexPromise;

  @NonNull
  public final AppCompatImageView imgHeaderIcon;

  /**
   * This is a nested binding rather than a view, so the banner's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutContextualBannerV2Binding layoutContextualBanner;

  /**
   * Also a nested binding; its views are reached through its own fields, not through this class.
   */
  @NonNull
  public final LayoutPcdExtendedBinding layoutPcdExtended;

  @NonNull
  public final TextView priridexPromiseFooter;

  @NonNull
  public final TextView priridexPromiseHeader;

  @NonNull
  public final TextView tvCancellationMessage;

  @NonNull
  public final TextView tvClinicAddress;

  @NonNull
  public final TextView tvClinicHeader;

  /**
   * Nothing in this class assigns the field, so getClinicDetailsView returns null until a value
   * has been stored.
   */
  @Bindable
  public ClinicDetailsView mClinicDetailsView;

  public BpsV4ClinicDetailsBinding(Object _bindingComponent, View _root,
      ConstraintLayout clinicDetailsContainer, View dividerPriridexCare, View dividerPriridexPromise,
      AppCompatImageView imgHeaderIcon, LayoutContextualBannerV2Binding layoutContextualBanner,
      LayoutPcdExtendedBinding layoutPcdExtended, TextView priridexPromiseFooter,
      TextView priridexPromiseHeader, TextView tvCancellationMessage, TextView tvClinicAddress,
      TextView tvClinicHeader) {
    // The 2 tells the base class to reserve two observable local fields for the concrete subclass.
    super(_bindingComponent, _root, 2);
    this.clinicDetailsContainer = clinicDetailsContainer;
    this.dividerPriridexCare = dividerPriridexCare;
    this.dividerPriridexPromise = dividerPriridexPromise;
    this.imgHeaderIcon = imgHeaderIcon;
    this.layoutContextualBanner = layoutContextualBanner;
    this.layoutPcdExtended = layoutPcdExtended;
    this.priridexPromiseFooter = priridexPromiseFooter;
    this.priridexPromiseHeader = priridexPromiseHeader;
    this.tvCancellationMessage = tvCancellationMessage;
    this.tvClinicAddress = tvClinicAddress;
    this.tvClinicHeader = tvClinicHeader;
  }

  /**
   * Abstract here, so how the value is stored and which views it refreshes is decided by the
   * concrete binding.
   */
  public abstract void setClinicDetailsView(@Nullable ClinicDetailsView clinicDetailsView);

  @Nullable
  public final ClinicDetailsView getClinicDetailsView() {
    return mClinicDetailsView;
  }

  @NonNull
  public static BpsV4ClinicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the two-argument overload, so the result has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4ClinicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BpsV4ClinicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root, attachToRoot is ignored and the top-level layout params are not resolved.
    return ViewDataBinding.<BpsV4ClinicDetailsBinding>inflateInternal(inflater, R.layout.bps_v4_clinic_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static BpsV4ClinicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<BpsV4ClinicDetailsBinding>inflateInternal(inflater, R.layout.bps_v4_clinic_details, null, false, bindingComponent);
  }

  public static BpsV4ClinicDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BpsV4ClinicDetailsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // This layout's id makes the lookup yield this binding type, which is what makes the cast
    // valid.
    return (BpsV4ClinicDetailsBinding)bind(bindingComponent, view, R.layout.bps_v4_clinic_details);
  }
}
