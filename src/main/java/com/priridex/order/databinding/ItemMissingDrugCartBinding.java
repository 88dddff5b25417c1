/*
 * Declares the data-binding holder for the item_missing_drug_cart layout: the drug name text, the
 * missing image, the pharmacist message text and a bindable MissingDrugItemViewModel. It is
 * abstract and leaves setViewModel to the concrete binding, which reacts to the model. The static
 * inflate and bind overloads fill in the default binding component and hand the layout id to
 * ViewDataBinding, which creates the concrete binding.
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

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.cart.MissingDrugItemViewModel;
import com.priridex.order.R;

public abstract class ItemMissingDrugCartBinding extends ViewDataBinding {
  @NonNull
  public final TextView drugNameText;

  @NonNull
  public final ImageView missingImage;

  @NonNull
  public final TextView pharmacistMsgText;

  /**
   * Holds the model last passed to setViewModel. It may be null, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  public MissingDrugItemViewModel mViewModel;

  /**
   * The parameters do not follow the field order: missingImage comes before drugNameText, so
   * callers must pass the views in this order.
   */
  public ItemMissingDrugCartBinding(View _root, ImageView missingImage,
      TextView drugNameText, TextView pharmacistMsgText, Object _bindingComponent) {
    // The 0 tells ViewDataBinding that this layout observes no observable fields on the model.
    super(_bindingComponent, _root, 0);
    this.drugNameText = drugNameText;
    this.missingImage = missingImage;
    this.pharmacistMsgText = pharmacistMsgText;
  }

  public abstract void setViewModel(@Nullable MissingDrugItemViewModel viewModel);

  @Nullable
  public final MissingDrugItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemMissingDrugCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMissingDrugCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMissingDrugCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMissingDrugCartBinding>inflateInternal(inflater, R.layout.item_missing_drug_cart, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMissingDrugCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMissingDrugCartBinding>inflateInternal(inflater, R.layout.item_missing_drug_cart, null, false, component);
  }

  /**
   * Uses the default component. The cast below assumes the view came from item_missing_drug_cart.
   */
  public static ItemMissingDrugCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMissingDrugCartBinding bind(@NonNull View view, @Nullable Object component) {
    // A view inflated from any other layout yields a different binding type, and this cast fails.
    return (ItemMissingDrugCartBinding)bind(component, view, R.layout.item_missing_drug_cart);
  }
}
