/*
 * Wraps a layout whose root view is itself the divider, so bind does no child lookup: it only
 * checks for null and returns a holder whose two fields point to the same view.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.payments.R;

public final class DividerPaymentOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerPaymentOptions;

  public DividerPaymentOptionsBinding(@NonNull View rootView, @NonNull View dividerPaymentOptions) {
    this.rootView = rootView;
    this.dividerPaymentOptions = dividerPaymentOptions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the divider itself; when attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.divider_payment_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerPaymentOptionsBinding bind(@NonNull View rootView) {
    // With no lookup to fail, a null root is the only error case, and it throws with the message
    // rootView instead of a missing-id message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast to View changes nothing; the divider and rootView are one object, so changes
    // through either field affect the same view.
    View dividerPaymentOptions = (View) rootView;

    return new DividerPaymentOptionsBinding(rootView, dividerPaymentOptions);
  }
}
