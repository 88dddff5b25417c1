/*
 * Declares the data-binding type for the item_offers layout: a coupon-code button, a card
 * container, a use-offer button and the bindable offers list view model. Inflation and binding go
 * through ViewDataBinding with R.layout.item_offers, and the overloads without a component pass
 * DataBindingUtil's default one. Setting the view model is left abstract for the concrete binding.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.offers.viewmodel.OffersListViewModel;

public abstract class ItemOffersBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCouponCode;

  @NonNull
  public final CardView offersContainer;

  @NonNull
  public final Button useOffer;

  /**
   * getOffersListViewModel returns this field directly, so it stays null until something assigns
   * it.
   */
  @Bindable
  public OffersListViewModel mOffersListViewModel;

  public ItemOffersBinding(Object _bindingComponent, View _root,
      Button btnCouponCode, CardView offersContainer, Button useOffer) {
    // The 0 tells ViewDataBinding that this binding reserves no observable slots for automatic
    // change tracking.
    super(_bindingComponent, _root, 0);
    this.btnCouponCode = btnCouponCode;
    this.offersContainer = offersContainer;
    this.useOffer = useOffer;
  }

  public abstract void setOffersListViewModel(@Nullable OffersListViewModel offersListViewModel);

  @Nullable
  public OffersListViewModel getOffersListViewModel() {
    return mOffersListViewModel;
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOffersBinding>inflateInternal(inflater, R.layout.item_offers, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root carries no layout params from a
    // container.
    return ViewDataBinding.<ItemOffersBinding>inflateInternal(inflater, R.layout.item_offers, null, false, component);
  }

  public static ItemOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding the library returns for this view and layout id to this type.
    return (ItemOffersBinding)bind(component, view, R.layout.item_offers);
  }
}
