/*
 * Declares the typed binding for the record_payment layout: final references to nine views (the
 * card, header text, amounts, footer with its download and view original buttons, menu and new
 * tag), the bindable payment variable, and static factories. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.record_payment and cast the result to this type. A concrete subclass supplies
 * setPayment.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordPaymentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView amountPaid;

  @NonNull
  public final TextView downloadBtn;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LabelTextView newTag;

  @NonNull
  public final CardView payment;

  @NonNull
  public final TextView viewOriginalBtn;

  /**
   * Stored under the name paymentViewModel, while the accessors are getPayment and setPayment;
   * getPayment returns this field directly.
   */
  @Bindable
  public RecordViewModels.Payment paymentViewModel;

  public RecordPaymentBinding(Object _bindingComponent, View _root,
      TextView amount, TextView amountPaid, TextView downloadBtn, RelativeLayout footer,
      TextView headerText, ImageView menu, LabelTextView newTag, CardView payment,
      TextView viewOriginalBtn) {
    // 4 local observable slots are reserved for the field listeners that the concrete binding
    // registers.
    super(_bindingComponent, _root, 4);
    this.amount = amount;
    this.amountPaid = amountPaid;
    this.downloadBtn = downloadBtn;
    this.footer = footer;
    this.headerText = headerText;
    this.menu = menu;
    this.newTag = newTag;
    this.payment = payment;
    this.viewOriginalBtn = viewOriginalBtn;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how a new payment is stored and
   * rebound; getPayment below only reads the field.
   */
  public abstract void setPayment(@Nullable RecordViewModels.Payment payment);

  @Nullable
  public final RecordViewModels.Payment getPayment() {
    return paymentViewModel;
  }

  @NonNull
  public static RecordPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds the binding generated for R.layout.record_payment.
    return (RecordPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_payment, root, attachToRoot, component);
  }

  @NonNull
  public static RecordPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root element's layout params have no
    // parent to be resolved against.
    return (RecordPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.record_payment, null, false, component);
  }

  public static RecordPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from record_payment, or the library's result will not be
    // this binding.
    return (RecordPaymentBinding) ViewDataBinding.bind(component, view, R.layout.record_payment);
  }
}
