/*
 * Declares the typed binding for the payment detail row layout. It exposes the label TextView and
 * the bound PaymentDetailItemViewModel, and sends every inflate and bind overload to
 * ViewDataBinding with the item_track_payment_detail layout id. A concrete subclass supplies the
 * setter and the code that fills the views. Callers inflate or bind through these static methods,
 * then pass a view model to setPaymentDetailViewModel.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.track.viewmodel.PaymentDetailItemViewModel;
import com.priridex.order.R;

public abstract class ItemTrackPaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mrpTextView;

  @Bindable
  public PaymentDetailItemViewModel mPaymentDetailViewModel;

  public ItemTrackPaymentDetailBinding(Object _bindingComponent, View _root,
      TextView mrpTextView) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so only setting the
    // variable or invalidating causes a rebind.
    super(_bindingComponent, _root, 0);
    this.mrpTextView = mrpTextView;
  }

  public abstract void setPaymentDetailViewModel(
      @Nullable PaymentDetailItemViewModel paymentDetailViewModel);

  @Nullable
  public final PaymentDetailItemViewModel getPaymentDetailViewModel() {
    // Returns whatever the subclass setter last stored, or null before any view model has been
    // set.
    return mPaymentDetailViewModel;
  }

  @NonNull
  public static ItemTrackPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTrackPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTrackPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_payment_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemTrackPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false mean the row is inflated detached, so the caller must add the
    // returned root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_track_payment_detail, null, false, bindingComponent);
  }

  public static ItemTrackPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrackPaymentDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up or creates the binding for a view already inflated from item_track_payment_detail
    // and casts the result to this type.
    return (ItemTrackPaymentDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_track_payment_detail);
  }
}
