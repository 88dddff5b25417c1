/*
 * Wraps the fragment_healthcash_home layout so its views are reached as typed fields rather than
 * repeated id lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by id, wraps the two included layouts in their own bindings, and hands
 * everything to the constructor. A binding is built only when all ten children are found;
 * otherwise bind throws and names the first absent id. The root must also be a ConstraintLayout,
 * because bind casts it.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.priridex.fabric.core.databinding.LayoutNoInternetBinding;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class FragmentHealthcashHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout blockPaymentView;

  @NonNull
  public final TextView fetchingYourPayments;

  @NonNull
  public final android.widget.TextView hcBalanceTitle;

  @NonNull
  public final android.widget.TextView hcExpiry;

  @NonNull
  public final android.widget.TextView healthcashBalance;

  @NonNull
  public final LinearLayout healthcashHome;

  /**
   * This is a binding, not a raw view: bind wraps the child found under layout_no_internet, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  /**
   * Also a nested binding, built from the child found under payment_error_screen_layout.
   */
  @NonNull
  public final PaymentErrorScreenLayoutBinding paymentErrorScreenLayout;

  @NonNull
  public final TabLayout tabsHealthcash;

  @NonNull
  public final ViewPager2 viewpagerHealthcash;

  public FragmentHealthcashHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout blockPaymentView, @NonNull TextView fetchingYourPayments,
      @NonNull android.widget.TextView hcBalanceTitle,
      @NonNull android.widget.TextView hcExpiry,
      @NonNull android.widget.TextView healthcashBalance,
      @NonNull LinearLayout healthcashHome, @NonNull LayoutNoInternetBinding layoutNoInternet,
      @NonNull PaymentErrorScreenLayoutBinding paymentErrorScreenLayout,
      @NonNull TabLayout tabsHealthcash, @NonNull ViewPager2 viewpagerHealthcash) {
    this.rootView = rootView;
    this.blockPaymentView = blockPaymentView;
    this.fetchingYourPayments = fetchingYourPayments;
    this.hcBalanceTitle = hcBalanceTitle;
    this.hcExpiry = hcExpiry;
    this.healthcashBalance = healthcashBalance;
    this.healthcashHome = healthcashHome;
    this.layoutNoInternet = layoutNoInternet;
    this.paymentErrorScreenLayout = paymentErrorScreenLayout;
    this.tabsHealthcash = tabsHealthcash;
    this.viewpagerHealthcash = viewpagerHealthcash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthcashHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the root gets no parent layout params and is added
    // nowhere, so the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthcashHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so inflate returns the layout root itself
    // rather than the parent. The parent still supplies the root's layout params, and the root is
    // added by hand just below. So attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_healthcash_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthcashHomeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // A null lookup breaks out of the labeled block while id still holds that view's id. When
    // every lookup succeeds, the block returns from inside, so the code after it runs only on
    // failure.
    missingId: {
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

      id = R.id.hc_balance_title;
      android.widget.TextView hcBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (hcBalanceTitle == null) {
        break missingId;
      }

      id = R.id.hc_expiry;
      android.widget.TextView hcExpiry = ViewBindings.findChildViewById(rootView, id);
      if (hcExpiry == null) {
        break missingId;
      }

      id = R.id.healthcash_balance;
      android.widget.TextView healthcashBalance = ViewBindings.findChildViewById(rootView, id);
      if (healthcashBalance == null) {
        break missingId;
      }

      id = R.id.healthcash_home;
      LinearLayout healthcashHome = ViewBindings.findChildViewById(rootView, id);
      if (healthcashHome == null) {
        break missingId;
      }

      id = R.id.layout_no_internet;
      View layoutNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternet == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, before the lookups that follow it run.
      LayoutNoInternetBinding binding_layoutNoInternet = LayoutNoInternetBinding.bind(layoutNoInternet);

      id = R.id.payment_error_screen_layout;
      View paymentErrorScreenLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorScreenLayout == null) {
        break missingId;
      }
      PaymentErrorScreenLayoutBinding binding_paymentErrorScreenLayout = PaymentErrorScreenLayoutBinding.bind(paymentErrorScreenLayout);

      id = R.id.tabs_healthcash;
      TabLayout tabsHealthcash = ViewBindings.findChildViewById(rootView, id);
      if (tabsHealthcash == null) {
        break missingId;
      }

      id = R.id.viewpager_healthcash;
      ViewPager2 viewpagerHealthcash = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerHealthcash == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a ConstraintLayout fails here with a
      // ClassCastException even when every child was found.
      return new FragmentHealthcashHomeBinding((ConstraintLayout) rootView, blockPaymentView,
          fetchingYourPayments, hcBalanceTitle, hcExpiry, healthcashBalance, healthcashHome,
          binding_layoutNoInternet, binding_paymentErrorScreenLayout, tabsHealthcash,
          viewpagerHealthcash);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if hc_expiry is
    // absent after the three views before it were found, the message ends in id/hc_expiry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
