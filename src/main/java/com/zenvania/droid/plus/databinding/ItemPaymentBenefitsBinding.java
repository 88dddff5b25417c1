/*
 * Binds item_payment_benefits, whose root is a single TextView with no children to look up. The
 * inflate overloads inflate the layout, optionally add it to a parent, and pass the root to bind,
 * which only checks for null and casts it.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvania.droid.plus.R;

/**
 * @noinspection ALL
 */
public final class ItemPaymentBenefitsBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemPaymentBenefitsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds by hand; addView throws NullPointerException when attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.item_payment_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentBenefitsBinding bind(@NonNull View rootView) {
    // Fails with the message "rootView" if a caller passes null despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ItemPaymentBenefitsBinding((TextView) rootView);
  }
}
