/*
 * View binding for fragment_net_banking_options. inflate builds the tree; bind finds the payment
 * button and the bank-options list by id and builds the binding around a RelativeLayout root. If
 * either view is absent, bind throws a NullPointerException naming the first absent id, checking
 * the button before the list.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.ui.RecyclerViewCustom;
import com.priridex.payments.R;

public final class FragmentNetBankingOptionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button makePaymentButton;

  @NonNull
  public final RecyclerViewCustom rvBankOptions;

  public FragmentNetBankingOptionsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button makePaymentButton, @NonNull RecyclerViewCustom rvBankOptions) {
    this.rootView = rootView;
    this.makePaymentButton = makePaymentButton;
    this.rvBankOptions = rvBankOptions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetBankingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetBankingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so the layout root is what gets bound.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_net_banking_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetBankingOptionsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.make_payment_button;
      Button makePaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentButton == null) {
        break missingId;
      }

      id = R.id.rv_bank_options;
      RecyclerViewCustom rvBankOptions = ViewBindings.findChildViewById(rootView, id);
      if (rvBankOptions == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so a layout with another root type fails here with a
      // ClassCastException.
      return new FragmentNetBankingOptionsBinding((RelativeLayout) rootView, makePaymentButton,
          rvBankOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
