/*
 * Declares the fields and factory methods of the data-bound item_prime_benefits_card layout:
 * twelve views plus one bindable PrimeBenefitsViewModel variable. The class is abstract, and the
 * concrete binding class supplies setBenefits. The factory methods get that concrete class through
 * ViewDataBinding: inflateInternal for new views, bind for an existing one. The non-deprecated
 * overloads all forward DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.PrimeBenefitsViewModel;

public abstract class ItemPrimeBenefitsCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView accuratePracticeLocationIv;

  @NonNull
  public final TextView accuratePracticeLocationTv;

  @NonNull
  public final ImageView consultationDoctorNameIv;

  @NonNull
  public final TextView consultationDoctorNameTv;

  @NonNull
  public final TextView couponFulfillmentTv;

  @NonNull
  public final ImageView fixedConsultationFeeIv;

  @NonNull
  public final TextView fixedConsultationFeeTv;

  @NonNull
  public final TextView ourPromiseTv;

  @NonNull
  public final ImageView primeTickBenefitsIv;

  @NonNull
  public final View primeTitleBreakView;

  @NonNull
  public final ImageView primeWaitTimeIv;

  @NonNull
  public final TextView primeWaitTimeTv;

  /**
   * Holds the current view model. The subclass's setBenefits writes it and also marks the binding
   * dirty and schedules a rebind; assigning the field directly does neither.
   */
  @Bindable
  public PrimeBenefitsViewModel mBenefits;

  public ItemPrimeBenefitsCardBinding(Object _bindingComponent, View _root,
      ImageView accuratePracticeLocationIv, TextView accuratePracticeLocationTv,
      ImageView consultationDoctorNameIv, TextView consultationDoctorNameTv,
      TextView couponFulfillmentTv, ImageView fixedConsultationFeeIv,
      TextView fixedConsultationFeeTv, TextView ourPromiseTv, ImageView primeTickBenefitsIv,
      View primeTitleBreakView, ImageView primeWaitTimeIv, TextView primeWaitTimeTv) {
    // The 1 is the number of local observable fields this binding tracks. The subclass uses slot 0
    // for the view model's LiveData.
    super(_bindingComponent, _root, 1);
    this.accuratePracticeLocationIv = accuratePracticeLocationIv;
    this.accuratePracticeLocationTv = accuratePracticeLocationTv;
    this.consultationDoctorNameIv = consultationDoctorNameIv;
    this.consultationDoctorNameTv = consultationDoctorNameTv;
    this.couponFulfillmentTv = couponFulfillmentTv;
    this.fixedConsultationFeeIv = fixedConsultationFeeIv;
    this.fixedConsultationFeeTv = fixedConsultationFeeTv;
    this.ourPromiseTv = ourPromiseTv;
    this.primeTickBenefitsIv = primeTickBenefitsIv;
    this.primeTitleBreakView = primeTitleBreakView;
    this.primeWaitTimeIv = primeWaitTimeIv;
    this.primeWaitTimeTv = primeWaitTimeTv;
  }

  /**
   * Implemented by the concrete binding. Besides storing the value, it marks the binding dirty so
   * the views get refreshed.
   */
  public abstract void setBenefits(@Nullable PrimeBenefitsViewModel benefits);

  @Nullable
  public PrimeBenefitsViewModel getBenefits() {
    return mBenefits;
  }

  @NonNull
  public static ItemPrimeBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimeBenefitsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPrimeBenefitsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrimeBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding it
    // creates for that layout id, passing the component on to it.
    return ViewDataBinding.<ItemPrimeBenefitsCardBinding>inflateInternal(inflater, R.layout.item_prime_benefits_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimeBenefitsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPrimeBenefitsCardBinding>inflateInternal(inflater, R.layout.item_prime_benefits_card, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPrimeBenefitsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to pick the concrete binding for a view that is already inflated. The
    // cast assumes the view came from item_prime_benefits_card.
    return (ItemPrimeBenefitsCardBinding)bind(component, view, R.layout.item_prime_benefits_card);
  }
}
