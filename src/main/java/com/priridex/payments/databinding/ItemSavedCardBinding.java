/*
 * Finds the four child views of item_saved_card by ID and wraps them together with the
 * RelativeLayout root, from either a fresh inflation or an existing view. Lookup stops at the
 * first missing child and throws a NullPointerException naming that ID.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

/**
 * A view binding class for the layout <code>res/layout/item_saved_card.xml</code>.
 */
public final class ItemSavedCardBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView accountNumberTextView;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final NetworkImageView cardTypeImageView;

  @NonNull
  public final AppCompatImageView paymentWalletDelete;

  public ItemSavedCardBinding(@NonNull RelativeLayout root,
      @NonNull TextView accountNumberTextView, @NonNull TextView bankNameTextView,
      @NonNull NetworkImageView cardTypeImageView,
      @NonNull AppCompatImageView paymentWalletDelete) {
    this.root = root;
    this.accountNumberTextView = accountNumberTextView;
    this.bankNameTextView = bankNameTextView;
    this.cardTypeImageView = cardTypeImageView;
    this.paymentWalletDelete = paymentWalletDelete;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavedCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root as the inflated
    // view, while passing parent still lets its layout parameters be built; attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_saved_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavedCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out leaves id naming the missing view; if
    // bank_name_text_view is absent, id is R.id.bank_name_text_view when the block exits.
    missingId: {
      id = R.id.account_number_text_view;
      // Searches the views below rootView, not rootView itself.
      TextView accountNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNumberTextView == null) {
        break missingId;
      }

      id = R.id.bank_name_text_view;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.card_type_image_view;
      NetworkImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.payment_wallet_delete;
      AppCompatImageView paymentWalletDelete = ViewBindings.findChildViewById(rootView, id);
      if (paymentWalletDelete == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ItemSavedCardBinding((RelativeLayout) rootView, accountNumberTextView,
          bankNameTextView, cardTypeImageView, paymentWalletDelete);
    }
    // getResourceName returns the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
