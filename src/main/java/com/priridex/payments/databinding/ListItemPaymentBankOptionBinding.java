/*
 * Binds a bank option row whose LinearLayout root holds one CheckedTextView. Both inflate
 * overloads funnel into bind, which finds that view by id and either returns the binding or throws
 * with the missing id's resource name.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.payments.R;

public final class ListItemPaymentBankOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CheckedTextView keeps its own checked state, so this row's selection state is read and set
   * on this field.
   */
  @NonNull
  public final CheckedTextView ctvBankName;

  public ListItemPaymentBankOptionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvBankName) {
    this.rootView = rootView;
    this.ctvBankName = ctvBankName;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentBankOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentBankOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only takes layout params from parent; adding the row
    // to parent is left to the attachToParent check.
    View root = inflater.inflate(R.layout.list_item_payment_bank_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentBankOptionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ctv_bank_name;
      CheckedTextView ctvBankName = ViewBindings.findChildViewById(rootView, id);
      if (ctvBankName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a different root type makes this cast throw
      // ClassCastException.
      return new ListItemPaymentBankOptionBinding((LinearLayout) rootView, ctvBankName);
    }
    // Runs only after the break above, so id is R.id.ctv_bank_name and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
