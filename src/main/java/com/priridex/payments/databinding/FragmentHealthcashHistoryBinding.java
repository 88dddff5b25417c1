/*
 * Holds typed references to the healthcash history layout: a ConstraintLayout root with a second
 * ConstraintLayout, two TextViews of the project's own widget class, a NestedScrollView, a
 * RecyclerView and two included layouts. For each include, bind finds its root as a plain View and
 * wraps it in that layout's own binding class, so the holder exposes nested bindings, not raw
 * views. Lookups run in a fixed order, and the first missing id stops the process with an
 * exception naming it.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class FragmentHealthcashHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockPaymentView;

  /**
   * TextView here is the project's widget class from the imports, not android.widget.TextView.
   */
  @NonNull
  public final TextView fetchingYourPayments;

  @NonNull
  public final NestedScrollView healthCashScrollView;

  /**
   * A nested binding for the included layout, built from the include's root view found under its
   * id.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final TextView noCreditText;

  @NonNull
  public final PaymentErrorScreenLayoutBinding paymentErrorScreenLayout;

  @NonNull
  public final RecyclerView txnHistoryRecyclerView;

  public FragmentHealthcashHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockPaymentView, @NonNull TextView fetchingYourPayments,
      @NonNull NestedScrollView healthCashScrollView,
      @NonNull LayoutNoInternetBinding layoutNoInternet, @NonNull TextView noCreditText,
      @NonNull PaymentErrorScreenLayoutBinding paymentErrorScreenLayout,
      @NonNull RecyclerView txnHistoryRecyclerView) {
    this.rootView = rootView;
    this.blockPaymentView = blockPaymentView;
    this.fetchingYourPayments = fetchingYourPayments;
    this.healthCashScrollView = healthCashScrollView;
    this.layoutNoInternet = layoutNoInternet;
    this.noCreditText = noCreditText;
    this.paymentErrorScreenLayout = paymentErrorScreenLayout;
    this.txnHistoryRecyclerView = txnHistoryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthcashHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthcashHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps root as the returned view; when attachToParent is true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.fragment_healthcash_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthcashHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      // Lookups run in the constructor's order; the first missing id ends the block and is the one
      // reported.
      id = R.id.block_payment_view;
      ConstraintLayout blockPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (blockPaymentView == null) {
        break missingId;
      }

      id = R.id.fetching_your_payments;
      TextView fetchingYourPayments = ViewBindings.findChildViewById(rootView, id);
      if (fetchingYourPayments == null) {
        break missingId;
      }

      id = R.id.health_cash_scroll_view;
      NestedScrollView healthCashScrollView = ViewBindings.findChildViewById(rootView, id);
      if (healthCashScrollView == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      // The include is fetched as a plain View because its contents are checked by its own binding
      // class, not here.
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // Runs before the later lookups, so the nested binding is built even if a later id here is
      // missing; anything its bind throws passes straight out of this method.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.no_credit_text;
      TextView noCreditText = ViewBindings.findChildViewById(rootView, id);
      if (noCreditText == null) {
        break missingId;
      }

      id = R.id.payment_error_screen_layout;
      View paymentErrorScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorScreenLayout == null) {
        break missingId;
      }
      // Wrapped the same way as the no-internet include, right after its root is found and before
      // the recycler view lookup.
      PaymentErrorScreenLayoutBinding binding_paymentErrorScreenLayout = PaymentErrorScreenLayoutBinding.bind(paymentErrorScreenLayout);

      id = R.id.txn_history_recycler_view;
      RecyclerView txnHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (txnHistoryRecyclerView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the nested bindings are passed where the
      // constructor expects them, and the cast requires a ConstraintLayout root.
      return new FragmentHealthcashHistoryBinding((ConstraintLayout) rootView, blockPaymentView,
          fetchingYourPayments, healthCashScrollView, binding_layoutNoInternet, noCreditText,
          binding_paymentErrorScreenLayout, txnHistoryRecyclerView);
    }
    // id holds the failed lookup; for example, a missing include root for the error screen gives a
    // message naming payment_error_screen_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
