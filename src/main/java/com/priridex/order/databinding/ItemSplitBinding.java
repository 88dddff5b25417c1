/*
 * Declares the binding for the item_split layout. It exposes that layout's dividers, button,
 * image, label views and text views as final fields, and holds the bound SplitDeliveryViewModel.
 * The inflate overloads all resolve to ViewDataBinding.inflateInternal with R.layout.item_split,
 * and the bind overloads resolve to ViewDataBinding.bind with the same id. Overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). A concrete subclass implements setSplitCard
 * and does the view updates, so instances come from these factories rather than from direct
 * construction.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.delivery.SplitDeliveryViewModel;
import com.priridex.fabric.module.order.ui.OrderLabelTextView;
import com.priridex.order.R;

public abstract class ItemSplitBinding extends ViewDataBinding {

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final Button splitDeliveryConfirm;

  @NonNull
  public final TextView splitDeliveryDescription;

  @NonNull
  public final TextView splitDeliveryFee;

  @NonNull
  public final TextView splitDeliveryFeeDetail;

  @NonNull
  public final ImageView splitDeliveryIv;

  @NonNull
  public final OrderLabelTextView splitDeliveryLabel;

  @NonNull
  public final TextView splitDeliveryMrpAmount;

  @NonNull
  public final TextView splitDeliveryPayment;

  @NonNull
  public final TextView splitDeliveryPaymentDescription;

  @NonNull
  public final OrderLabelTextView splitDeliveryPaymentLabel;

  @NonNull
  public final TextView splitDescription;

  @NonNull
  public final TextView splitItemDescription;

  @NonNull
  public final TextView splitPromotion;

  @NonNull
  public final TextView splitTitle;

  /**
   * Current split delivery view model. It is written by the subclass setter, read by getSplitCard,
   * and null until set.
   */
  @Bindable
  public SplitDeliveryViewModel mSplitCard;

  /**
   * The parameters arrive in the order the subclass pulls them out of its binding array; each is
   * stored unchanged in its final field.
   */
  public ItemSplitBinding(Object _bindingComponent, View _root,
      View divider1, View divider2, Button splitDeliveryConfirm, TextView splitDeliveryDescription,
      TextView splitDeliveryFee, TextView splitDeliveryFeeDetail, ImageView splitDeliveryIv,
      OrderLabelTextView splitDeliveryLabel, TextView splitDeliveryMrpAmount,
      TextView splitDeliveryPayment, TextView splitDeliveryPaymentDescription,
      OrderLabelTextView splitDeliveryPaymentLabel, TextView splitDescription,
      TextView splitItemDescription, TextView splitPromotion, TextView splitTitle) {
    // Reserves 30 observable slots in the base class, one for each observable value the subclass
    // may watch on the view model.
    super(_bindingComponent, _root, 30);
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.splitDeliveryConfirm = splitDeliveryConfirm;
    this.splitDeliveryDescription = splitDeliveryDescription;
    this.splitDeliveryFee = splitDeliveryFee;
    this.splitDeliveryFeeDetail = splitDeliveryFeeDetail;
    this.splitDeliveryIv = splitDeliveryIv;
    this.splitDeliveryLabel = splitDeliveryLabel;
    this.splitDeliveryMrpAmount = splitDeliveryMrpAmount;
    this.splitDeliveryPayment = splitDeliveryPayment;
    this.splitDeliveryPaymentDescription = splitDeliveryPaymentDescription;
    this.splitDeliveryPaymentLabel = splitDeliveryPaymentLabel;
    this.splitDescription = splitDescription;
    this.splitItemDescription = splitItemDescription;
    this.splitPromotion = splitPromotion;
    this.splitTitle = splitTitle;
  }

  /**
   * Implementations are expected to store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setSplitCard(@Nullable SplitDeliveryViewModel splitCard);

  @Nullable
  public final SplitDeliveryViewModel getSplitCard() {
    return mSplitCard;
  }

  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: root provides layout params, and
    // attachToRoot adds the view to it.
    return ViewDataBinding.<ItemSplitBinding>inflateInternal(inflater, R.layout.item_split, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned view is detached and has no parent layout params.
    return ViewDataBinding.<ItemSplitBinding>inflateInternal(inflater, R.layout.item_split, null, false, component);
  }

  public static ItemSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSplitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an item_split layout.
    return (ItemSplitBinding)bind(component, view, R.layout.item_split);
  }
}
