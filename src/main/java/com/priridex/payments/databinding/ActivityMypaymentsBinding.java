/*
 * Declares the view handles, included-layout bindings and two bindable models, MyPaymentsModel and
 * PhonePeViewModel, for R.layout.activity_mypayments, along with the usual inflate and bind
 * factories. Every field is filled once by the generated subclass through the constructor. The two
 * abstract setters are the only way for callers to supply data, and each getter returns the
 * matching stored model. The factories all end in a ViewDataBinding call and cast the result to
 * this type.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.databinding.ToolbarCustomTitleBinding;
import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;
import com.priridex.payments.mypayments.MyPaymentsModel;
import com.priridex.payments.phonepe.ui.viewmodel.PhonePeViewModel;

public abstract class ActivityMypaymentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout blockPaymentView;

  @NonNull
  public final MaterialProgressBar blockViewLoader;

  /**
   * TextView here is the imported fabric widget class, not android.widget.TextView; only fields
   * written with the full name use the platform class.
   */
  @NonNull
  public final TextView fetchingYourPayments;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView imageViewPhonePeRemove;

  @NonNull
  public final ConstraintLayout layoutPhonePe;

  @NonNull
  public final RelativeLayout myPaymentErrorLayout;

  /**
   * A binding for an included error-screen layout; reach its views through this object rather than
   * through findViewById on this root.
   */
  @NonNull
  public final PaymentErrorScreenLayoutBinding myPaymentErrorView;

  @NonNull
  public final RelativeLayout myPaymentNoInternetLayout;

  /**
   * The included no-internet layout's binding, which sits in the tree beside the RelativeLayout
   * myPaymentNoInternetLayout.
   */
  @NonNull
  public final LayoutNoInternetBinding myPaymentNoInternetView;

  /**
   * The included toolbar's binding; its views are reached through this object.
   */
  @NonNull
  public final ToolbarCustomTitleBinding myPaymentToolbar;

  @NonNull
  public final ConstraintLayout myPaymentsCardLayout;

  @NonNull
  public final ConstraintLayout myPaymentsLayout;

  @NonNull
  public final RelativeLayout myPaytmCard;

  @NonNull
  public final ImageView paymentCreditsNextCheveron;

  @NonNull
  public final TextView paymentCreditsTitle;

  @NonNull
  public final TextView paymentCreditsValue;

  /**
   * The full name is needed because the plain name TextView is taken by the imported fabric
   * widget.
   */
  @NonNull
  public final android.widget.TextView paymentOptionsTitle;

  @NonNull
  public final TextView paymentWalletTitle;

  @NonNull
  public final TextView paymentWalletValue;

  @NonNull
  public final ImageView paytmWalletDelete;

  @NonNull
  public final RelativeLayout priridexCreditsCard;

  @NonNull
  public final RecyclerView savedCardRecyclerView;

  /**
   * These PhonePe texts also use the platform TextView, unlike the fabric-widget fields such as
   * paymentWalletValue.
   */
  @NonNull
  public final android.widget.TextView textViewPhonePe;

  @NonNull
  public final android.widget.TextView textViewPhonePeBalance;

  /**
   * Assigned through setMyPayments in the subclass; writing this field directly triggers no
   * rebind.
   */
  @Bindable
  public MyPaymentsModel mMyPayments;

  /**
   * Assigned through setViewModel in the subclass; like mMyPayments, a direct write updates no
   * views.
   */
  @Bindable
  public PhonePeViewModel mViewModel;

  public ActivityMypaymentsBinding(Object _bindingComponent, View _root,
      ConstraintLayout blockPaymentView, MaterialProgressBar blockViewLoader,
      TextView fetchingYourPayments, FrameLayout fragmentContainer, ImageView imageViewPhonePeRemove,
      ConstraintLayout layoutPhonePe, RelativeLayout myPaymentErrorLayout,
      PaymentErrorScreenLayoutBinding myPaymentErrorView, RelativeLayout myPaymentNoInternetLayout,
      LayoutNoInternetBinding myPaymentNoInternetView,
      ToolbarCustomTitleBinding myPaymentToolbar, ConstraintLayout myPaymentsCardLayout,
      ConstraintLayout myPaymentsLayout, RelativeLayout myPaytmCard,
      ImageView paymentCreditsNextCheveron, TextView paymentCreditsTitle,
      TextView paymentCreditsValue, android.widget.TextView paymentOptionsTitle,
      TextView paymentWalletTitle, TextView paymentWalletValue, ImageView paytmWalletDelete,
      RelativeLayout priridexCreditsCard, RecyclerView savedCardRecyclerView,
      android.widget.TextView textViewPhonePe, android.widget.TextView textViewPhonePeBalance) {
    // Passes 2 as the count of local observable field slots that the subclass may register.
    super(_bindingComponent, _root, 2);
    this.blockPaymentView = blockPaymentView;
    this.blockViewLoader = blockViewLoader;
    this.fetchingYourPayments = fetchingYourPayments;
    this.fragmentContainer = fragmentContainer;
    this.imageViewPhonePeRemove = imageViewPhonePeRemove;
    this.layoutPhonePe = layoutPhonePe;
    this.myPaymentErrorLayout = myPaymentErrorLayout;
    this.myPaymentErrorView = myPaymentErrorView;
    this.myPaymentNoInternetLayout = myPaymentNoInternetLayout;
    this.myPaymentNoInternetView = myPaymentNoInternetView;
    this.myPaymentToolbar = myPaymentToolbar;
    this.myPaymentsCardLayout = myPaymentsCardLayout;
    this.myPaymentsLayout = myPaymentsLayout;
    this.myPaytmCard = myPaytmCard;
    this.paymentCreditsNextCheveron = paymentCreditsNextCheveron;
    this.paymentCreditsTitle = paymentCreditsTitle;
    this.paymentCreditsValue = paymentCreditsValue;
    this.paymentOptionsTitle = paymentOptionsTitle;
    this.paymentWalletTitle = paymentWalletTitle;
    this.paymentWalletValue = paymentWalletValue;
    this.paytmWalletDelete = paytmWalletDelete;
    this.priridexCreditsCard = priridexCreditsCard;
    this.savedCardRecyclerView = savedCardRecyclerView;
    this.textViewPhonePe = textViewPhonePe;
    this.textViewPhonePeBalance = textViewPhonePeBalance;
  }

  /**
   * Each setter is implemented by the generated subclass, which stores the model and schedules a
   * rebind; null is allowed.
   */
  public abstract void setMyPayments(@Nullable MyPaymentsModel myPayments);

  @Nullable
  public final MyPaymentsModel getMyPayments() {
    return mMyPayments;
  }

  public abstract void setViewModel(@Nullable PhonePeViewModel viewModel);

  @Nullable
  public final PhonePeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMypaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the global default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library building the binding class generated for
    // R.layout.activity_mypayments.
    return (ActivityMypaymentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mypayments, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMypaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMypaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root without parent layout params, since no container is given.
    return (ActivityMypaymentsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mypayments, null, false, component);
  }

  public static ActivityMypaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMypaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, which must have been inflated from R.layout.activity_mypayments for
    // the cast to hold.
    return (ActivityMypaymentsBinding)ViewDataBinding.bind(component, view, R.layout.activity_mypayments);
  }
}
