/*
 * A plain view binding for divider_payment_summary that holds only the root view; inflate creates
 * that view, and bind wraps it without looking up any children.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.module.consult.R;

public final class DividerPaymentSummaryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public DividerPaymentSummaryBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DividerPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DividerPaymentSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, and the view is added by hand only when attachToParent is
    // true; parent must then be non-null, or addView throws.
    View root = inflater.inflate(R.layout.divider_payment_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DividerPaymentSummaryBinding bind(@NonNull View rootView) {
    // Despite the annotation, a null root is checked at runtime and fails at once with an
    // exception that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DividerPaymentSummaryBinding(rootView);
  }
}
