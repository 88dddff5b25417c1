/*
 * Binding for the drug cart screen's layout. It holds final references to the layout's views and
 * the cart model bound to them, and offers static ways to inflate the layout or to wrap a view
 * that is already inflated. Every inflate and bind path goes through ViewDataBinding with
 * R.layout.activity_drug_cart and casts the result to this type. ActivityDrugCartBindingImpl fills
 * these fields and copies model values into the views. Callers pass a model to setCartModel, and
 * the views update on the next binding pass.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.cart.CartViewModel;
import com.priridex.order.R;

public abstract class ActivityDrugCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView addItemText;

  @NonNull
  public final Button addMedicinesButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final Button checkoutButton;

  @NonNull
  public final FrameLayout container;

  /**
   * Unlike the other text fields here, deliveryInfo and orderLessThanLimit are plain platform
   * TextViews; the Impl switches their visibility from the cart model's limit flag.
   */
  @NonNull
  public final android.widget.TextView deliveryInfo;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyCartImage;

  @NonNull
  public final TextView emptyCartText;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView itemCountText;

  @NonNull
  public final android.widget.TextView orderLessThanLimit;

  @NonNull
  public final TextView savingsText;

  @NonNull
  public final AppCompatTextView textViewLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View verticalDivider;

  /**
   * Holds the model last passed to setCartModel and stays null until then; getCartModel, the
   * Impl's binding pass and its click handlers all read it.
   */
  @Bindable
  public CartViewModel mCartModel;

  /**
   * Takes the views in the fixed order the Impl passes them; each one is stored once in a final
   * field.
   */
  public ActivityDrugCartBinding(Object _bindingComponent, View _root,
      TextView addItemText, Button addMedicinesButton, TextView amountText,
      RecyclerView cartRecyclerView, Button checkoutButton, FrameLayout container,
      android.widget.TextView deliveryInfo, View divider, ImageView emptyCartImage,
      TextView emptyCartText, ConstraintLayout infoLayout, TextView itemCountText,
      android.widget.TextView orderLessThanLimit, TextView savingsText,
      AppCompatTextView textViewLocation, Toolbar toolbar, View verticalDivider) {
    // ten observable fields of the cart model are tracked
    super(_bindingComponent, _root, 10);
    this.addItemText = addItemText;
    this.addMedicinesButton = addMedicinesButton;
    this.amountText = amountText;
    this.cartRecyclerView = cartRecyclerView;
    this.checkoutButton = checkoutButton;
    this.container = container;
    this.deliveryInfo = deliveryInfo;
    this.divider = divider;
    this.emptyCartImage = emptyCartImage;
    this.emptyCartText = emptyCartText;
    this.infoLayout = infoLayout;
    this.itemCountText = itemCountText;
    this.orderLessThanLimit = orderLessThanLimit;
    this.savingsText = savingsText;
    this.textViewLocation = textViewLocation;
    this.toolbar = toolbar;
    this.verticalDivider = verticalDivider;
  }

  /**
   * The Impl stores the model, marks it dirty and schedules a rebind; null is accepted and resets
   * every bound value to its default.
   */
  public abstract void setCartModel(@Nullable CartViewModel cartModel);

  @Nullable
  public final CartViewModel getCartModel() {
    return mCartModel;
  }

  @NonNull
  public static ActivityDrugCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrugCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityDrugCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_drug_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDrugCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDrugCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply and the
    // caller must add the root view itself.
    return (ActivityDrugCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_drug_cart, null, false, component);
  }

  public static ActivityDrugCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDrugCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_drug_cart instead of inflating a new one.
    return (ActivityDrugCartBinding)ViewDataBinding.bind(component, view, R.layout.activity_drug_cart);
  }
}
