/*
 * Data-binding class for the item_payment_detail layout, holding a bindable PaymentDetailItemModel
 * and three view references. The model setter is left abstract. All static inflate and bind entry
 * points end in ViewDataBinding's inflateInternal or bind with R.layout.item_payment_detail. The
 * overloads without a component argument pass in DataBindingUtil.getDefaultComponent().
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailItemModel;
import com.priridex.order.R;

public abstract class ItemPaymentDetailBinding extends ViewDataBinding {
  /**
   * Read back by getPaymentDetailModel and filled through setPaymentDetailModel; it is null until
   * a model is set.
   */
  @Bindable
  public PaymentDetailItemModel mPaymentDetailModel;

  @NonNull
  public final ImageView creditsInfo;

  /**
   * Uses the module's own TextView widget class, not android.widget.TextView.
   */
  @NonNull
  public final TextView labelName;

  @NonNull
  public final LinearLayout mrpTextLabel;

  public ItemPaymentDetailBinding(Object _bindingComponent, View _root, ImageView creditsInfo,
      TextView labelName, LinearLayout mrpTextLabel) {
    super(_bindingComponent, _root, 0);
    this.creditsInfo = creditsInfo;
    this.labelName = labelName;
    this.mrpTextLabel = mrpTextLabel;
  }

  public abstract void setPaymentDetailModel(@Nullable PaymentDetailItemModel paymentDetailModel);

  @Nullable
  public final PaymentDetailItemModel getPaymentDetailModel() {
    return mPaymentDetailModel;
  }

  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; it delegates to the component overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPaymentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which layout to inflate and bind, so this class stays
    // tied to item_payment_detail.
    return ViewDataBinding.<ItemPaymentDetailBinding>inflateInternal(inflater, R.layout.item_payment_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentDetailBinding>inflateInternal(inflater, R.layout.item_payment_detail, null, false, component);
  }

  @Deprecated
  public static ItemPaymentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_payment_detail, whose layout id is passed here so
    // the matching binding is produced.
    return (ItemPaymentDetailBinding)bind(component, view, R.layout.item_payment_detail);
  }
}
