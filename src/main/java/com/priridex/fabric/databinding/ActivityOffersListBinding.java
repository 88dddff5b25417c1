/*
 * Abstract binding for the offers-list layout. It holds typed references to the coupon entry
 * widgets, the offers list and two included layouts, and carries one bindable OffersListViewModel.
 * The setter is abstract so that the concrete subclass can both store the model and mark it dirty
 * for the next rebind. The static inflate and bind factories route through ViewDataBinding with
 * this layout's resource id, and use DataBindingUtil's default component when none is given.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.offers.viewmodel.OffersListViewModel;

public abstract class ActivityOffersListBinding extends ViewDataBinding {
  @NonNull
  public final Button applyCoupon;

  @NonNull
  public final CardView couponCodeContainer;

  @NonNull
  public final TextView couponCodeError;

  @NonNull
  public final EditText couponCodeEt;

  /**
   * This is the binding of the included toolbar layout, not a view, and the concrete subclass
   * passes the view model to it.
   */
  @NonNull
  public final LayoutToolbarBinding include;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final LinearLayout myOffersContainer;

  @NonNull
  public final RecyclerView offersList;

  /**
   * Written by setOffersListViewModel and read by getOffersListViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  public OffersListViewModel mOffersListViewModel;

  public ActivityOffersListBinding(Object _bindingComponent, View _root,
      Button applyCoupon, CardView couponCodeContainer, TextView couponCodeError,
      EditText couponCodeEt, LayoutToolbarBinding include,
      LayoutNoInternetBinding layoutNoInternet, LinearLayout myOffersContainer,
      RecyclerView offersList) {
    // Two observable local fields, which the subclass's onFieldChange uses for the two included
    // layout bindings, so that changes inside them can mark this binding dirty.
    super(_bindingComponent, _root, 2);
    this.applyCoupon = applyCoupon;
    this.couponCodeContainer = couponCodeContainer;
    this.couponCodeError = couponCodeError;
    this.couponCodeEt = couponCodeEt;
    this.include = include;
    this.layoutNoInternet = layoutNoInternet;
    this.myOffersContainer = myOffersContainer;
    this.offersList = offersList;
  }

  /**
   * Implementations must store the model in mOffersListViewModel so that the getter returns the
   * same object.
   */
  public abstract void setOffersListViewModel(@Nullable OffersListViewModel offersListViewModel);

  @Nullable
  public final OffersListViewModel getOffersListViewModel() {
    return mOffersListViewModel;
  }

  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached and with no parent, so no parent layout params are applied and the caller
    // must attach the root.
    return ViewDataBinding.<ActivityOffersListBinding>inflateInternal(inflater, R.layout.activity_offers_list, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOffersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOffersListBinding>inflateInternal(inflater, R.layout.activity_offers_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOffersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOffersListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes view is the root of activity_offers_list.
    return (ActivityOffersListBinding)bind(bindingComponent, view, R.layout.activity_offers_list);
  }
}
