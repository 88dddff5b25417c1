/*
 * Abstract data binding for the credit history card layout. It exposes four text views, a divider,
 * the included footer as its own binding, and the bindable MyCreditsHistoryModel variable.
 * Subclasses supply the variable setter, while the getter returns the stored field as it is. The
 * static bind and inflate overloads resolve item_credit_history_card through the library and cast
 * the result to this type.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.ItemFooterFeedbackBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;
import com.priridex.payments.mypayments.MyCreditsHistoryModel;

public abstract class ItemCreditHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditExpiryDate;

  @NonNull
  public final ItemFooterFeedbackBinding creditFooter;

  @NonNull
  public final TextView creditHistoryAmount;

  @NonNull
  public final TextView creditHistoryDate;

  @NonNull
  public final TextView creditHistoryProductName;

  @NonNull
  public final View divider;

  /**
   * Set it through setCreditTransaction; writing the field directly neither observes the model nor
   * requests a rebind.
   */
  @Bindable
  public MyCreditsHistoryModel mCreditTransaction;

  public ItemCreditHistoryCardBinding(Object _bindingComponent, View _root,
      TextView creditExpiryDate, ItemFooterFeedbackBinding creditFooter,
      TextView creditHistoryAmount, TextView creditHistoryDate,
      TextView creditHistoryProductName, View divider) {
    // The 1 reserves one local observer slot, which the implementation uses to watch the
    // transaction model.
    super(_bindingComponent, _root, 1);
    this.creditExpiryDate = creditExpiryDate;
    this.creditFooter = creditFooter;
    this.creditHistoryAmount = creditHistoryAmount;
    this.creditHistoryDate = creditHistoryDate;
    this.creditHistoryProductName = creditHistoryProductName;
    this.divider = divider;
  }

  /**
   * In the implementation, this registers the model for change notifications, marks it dirty and
   * requests a rebind.
   */
  public abstract void setCreditTransaction(@Nullable MyCreditsHistoryModel creditTransaction);

  @Nullable
  public final MyCreditsHistoryModel getCreditTransaction() {
    // Returns null until a transaction has been set.
    return mCreditTransaction;
  }

  public static ItemCreditHistoryCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCreditHistoryCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCreditHistoryCardBinding)bind(component, view, R.layout.item_credit_history_card);
  }

  @NonNull
  public static ItemCreditHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCreditHistoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCreditHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library resolving item_credit_history_card to a binding of this type.
    return (ItemCreditHistoryCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_credit_history_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCreditHistoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCreditHistoryCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_credit_history_card, null, false, component);
  }
}
