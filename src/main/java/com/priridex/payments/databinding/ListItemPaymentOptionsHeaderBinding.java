/*
 * Binds the payment options header row: a LinearLayout root holding one header text view. inflate
 * creates the row, optionally adds it to a parent, and then calls bind, which finds the text view
 * by id and throws if it is absent.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.payments.R;

public final class ListItemPaymentOptionsHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the fabric widgets TextView imported above, not android.widget.TextView, so code
   * assigning or casting to it needs that type.
   */
  @NonNull
  public final TextView paymentHeaderTextView;

  public ListItemPaymentOptionsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView paymentHeaderTextView) {
    this.rootView = rootView;
    this.paymentHeaderTextView = paymentHeaderTextView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemPaymentOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemPaymentOptionsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields layout params suited to that
    // parent without attaching the row yet.
    View root = inflater.inflate(R.layout.list_item_payment_options_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemPaymentOptionsHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.payment_header_text_view;
      TextView paymentHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentHeaderTextView == null) {
        break missingId;
      }

      // The root is cast rather than looked up; it must be a LinearLayout or this line throws
      // ClassCastException.
      return new ListItemPaymentOptionsHeaderBinding((LinearLayout) rootView,
          paymentHeaderTextView);
    }
    // Reached only through the break, so the message always names payment_header_text_view, the
    // only id this method checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
